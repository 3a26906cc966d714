/*
 * Holds typed references to the three views of the activity_address_book_setting layout: a back
 * image, a SwitchView and a title text view. The static bind and inflate overloads all end in a
 * ViewDataBinding helper called with this layout id, and their results are cast to this type.
 * Overloads that take no component use DataBindingUtil's default. A subclass builds the instance,
 * passing the views it found in the inflated tree.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.uikit.switchview.SwitchView;
import com.app.xt.wallets.R;

public abstract class ActivityAddressBookSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final SwitchView switchSetting;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The views arrive in alphabetical order of the field names, so switchSetting comes before
     * tvTitle.
     */
    public ActivityAddressBookSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgBack, SwitchView switchSetting,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.switchSetting = switchSetting;
        this.tvTitle = tvTitle;
    }

    public static ActivityAddressBookSettingBinding bind(@NonNull View view) {
        // Adds the default component and calls the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressBookSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding for a view from activity_address_book_setting; a view from any other
        // layout makes the cast fail.
        return (ActivityAddressBookSettingBinding) bind(component, view, R.layout.activity_address_book_setting);
    }

    @NonNull
    public static ActivityAddressBookSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressBookSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates through the two-argument overload, with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddressBookSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and makes the binding; root, when given, supplies layout parameters
        // and is the parent only when attachToRoot is true.
        return (ActivityAddressBookSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_book_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddressBookSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false attach flag return a detached root whose layout parameters are
        // not resolved.
        return (ActivityAddressBookSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_book_setting, null, false, component);
    }
}
