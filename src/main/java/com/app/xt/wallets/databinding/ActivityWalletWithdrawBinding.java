/*
 * Holds typed references to the views with ids in the activity_wallet_withdraw layout: the coin
 * and chain pickers, the address, amount and memo inputs, several text readouts and status rows,
 * and the submit control. It also has static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding keyed by R.layout.activity_wallet_withdraw, and the
 * non-deprecated forms supply DataBindingUtil's default component. A concrete subclass finds each
 * view and passes it to the constructor, which stores each one once. The binding sets no text,
 * visibility or listeners, so all behaviour lives in the caller.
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

public abstract class ActivityWalletWithdrawBinding extends ViewDataBinding {
  /**
   * chainTv is a TextView separate from the clChain container declared next to it.
   */
  @NonNull
  public final TextView chainTv;

  @NonNull
  public final ConstraintLayout clChain;

  @NonNull
  public final ConstraintLayout clMemoTitle;

  @NonNull
  public final ConstraintLayout clRaise;

  @NonNull
  public final AppCompatEditText etRaiseAddress;

  /**
   * This field exposes the raw input view only. Any parsing, range checks or rejection of empty
   * text is up to the code that reads it.
   */
  @NonNull
  public final AppCompatEditText etRaiseNumber;

  @NonNull
  public final AppCompatEditText etWithdrawMemo;

  @NonNull
  public final ImageView imgBack;

  /**
   * The chooser, order, question, scan and transfer icons are AppCompatImageView, while imgBack is
   * a plain ImageView. Code that casts between them must respect this split.
   */
  @NonNull
  public final AppCompatImageView imgChooseAddress;

  @NonNull
  public final AppCompatImageView imgOrder;

  @NonNull
  public final AppCompatImageView imgQuestion;

  @NonNull
  public final AppCompatImageView imgScanAddress;

  @NonNull
  public final AppCompatImageView imgTransfer;

  @NonNull
  public final RelativeLayout llClickSelectAddress;

  @NonNull
  public final LinearLayout llRaiseCoinChain;

  @NonNull
  public final LinearLayout llRaiseSelectCoin;

  /**
   * llRaiseSubmit is a ConstraintLayout despite its ll prefix, so treating it as a LinearLayout
   * would fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llRaiseSubmit;

  @NonNull
  public final LinearLayout llViewMemo;

  @NonNull
  public final LinearLayout llViewRaise;

  @NonNull
  public final TextView otcNumTip;

  /**
   * rlNotPause and rlNotRaise are RelativeLayout containers. Nothing here changes their
   * visibility, so the caller decides when each one shows.
   */
  @NonNull
  public final RelativeLayout rlNotPause;

  @NonNull
  public final RelativeLayout rlNotRaise;

  @NonNull
  public final AppCompatTextView tvAddressErrorRemind;

  @NonNull
  public final TextView tvAvailableTip;

  @NonNull
  public final TextView tvMemoTip;

  @NonNull
  public final TextView tvMemoTitle;

  @NonNull
  public final AppCompatTextView tvPause;

  @NonNull
  public final TextView tvRaiseAll;

  /**
   * Amount, practical-number, practical-unit and unit readouts are AppCompatTextView, while the
   * fee and available readouts are plain TextView.
   */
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
   * The submit control is a DslButton, not a TextView, even though its name carries a tv prefix.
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
   * view1 and view2 are ImageView.
   */
  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final TextView viewTitle1;

  /**
   * wrTipIv is a TextView, not an image view, so image calls cannot be made on it without a
   * failing cast.
   */
  @NonNull
  public final TextView wrTipIv;

  public ActivityWalletWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chainTv, ConstraintLayout clChain,
      ConstraintLayout clMemoTitle, ConstraintLayout clRaise, AppCompatEditText etRaiseAddress,
      AppCompatEditText etRaiseNumber, AppCompatEditText etWithdrawMemo, ImageView imgBack,
      AppCompatImageView imgChooseAddress, AppCompatImageView imgOrder,
      AppCompatImageView imgQuestion, AppCompatImageView imgScanAddress,
      AppCompatImageView imgTransfer, RelativeLayout llClickSelectAddress,
      LinearLayout llRaiseCoinChain, LinearLayout llRaiseSelectCoin,
      ConstraintLayout llRaiseSubmit, LinearLayout llViewMemo, LinearLayout llViewRaise,
      TextView otcNumTip, RelativeLayout rlNotPause, RelativeLayout rlNotRaise,
      AppCompatTextView tvAddressErrorRemind, TextView tvAvailableTip, TextView tvMemoTip,
      TextView tvMemoTitle, AppCompatTextView tvPause, TextView tvRaiseAll,
      AppCompatTextView tvRaiseAmount, TextView tvRaiseAvailable, TextView tvRaiseCoinName,
      AppCompatTextView tvRaiseContent, TextView tvRaiseFeeNumber,
      AppCompatTextView tvRaisePracticalNumber, AppCompatTextView tvRaisePracticalUnit,
      DslButton tvRaiseSubmit, TextView tvRaiseTitle, AppCompatTextView tvRaiseUnit, TextView tvTitle,
      ImageView view1, ImageView view2, TextView viewTitle1, TextView wrTipIv) {
    // The base constructor records the root view, the component and the tracked field count before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chainTv = chainTv;
    this.clChain = clChain;
    this.clMemoTitle = clMemoTitle;
    this.clRaise = clRaise;
    this.etRaiseAddress = etRaiseAddress;
    this.etRaiseNumber = etRaiseNumber;
    this.etWithdrawMemo = etWithdrawMemo;
    this.imgBack = imgBack;
    this.imgChooseAddress = imgChooseAddress;
    this.imgOrder = imgOrder;
    this.imgQuestion = imgQuestion;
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
    this.tvMemoTip = tvMemoTip;
    this.tvMemoTitle = tvMemoTitle;
    this.tvPause = tvPause;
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

  @NonNull
  public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false builds the tree detached from any view.
    return ViewDataBinding.<ActivityWalletWithdrawBinding>inflateInternal(inflater, R.layout.activity_wallet_withdraw, null, false, component);
  }

  @NonNull
  public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. The binding still wraps the new layout,
    // not root.
    return ViewDataBinding.<ActivityWalletWithdrawBinding>inflateInternal(inflater, R.layout.activity_wallet_withdraw, root, attachToRoot, component);
  }

  public static ActivityWalletWithdrawBinding bind(@NonNull View view) {
    // Wraps an existing view, which must be the root of the activity_wallet_withdraw layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class registered for this layout id. The cast assumes it
    // matches this type.
    return (ActivityWalletWithdrawBinding)bind(component, view, R.layout.activity_wallet_withdraw);
  }
}
