/*
 * Declares the typed view fields and the headTitle bindable property for
 * activity_financial_funding_history, plus inflate and bind factories keyed to that layout id. The
 * header is held as a nested WalletCommonAppBarBinding rather than as a view, so its own fields
 * and variables are reached through headLayout. setHeadTitle is abstract: the subclass stores the
 * value, marks it dirty and hands it to the header on the next binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.wallets.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFinancialFundingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView filter1;

  @NonNull
  public final TextView filter3;

  /**
   * This is the binding of an included layout, not a View. The subclass forwards rebinds,
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final WalletCommonAppBarBinding headLayout;

  /**
   * Typed only as View, so reaching members of the layout's concrete view type requires a cast.
   */
  @NonNull
  public final View layoutNoData;

  @NonNull
  public final RecyclerView recycAffh;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Backing field that getHeadTitle returns directly. Writes should go through setHeadTitle,
   * because assigning this public field does not mark anything dirty or schedule a rebind.
   */
  @Bindable
  public String mHeadTitle;

  /**
   * The subclass passes 1 for _localFieldCount, reserving one observed-field slot, which it uses
   * for headLayout.
   */
  public ActivityFinancialFundingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filter1, TextView filter3,
      WalletCommonAppBarBinding headLayout, View layoutNoData, RecyclerView recycAffh,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter1 = filter1;
    this.filter3 = filter3;
    this.headLayout = headLayout;
    this.layoutNoData = layoutNoData;
    this.recycAffh = recycAffh;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setHeadTitle(@Nullable String headTitle);

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  /**
   * Uses the same delegation chain as the other factories: the default component is filled in and
   * the layout id is fixed to R.layout.activity_financial_funding_history.
   */
  @NonNull
  public static ActivityFinancialFundingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFinancialFundingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialFundingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinancialFundingHistoryBinding>inflateInternal(inflater, R.layout.activity_financial_funding_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialFundingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFinancialFundingHistoryBinding>inflateInternal(inflater, R.layout.activity_financial_funding_history, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_financial_funding_history layout for the
   * lookup and the cast to succeed.
   */
  public static ActivityFinancialFundingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinancialFundingHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFinancialFundingHistoryBinding)bind(component, view, R.layout.activity_financial_funding_history);
  }
}
