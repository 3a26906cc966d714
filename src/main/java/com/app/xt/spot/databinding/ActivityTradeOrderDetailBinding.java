/*
 * Declares the binding for activity_trade_order_detail: the included app bar binding, an entrust
 * list and its refresh container, plus a bindable head title whose setter a subclass must provide.
 * The static inflate and bind overloads produce instances for that layout and use the default
 * binding component unless one is passed in.
 */
package com.app.xt.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.spot.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTradeOrderDetailBinding extends ViewDataBinding {
  /**
   * Returned by getHeadTitle and written by the subclass's setHeadTitle.
   */
  @Bindable
  public String mHeadTitle;

  /**
   * A nested binding for the included app bar rather than a View; the app bar's views are reached
   * through it.
   */
  @NonNull
  public final CommonAppBarSpotBinding headLayout;

  @NonNull
  public final RecyclerView recyclerViewEntrust;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public ActivityTradeOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppBarSpotBinding headLayout, RecyclerView recyclerViewEntrust,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.recyclerViewEntrust = recyclerViewEntrust;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Implemented by the concrete subclass; getHeadTitle only returns the stored field and triggers
   * nothing.
   */
  public abstract void setHeadTitle(@Nullable String headTitle);

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  @NonNull
  public static ActivityTradeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeOrderDetailBinding>inflateInternal(inflater, R.layout.activity_trade_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityTradeOrderDetailBinding>inflateInternal(inflater, R.layout.activity_trade_order_detail, null, false, component);
  }

  public static ActivityTradeOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view inflated from activity_trade_order_detail and casts the result to
    // this type.
    return (ActivityTradeOrderDetailBinding)bind(component, view, R.layout.activity_trade_order_detail);
  }
}
