/*
 * Declares one final public field per view of the adapter_history_copy_layout item, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. A
 * subclass finds the views and passes them in through the constructor, which stores each in its
 * field once. Factories without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads call the base class with the layout id and
 * cast the result.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R$layout;

/**
 * Abstract: the layout-specific subclass performs the view lookup and the rebinding work, while
 * this class fixes which views are exposed and how instances are created.
 */
public abstract class AdapterHistoryCopyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View centerLine;

  @NonNull
  public final ConstraintLayout clHoldPrice;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView followDays;

  @NonNull
  public final TextView hadYield;

  @NonNull
  public final TextView hadYieldValue;

  @NonNull
  public final TextView leaderName;

  @NonNull
  public final TextView makeMore;

  @NonNull
  public final TextView margin;

  @NonNull
  public final TextView marginValue;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final TextView openPrice;

  @NonNull
  public final TextView openPriceValue;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView stopPrice;

  @NonNull
  public final TextView stopPriceValue;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView yieldUnit;

  @NonNull
  public final TextView yieldUnitValue;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks; each
   * view argument is stored as given and never reassigned.
   */
  public AdapterHistoryCopyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView amountValue, View bottomLine, View centerLine,
      ConstraintLayout clHoldPrice, ConstraintLayout content, TextView followDays, TextView hadYield,
      TextView hadYieldValue, TextView leaderName, TextView makeMore, TextView margin,
      TextView marginValue, TextView marketName, TextView openPrice, TextView openPriceValue,
      TextView orderType, ImageView shareIv, TextView stopPrice, TextView stopPriceValue,
      TextView timeValue, TextView yieldUnit, TextView yieldUnitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountValue = amountValue;
    this.bottomLine = bottomLine;
    this.centerLine = centerLine;
    this.clHoldPrice = clHoldPrice;
    this.content = content;
    this.followDays = followDays;
    this.hadYield = hadYield;
    this.hadYieldValue = hadYieldValue;
    this.leaderName = leaderName;
    this.makeMore = makeMore;
    this.margin = margin;
    this.marginValue = marginValue;
    this.marketName = marketName;
    this.openPrice = openPrice;
    this.openPriceValue = openPriceValue;
    this.orderType = orderType;
    this.shareIv = shareIv;
    this.stopPrice = stopPrice;
    this.stopPriceValue = stopPriceValue;
    this.timeValue = timeValue;
    this.yieldUnit = yieldUnit;
    this.yieldUnitValue = yieldUnitValue;
  }

  public static AdapterHistoryCopyLayoutBinding bind(@NonNull View view) {
    // The view should be the root inflated from adapter_history_copy_layout, since the base bind
    // is given that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHistoryCopyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with it false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHistoryCopyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterHistoryCopyLayoutBinding)bind(component, view, R$layout.adapter_history_copy_layout);
  }

  @Deprecated
  @NonNull
  public static AdapterHistoryCopyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterHistoryCopyLayoutBinding)inflateInternal(inflater, R$layout.adapter_history_copy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHistoryCopyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout parameters from a parent until it is
    // attached elsewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHistoryCopyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterHistoryCopyLayoutBinding)inflateInternal(inflater, R$layout.adapter_history_copy_layout, null, false, component);
  }
}
