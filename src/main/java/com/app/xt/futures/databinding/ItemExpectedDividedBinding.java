/*
 * Base binding for the item_expected_divided layout, exposing a user image, a name text and an
 * amount text as public final fields. Each static bind or inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id, and the overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;

public abstract class ItemExpectedDividedBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgUserHeader;
    @NonNull
    public final AppCompatTextView tvUserAmount;
    @NonNull
    public final AppCompatTextView tvUserName;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and the views must be
     * passed in this order.
     */
    public ItemExpectedDividedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgUserHeader, AppCompatTextView tvUserAmount, AppCompatTextView tvUserName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUserHeader = imgUserHeader;
        this.tvUserAmount = tvUserAmount;
        this.tvUserName = tvUserName;
    }

    public static ItemExpectedDividedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpectedDividedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExpectedDividedBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells the inherited bind which binding to build for the view.
        return (ItemExpectedDividedBinding)bind(bindingComponent, view, R.layout.item_expected_divided);
    }

    @Deprecated
    @NonNull
    public static ItemExpectedDividedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the view is returned unattached, while root, when given, still
        // supplies layout parameters.
        return (ItemExpectedDividedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_expected_divided, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExpectedDividedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExpectedDividedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false attach mean the root view gets no layout parameters from a
        // parent until it is added somewhere.
        return (ItemExpectedDividedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_expected_divided, null, false, bindingComponent);
    }
}
