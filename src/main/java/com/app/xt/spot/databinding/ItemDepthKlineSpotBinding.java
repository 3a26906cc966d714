/*
 * Holds typed references to the views of one item_depth_kline_spot row, which has a buy side and a
 * sell side. Each side has a FrameLayout, a BackPercentView and three TextViews. Static inflate
 * and bind methods create the binding from the layout id, either by inflating it or by attaching
 * to an existing view. The inflate overloads without a component use the default component.
 */
package com.app.xt.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.spot.R;
import com.app.xt.spot.kline.ui.weight.BackPercentView;

public abstract class ItemDepthKlineSpotBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buyFrl;

  @NonNull
  public final FrameLayout sellFrl;

  @NonNull
  public final BackPercentView tradePercentBuy;

  @NonNull
  public final BackPercentView tradePercentSell;

  @NonNull
  public final TextView tvCoinNumBuy;

  @NonNull
  public final TextView tvCoinNumSell;

  @NonNull
  public final TextView tvCoinNumberBuy;

  @NonNull
  public final TextView tvCoinNumberSell;

  @NonNull
  public final TextView tvCoinPriceBuy;

  @NonNull
  public final TextView tvCoinPriceSell;

  /**
   * Arguments arrive in alphabetical order by field name, not grouped by side. The concrete
   * subclass fills them from its mapped view array.
   */
  public ItemDepthKlineSpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buyFrl, FrameLayout sellFrl, BackPercentView tradePercentBuy,
      BackPercentView tradePercentSell, TextView tvCoinNumBuy, TextView tvCoinNumSell,
      TextView tvCoinNumberBuy, TextView tvCoinNumberSell, TextView tvCoinPriceBuy,
      TextView tvCoinPriceSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyFrl = buyFrl;
    this.sellFrl = sellFrl;
    this.tradePercentBuy = tradePercentBuy;
    this.tradePercentSell = tradePercentSell;
    this.tvCoinNumBuy = tvCoinNumBuy;
    this.tvCoinNumSell = tvCoinNumSell;
    this.tvCoinNumberBuy = tvCoinNumberBuy;
    this.tvCoinNumberSell = tvCoinNumberSell;
    this.tvCoinPriceBuy = tvCoinPriceBuy;
    this.tvCoinPriceSell = tvCoinPriceSell;
  }

  @NonNull
  public static ItemDepthKlineSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDepthKlineSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepthKlineSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to choose which binding class to instantiate.
    return ViewDataBinding.<ItemDepthKlineSpotBinding>inflateInternal(inflater, R.layout.item_depth_kline_spot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDepthKlineSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false gives a detached row view that the caller must attach.
    return ViewDataBinding.<ItemDepthKlineSpotBinding>inflateInternal(inflater, R.layout.item_depth_kline_spot, null, false, component);
  }

  public static ItemDepthKlineSpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepthKlineSpotBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for the view by this layout id, and the result is cast to
    // this type.
    return (ItemDepthKlineSpotBinding)bind(component, view, R.layout.item_depth_kline_spot);
  }
}
