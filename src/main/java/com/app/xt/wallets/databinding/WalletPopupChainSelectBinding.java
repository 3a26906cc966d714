/*
 * Binding type for the wallet_popup_chain_select layout, exposing a close icon, a RecyclerView and
 * four text views as final fields, with no data variables. The constructor only stores the views
 * the subclass extracted. Each static inflate and bind overload delegates, with DataBindingUtil's
 * default component where none is given, to a ViewDataBinding call that carries this layout's id.
 * Every entry point therefore yields a binding tied to that layout.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.wallets.R;

public abstract class WalletPopupChainSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeTv;
    @NonNull
    public final RecyclerView rev;
    @NonNull
    public final TextView tipTx;
    @NonNull
    public final TextView tvHintDialogTitle;
    @NonNull
    public final TextView xtChain;
    @NonNull
    public final TextView xtTip;

    /**
     * The argument order must match the casts in the subclass constructor. The views are passed
     * positionally, so a swap of two of the four TextViews would compile but bind the wrong views.
     */
    public WalletPopupChainSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeTv
        , RecyclerView rev
        , TextView tipTx
        , TextView tvHintDialogTitle
        , TextView xtChain
        , TextView xtTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeTv = closeTv;
        this.rev = rev;
        this.tipTx = tipTx;
        this.tvHintDialogTitle = tvHintDialogTitle;
        this.xtChain = xtChain;
        this.xtTip = xtTip;
    }
    @NonNull
    public static WalletPopupChainSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This convenience overload supplies DataBindingUtil's default component so callers do not
        // need to hold one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletPopupChainSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static WalletPopupChainSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WalletPopupChainSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<WalletPopupChainSelectBinding>inflateInternal(inflater, R.layout.wallet_popup_chain_select, root, attachToRoot, dataBindingComponent);
    }
    @Deprecated
    @NonNull
    public static WalletPopupChainSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // The view comes back unattached, because no parent is given and attachToRoot is false.
        return ViewDataBinding.<WalletPopupChainSelectBinding>inflateInternal(inflater, R.layout.wallet_popup_chain_select, null, false, dataBindingComponent);
    }
    @Deprecated
    public static WalletPopupChainSelectBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (WalletPopupChainSelectBinding)bind(dataBindingComponent, view, R.layout.wallet_popup_chain_select);
    }
}
