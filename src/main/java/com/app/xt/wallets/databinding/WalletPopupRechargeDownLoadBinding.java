/*
 * Binding type for the wallet_popup_recharge_down_load layout, holding twelve views as final
 * fields. These are a memo container, logo and QR code images, a RelativeLayout and eight text
 * views for chain, currency, memo and time. There are no bindable variables, so any content has to
 * be set on these views directly. The static inflate and bind overloads supply DataBindingUtil's
 * default component when none is given. They end in ViewDataBinding calls that carry this layout's
 * id, which ties the result to that layout.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public abstract class WalletPopupRechargeDownLoadBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMemo;
    @NonNull
    public final AppCompatImageView imgLogo;
    @NonNull
    public final AppCompatImageView imgQRCode;
    @NonNull
    public final RelativeLayout rlUpload;
    @NonNull
    public final AppCompatTextView tvChain;
    @NonNull
    public final AppCompatTextView tvChainTitle;
    @NonNull
    public final AppCompatTextView tvCurrency;
    @NonNull
    public final AppCompatTextView tvFullCurrency;
    @NonNull
    public final AppCompatTextView tvMemo;
    @NonNull
    public final AppCompatTextView tvMemoUploadTitle;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView tvTimeTitle;

    /**
     * The twelve views arrive positionally after the local field count, and callers must keep this
     * exact order. Eight of them share the AppCompatTextView type, so a mix-up among those would
     * compile yet bind the wrong view.
     */
    public WalletPopupRechargeDownLoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clMemo
        , AppCompatImageView imgLogo
        , AppCompatImageView imgQRCode
        , RelativeLayout rlUpload
        , AppCompatTextView tvChain
        , AppCompatTextView tvChainTitle
        , AppCompatTextView tvCurrency
        , AppCompatTextView tvFullCurrency
        , AppCompatTextView tvMemo
        , AppCompatTextView tvMemoUploadTitle
        , AppCompatTextView tvTime
        , AppCompatTextView tvTimeTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMemo = clMemo;
        this.imgLogo = imgLogo;
        this.imgQRCode = imgQRCode;
        this.rlUpload = rlUpload;
        this.tvChain = tvChain;
        this.tvChainTitle = tvChainTitle;
        this.tvCurrency = tvCurrency;
        this.tvFullCurrency = tvFullCurrency;
        this.tvMemo = tvMemo;
        this.tvMemoUploadTitle = tvMemoUploadTitle;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
    }
    @NonNull
    public static WalletPopupRechargeDownLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This convenience overload supplies DataBindingUtil's default component so callers do not
        // need to hold one; the component is nullable in the overload it calls.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletPopupRechargeDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WalletPopupRechargeDownLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WalletPopupRechargeDownLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // When a root is given with attachToRoot false, the inflater uses it only to build layout
        // params, and the view is returned detached.
        return ViewDataBinding.<WalletPopupRechargeDownLoadBinding>inflateInternal(inflater, R.layout.wallet_popup_recharge_down_load, root, attachToRoot, dataBindingComponent);
    }
    @Deprecated
    @NonNull
    public static WalletPopupRechargeDownLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // With no parent at all, the view comes back detached and without layout params from a
        // parent.
        return ViewDataBinding.<WalletPopupRechargeDownLoadBinding>inflateInternal(inflater, R.layout.wallet_popup_recharge_down_load, null, false, dataBindingComponent);
    }
    @Deprecated
    public static WalletPopupRechargeDownLoadBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast narrows the base-type result to this binding; the layout id passed with the
        // view names the layout the tree was inflated from.
        return (WalletPopupRechargeDownLoadBinding)bind(dataBindingComponent, view, R.layout.wallet_popup_recharge_down_load);
    }
}
