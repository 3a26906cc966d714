/*
 * Holds references to the views of the popup_edit_blockchain_address layout: title and content
 * text pairs, a remark edit field, a checkbox, a memo container, a close image and a submit
 * button. Static inflate and bind overloads resolve that layout. The overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and delegate, so every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and then the concrete subclass
 * constructor.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.widget.DslButton;
import com.app.xt.wallets.R$layout;

/**
 * There are no bindable variables, so calling code fills the public view fields itself.
 */
public abstract class PopupEditBlockchainAddressBinding extends ViewDataBinding {
  /**
   * Typed as the platform CheckBox rather than an AppCompat variant.
   */
  @NonNull
  public final CheckBox cbWhitelist;

  /**
   * A container, not a text view.
   */
  @NonNull
  public final ConstraintLayout clMemo;

  /**
   * The only editable text view among these fields.
   */
  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvAddressContent;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvChainContent;

  @NonNull
  public final AppCompatTextView tvChainTitle;

  @NonNull
  public final AppCompatTextView tvCoinContent;

  @NonNull
  public final AppCompatTextView tvCoinTitle;

  @NonNull
  public final AppCompatTextView tvMemoContent;

  @NonNull
  public final AppCompatTextView tvMemoTitle;

  @NonNull
  public final AppCompatTextView tvRemarkTitle;

  /**
   * Despite its tv prefix this field is a DslButton, so it is not an AppCompatTextView.
   */
  @NonNull
  public final DslButton tvSubmit;

  /**
   * Each position is assigned to exactly one field, so the parameter order must match the casts in
   * the implementation constructor.
   */
  public PopupEditBlockchainAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbWhitelist, ConstraintLayout clMemo, AppCompatEditText etRemark,
      AppCompatImageView imgClose, AppCompatTextView tvAddressContent, AppCompatTextView tvAddressTitle,
      AppCompatTextView tvChainContent, AppCompatTextView tvChainTitle, AppCompatTextView tvCoinContent,
      AppCompatTextView tvCoinTitle, AppCompatTextView tvMemoContent, AppCompatTextView tvMemoTitle,
      AppCompatTextView tvRemarkTitle, DslButton tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWhitelist = cbWhitelist;
    this.clMemo = clMemo;
    this.etRemark = etRemark;
    this.imgClose = imgClose;
    this.tvAddressContent = tvAddressContent;
    this.tvAddressTitle = tvAddressTitle;
    this.tvChainContent = tvChainContent;
    this.tvChainTitle = tvChainTitle;
    this.tvCoinContent = tvCoinContent;
    this.tvCoinTitle = tvCoinTitle;
    this.tvMemoContent = tvMemoContent;
    this.tvMemoTitle = tvMemoTitle;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static PopupEditBlockchainAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component. A true attachToParent needs a non-null parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEditBlockchainAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for views inflated from popup_edit_blockchain_address.
    return (PopupEditBlockchainAddressBinding)bind(component, view, R$layout.popup_edit_blockchain_address);
  }

  @Deprecated
  @NonNull
  public static PopupEditBlockchainAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The single inflation point for both parented overloads.
    return ViewDataBinding.<PopupEditBlockchainAddressBinding>inflateInternal(inflater, R$layout.popup_edit_blockchain_address, parent, attachToParent, component);
  }

  public static PopupEditBlockchainAddressBinding bind(@NonNull View view) {
    // Delegates to the deprecated bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupEditBlockchainAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupEditBlockchainAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must add the returned root to a container.
    return ViewDataBinding.<PopupEditBlockchainAddressBinding>inflateInternal(inflater, R$layout.popup_edit_blockchain_address, null, false, component);
  }
}
