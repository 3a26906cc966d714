/*
 * Holds the typed views of a layout with an included app bar, four edit texts and five text views,
 * plus two bindable values, contentHidden and headTitle. A subclass constructor casts the mapped
 * views into the parameters, this constructor stores each one in its final field, and the subclass
 * does the binding.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingPhoneBinding extends ViewDataBinding {
    /**
     * This is the binding of an included layout, not a view; its updates arrive through the
     * subclass's onFieldChange.
     */
    @NonNull
    public final CommonAppBarBinding appBar;
    @NonNull
    public final TextView infoLabel;
    @NonNull
    public final TextView noticeLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView footerLabel;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final EditText fourthInput;
    @NonNull
    public final EditText firstInput;
    /**
     * Boxed so it can be null, and the subclass treats null as false.
     */
    @Bindable
    public Boolean contentHidden;
    @Bindable
    public String headTitle;
    /**
     * The parameters come in a different order from the fields, so each argument is matched by
     * name below.
     */
    public ActivitySettingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noticeLabel, EditText firstInput, EditText thirdInput, EditText fourthInput
        , EditText secondInput, TextView footerLabel, CommonAppBarBinding appBar, TextView infoLabel
        , TextView titleLabel, TextView subtitleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeLabel = noticeLabel;
        this.firstInput = firstInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.secondInput = secondInput;
        this.footerLabel = footerLabel;
        this.appBar = appBar;
        this.infoLabel = infoLabel;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }
}
