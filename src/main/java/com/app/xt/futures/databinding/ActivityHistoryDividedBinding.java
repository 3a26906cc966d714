/*
 * Holds typed handles for the history-divided layout, namely a nested app-bar binding, a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and an AppCompatTextView, plus a bindable
 * title. The constructor just stores what the mapping subclass passes in. The static inflate and
 * bind methods resolve the layout resource and the binding component before deferring to the base
 * class.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.futures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHistoryDividedBinding extends ViewDataBinding {
  /**
   * A full binding of the nested layout rather than a plain view, so that layout's own views and
   * variables are reached through it.
   */
  @NonNull
  public final CommonAppBarFuturesBinding include;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout slRefresh;

  @NonNull
  public final AppCompatTextView tvProfitAmount;

  /**
   * Bindable title; whether a change triggers a rebind depends on how the subclass implements
   * setHeadTitle.
   */
  @Bindable
  public String mHeadTitle;

  /**
   * _localFieldCount comes from the subclass and sets how many observed fields the base class
   * tracks.
   */
  public ActivityHistoryDividedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppBarFuturesBinding include, LinearLayout llNoData,
      RecyclerView rvList, SmartRefreshLayout slRefresh, AppCompatTextView tvProfitAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llNoData = llNoData;
    this.rvList = rvList;
    this.slRefresh = slRefresh;
    this.tvProfitAmount = tvProfitAmount;
  }

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  /**
   * Left abstract so the implementing class controls how the title reaches the views.
   */
  public abstract void setHeadTitle(@Nullable String HeadTitle);

  @NonNull
  public static ActivityHistoryDividedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate variants pass an explicit component through, while the other two
   * supply DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ActivityHistoryDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryDividedBinding>inflateInternal(inflater, R.layout.activity_history_divided, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryDividedBinding>inflateInternal(inflater, R.layout.activity_history_divided, null, false, component);
  }

  public static ActivityHistoryDividedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryDividedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHistoryDividedBinding)bind(component, view, R.layout.activity_history_divided);
  }
}
