/*
 * Holds a typed reference to each view with an id in the popup_stop_limit_2th layout, plus static
 * factories that either inflate that layout or bind a view tree already inflated from it. Every
 * factory ends in one of two ViewDataBinding helpers, inflateInternal or bind, always with
 * R$layout.popup_stop_limit_2th, and casts the result to this type. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads
 * that take the component explicitly. The class itself holds no rebind logic:
 * PopupStopLimit2thBindingImpl supplies the views and tracks pending rebinds.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R$layout;
import com.app.xt.uikit.btn.XTButton;
import com.app.xt.uikit.view.UnitAmountView;

/**
 * Abstract, so callers hold this type while the concrete instance comes from the factories below.
 * The fields are public, so screen code can read the views directly instead of looking each one up
 * by id.
 */
public abstract class PopupStopLimit2thBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView checkFullStop;

  @NonNull
  public final ConstraintLayout emptyInputLayout;

  @NonNull
  public final XTButton finishBtn;

  @NonNull
  public final ConstraintLayout hadDataLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView lastPrice;

  @NonNull
  public final TextView lastPriceValue;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView lossContentTv;

  @NonNull
  public final ConstraintLayout lossLayout;

  @NonNull
  public final TextView makeMore;

  @NonNull
  public final TextView markPrice;

  @NonNull
  public final TextView markPriceValue;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final TextView openPrice;

  @NonNull
  public final TextView openPriceValue;

  @NonNull
  public final TextView orderType;

  /**
   * This is the first of six UnitAmountView fields, which come in three name pairs: an amount
   * field and a Percent field each for profit, loss and seize. Nothing in this class links the two
   * members of a pair.
   */
  @NonNull
  public final UnitAmountView priceLossEt;

  @NonNull
  public final UnitAmountView priceLossPercentEt;

  @NonNull
  public final UnitAmountView priceProfitEt;

  @NonNull
  public final UnitAmountView priceProfitPercentEt;

  @NonNull
  public final UnitAmountView priceSeizeEt;

  @NonNull
  public final UnitAmountView priceSeizePercentEt;

  @NonNull
  public final TextView priceTypeLoss;

  @NonNull
  public final CheckBox profitCb;

  @NonNull
  public final TextView profitContentTv;

  @NonNull
  public final ConstraintLayout profitLayout;

  @NonNull
  public final TextView seizeContentTv;

  @NonNull
  public final ConstraintLayout seizeLayout;

  @NonNull
  public final LinearLayout setPriceLayout;

  @NonNull
  public final CheckBox stopCb;

  @NonNull
  public final TextView stopEstimateWaning;

  @NonNull
  public final TextView stopEstimateWaningValue;

  @NonNull
  public final TextView stopLossPrice;

  @NonNull
  public final TextView stopLossPriceValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topEstimateWaning;

  @NonNull
  public final TextView topEstimateWaningValue;

  @NonNull
  public final TextView topGetPrice;

  @NonNull
  public final TextView topGetPriceValue;

  /**
   * The view parameters after _localFieldCount follow the alphabetical order of the field names,
   * not the order of the layout. A subclass must pass each view in exactly this slot: swapping two
   * TextView arguments still compiles but wires the wrong views. _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  public PopupStopLimit2thBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelIv, TextView checkFullStop, ConstraintLayout emptyInputLayout,
      XTButton finishBtn, ConstraintLayout hadDataLayout, ImageView ivClose, TextView lastPrice,
      TextView lastPriceValue, View line, View line2, View line3, TextView lossContentTv,
      ConstraintLayout lossLayout, TextView makeMore, TextView markPrice, TextView markPriceValue,
      TextView marketName, TextView openPrice, TextView openPriceValue, TextView orderType,
      UnitAmountView priceLossEt, UnitAmountView priceLossPercentEt, UnitAmountView priceProfitEt,
      UnitAmountView priceProfitPercentEt, UnitAmountView priceSeizeEt,
      UnitAmountView priceSeizePercentEt, TextView priceTypeLoss, CheckBox profitCb,
      TextView profitContentTv, ConstraintLayout profitLayout, TextView seizeContentTv,
      ConstraintLayout seizeLayout, LinearLayout setPriceLayout, CheckBox stopCb,
      TextView stopEstimateWaning, TextView stopEstimateWaningValue, TextView stopLossPrice,
      TextView stopLossPriceValue, TextView title, TextView topEstimateWaning,
      TextView topEstimateWaningValue, TextView topGetPrice, TextView topGetPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIv = cancelIv;
    this.checkFullStop = checkFullStop;
    this.emptyInputLayout = emptyInputLayout;
    this.finishBtn = finishBtn;
    this.hadDataLayout = hadDataLayout;
    this.ivClose = ivClose;
    this.lastPrice = lastPrice;
    this.lastPriceValue = lastPriceValue;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.lossContentTv = lossContentTv;
    this.lossLayout = lossLayout;
    this.makeMore = makeMore;
    this.markPrice = markPrice;
    this.markPriceValue = markPriceValue;
    this.marketName = marketName;
    this.openPrice = openPrice;
    this.openPriceValue = openPriceValue;
    this.orderType = orderType;
    this.priceLossEt = priceLossEt;
    this.priceLossPercentEt = priceLossPercentEt;
    this.priceProfitEt = priceProfitEt;
    this.priceProfitPercentEt = priceProfitPercentEt;
    this.priceSeizeEt = priceSeizeEt;
    this.priceSeizePercentEt = priceSeizePercentEt;
    this.priceTypeLoss = priceTypeLoss;
    this.profitCb = profitCb;
    this.profitContentTv = profitContentTv;
    this.profitLayout = profitLayout;
    this.seizeContentTv = seizeContentTv;
    this.seizeLayout = seizeLayout;
    this.setPriceLayout = setPriceLayout;
    this.stopCb = stopCb;
    this.stopEstimateWaning = stopEstimateWaning;
    this.stopEstimateWaningValue = stopEstimateWaningValue;
    this.stopLossPrice = stopLossPrice;
    this.stopLossPriceValue = stopLossPriceValue;
    this.title = title;
    this.topEstimateWaning = topEstimateWaning;
    this.topEstimateWaningValue = topEstimateWaningValue;
    this.topGetPrice = topGetPrice;
    this.topGetPriceValue = topGetPriceValue;
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component for the whole
   * process, which may be null.
   */
  public static PopupStopLimit2thBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static PopupStopLimit2thBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed straight to ViewDataBinding.bind. The cast to this
   * type holds only if the view was inflated from popup_stop_limit_2th.
   */
  @Deprecated
  public static PopupStopLimit2thBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupStopLimit2thBinding)bind(component, view, R$layout.popup_stop_limit_2th);
  }

  /**
   * This is the inflating path for calls with a parent; the overload below covers calls without
   * one.
   */
  @Deprecated
  @NonNull
  public static PopupStopLimit2thBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopupStopLimit2thBinding)inflateInternal(inflater, R$layout.popup_stop_limit_2th, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static PopupStopLimit2thBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with root set to null and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static PopupStopLimit2thBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopupStopLimit2thBinding)inflateInternal(inflater, R$layout.popup_stop_limit_2th, null, false, component);
  }
}
