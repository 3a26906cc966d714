/*
 * Holds typed references to the views of the activity_wallet_withdraw_add_address layout, plus
 * static factories that inflate or bind that layout. Every inflate and bind overload ends in one
 * of two ViewDataBinding entry points keyed by that layout id, and the non-deprecated forms supply
 * DataBindingUtil's default component. A concrete subclass finds each view in the inflated tree
 * and passes it to the constructor, which only stores it. After construction the fields never
 * change, so callers read views from them instead of searching the tree.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.widget.DslButton;
import com.app.xt.wallets.R;

/**
 * All fields are final and set once by the constructor. Because several parameters share a type,
 * arguments passed in the wrong order would compile and leave a view under the wrong name.
 */
public abstract class ActivityWalletWithdrawAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChain;

  @NonNull
  public final AppCompatEditText etAddressMemo;

  @NonNull
  public final AppCompatEditText etRaiseAddress;

  @NonNull
  public final AppCompatEditText etRaiseMemo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgScanAddress;

  /**
   * llClickSelectAddress is a RelativeLayout, not a LinearLayout, despite sharing the ll prefix
   * with the LinearLayout fields.
   */
  @NonNull
  public final RelativeLayout llClickSelectAddress;

  @NonNull
  public final LinearLayout llMemo;

  @NonNull
  public final LinearLayout llRaiseCoinChain;

  @NonNull
  public final LinearLayout llRaiseSelectCoin;

  @NonNull
  public final AppCompatTextView tvAddressErrorRemind;

  @NonNull
  public final AppCompatTextView tvAddressMemoRemind;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvChain;

  @NonNull
  public final TextView tvChainTip;

  @NonNull
  public final TextView tvMemoTip;

  @NonNull
  public final AppCompatTextView tvPause;

  @NonNull
  public final TextView tvRaiseCoinName;

  /**
   * The submit control is a DslButton rather than a plain TextView, so code using this field gets
   * that widget's own API.
   */
  @NonNull
  public final DslButton tvRaiseSubmit;

  @NonNull
  public final AppCompatTextView tvRemind;

  /**
   * Parameters follow alphabetical field order, not their order in the layout. _localFieldCount
   * goes straight to ViewDataBinding and sets how many observable fields the binding tracks.
   */
  public ActivityWalletWithdrawAddAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChain, AppCompatEditText etAddressMemo,
      AppCompatEditText etRaiseAddress, AppCompatEditText etRaiseMemo, ImageView imgBack,
      ImageView imgScanAddress, RelativeLayout llClickSelectAddress, LinearLayout llMemo,
      LinearLayout llRaiseCoinChain, LinearLayout llRaiseSelectCoin,
      AppCompatTextView tvAddressErrorRemind, AppCompatTextView tvAddressMemoRemind,
      TextView tvAddressTip, TextView tvChain, TextView tvChainTip, TextView tvMemoTip,
      AppCompatTextView tvPause, TextView tvRaiseCoinName, DslButton tvRaiseSubmit,
      AppCompatTextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChain = clChain;
    this.etAddressMemo = etAddressMemo;
    this.etRaiseAddress = etRaiseAddress;
    this.etRaiseMemo = etRaiseMemo;
    this.imgBack = imgBack;
    this.imgScanAddress = imgScanAddress;
    this.llClickSelectAddress = llClickSelectAddress;
    this.llMemo = llMemo;
    this.llRaiseCoinChain = llRaiseCoinChain;
    this.llRaiseSelectCoin = llRaiseSelectCoin;
    this.tvAddressErrorRemind = tvAddressErrorRemind;
    this.tvAddressMemoRemind = tvAddressMemoRemind;
    this.tvAddressTip = tvAddressTip;
    this.tvChain = tvChain;
    this.tvChainTip = tvChainTip;
    this.tvMemoTip = tvMemoTip;
    this.tvPause = tvPause;
    this.tvRaiseCoinName = tvRaiseCoinName;
    this.tvRaiseSubmit = tvRaiseSubmit;
    this.tvRemind = tvRemind;
  }

  @NonNull
  public static ActivityWalletWithdrawAddAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the root it returns
    // has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletWithdrawAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is built detached, and the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<ActivityWalletWithdrawAddAddressBinding>inflateInternal(inflater, R.layout.activity_wallet_withdraw_add_address, null, false, component);
  }

  @NonNull
  public static ActivityWalletWithdrawAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as above, but with the caller's parent and attach choice and the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletWithdrawAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. Either way the returned binding
    // wraps the newly inflated layout, not root.
    return ViewDataBinding.<ActivityWalletWithdrawAddAddressBinding>inflateInternal(inflater, R.layout.activity_wallet_withdraw_add_address, root, attachToRoot, component);
  }

  public static ActivityWalletWithdrawAddAddressBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; that view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletWithdrawAddAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for the layout id and builds it
    // over view. The cast relies on that lookup returning this type.
    return (ActivityWalletWithdrawAddAddressBinding)bind(component, view, R.layout.activity_wallet_withdraw_add_address);
  }
}
