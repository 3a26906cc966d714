/*
 * Declares the fields of a screen with a button, an included app bar binding, three option text
 * views and three more text views, plus a bindable headTitle. The constructor only stores the
 * views passed in by the subclass.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.uikit.btn.XTButton;

public abstract class ActivityResetSelectBinding extends ViewDataBinding {
  @NonNull
  public final XTButton button;

  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final TextView option1Text;

  @NonNull
  public final TextView option2Text;

  @NonNull
  public final TextView option3Text;

  @Bindable
  public String headTitle;

  @NonNull
  public final android.widget.TextView tvGoogleReset;

  @NonNull
  public final android.widget.TextView tvPhoneReset;

  @NonNull
  public final android.widget.TextView tvEmailReset;

  public ActivityResetSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XTButton button, CommonAppBarBinding appBar, TextView option1Text, TextView option2Text,
      TextView option3Text,
      android.widget.TextView tvGoogleReset,
      android.widget.TextView tvPhoneReset,
      android.widget.TextView tvEmailReset) {
    // All fields are final and each is set exactly once here, so the order of these assignments
    // has no effect.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoogleReset = tvGoogleReset;
    this.tvPhoneReset = tvPhoneReset;
    this.tvEmailReset = tvEmailReset;
    this.button = button;
    this.appBar = appBar;
    this.option1Text = option1Text;
    this.option2Text = option2Text;
    this.option3Text = option3Text;
  }
}
