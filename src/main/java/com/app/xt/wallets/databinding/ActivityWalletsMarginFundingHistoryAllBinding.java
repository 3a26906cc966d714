/*
 * Abstract binding for the margin funding-history layout, with typed final fields for an included
 * app bar binding, a tab strip with five text tabs, a divider view and a ViewPager2, plus one
 * bindable header title. The setter is abstract, and the concrete subclass implements it by
 * forwarding the title to headLayout. The four inflate overloads and two bind overloads all end in
 * inflateInternal or bind with R.layout.activity_wallets_margin_funding_history_all. They use
 * DataBindingUtil's default component when none is given.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.wallets.R;

public abstract class ActivityWalletsMarginFundingHistoryAllBinding extends ViewDataBinding {
  @NonNull
  public final WalletCommonAppBarBinding headLayout;

  @NonNull
  public final View line;

  @NonNull
  public final DslTabLayout tab;

  @NonNull
  public final TextView tabInterest;

  @NonNull
  public final TextView tabLoan;

  @NonNull
  public final TextView tabRepay;

  @NonNull
  public final TextView tabTrade;

  @NonNull
  public final TextView tabTransfer;

  @NonNull
  public final ViewPager2 vp2;

  @Bindable
  public String mHeadTitle;

  public ActivityWalletsMarginFundingHistoryAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WalletCommonAppBarBinding headLayout, View line, DslTabLayout tab,
      TextView tabInterest, TextView tabLoan, TextView tabRepay, TextView tabTrade,
      TextView tabTransfer, ViewPager2 vp2) {
    // The implementation passes 1 here, the slot it uses to observe headLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.line = line;
    this.tab = tab;
    this.tabInterest = tabInterest;
    this.tabLoan = tabLoan;
    this.tabRepay = tabRepay;
    this.tabTrade = tabTrade;
    this.tabTransfer = tabTransfer;
    this.vp2 = vp2;
  }

  public abstract void setHeadTitle(@Nullable String headTitle);

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  @NonNull
  public static ActivityWalletsMarginFundingHistoryAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater build layout params for the root
    // without adding the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletsMarginFundingHistoryAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletsMarginFundingHistoryAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletsMarginFundingHistoryAllBinding>inflateInternal(inflater, R.layout.activity_wallets_margin_funding_history_all, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletsMarginFundingHistoryAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletsMarginFundingHistoryAllBinding>inflateInternal(inflater, R.layout.activity_wallets_margin_funding_history_all, root, attachToRoot, component);
  }

  public static ActivityWalletsMarginFundingHistoryAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletsMarginFundingHistoryAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing root view of this layout; it does not inflate anything.
    return (ActivityWalletsMarginFundingHistoryAllBinding)bind(component, view, R.layout.activity_wallets_margin_funding_history_all);
  }
}
