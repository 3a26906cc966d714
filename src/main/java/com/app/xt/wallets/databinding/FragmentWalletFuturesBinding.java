/*
 * Declares the two views of the futures wallet layout, a RecyclerView and a SmartRefreshLayout, as
 * non-null final fields set once by the constructor. The class also offers static factories that
 * produce a binding for that layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_wallet_futures, and the bind overloads
 * wrap a view tree that is already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent. The concrete subclass supplies the views after mapping them
 * from the tree.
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

public abstract class FragmentWalletFuturesBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFuturesList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout slFutures;

    /**
     * Subclasses must pass the views in this parameter order. _localFieldCount is handed to
     * ViewDataBinding, which uses it to size its observable-field tracking.
     */
    public FragmentWalletFuturesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvFuturesList
        , com.scwang.smartrefresh.layout.SmartRefreshLayout slFutures
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFuturesList = rvFuturesList;
        this.slFutures = slFutures;
    }


    @NonNull
    public static FragmentWalletFuturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletFuturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only supplies layout parameters and does not
        // receive the inflated view.
        return (FragmentWalletFuturesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_futures, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWalletFuturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletFuturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the new view tree detached.
        return (FragmentWalletFuturesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_futures, null, false, component);
    }
    public static FragmentWalletFuturesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWalletFuturesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding for view was made from the futures layout.
        return (FragmentWalletFuturesBinding)bind(component, view, R.layout.fragment_wallet_futures);
    }

}
