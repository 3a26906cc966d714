/*
 * Declares the view references and the bindable head title for a screen with three text views, two
 * check boxes and an included app bar. The constructor passes the binding component, root and
 * local field count to ViewDataBinding and then stores each view it is given, so a concrete
 * subclass decides which inflated view fills which field.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDisableAccountBinding extends ViewDataBinding {
  /**
   * Title text that the concrete subclass copies into the included app bar whenever its title or
   * invalidate-all bit is set.
   */
  @Bindable
  public String mHeadTitle;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatCheckBox firstCheckBox;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatCheckBox secondCheckBox;

  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * Binding of the included app bar layout, a ViewDataBinding of its own whose dirty state the
   * subclass tracks as local field 0.
   */
  @NonNull
  public final CommonAppBarBinding appBar;

  public ActivityDisableAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatCheckBox firstCheckBox,
      AppCompatTextView secondText, AppCompatCheckBox secondCheckBox,
      AppCompatTextView thirdText, CommonAppBarBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.firstCheckBox = firstCheckBox;
    this.secondText = secondText;
    this.secondCheckBox = secondCheckBox;
    this.thirdText = thirdText;
    this.appBar = appBar;
  }
}
