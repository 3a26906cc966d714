/*
 * Declares the typed view references and three bindable values, mode, hintHidden and headTitle,
 * for a layout binding and leaves the data-to-view work to a subclass. A subclass constructor
 * casts the mapped views into the parameters, and this constructor stores each one in its final
 * field. setMode is abstract, and ActivitySettingGoogleBindingImpl supplies the setters for the
 * other two values.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingGoogleBinding extends ViewDataBinding {
    /**
     * This is the binding of an included layout, not a view; the subclass registers it so that its
     * changes reach onFieldChange.
     */
    @NonNull
    public final CommonAppBarBinding appBar;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView infoLabel;
    @NonNull
    public final TextView noticeLabel;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText hintInput;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView actionLabel;
    @NonNull
    public final TextView footerLabel;
    @NonNull
    public final ImageView iconView;
    /**
     * Boxed so it can be null; the subclass setter stores it without triggering a rebind.
     */
    @Bindable
    public Integer mode;
    /**
     * Null is read as false when the subclass unboxes it during a binding pass.
     */
    @Bindable
    public Boolean hintHidden;
    @Bindable
    public String headTitle;
    /**
     * The parameters come in a different order from the field declarations, so each one is matched
     * by name in the assignments below; _localFieldCount tells the base class how many fields it
     * observes.
     */
    public ActivitySettingGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noticeLabel, EditText firstInput, EditText hintInput, EditText secondInput
        , TextView footerLabel, CommonAppBarBinding appBar, ImageView avatarView, RelativeLayout contentLayout
        , TextView infoLabel, TextView titleLabel, TextView subtitleLabel, TextView actionLabel
        , ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeLabel = noticeLabel;
        this.firstInput = firstInput;
        this.hintInput = hintInput;
        this.secondInput = secondInput;
        this.footerLabel = footerLabel;
        this.appBar = appBar;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.infoLabel = infoLabel;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.actionLabel = actionLabel;
        this.iconView = iconView;
    }
    @Nullable
    public Integer getMode() {
        return mode;
    }
    /**
     * Abstract, so the subclass decides whether a new mode causes rebinding.
     */
    public abstract void setMode(@Nullable Integer mode);
}
