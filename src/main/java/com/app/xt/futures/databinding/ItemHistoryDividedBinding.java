/*
 * Base binding for item_history_divided, exposing an amount text and a time text as public final
 * fields. The static bind and inflate overloads funnel into ViewDataBinding.bind or
 * inflateInternal with that layout id, and overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemHistoryDividedBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvAmount;
    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Subclasses must pass amount before time; the fields are final, so they are fixed here.
     */
    public ItemHistoryDividedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvAmount, AppCompatTextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvTime = tvTime;
    }

    public static ItemHistoryDividedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistoryDividedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form, supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryDividedBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemHistoryDividedBinding)bind(bindingComponent, view, R.layout.item_history_divided);
    }

    @Deprecated
    @NonNull
    public static ItemHistoryDividedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; false only borrows root for layout
        // parameters.
        return (ItemHistoryDividedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_divided, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHistoryDividedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view has no parent-derived layout parameters until it is
        // added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryDividedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemHistoryDividedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_divided, null, false, bindingComponent);
    }
}
