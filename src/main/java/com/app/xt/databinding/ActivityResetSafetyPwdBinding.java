/*
 * Declares the fields for a form: a title, a check box, five text inputs, an included app bar, a
 * hint text and an error text. It also holds two bindable values, visible and headTitle.
 * Subclasses hand the views over through the constructor and implement setVisible.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * 重置安全码
 */
public abstract class ActivityResetSafetyPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final EditText oldPwdInput;

  @NonNull
  public final EditText newPwdInput;

  @NonNull
  public final EditText confirmPwdInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  /**
   * A nullable wrapper; the subclass treats null as false when it computes visibility.
   */
  @Bindable
  public Boolean visible;

  @Bindable
  public String headTitle;

  /**
   * Only stores the views it is given. Slot-to-view mapping and any later updates are left to the
   * subclass.
   */
  public ActivityResetSafetyPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, CheckBox agreeCheck, EditText oldPwdInput,
      EditText newPwdInput, EditText confirmPwdInput, EditText codeInput, EditText phoneInput,
      CommonAppBarBinding appBar, TextView hintText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.agreeCheck = agreeCheck;
    this.oldPwdInput = oldPwdInput;
    this.newPwdInput = newPwdInput;
    this.confirmPwdInput = confirmPwdInput;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.appBar = appBar;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }
}
