/*
 * Declares the references a nickname-editing screen binds: a confirm button, a length-limited text
 * input, the included app bar and a bindable head title. The constructor forwards the first three
 * arguments to ViewDataBinding and stores the rest unchanged.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.angcyo.widget.DslButton;
import com.app.xt.uikit.textview.LimitLengthEdtText;

public abstract class ActivityEditNicknameBinding extends ViewDataBinding {
  @Bindable
  public String mHeadTitle;

  @NonNull
  public final DslButton confirmButton;

  @NonNull
  public final LimitLengthEdtText nicknameInput;

  @NonNull
  public final CommonAppBarBinding appBar;

  public ActivityEditNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DslButton confirmButton, LimitLengthEdtText nicknameInput,
      CommonAppBarBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.nicknameInput = nicknameInput;
    this.appBar = appBar;
  }
}
