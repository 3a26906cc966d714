/*
 * Declares the views of the margin wallet layout, a RecyclerView and a SmartRefreshLayout, as
 * non-null fields that the constructor assigns once. Static factories build a binding for
 * R.layout.fragment_wallet_margin. inflate creates a new view tree through
 * ViewDataBinding.inflateInternal, while bind wraps a tree that already exists. Overloads with no
 * component argument pass DataBindingUtil.getDefaultComponent to the deprecated overloads that
 * take one. The subclass maps the actual views and supplies them through the constructor.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public abstract class FragmentWalletMarginBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMarginList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout slMargin;

    /**
     * Parameter order is the contract with the subclass: the list view first, then the refresh
     * layout. _localFieldCount goes to ViewDataBinding to size its observable-field tracking.
     */
    public FragmentWalletMarginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvMarginList
        , com.scwang.smartrefresh.layout.SmartRefreshLayout slMargin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMarginList = rvMarginList;
        this.slMargin = slMargin;
    }


    @NonNull
    public static FragmentWalletMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false is used only for layout parameters; the view is
        // not added to it.
        return (FragmentWalletMarginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_margin, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWalletMarginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletMarginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the inflated tree without a parent.
        return (FragmentWalletMarginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_margin, null, false, component);
    }
    public static FragmentWalletMarginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWalletMarginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding for view belongs to the margin layout.
        return (FragmentWalletMarginBinding)bind(component, view, R.layout.fragment_wallet_margin);
    }

}
