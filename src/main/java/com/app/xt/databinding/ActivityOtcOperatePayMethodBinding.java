/*
 * Holds final references to the views of a layout with a title, an icon, a checkbox, a list and a
 * submit button beneath the included common app bar, plus two bindable strings for the bar's left
 * and right titles. ActivityOtcOperatePayMethodBindingImpl supplies the mapped views and keeps the
 * two strings in sync with the bar.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.widget.DslButton;

public abstract class ActivityOtcOperatePayMethodBinding extends ViewDataBinding {
    /**
     * The included bar's binding; its head and right titles are both set through this object.
     */
    @NonNull
    public final CommonAppBarBinding commonAppBar;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DslButton submitButton;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleTextView;
    /**
     * Written by setHeadTitle in the subclass and copied into the bar's head title.
     */
    @Bindable
    public String mHeadTitle;
    /**
     * Written by setRightTitle and copied into the bar's right title.
     */
    @Bindable
    public String mRightTitle;

    public ActivityOtcOperatePayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonAppBarBinding commonAppBar, ImageView iconImageView, CheckBox checkBox,
        RecyclerView recyclerView, DslButton submitButton, TextView titleTextView,
        TextView subtitleTextView) {
        // The subclass passes 1 here, for the single observed field, the app bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonAppBar = commonAppBar;
        this.iconImageView = iconImageView;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }
}
