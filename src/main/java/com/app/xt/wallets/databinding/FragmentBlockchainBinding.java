/*
 * Holds typed, non-null references to 45 views of the fragment_blockchain layout, among them three
 * edit fields, many text and image views and a DslButton. It also offers static factories that
 * inflate that layout or wrap a view already inflated from it. The class keeps no state besides
 * these final fields, which the constructor sets once from views the concrete subclass has found
 * in the tree. Each factory ends in ViewDataBinding's bind or inflateInternal with the fixed
 * layout id, and the overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.widget.DslButton;
import com.app.xt.wallets.R;

public abstract class FragmentBlockchainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChain;

  @NonNull
  public final ConstraintLayout clMemoTitle;

  @NonNull
  public final ConstraintLayout clRaise;

  /**
   * One of three AppCompatEditText fields, with etRaiseNumber and etWithdrawMemo; they are the
   * only editable views exposed here.
   */
  @NonNull
  public final AppCompatEditText etRaiseAddress;

  @NonNull
  public final AppCompatEditText etRaiseNumber;

  @NonNull
  public final AppCompatEditText etWithdrawMemo;

  /**
   * The four image fields imgChooseAddress, imgCleanAddress, imgScanAddress and imgTransfer are
   * AppCompatImageView, unlike view1 and view2, which are plain ImageView.
   */
  @NonNull
  public final AppCompatImageView imgChooseAddress;

  @NonNull
  public final AppCompatImageView imgCleanAddress;

  @NonNull
  public final AppCompatImageView imgScanAddress;

  @NonNull
  public final AppCompatImageView imgTransfer;

  /**
   * Typed as RelativeLayout although it shares the ll prefix of the LinearLayout fields.
   */
  @NonNull
  public final RelativeLayout llClickSelectAddress;

  @NonNull
  public final LinearLayout llRaiseCoinChain;

  @NonNull
  public final LinearLayout llRaiseSelectCoin;

  /**
   * Typed as ConstraintLayout, so LinearLayout-only methods are not reachable through this field
   * despite the ll prefix.
   */
  @NonNull
  public final ConstraintLayout llRaiseSubmit;

  @NonNull
  public final LinearLayout llViewMemo;

  @NonNull
  public final LinearLayout llViewRaise;

  @NonNull
  public final TextView otcNumTip;

  @NonNull
  public final RelativeLayout rlNotPause;

  @NonNull
  public final RelativeLayout rlNotRaise;

  /**
   * tvAddressErrorRemind and the other AppCompatTextView fields are typed more narrowly than the
   * plain TextView ones, so AppCompat-only methods are available only on them.
   */
  @NonNull
  public final AppCompatTextView tvAddressErrorRemind;

  @NonNull
  public final TextView tvAvailableTip;

  @NonNull
  public final TextView tvChain;

  @NonNull
  public final AppCompatTextView tvFeeRange;

  @NonNull
  public final TextView tvMemoTip;

  @NonNull
  public final TextView tvMemoTitle;

  @NonNull
  public final AppCompatTextView tvPause;

  @NonNull
  public final TextView tvPointOne;

  @NonNull
  public final AppCompatTextView tvPointThree;

  @NonNull
  public final AppCompatTextView tvPointTwo;

  @NonNull
  public final TextView tvRaiseAll;

  @NonNull
  public final AppCompatTextView tvRaiseAmount;

  @NonNull
  public final TextView tvRaiseAvailable;

  @NonNull
  public final TextView tvRaiseCoinName;

  @NonNull
  public final AppCompatTextView tvRaiseContent;

  @NonNull
  public final TextView tvRaiseFeeNumber;

  @NonNull
  public final AppCompatTextView tvRaisePracticalNumber;

  @NonNull
  public final AppCompatTextView tvRaisePracticalUnit;

  /**
   * Typed as a DslButton from com.angcyo.widget, not TextView, despite the tv prefix.
   */
  @NonNull
  public final DslButton tvRaiseSubmit;

  @NonNull
  public final TextView tvRaiseTitle;

  @NonNull
  public final AppCompatTextView tvRaiseUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * view1 and view2 are ImageViews, while the similarly named viewTitle1 is a TextView.
   */
  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final TextView viewTitle1;

  @NonNull
  public final TextView wrTipIv;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Several
   * neighbours share a type, such as clChain, clMemoTitle and clRaise. A swapped argument would
   * still compile yet put the wrong view in a field.
   */
  public FragmentBlockchainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChain, ConstraintLayout clMemoTitle, ConstraintLayout clRaise,
      AppCompatEditText etRaiseAddress, AppCompatEditText etRaiseNumber,
      AppCompatEditText etWithdrawMemo, AppCompatImageView imgChooseAddress,
      AppCompatImageView imgCleanAddress, AppCompatImageView imgScanAddress,
      AppCompatImageView imgTransfer, RelativeLayout llClickSelectAddress,
      LinearLayout llRaiseCoinChain, LinearLayout llRaiseSelectCoin,
      ConstraintLayout llRaiseSubmit, LinearLayout llViewMemo, LinearLayout llViewRaise,
      TextView otcNumTip, RelativeLayout rlNotPause, RelativeLayout rlNotRaise,
      AppCompatTextView tvAddressErrorRemind, TextView tvAvailableTip, TextView tvChain,
      AppCompatTextView tvFeeRange, TextView tvMemoTip, TextView tvMemoTitle,
      AppCompatTextView tvPause, TextView tvPointOne, AppCompatTextView tvPointThree,
      AppCompatTextView tvPointTwo, TextView tvRaiseAll, AppCompatTextView tvRaiseAmount,
      TextView tvRaiseAvailable, TextView tvRaiseCoinName, AppCompatTextView tvRaiseContent,
      TextView tvRaiseFeeNumber, AppCompatTextView tvRaisePracticalNumber,
      AppCompatTextView tvRaisePracticalUnit, DslButton tvRaiseSubmit, TextView tvRaiseTitle,
      AppCompatTextView tvRaiseUnit, TextView tvTitle, ImageView view1, ImageView view2,
      TextView viewTitle1, TextView wrTipIv) {
    // The base constructor runs first and keeps the root and component before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChain = clChain;
    this.clMemoTitle = clMemoTitle;
    this.clRaise = clRaise;
    this.etRaiseAddress = etRaiseAddress;
    this.etRaiseNumber = etRaiseNumber;
    this.etWithdrawMemo = etWithdrawMemo;
    this.imgChooseAddress = imgChooseAddress;
    this.imgCleanAddress = imgCleanAddress;
    this.imgScanAddress = imgScanAddress;
    this.imgTransfer = imgTransfer;
    this.llClickSelectAddress = llClickSelectAddress;
    this.llRaiseCoinChain = llRaiseCoinChain;
    this.llRaiseSelectCoin = llRaiseSelectCoin;
    this.llRaiseSubmit = llRaiseSubmit;
    this.llViewMemo = llViewMemo;
    this.llViewRaise = llViewRaise;
    this.otcNumTip = otcNumTip;
    this.rlNotPause = rlNotPause;
    this.rlNotRaise = rlNotRaise;
    this.tvAddressErrorRemind = tvAddressErrorRemind;
    this.tvAvailableTip = tvAvailableTip;
    this.tvChain = tvChain;
    this.tvFeeRange = tvFeeRange;
    this.tvMemoTip = tvMemoTip;
    this.tvMemoTitle = tvMemoTitle;
    this.tvPause = tvPause;
    this.tvPointOne = tvPointOne;
    this.tvPointThree = tvPointThree;
    this.tvPointTwo = tvPointTwo;
    this.tvRaiseAll = tvRaiseAll;
    this.tvRaiseAmount = tvRaiseAmount;
    this.tvRaiseAvailable = tvRaiseAvailable;
    this.tvRaiseCoinName = tvRaiseCoinName;
    this.tvRaiseContent = tvRaiseContent;
    this.tvRaiseFeeNumber = tvRaiseFeeNumber;
    this.tvRaisePracticalNumber = tvRaisePracticalNumber;
    this.tvRaisePracticalUnit = tvRaisePracticalUnit;
    this.tvRaiseSubmit = tvRaiseSubmit;
    this.tvRaiseTitle = tvRaiseTitle;
    this.tvRaiseUnit = tvRaiseUnit;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.viewTitle1 = viewTitle1;
    this.wrTipIv = wrTipIv;
  }

  /**
   * Wraps an already inflated fragment_blockchain tree using DataBindingUtil's default component.
   */
  public static FragmentBlockchainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlockchainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params for the top view, and attachToRoot decides
    // whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlockchainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result and only holds for a view inflated from
    // fragment_blockchain.
    return (FragmentBlockchainBinding) bind(component, view, R.layout.fragment_blockchain);
  }

  @Deprecated
  @NonNull
  public static FragmentBlockchainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockchainBinding>inflateInternal(inflater, R.layout.fragment_blockchain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockchainBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the single-component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlockchainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no
    // container layout params until it is added somewhere.
    return ViewDataBinding.<FragmentBlockchainBinding>inflateInternal(inflater, R.layout.fragment_blockchain, null, false, component);
  }
}
