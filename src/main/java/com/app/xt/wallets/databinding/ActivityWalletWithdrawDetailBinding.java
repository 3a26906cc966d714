/*
 * Declares the typed view handles and the nested app-bar binding for the withdraw detail screen,
 * one bindable title string, and the static entry points that create such a binding. Each inflate
 * overload without a component falls through to one that passes the default component to
 * inflateInternal with the activity_wallet_withdraw_detail layout. bind does the same over a view
 * that is already inflated. The constructor only stores the views it receives; a subclass supplies
 * them and implements setHeadTitle, whose value getHeadTitle reads back through mHeadTitle.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.widget.DslButton;
import com.app.xt.wallets.R$layout;

/**
 * Abstract, so the binding logic lives in a concrete subclass while callers use these fields and
 * the static factories.
 */
public abstract class ActivityWalletWithdrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clAccountId;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clChain;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ConstraintLayout clConfirmations;

  @NonNull
  public final ConstraintLayout clFee;

  @NonNull
  public final ConstraintLayout clHashTransaction;

  @NonNull
  public final ConstraintLayout clNotArrived;

  @NonNull
  public final DslButton dbCancelWithdraw;

  @NonNull
  public final DslButton dbSaveAddress;

  @NonNull
  public final AppCompatImageView imgCopyAccount;

  @NonNull
  public final AppCompatImageView imgCopyAddress;

  @NonNull
  public final AppCompatImageView imgCopyHashing;

  @NonNull
  public final AppCompatImageView imgStatus;

  /**
   * A nested binding for the included app bar, not a plain view; the title reaches the app bar's
   * views through this object.
   */
  @NonNull
  public final CommonAppBarWalletBinding include;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AppCompatTextView tvAccountIdTitle;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvChainAccount;

  @NonNull
  public final AppCompatTextView tvCoinName;

  @NonNull
  public final AppCompatTextView tvConfirmationsNumber;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvNetwork;

  @NonNull
  public final AppCompatTextView tvNotArrived;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTransactionHashing;

  @NonNull
  public final AppCompatTextView tvTransferType;

  @NonNull
  public final AppCompatTextView tvWithdrawAccount;

  @NonNull
  public final AppCompatTextView tvWithdrawAccountId;

  @NonNull
  public final AppCompatTextView tvWithdrawAddress;

  @Bindable
  public String mHeadTitle;

  /**
   * Receives each view already cast by the subclass, in a fixed order. _localFieldCount tells the
   * base class how many observed fields to track.
   */
  public ActivityWalletWithdrawDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAccount, ConstraintLayout clAccountId,
      ConstraintLayout clAddress, ConstraintLayout clChain, ConstraintLayout clCoin,
      ConstraintLayout clConfirmations, ConstraintLayout clFee, ConstraintLayout clHashTransaction,
      ConstraintLayout clNotArrived, DslButton dbCancelWithdraw, DslButton dbSaveAddress,
      AppCompatImageView imgCopyAccount, AppCompatImageView imgCopyAddress,
      AppCompatImageView imgCopyHashing, AppCompatImageView imgStatus,
      CommonAppBarWalletBinding include, LinearLayout llBottom, AppCompatTextView tvAccountIdTitle,
      AppCompatTextView tvAccountTitle, AppCompatTextView tvAddressTitle,
      AppCompatTextView tvAmount, AppCompatTextView tvChainAccount, AppCompatTextView tvCoinName,
      AppCompatTextView tvConfirmationsNumber, AppCompatTextView tvCurrency,
      AppCompatTextView tvFee, AppCompatTextView tvNetwork, AppCompatTextView tvNotArrived,
      AppCompatTextView tvStatus, AppCompatTextView tvTime, AppCompatTextView tvTransactionHashing,
      AppCompatTextView tvTransferType, AppCompatTextView tvWithdrawAccount,
      AppCompatTextView tvWithdrawAccountId, AppCompatTextView tvWithdrawAddress) {
    // The base class is set up first so it can register the root and prepare observer slots for
    // _localFieldCount fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.clAccountId = clAccountId;
    this.clAddress = clAddress;
    this.clChain = clChain;
    this.clCoin = clCoin;
    this.clConfirmations = clConfirmations;
    this.clFee = clFee;
    this.clHashTransaction = clHashTransaction;
    this.clNotArrived = clNotArrived;
    this.dbCancelWithdraw = dbCancelWithdraw;
    this.dbSaveAddress = dbSaveAddress;
    this.imgCopyAccount = imgCopyAccount;
    this.imgCopyAddress = imgCopyAddress;
    this.imgCopyHashing = imgCopyHashing;
    this.imgStatus = imgStatus;
    this.include = include;
    this.llBottom = llBottom;
    this.tvAccountIdTitle = tvAccountIdTitle;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAmount = tvAmount;
    this.tvChainAccount = tvChainAccount;
    this.tvCoinName = tvCoinName;
    this.tvConfirmationsNumber = tvConfirmationsNumber;
    this.tvCurrency = tvCurrency;
    this.tvFee = tvFee;
    this.tvNetwork = tvNetwork;
    this.tvNotArrived = tvNotArrived;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTransactionHashing = tvTransactionHashing;
    this.tvTransferType = tvTransferType;
    this.tvWithdrawAccount = tvWithdrawAccount;
    this.tvWithdrawAccountId = tvWithdrawAccountId;
    this.tvWithdrawAddress = tvWithdrawAddress;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setHeadTitle(@Nullable String headTitle);

  @Nullable
  public String getHeadTitle() {
    // Returns the stored value even if the views have not yet been rebound with it.
    return mHeadTitle;
  }

  @NonNull
  public static ActivityWalletWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the returned root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_wallet_withdraw_detail and returns the matching binding;
    // the view is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ActivityWalletWithdrawDetailBinding>inflateInternal(inflater, R$layout.activity_wallet_withdraw_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWalletWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less overload but with an explicit component; the null root and false
    // attachToRoot leave the view detached.
    return ViewDataBinding.<ActivityWalletWithdrawDetailBinding>inflateInternal(inflater, R$layout.activity_wallet_withdraw_detail, null, false, component);
  }

  public static ActivityWalletWithdrawDetailBinding bind(@NonNull View view) {
    // For a view inflated without data binding; that view must come from
    // activity_wallet_withdraw_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletWithdrawDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding for this view from the layout id; the cast depends on that
    // layout id mapping to this class.
    return (ActivityWalletWithdrawDetailBinding)bind(component, view, R$layout.activity_wallet_withdraw_detail);
  }
}
