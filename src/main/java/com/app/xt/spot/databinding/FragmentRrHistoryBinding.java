/*
 * Declares the typed view holder for the fragment_rr_history layout, which is a RecyclerView and
 * the SmartRefreshLayout that wraps it. The static bind and inflate overloads end in the base
 * class's bind or inflateInternal with this layout id, and the overloads without a component
 * supply DataBindingUtil's default component.
 */
package com.app.xt.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.spot.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRrHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewBill;

  @NonNull
  public final SmartRefreshLayout smartRefreshBill;

  /**
   * The RecyclerView comes before the refresh layout because the parameters are in alphabetical
   * order, and the subclass must pass its views in that same order.
   */
  public FragmentRrHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewBill, SmartRefreshLayout smartRefreshBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewBill = recyclerViewBill;
    this.smartRefreshBill = smartRefreshBill;
  }

  public static FragmentRrHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRrHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is what the base bind uses to produce a binding of this type, which the cast
    // relies on.
    return (FragmentRrHistoryBinding)bind(component, view, R.layout.fragment_rr_history);
  }

  @Deprecated
  @NonNull
  public static FragmentRrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, the inflated view is not attached, and its root layout parameters are not
    // generated from a parent.
    return (FragmentRrHistoryBinding)inflateInternal(inflater, R.layout.fragment_rr_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the caller receives a detached root and must add it
    // to a view hierarchy.
    return (FragmentRrHistoryBinding)inflateInternal(inflater, R.layout.fragment_rr_history, null, false, component);
  }
}
