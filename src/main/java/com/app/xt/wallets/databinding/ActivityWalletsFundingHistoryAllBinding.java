/*
 * Abstract binding for the funding-history layout that exposes its views as typed final fields: an
 * included app bar binding, a tab strip with eight text tabs, a divider view and a ViewPager2. It
 * carries one bindable string, the header title, and leaves that string's setter to the concrete
 * subclass. Every static factory ends in either inflateInternal or bind with
 * R.layout.activity_wallets_funding_history_all. Overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class ActivityWalletsFundingHistoryAllBinding extends ViewDataBinding {
  @NonNull
  public final WalletCommonAppBarBinding headLayout;

  @NonNull
  public final View line;

  @NonNull
  public final DslTabLayout tab;

  @NonNull
  public final TextView tabBuyCoin;

  @NonNull
  public final TextView tabDeposit;

  @NonNull
  public final TextView tabDistribute;

  @NonNull
  public final TextView tabEtfRecords;

  @NonNull
  public final TextView tabExchangeXt;

  @NonNull
  public final TextView tabNft;

  @NonNull
  public final TextView tabTransfer;

  @NonNull
  public final TextView tabWithdrawals;

  @NonNull
  public final ViewPager2 vp2;

  @Bindable
  public String mHeadTitle;

  public ActivityWalletsFundingHistoryAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WalletCommonAppBarBinding headLayout, View line, DslTabLayout tab,
      TextView tabBuyCoin, TextView tabDeposit, TextView tabDistribute, TextView tabEtfRecords,
      TextView tabExchangeXt, TextView tabNft, TextView tabTransfer, TextView tabWithdrawals,
      ViewPager2 vp2) {
    // _localFieldCount is the number of observable slots the subclass tracks; the implementation
    // passes 1, for headLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.line = line;
    this.tab = tab;
    this.tabBuyCoin = tabBuyCoin;
    this.tabDeposit = tabDeposit;
    this.tabDistribute = tabDistribute;
    this.tabEtfRecords = tabEtfRecords;
    this.tabExchangeXt = tabExchangeXt;
    this.tabNft = tabNft;
    this.tabTransfer = tabTransfer;
    this.tabWithdrawals = tabWithdrawals;
    this.vp2 = vp2;
  }

  /**
   * The implementation stores the value, marks it dirty and copies it into headLayout on the next
   * binding pass.
   */
  public abstract void setHeadTitle(@Nullable String headTitle);

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  @NonNull
  public static ActivityWalletsFundingHistoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletsFundingHistoryAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no parent-derived
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletsFundingHistoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletsFundingHistoryAllBinding>inflateInternal(inflater, R.layout.activity_wallets_funding_history_all, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletsFundingHistoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletsFundingHistoryAllBinding>inflateInternal(inflater, R.layout.activity_wallets_funding_history_all, root, attachToRoot, component);
  }

  public static ActivityWalletsFundingHistoryAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletsFundingHistoryAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // presumes the view is the root of activity_wallets_funding_history_all.
    return (ActivityWalletsFundingHistoryAllBinding)bind(component, view, R.layout.activity_wallets_funding_history_all);
  }
}
