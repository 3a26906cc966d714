/*
 * Declares the typed handles that ActivitySecurityAuthBindingImpl fills: final references to the
 * layout's views, the included app bar's binding, and the mutable bindable mHeadTitle. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores every other argument in its matching field.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.uikit.btn.XTButton;

public abstract class ActivitySecurityAuthBinding extends ViewDataBinding {
  @NonNull
  public final XTButton authButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * A nested binding for the included app bar, not a view; the Impl links it with
   * setContainedBinding and passes the title on to it.
   */
  @NonNull
  public final CommonAppBarBinding commonAppBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * The Impl's setHeadTitle writes this and also marks it dirty; assigning the field directly
   * skips that, so no rebind follows.
   */
  @Bindable
  public String mHeadTitle;

  @NonNull
  public final android.widget.TextView noReceive;

  @NonNull
  public final android.widget.TextView safetyTv;

  @NonNull
  public final android.widget.TextView secondTitle;

  @NonNull
  public final android.widget.TextView tvTab;

  @NonNull
  public final android.widget.TextView tvTab2;

  /**
   * Arguments are matched by position, so reordering these parameters means reordering the Impl's
   * casts too; two same-typed views, such as two TextViews, would be swapped silently without any
   * compile error.
   */
  public ActivitySecurityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XTButton authButton, FrameLayout contentFrame, AppCompatTextView titleText,
      CommonAppBarBinding commonAppBar, TextView firstText, TextView secondText,
      AppCompatTextView thirdText, AppCompatTextView fourthText, DslTabLayout tabLayout,
      android.widget.TextView noReceive,
      android.widget.TextView safetyTv,
      android.widget.TextView secondTitle,
      android.widget.TextView tvTab,
      android.widget.TextView tvTab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noReceive = noReceive;
    this.safetyTv = safetyTv;
    this.secondTitle = secondTitle;
    this.tvTab = tvTab;
    this.tvTab2 = tvTab2;
    this.authButton = authButton;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.commonAppBar = commonAppBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.tabLayout = tabLayout;
  }
}
