/*
 * Holds typed references to the six views of the frg_spot_trade_ordering layout and provides
 * static ways to create or attach the binding. Each inflate overload funnels into inflateInternal
 * with that layout id; the overloads without a component use the default component. bind goes
 * through the library lookup for an existing view and casts the result to this type.
 */
package com.app.xt.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.spot.R;

public abstract class FrgSpotTradeOrderingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox allSymbolCb;

  @NonNull
  public final TextView cancelAll;

  @NonNull
  public final RecyclerView entrustRec;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout listDataLayout;

  @NonNull
  public final TextView noDataLayout;

  /**
   * Each field is assigned once, here. The concrete subclass supplies the values from its mapped
   * view array, and _localFieldCount is the number of fields it observes.
   */
  public FrgSpotTradeOrderingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox allSymbolCb, TextView cancelAll, RecyclerView entrustRec, View line,
      ConstraintLayout listDataLayout, TextView noDataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSymbolCb = allSymbolCb;
    this.cancelAll = cancelAll;
    this.entrustRec = entrustRec;
    this.line = line;
    this.listDataLayout = listDataLayout;
    this.noDataLayout = noDataLayout;
  }

  @NonNull
  public static FrgSpotTradeOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgSpotTradeOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgSpotTradeOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to create for the inflated views.
    return ViewDataBinding.<FrgSpotTradeOrderingBinding>inflateInternal(inflater, R.layout.frg_spot_trade_ordering, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrgSpotTradeOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false gives a detached view, which the caller must add to a parent itself.
    return ViewDataBinding.<FrgSpotTradeOrderingBinding>inflateInternal(inflater, R.layout.frg_spot_trade_ordering, null, false, component);
  }

  public static FrgSpotTradeOrderingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgSpotTradeOrderingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for the view by this layout id, and the cast narrows the
    // result to this type.
    return (FrgSpotTradeOrderingBinding)bind(component, view, R.layout.frg_spot_trade_ordering);
  }
}
