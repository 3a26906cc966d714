/*
 * Gives typed, non-null access to the nine views of the fragment_wallet_coin layout. These include
 * a RecyclerView, a hide-empty CheckBox, a search EditText and a SmartRefreshLayout from the
 * scwang library. The static factories either inflate that layout or bind an existing view of it
 * through ViewDataBinding using its resource id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. layoutNoData is
 * typed as a plain View, so callers get no widget-specific API for it.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.wallets.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The class is abstract. ViewDataBinding supplies the concrete FragmentWalletCoinBindingImpl when
 * inflate or bind is called with this layout id.
 */
public abstract class FragmentWalletCoinBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbHideNoAssets;
    @NonNull
    public final EditText etFwcSearch;
    @NonNull
    public final AppCompatImageView imgCleanSearch;
    @NonNull
    public final AppCompatImageView imgFwcSearch;
    @NonNull
    public final View layoutNoData;
    @NonNull
    public final LinearLayout linFwcSearch;
    @NonNull
    public final RecyclerView recycFwc;
    @NonNull
    public final SmartRefreshLayout rlFwfCoin;
    @NonNull
    public final AppCompatTextView tvFwcAll;

    /**
     * Arguments are assigned purely by position; a mismatch between the subclass's slot casts and
     * this order would bind the wrong views. The fields are final, so they cannot be replaced
     * after construction.
     */
    public FragmentWalletCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbHideNoAssets, EditText etFwcSearch, AppCompatImageView imgCleanSearch,
        AppCompatImageView imgFwcSearch, View layoutNoData, LinearLayout linFwcSearch,
        RecyclerView recycFwc, SmartRefreshLayout rlFwfCoin, AppCompatTextView tvFwcAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbHideNoAssets = cbHideNoAssets;
        this.etFwcSearch = etFwcSearch;
        this.imgCleanSearch = imgCleanSearch;
        this.imgFwcSearch = imgFwcSearch;
        this.layoutNoData = layoutNoData;
        this.linFwcSearch = linFwcSearch;
        this.recycFwc = recycFwc;
        this.rlFwfCoin = rlFwfCoin;
        this.tvFwcAll = tvFwcAll;
    }

    @NonNull
    public static FragmentWalletCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container, so the caller is responsible for attaching the
        // returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletCoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The cast relies on ViewDataBinding building the binding registered for
        // fragment_wallet_coin.
        return (FragmentWalletCoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_coin, null, false, component);
    }

    @NonNull
    public static FragmentWalletCoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters; when it is true, the
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletCoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the same inflation path as the parentless form, with the parent and attach
        // choice passed through.
        return (FragmentWalletCoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_coin, root, attachToRoot, component);
    }

    public static FragmentWalletCoinBinding bind(@NonNull View view) {
        // Binds to a view already inflated from fragment_wallet_coin instead of inflating it a
        // second time.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalletCoinBinding bind(@NonNull View view, @Nullable Object component) {
        // A view from a different layout may yield a binding of another type, and the cast then
        // throws ClassCastException.
        return (FragmentWalletCoinBinding)bind(component, view, R.layout.fragment_wallet_coin);
    }
}
