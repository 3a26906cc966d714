/*
 * Exposes a BackPercentView and three TextViews from the spot_item_depth_kline_buy layout as final
 * fields. Static factories either inflate that layout or bind a view tree that already exists. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take a component, and only those overloads name the layout id.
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

public abstract class SpotItemDepthKlineBuyBinding extends ViewDataBinding {
  @NonNull
  public final BackPercentView tradePercentBuy;

  @NonNull
  public final TextView tvCoinNumBuy;

  @NonNull
  public final TextView tvCoinNumberBuy;

  @NonNull
  public final TextView tvCoinPriceBuy;

  /**
   * The parameters follow the field order tradePercentBuy, tvCoinNumBuy, tvCoinNumberBuy,
   * tvCoinPriceBuy. The subclass must pass the views in exactly that order.
   */
  public SpotItemDepthKlineBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackPercentView tradePercentBuy, TextView tvCoinNumBuy, TextView tvCoinNumberBuy,
      TextView tvCoinPriceBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tradePercentBuy = tradePercentBuy;
    this.tvCoinNumBuy = tvCoinNumBuy;
    this.tvCoinNumberBuy = tvCoinNumberBuy;
    this.tvCoinPriceBuy = tvCoinPriceBuy;
  }

  @NonNull
  public static SpotItemDepthKlineBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotItemDepthKlineBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R$layout.spot_item_depth_kline_buy, attaches the tree to root only
    // when attachToRoot is true, and returns the matching binding.
    return ViewDataBinding.<SpotItemDepthKlineBuyBinding>inflateInternal(inflater, R$layout.spot_item_depth_kline_buy, root, attachToRoot, component);
  }

  @NonNull
  public static SpotItemDepthKlineBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotItemDepthKlineBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a tree that has no parent yet, which the caller places
    // itself.
    return ViewDataBinding.<SpotItemDepthKlineBuyBinding>inflateInternal(inflater, R$layout.spot_item_depth_kline_buy, null, false, component);
  }

  public static SpotItemDepthKlineBuyBinding bind(@NonNull View view) {
    // view is expected to be the root of a spot_item_depth_kline_buy tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotItemDepthKlineBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (SpotItemDepthKlineBuyBinding)bind(component, view, R$layout.spot_item_depth_kline_buy);
  }
}
