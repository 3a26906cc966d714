/*
 * Holds typed references to the views of the item_wallet_financial_record layout and supplies
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with this one layout resource, so the
 * data binding component picks the concrete subclass that finds the views. Callers then read the
 * public final fields directly.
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

import com.app.xt.wallets.R;

public abstract class ItemWalletFinancialRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecordPrice;

  @NonNull
  public final AppCompatImageView imgRecordPrice;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvRecordName;

  @NonNull
  public final AppCompatTextView tvRecordPrice;

  @NonNull
  public final AppCompatTextView tvRecordTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final View viewStatus;

  /**
   * Each view is stored exactly as passed, so a subclass must supply them in this parameter order;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public ItemWalletFinancialRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecordPrice, AppCompatImageView imgRecordPrice, AppCompatTextView tvMessage,
      AppCompatTextView tvRecordName, AppCompatTextView tvRecordPrice, AppCompatTextView tvRecordTime,
      AppCompatTextView tvStatus, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecordPrice = clRecordPrice;
    this.imgRecordPrice = imgRecordPrice;
    this.tvMessage = tvMessage;
    this.tvRecordName = tvRecordName;
    this.tvRecordPrice = tvRecordPrice;
    this.tvRecordTime = tvRecordTime;
    this.tvStatus = tvStatus;
    this.viewStatus = viewStatus;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only lends its layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemWalletFinancialRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletFinancialRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletFinancialRecordBinding>inflateInternal(inflater, R.layout.item_wallet_financial_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent-derived
   * layout parameters until it is added somewhere.
   */
  @NonNull
  public static ItemWalletFinancialRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletFinancialRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletFinancialRecordBinding>inflateInternal(inflater, R.layout.item_wallet_financial_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_wallet_financial_record layout, because the
   * two-argument overload casts the base class result to this type.
   */
  public static ItemWalletFinancialRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletFinancialRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalletFinancialRecordBinding)bind(component, view, R.layout.item_wallet_financial_record);
  }
}
