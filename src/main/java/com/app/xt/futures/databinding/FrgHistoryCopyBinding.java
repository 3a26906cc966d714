/*
 * Gives typed access to the four id'd views of frg_history_copy: a TextView, a plain View, a
 * SmartRefreshLayout and a RecyclerView. Its static inflate and bind factories forward to
 * ViewDataBinding with the default component when none is given.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.futures.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FrgHistoryCopyBinding extends ViewDataBinding {
  @NonNull
  public final TextView allFuturesTv;

  /**
   * Typed as plain View, so code that shows or hides it needs only View methods such as
   * setVisibility.
   */
  @NonNull
  public final View noDataLayout;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rev;

  /**
   * Parameters follow the order allFuturesTv, noDataLayout, refresh, rev;
   * FrgHistoryCopyBindingImpl supplies them from its mapped slots.
   */
  public FrgHistoryCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allFuturesTv, View noDataLayout, SmartRefreshLayout refresh, RecyclerView rev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allFuturesTv = allFuturesTv;
    this.noDataLayout = noDataLayout;
    this.refresh = refresh;
    this.rev = rev;
  }

  @NonNull
  public static FrgHistoryCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the parent still supplies layout params while the fragment or
   * adapter adds the root itself.
   */
  @NonNull
  public static FrgHistoryCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgHistoryCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FrgHistoryCopyBinding>inflateInternal(inflater, R.layout.frg_history_copy, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FrgHistoryCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgHistoryCopyBinding>inflateInternal(inflater, R.layout.frg_history_copy, null, false, component);
  }

  public static FrgHistoryCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from frg_history_copy, because the layout id passed here
   * says which layout to bind.
   */
  @Deprecated
  public static FrgHistoryCopyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgHistoryCopyBinding)bind(component, view, R.layout.frg_history_copy);
  }
}
