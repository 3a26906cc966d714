/*
 * Holds a typed reference to each of the seventeen views with an id in the popup_stop_limit
 * layout, each set once by the constructor. Static factories inflate that layout or bind an
 * existing view, and cast the result of ViewDataBinding.inflateInternal or bind for
 * R$layout.popup_stop_limit. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated ones that take it
 * explicitly.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R$layout;
import com.app.xt.uikit.edittext.AmountEditText;

/**
 * Abstract: the concrete instance is a PopupStopLimitBindingImpl, which the factories below
 * return.
 */
public abstract class PopupStopLimitBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView markPrice;

  @NonNull
  public final TextView markPriceValue;

  @NonNull
  public final TextView posAver;

  @NonNull
  public final TextView posAverValue;

  /**
   * This field and priceSlEt are the only AmountEditText fields. Like every other field, each is
   * stored as given, with no null check.
   */
  @NonNull
  public final AmountEditText priceProfitEt;

  @NonNull
  public final AmountEditText priceSlEt;

  @NonNull
  public final TextView priceTypeLoss;

  @NonNull
  public final TextView profitTip;

  @NonNull
  public final TextView slPriceTypeLoss;

  @NonNull
  public final TextView slTip;

  @NonNull
  public final TextView slTrigger;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView symbolName;

  @NonNull
  public final TextView trigger;

  /**
   * This field is named view and typed as a plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The view parameters follow alphabetical field order. A subclass must match this order slot by
   * slot, because swapped TextView arguments still compile but wire the wrong views.
   */
  public PopupStopLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, ImageView ivClose, TextView markPrice, TextView markPriceValue,
      TextView posAver, TextView posAverValue, AmountEditText priceProfitEt,
      AmountEditText priceSlEt, TextView priceTypeLoss, TextView profitTip,
      TextView slPriceTypeLoss, TextView slTip, TextView slTrigger, TextView state,
      TextView symbolName, TextView trigger, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.ivClose = ivClose;
    this.markPrice = markPrice;
    this.markPriceValue = markPriceValue;
    this.posAver = posAver;
    this.posAverValue = posAverValue;
    this.priceProfitEt = priceProfitEt;
    this.priceSlEt = priceSlEt;
    this.priceTypeLoss = priceTypeLoss;
    this.profitTip = profitTip;
    this.slPriceTypeLoss = slPriceTypeLoss;
    this.slTip = slTip;
    this.slTrigger = slTrigger;
    this.state = state;
    this.symbolName = symbolName;
    this.trigger = trigger;
    this.view = view;
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static PopupStopLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static PopupStopLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast to this type holds only when the view was inflated from popup_stop_limit.
   */
  @Deprecated
  public static PopupStopLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupStopLimitBinding)bind(component, view, R$layout.popup_stop_limit);
  }

  @Deprecated
  @NonNull
  public static PopupStopLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopupStopLimitBinding)inflateInternal(inflater, R$layout.popup_stop_limit, root, attachToRoot, component);
  }

  @NonNull
  public static PopupStopLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the top view gets no layout parameters from its layout attributes until
   * it is added to a container.
   */
  @Deprecated
  @NonNull
  public static PopupStopLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopupStopLimitBinding)inflateInternal(inflater, R$layout.popup_stop_limit, null, false, component);
  }
}
