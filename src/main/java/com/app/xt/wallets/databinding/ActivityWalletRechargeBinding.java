/*
 * Holds typed references to the views of the activity_wallet_recharge layout and offers the static
 * entry points that create or attach a binding for it. The inflate overloads without a component
 * fetch DataBindingUtil's default component and pass it to the overloads that take one. Those
 * overloads inflate R.layout.activity_wallet_recharge through ViewDataBinding.inflateInternal, and
 * bind does the same for a view that is already inflated. The constructor only stores views that a
 * concrete subclass has already looked up, so each field is set once and never reassigned.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

/**
 * Abstract, so callers get the concrete subclass that bind and inflate return; the public final
 * fields let activity code reach each view directly without its own lookups.
 */
public abstract class ActivityWalletRechargeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout chainLayout;

    @NonNull
    public final TextView chainTv;

    @NonNull
    public final ConstraintLayout clChangeChina;

    @NonNull
    public final ConstraintLayout clSave;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView imgBack;

    /**
     * Typed AppCompatImageView rather than ImageView, so the view inflated for this id must be an
     * AppCompatImageView or the subclass cast throws ClassCastException; the same holds for
     * imgQuestion and tvPause.
     */
    @NonNull
    public final AppCompatImageView imgOrder;

    @NonNull
    public final AppCompatImageView imgQuestion;

    @NonNull
    public final ImageView ivRechargeQr;

    @NonNull
    public final ConstraintLayout llRechargeSelectCoin;

    @NonNull
    public final LinearLayout llViewAddress;

    @NonNull
    public final LinearLayout llViewMemo;

    @NonNull
    public final LinearLayout llViewRechargeHint;

    @NonNull
    public final TextView memoTip;

    @NonNull
    public final TextView memoTipCoin;

    @NonNull
    public final NestedScrollView nvContent;

    @NonNull
    public final LinearLayout qrCodeLayout;

    /**
     * Receives the layout's root view (slot 0 of the subclass's bindings array) rather than a
     * child, so it is the same view passed here as _root.
     */
    @NonNull
    public final RelativeLayout rlNormal;

    @NonNull
    public final RelativeLayout rlNotAddress;

    @NonNull
    public final RelativeLayout rlNotRecharge;

    @NonNull
    public final RelativeLayout rlSaveQrView;

    @NonNull
    public final TextView tvAddressRemind;

    /**
     * Named with a tv prefix but typed ImageView, as is tvClickMemo; the subclass casts its slot
     * to this exact type, so changing the type needs a matching change to the layout element.
     */
    @NonNull
    public final ImageView tvClickAddress;

    @NonNull
    public final TextView tvClickImage;

    @NonNull
    public final ImageView tvClickMemo;

    @NonNull
    public final TextView tvMemoTitle;

    @NonNull
    public final AppCompatTextView tvPause;

    @NonNull
    public final TextView tvRechargeAddress;

    @NonNull
    public final TextView tvRechargeCoinName;

    @NonNull
    public final TextView tvRechargeContent;

    @NonNull
    public final TextView tvRechargeMemo;

    @NonNull
    public final TextView tvRechargeTimesContent;

    @NonNull
    public final TextView tvRechargeTimesTitle;

    @NonNull
    public final TextView tvSaveAddress;

    @NonNull
    public final TextView vRechargeTitle;

    @NonNull
    public final ImageView view1;

    @NonNull
    public final ImageView view2;

    @NonNull
    public final TextView viewTitle1;

    @NonNull
    public final TextView wrTipIv;

    public ActivityWalletRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout chainLayout, TextView chainTv, ConstraintLayout clChangeChina,
        ConstraintLayout clSave, ConstraintLayout clTitle, ImageView imgBack,
        AppCompatImageView imgOrder, AppCompatImageView imgQuestion, ImageView ivRechargeQr,
        ConstraintLayout llRechargeSelectCoin, LinearLayout llViewAddress,
        LinearLayout llViewMemo, LinearLayout llViewRechargeHint, TextView memoTip,
        TextView memoTipCoin, NestedScrollView nvContent, LinearLayout qrCodeLayout,
        RelativeLayout rlNormal, RelativeLayout rlNotAddress, RelativeLayout rlNotRecharge,
        RelativeLayout rlSaveQrView, TextView tvAddressRemind, ImageView tvClickAddress,
        TextView tvClickImage, ImageView tvClickMemo, TextView tvMemoTitle,
        AppCompatTextView tvPause, TextView tvRechargeAddress, TextView tvRechargeCoinName,
        TextView tvRechargeContent, TextView tvRechargeMemo, TextView tvRechargeTimesContent,
        TextView tvRechargeTimesTitle, TextView tvSaveAddress, TextView vRechargeTitle,
        ImageView view1, ImageView view2, TextView viewTitle1, TextView wrTipIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chainLayout = chainLayout;
        this.chainTv = chainTv;
        this.clChangeChina = clChangeChina;
        this.clSave = clSave;
        this.clTitle = clTitle;
        this.imgBack = imgBack;
        this.imgOrder = imgOrder;
        this.imgQuestion = imgQuestion;
        this.ivRechargeQr = ivRechargeQr;
        this.llRechargeSelectCoin = llRechargeSelectCoin;
        this.llViewAddress = llViewAddress;
        this.llViewMemo = llViewMemo;
        this.llViewRechargeHint = llViewRechargeHint;
        this.memoTip = memoTip;
        this.memoTipCoin = memoTipCoin;
        this.nvContent = nvContent;
        this.qrCodeLayout = qrCodeLayout;
        this.rlNormal = rlNormal;
        this.rlNotAddress = rlNotAddress;
        this.rlNotRecharge = rlNotRecharge;
        this.rlSaveQrView = rlSaveQrView;
        this.tvAddressRemind = tvAddressRemind;
        this.tvClickAddress = tvClickAddress;
        this.tvClickImage = tvClickImage;
        this.tvClickMemo = tvClickMemo;
        this.tvMemoTitle = tvMemoTitle;
        this.tvPause = tvPause;
        this.tvRechargeAddress = tvRechargeAddress;
        this.tvRechargeCoinName = tvRechargeCoinName;
        this.tvRechargeContent = tvRechargeContent;
        this.tvRechargeMemo = tvRechargeMemo;
        this.tvRechargeTimesContent = tvRechargeTimesContent;
        this.tvRechargeTimesTitle = tvRechargeTimesTitle;
        this.tvSaveAddress = tvSaveAddress;
        this.vRechargeTitle = vRechargeTitle;
        this.view1 = view1;
        this.view2 = view2;
        this.viewTitle1 = viewTitle1;
        this.wrTipIv = wrTipIv;
    }

    /**
     * Supplies DataBindingUtil's default component so callers need not pass one; attachToRoot
     * decides whether the inflated root is added to root, as with LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating by layout id lets the data binding library choose the concrete binding class
        // registered for activity_wallet_recharge.
        return ViewDataBinding.<ActivityWalletRechargeBinding>inflateInternal(inflater, R.layout.activity_wallet_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root itself, for
        // example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root's layout_ parameters have no parent to be resolved against,
        // matching LayoutInflater behaviour.
        return ViewDataBinding.<ActivityWalletRechargeBinding>inflateInternal(inflater, R.layout.activity_wallet_recharge, null, false, component);
    }

    /**
     * Works on a view that already exists, such as one set with setContentView, instead of
     * inflating a new hierarchy.
     */
    public static ActivityWalletRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletRechargeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that the base bind returns, which it looks
        // up by this layout id.
        return (ActivityWalletRechargeBinding)bind(component, view, R.layout.activity_wallet_recharge);
    }
}
