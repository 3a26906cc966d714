/*
 * Holds handles to an included app bar, a radio group and five radio buttons, plus a bindable head
 * title that a concrete subclass forwards into the app bar.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAssistCurrencySetBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding commonAppBar;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RadioButton radioOption1;

  @NonNull
  public final RadioButton radioOption2;

  @NonNull
  public final RadioButton radioOption3;

  @NonNull
  public final RadioButton radioOption4;

  @NonNull
  public final RadioButton radioOption5;

  @Bindable
  public String mHeadTitle;

  /**
   * Views arrive already located and cast by the subclass; the base class uses _localFieldCount to
   * size its table of observed fields.
   */
  public ActivityAssistCurrencySetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppBarBinding commonAppBar, RadioGroup optionGroup,
      RadioButton radioOption1, RadioButton radioOption2, RadioButton radioOption3,
      RadioButton radioOption4, RadioButton radioOption5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAppBar = commonAppBar;
    this.optionGroup = optionGroup;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.radioOption4 = radioOption4;
    this.radioOption5 = radioOption5;
  }
}
