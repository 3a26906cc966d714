/*
 * Holds typed references to four views of the fragment_deposit_history_paging_filter layout: a
 * RecyclerView, a SmartRefreshLayout and two views kept only as View. It offers static factories
 * that inflate the layout or wrap an existing view. The constructor stores the four views once in
 * final fields. Every factory ends in ViewDataBinding's bind or inflateInternal with the fixed
 * layout id, and the shorter overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.wallets.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDepositHistoryPagingFilterBinding extends ViewDataBinding {
  /**
   * Held as a plain View, like layoutNoData, so callers must cast it before using anything beyond
   * the View API.
   */
  @NonNull
  public final View layoutFilter;

  @NonNull
  public final View layoutNoData;

  @NonNull
  public final RecyclerView rvPaging;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentDepositHistoryPagingFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutFilter, View layoutNoData, RecyclerView rvPaging,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFilter = layoutFilter;
    this.layoutNoData = layoutNoData;
    this.rvPaging = rvPaging;
    this.smartRefresh = smartRefresh;
  }

  public static FragmentDepositHistoryPagingFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDepositHistoryPagingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositHistoryPagingFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_deposit_history_paging_filter.
    return (FragmentDepositHistoryPagingFilterBinding) bind(component, view, R.layout.fragment_deposit_history_paging_filter);
  }

  @Deprecated
  @NonNull
  public static FragmentDepositHistoryPagingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params to the top view, and attachToRoot decides whether the
    // tree is also added to it.
    return ViewDataBinding.<FragmentDepositHistoryPagingFilterBinding>inflateInternal(inflater, R.layout.fragment_deposit_history_paging_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositHistoryPagingFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepositHistoryPagingFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached and without container
    // layout params.
    return ViewDataBinding.<FragmentDepositHistoryPagingFilterBinding>inflateInternal(inflater, R.layout.fragment_deposit_history_paging_filter, null, false, component);
  }
}
