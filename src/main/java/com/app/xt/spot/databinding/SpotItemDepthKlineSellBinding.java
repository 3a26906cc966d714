/*
 * Gives typed access to a BackPercentView and three TextViews in the spot_item_depth_kline_sell
 * layout. The static inflate overloads create the tree and bind wraps an existing one. The calls
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads with a component, and those overloads pass R$layout.spot_item_depth_kline_sell to the
 * ViewDataBinding helpers. The concrete subclass supplies the four views through the constructor.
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
import com.app.xt.spot.kline.ui.weight.BackPercentView;

public abstract class SpotItemDepthKlineSellBinding extends ViewDataBinding {
  @NonNull
  public final BackPercentView tradePercentSell;

  @NonNull
  public final TextView tvCoinNumSell;

  @NonNull
  public final TextView tvCoinNumberSell;

  @NonNull
  public final TextView tvCoinPriceSell;

  /**
   * The view parameters are ordered tradePercentSell, tvCoinNumSell, tvCoinNumberSell,
   * tvCoinPriceSell, which is not the order in which the views are numbered in the layout mapping.
   */
  public SpotItemDepthKlineSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackPercentView tradePercentSell, TextView tvCoinNumSell, TextView tvCoinNumberSell,
      TextView tvCoinPriceSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tradePercentSell = tradePercentSell;
    this.tvCoinNumSell = tvCoinNumSell;
    this.tvCoinNumberSell = tvCoinNumberSell;
    this.tvCoinPriceSell = tvCoinPriceSell;
  }

  @NonNull
  public static SpotItemDepthKlineSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component to the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotItemDepthKlineSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R$layout.spot_item_depth_kline_sell under root, attaches the tree
    // only when attachToRoot is true, and returns its binding.
    return ViewDataBinding.<SpotItemDepthKlineSellBinding>inflateInternal(inflater, R$layout.spot_item_depth_kline_sell, root, attachToRoot, component);
  }

  @NonNull
  public static SpotItemDepthKlineSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotItemDepthKlineSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree stays detached until the caller adds it.
    return ViewDataBinding.<SpotItemDepthKlineSellBinding>inflateInternal(inflater, R$layout.spot_item_depth_kline_sell, null, false, component);
  }

  public static SpotItemDepthKlineSellBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from spot_item_depth_kline_sell, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotItemDepthKlineSellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being of this type.
    return (SpotItemDepthKlineSellBinding)bind(component, view, R$layout.spot_item_depth_kline_sell);
  }
}
