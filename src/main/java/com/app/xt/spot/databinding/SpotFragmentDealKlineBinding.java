/*
 * Declares the single RecyclerView field of spot_fragment_deal_kline and the static factories that
 * produce a binding for it, either by inflating R.layout.spot_fragment_deal_kline or by binding an
 * existing view. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward, so inflation ends in ViewDataBinding.inflateInternal and binding ends in
 * ViewDataBinding.bind. The concrete subclass locates rvDepthTradeList and passes it to the
 * constructor.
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

public abstract class SpotFragmentDealKlineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDepthTradeList;

  public SpotFragmentDealKlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDepthTradeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDepthTradeList = rvDepthTradeList;
  }

  @NonNull
  public static SpotFragmentDealKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpotFragmentDealKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotFragmentDealKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpotFragmentDealKlineBinding>inflateInternal(inflater, R.layout.spot_fragment_deal_kline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SpotFragmentDealKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and without layout
    // params from a container.
    return ViewDataBinding.<SpotFragmentDealKlineBinding>inflateInternal(inflater, R.layout.spot_fragment_deal_kline, null, false, component);
  }

  public static SpotFragmentDealKlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotFragmentDealKlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout and casts the resulting binding to this type.
    return (SpotFragmentDealKlineBinding)bind(component, view, R.layout.spot_fragment_deal_kline);
  }
}
