/*
 * Base binding for item_label with a single text view, tvLabel. The static bind and inflate
 * overloads end in ViewDataBinding.bind or inflateInternal with R.layout.item_label, and the forms
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;

public abstract class ItemLabelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvLabel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track;
     * ItemLabelBindingImpl passes 0.
     */
    public ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    public static ItemLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLabelBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id ties the inherited bind to item_label.
        return (ItemLabelBinding)bind(bindingComponent, view, R.layout.item_label);
    }

    @Deprecated
    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_label, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the returned view is detached for the caller to
        // add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_label, null, false, bindingComponent);
    }
}
