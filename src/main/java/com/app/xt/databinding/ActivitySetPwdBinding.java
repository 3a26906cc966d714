/*
 * Declares the handles ActivitySetPwdBindingImpl fills: final references to an XTButton, two
 * XTSmartEditText inputs and the included app bar's binding, plus the bindable mHeadTitle. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores each view argument.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.uikit.btn.XTButton;
import com.app.xt.uikit.textview.XTSmartEditText;

public abstract class ActivitySetPwdBinding extends ViewDataBinding {
  @NonNull
  public final XTButton submitButton;

  @NonNull
  public final XTSmartEditText passwordInput;

  @NonNull
  public final XTSmartEditText confirmPasswordInput;

  /**
   * A nested binding for the included app bar, which receives mHeadTitle during the Impl's
   * executeBindings.
   */
  @NonNull
  public final CommonAppBarBinding commonAppBar;

  /**
   * Only the Impl's setHeadTitle marks this dirty; writing the field directly does not rebind.
   */
  @Bindable
  public String mHeadTitle;

  public ActivitySetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XTButton submitButton, XTSmartEditText passwordInput,
      XTSmartEditText confirmPasswordInput, CommonAppBarBinding commonAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.commonAppBar = commonAppBar;
  }
}
