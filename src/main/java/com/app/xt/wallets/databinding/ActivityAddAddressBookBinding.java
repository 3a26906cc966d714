/*
 * Holds typed references to the views of the activity_add_address_book layout: a back image, a
 * DslTabLayout, two text views and a ViewPager2. Every static bind and inflate method ends in a
 * ViewDataBinding helper called with this one layout id, and the result is cast to this type. When
 * the caller gives no component, DataBindingUtil's default component is filled in. The view fields
 * are final and set once in the constructor, which a subclass calls after it has found the views
 * in the inflated tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.wallets.R;

public abstract class ActivityAddAddressBookBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final DslTabLayout tabType;

    @NonNull
    public final AppCompatTextView tvBlockchain;

    @NonNull
    public final AppCompatTextView tvInterior;

    @NonNull
    public final ViewPager2 vpType;

    /**
     * The subclass passes views it has already looked up in the tree, and _localFieldCount is the
     * number of observable fields the superclass should track. Parameters follow the field names
     * alphabetically.
     */
    public ActivityAddAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgBack, DslTabLayout tabType, AppCompatTextView tvBlockchain,
            AppCompatTextView tvInterior, ViewPager2 vpType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.tabType = tabType;
        this.tvBlockchain = tvBlockchain;
        this.tvInterior = tvInterior;
        this.vpType = vpType;
    }

    public static ActivityAddAddressBookBinding bind(@NonNull View view) {
        // Fills in DataBindingUtil's default component, so this call behaves the same as the
        // deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddAddressBookBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for a view inflated from activity_add_address_book; the cast only
        // holds if the view's tree really came from that layout.
        return (ActivityAddAddressBookBinding) bind(component, view, R.layout.activity_add_address_book);
    }

    @NonNull
    public static ActivityAddAddressBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddAddressBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds the binding in one step; when attachToRoot is false, root
        // only supplies layout parameters.
        return (ActivityAddAddressBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_address_book, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddAddressBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root view comes back detached and
        // its layout parameters are not resolved against any parent.
        return (ActivityAddAddressBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_address_book, null, false, component);
    }
}
