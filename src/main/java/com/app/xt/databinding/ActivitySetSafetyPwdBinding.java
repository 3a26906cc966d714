/*
 * Declares two final view handles, an XTButton and an XTSmartEditText, with no bindable variable.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding
 * and then stores both views.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.xt.uikit.btn.XTButton;
import com.app.xt.uikit.textview.XTSmartEditText;

public abstract class ActivitySetSafetyPwdBinding extends ViewDataBinding {
  @NonNull
  public final XTButton submitButton;

  @NonNull
  public final XTSmartEditText safetyPwdInput;

  /**
   * Arguments are taken by position, so any subclass must pass the button first and the input
   * second.
   */
  public ActivitySetSafetyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XTButton submitButton, XTSmartEditText safetyPwdInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.safetyPwdInput = safetyPwdInput;
  }
}
