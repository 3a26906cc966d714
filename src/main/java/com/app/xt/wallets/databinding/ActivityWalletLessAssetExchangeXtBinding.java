/*
 * Holds typed handles to this exchange screen's views: a check box, a coin RecyclerView, a confirm
 * button, the dataLayout and noDataLayout containers, a line view, image views and several text
 * views. No bindable variables are declared, so a subclass only supplies the views. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with the
 * activity_wallet_less_asset_exchange_xt layout. The shorter overloads add DataBindingUtil's
 * default component.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.widget.DslButton;
import com.app.xt.wallets.R$layout;

public abstract class ActivityWalletLessAssetExchangeXtBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox allCb;

  @NonNull
  public final ImageView backIv;

  /**
   * cb is typed as an ImageView, unlike allCb, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView cb;

  @NonNull
  public final RecyclerView coinRev;

  @NonNull
  public final DslButton comfirmBtn;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView exchangeNum;

  @NonNull
  public final TextView expectExchange;

  @NonNull
  public final TextView lastTv;

  /**
   * line is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView notListTv;

  @NonNull
  public final ImageView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Each field is final and marked NonNull, so a subclass must pass a non-null view for every
   * parameter, in this order.
   */
  public ActivityWalletLessAssetExchangeXtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox allCb, ImageView backIv, ImageView cb, RecyclerView coinRev,
      DslButton comfirmBtn, LinearLayout dataLayout, TextView exchangeNum, TextView expectExchange,
      TextView lastTv, View line, LinearLayout noDataLayout, TextView notListTv, ImageView tvTopRight,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCb = allCb;
    this.backIv = backIv;
    this.cb = cb;
    this.coinRev = coinRev;
    this.comfirmBtn = comfirmBtn;
    this.dataLayout = dataLayout;
    this.exchangeNum = exchangeNum;
    this.expectExchange = expectExchange;
    this.lastTv = lastTv;
    this.line = line;
    this.noDataLayout = noDataLayout;
    this.notListTv = notListTv;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static ActivityWalletLessAssetExchangeXtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletLessAssetExchangeXtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletLessAssetExchangeXtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads without a component end here, with DataBindingUtil's default component passed
    // in.
    return ViewDataBinding.<ActivityWalletLessAssetExchangeXtBinding>inflateInternal(inflater, R$layout.activity_wallet_less_asset_exchange_xt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWalletLessAssetExchangeXtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletLessAssetExchangeXtBinding>inflateInternal(inflater, R$layout.activity_wallet_less_asset_exchange_xt, null, false, component);
  }

  public static ActivityWalletLessAssetExchangeXtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletLessAssetExchangeXtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding object bind builds, and the cast relies on that object
    // being a subclass of this type.
    return (ActivityWalletLessAssetExchangeXtBinding)bind(component, view, R$layout.activity_wallet_less_asset_exchange_xt);
  }
}
