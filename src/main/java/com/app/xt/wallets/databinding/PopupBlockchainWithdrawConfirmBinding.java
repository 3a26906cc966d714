/*
 * Holds typed references to the identified views of the popup_blockchain_withdraw_confirm layout,
 * along with the static factories that create them. Callers either inflate the layout through an
 * inflate overload or wrap an existing view with bind. Every overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and forwards to a component-taking form. Those
 * forms end in ViewDataBinding.inflateInternal or ViewDataBinding.bind, after which a concrete
 * subclass such as PopupBlockchainWithdrawConfirmBindingImpl fills the final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.widget.DslButton;
import com.app.xt.wallets.R;

/**
 * Abstract so the binding library can supply the concrete class. It declares views only and no
 * bindable variables, so all content is pushed into these fields by calling code.
 */
public abstract class PopupBlockchainWithdrawConfirmBinding extends ViewDataBinding {
  /**
   * Each field is assigned once, in the constructor. The fields are public so screen code can set
   * text, listeners and visibility directly.
   */
  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clWarn;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgWarn;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmountCoin;

  @NonNull
  public final AppCompatTextView tvAmountCount;

  @NonNull
  public final AppCompatTextView tvChain;

  @NonNull
  public final AppCompatTextView tvChainTitle;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvCoinTitle;

  @NonNull
  public final AppCompatTextView tvFeeAmount;

  @NonNull
  public final AppCompatTextView tvFeeAmountTitle;

  @NonNull
  public final AppCompatTextView tvGet;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatTextView tvSourceTitle;

  /**
   * Despite its tv prefix this field is a DslButton, not an AppCompatTextView, so code must not
   * treat it as a plain text view.
   */
  @NonNull
  public final DslButton tvSubmit;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalAmountTitle;

  @NonNull
  public final View view;

  /**
   * The parameter order is the contract with the subclass. Each position receives the view of the
   * matching type, so reordering a parameter means reordering the casts in the implementation
   * constructor too.
   */
  public PopupBlockchainWithdrawConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAmount, ConstraintLayout clContent,
      ConstraintLayout clWarn, AppCompatImageView imgClose, AppCompatImageView imgWarn,
      AppCompatTextView tvAddress, AppCompatTextView tvAddressTitle, AppCompatTextView tvAmount,
      AppCompatTextView tvAmountCoin, AppCompatTextView tvAmountCount, AppCompatTextView tvChain,
      AppCompatTextView tvChainTitle, AppCompatTextView tvCoin, AppCompatTextView tvCoinTitle,
      AppCompatTextView tvFeeAmount, AppCompatTextView tvFeeAmountTitle, AppCompatTextView tvGet,
      AppCompatTextView tvSource, AppCompatTextView tvSourceTitle, DslButton tvSubmit,
      AppCompatTextView tvTotalAmount, AppCompatTextView tvTotalAmountTitle, View view2) {
    // _localFieldCount tells the base class how many observable fields to track. The
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAmount = clAmount;
    this.clContent = clContent;
    this.clWarn = clWarn;
    this.imgClose = imgClose;
    this.imgWarn = imgWarn;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAmount = tvAmount;
    this.tvAmountCoin = tvAmountCoin;
    this.tvAmountCount = tvAmountCount;
    this.tvChain = tvChain;
    this.tvChainTitle = tvChainTitle;
    this.tvCoin = tvCoin;
    this.tvCoinTitle = tvCoinTitle;
    this.tvFeeAmount = tvFeeAmount;
    this.tvFeeAmountTitle = tvFeeAmountTitle;
    this.tvGet = tvGet;
    this.tvSource = tvSource;
    this.tvSourceTitle = tvSourceTitle;
    this.tvSubmit = tvSubmit;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.view = view2;
  }

  @NonNull
  public static PopupBlockchainWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent, so parent must then be
    // non-null. The parent also supplies layout params either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBlockchainWithdrawConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result. This only yields this type for views inflated from
    // popup_blockchain_withdraw_confirm.
    return (PopupBlockchainWithdrawConfirmBinding)bind(component, view, R.layout.popup_blockchain_withdraw_confirm);
  }

  @Deprecated
  @NonNull
  public static PopupBlockchainWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Does the actual inflation for both parented overloads. The layout id ties the result to this
    // binding type.
    return ViewDataBinding.<PopupBlockchainWithdrawConfirmBinding>inflateInternal(inflater, R.layout.popup_blockchain_withdraw_confirm, parent, attachToParent, component);
  }

  public static PopupBlockchainWithdrawConfirmBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the deprecated two-argument bind, which does
    // the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBlockchainWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is neither attached nor given layout params from a parent, so
    // the caller must place it in a popup or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBlockchainWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, the same as calling the three-argument inflate
    // with no parent.
    return ViewDataBinding.<PopupBlockchainWithdrawConfirmBinding>inflateInternal(inflater, R.layout.popup_blockchain_withdraw_confirm, null, false, component);
  }
}
