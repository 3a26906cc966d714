/*
 * Holds typed references to the views of the activity_wallet_recharge_detail layout, a nested
 * binding for one included layout, and a head title string that layout expressions can observe.
 * The static inflate and bind methods resolve DataBindingUtil's default component and defer to
 * ViewDataBinding, which picks the concrete binding for R.layout.activity_wallet_recharge_detail.
 * The title is written through the abstract setHeadTitle and read back from the public mHeadTitle
 * field by getHeadTitle.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

/**
 * Abstract because setHeadTitle has no body here, so instances come from inflate or bind, which
 * return the concrete binding for this layout.
 */
public abstract class ActivityWalletRechargeDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clChain;

    @NonNull
    public final ConstraintLayout clCoin;

    @NonNull
    public final ConstraintLayout clConfirmationsNumber;

    @NonNull
    public final AppCompatImageView imgCopyAddress;

    @NonNull
    public final AppCompatImageView imgCopyHashing;

    @NonNull
    public final AppCompatImageView imgStatus;

    /**
     * A binding for an included layout rather than a view, so the included views are reached
     * through it, for example include.getRoot() for its root.
     */
    @NonNull
    public final CommonAppBarWalletBinding include;

    @NonNull
    public final AppCompatTextView tvAddressTitle;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvCoinName;

    @NonNull
    public final AppCompatTextView tvConfirmationsNumber;

    @NonNull
    public final AppCompatTextView tvCurrency;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTopUpAccount;

    @NonNull
    public final AppCompatTextView tvTransactionHashing;

    @NonNull
    public final AppCompatTextView tvWithdrawAddress;

    @NonNull
    public final AppCompatTextView tvWithdrawNetwork;

    @Bindable
    public String mHeadTitle;

    /**
     * _localFieldCount is passed through to the base class's observer tracking; each view and the
     * include binding are stored as given, without null checks.
     */
    public ActivityWalletRechargeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clChain, ConstraintLayout clCoin, ConstraintLayout clConfirmationsNumber,
        AppCompatImageView imgCopyAddress, AppCompatImageView imgCopyHashing,
        AppCompatImageView imgStatus, CommonAppBarWalletBinding include,
        AppCompatTextView tvAddressTitle, AppCompatTextView tvAmount,
        AppCompatTextView tvCoinName, AppCompatTextView tvConfirmationsNumber,
        AppCompatTextView tvCurrency, AppCompatTextView tvStatus, AppCompatTextView tvTime,
        AppCompatTextView tvTopUpAccount, AppCompatTextView tvTransactionHashing,
        AppCompatTextView tvWithdrawAddress, AppCompatTextView tvWithdrawNetwork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChain = clChain;
        this.clCoin = clCoin;
        this.clConfirmationsNumber = clConfirmationsNumber;
        this.imgCopyAddress = imgCopyAddress;
        this.imgCopyHashing = imgCopyHashing;
        this.imgStatus = imgStatus;
        this.include = include;
        this.tvAddressTitle = tvAddressTitle;
        this.tvAmount = tvAmount;
        this.tvCoinName = tvCoinName;
        this.tvConfirmationsNumber = tvConfirmationsNumber;
        this.tvCurrency = tvCurrency;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTopUpAccount = tvTopUpAccount;
        this.tvTransactionHashing = tvTransactionHashing;
        this.tvWithdrawAddress = tvWithdrawAddress;
        this.tvWithdrawNetwork = tvWithdrawNetwork;
    }

    @NonNull
    public static ActivityWalletRechargeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; attachToRoot controls whether the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletRechargeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletRechargeDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_recharge_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement to the caller, for example
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletRechargeDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_recharge_detail, null, false, component);
    }

    public static ActivityWalletRechargeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletRechargeDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for an existing view by this layout id; the cast narrows the base
        // type returned.
        return (ActivityWalletRechargeDetailBinding)bind(component, view, R.layout.activity_wallet_recharge_detail);
    }

    /**
     * Abstract, so how the title is stored and when the views refresh are decided by the concrete
     * subclass.
     */
    public abstract void setHeadTitle(@Nullable String headTitle);

    @Nullable
    public String getHeadTitle() {
        return mHeadTitle;
    }
}
