/*
 * Holds references to three TextViews from the spot_header_deal_kline layout and offers static
 * factories that return a binding for that layout. The inflate overloads build a new view tree,
 * and bind wraps a view tree that already exists. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.app.xt.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.spot.R$layout;

public abstract class SpotHeaderDealKlineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTransKlineCnyPrice;

  @NonNull
  public final TextView tvTransKlineNum;

  @NonNull
  public final TextView tvTransKlinePrice;

  /**
   * The super constructor records the component, the root and the local field count first, and
   * then the three views are stored. The view parameters come in alphabetical order of field name,
   * not in their order in the layout.
   */
  public SpotHeaderDealKlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTransKlineCnyPrice, TextView tvTransKlineNum, TextView tvTransKlinePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTransKlineCnyPrice = tvTransKlineCnyPrice;
    this.tvTransKlineNum = tvTransKlineNum;
    this.tvTransKlinePrice = tvTransKlinePrice;
  }

  @NonNull
  public static SpotHeaderDealKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false leaves the inflated tree without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotHeaderDealKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R$layout.spot_header_deal_kline under root, attaches the tree to
    // root only when attachToRoot is true, and returns the binding made for the new tree.
    return ViewDataBinding.<SpotHeaderDealKlineBinding>inflateInternal(inflater, R$layout.spot_header_deal_kline, root, attachToRoot, component);
  }

  @NonNull
  public static SpotHeaderDealKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotHeaderDealKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<SpotHeaderDealKlineBinding>inflateInternal(inflater, R$layout.spot_header_deal_kline, null, false, component);
  }

  public static SpotHeaderDealKlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotHeaderDealKlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for view under this layout id is of this type.
    return (SpotHeaderDealKlineBinding)bind(component, view, R$layout.spot_header_deal_kline);
  }
}
