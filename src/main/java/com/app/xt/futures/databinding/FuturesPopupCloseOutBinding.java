/*
 * Exposes the views of the close-out popup layout as typed final fields, so callers reach each
 * view without a lookup by id. Callers obtain an instance through the static inflate and bind
 * methods, which hand the layout resource R$layout.futures_popup_close_out to ViewDataBinding. The
 * overloads without a component fill in DataBindingUtil's default component and then delegate to
 * the overloads that take one. The constructor receives every view already resolved and stores it
 * once, so the fields do not change after construction.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R$layout;

public abstract class FuturesPopupCloseOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeNum;

  @NonNull
  public final TextView closeNumValue;

  @NonNull
  public final AppCompatTextView finishBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView lastPrice;

  @NonNull
  public final TextView lastPriceValue;

  @NonNull
  public final TextView makeMore;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView posAver;

  @NonNull
  public final TextView posAverValue;

  @NonNull
  public final TextView profitSl;

  @NonNull
  public final TextView profitSlValue;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in alphabetical order of field name, not layout order. A subclass must pass them
   * in exactly this order: apart from finishBtn and ivClose, every parameter is a TextView, so
   * swapping two of them still compiles but puts a view in the wrong field.
   */
  public FuturesPopupCloseOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeNum, TextView closeNumValue, AppCompatTextView finishBtn, ImageView ivClose,
      TextView lastPrice, TextView lastPriceValue, TextView makeMore, TextView marketName,
      TextView orderType, TextView posAver, TextView posAverValue, TextView profitSl,
      TextView profitSlValue, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeNum = closeNum;
    this.closeNumValue = closeNumValue;
    this.finishBtn = finishBtn;
    this.ivClose = ivClose;
    this.lastPrice = lastPrice;
    this.lastPriceValue = lastPriceValue;
    this.makeMore = makeMore;
    this.marketName = marketName;
    this.orderType = orderType;
    this.posAver = posAver;
    this.posAverValue = posAverValue;
    this.profitSl = profitSl;
    this.profitSlValue = profitSlValue;
    this.title = title;
  }

  /**
   * A non-null parent lets LayoutInflater give the root layout params from that container. With
   * attachToParent true, the root is also added to parent.
   */
  @NonNull
  public static FuturesPopupCloseOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and does not attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static FuturesPopupCloseOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although marked deprecated, this overload is where both three-argument and four-argument calls
   * end up. It forwards component unchanged to inflateInternal, together with this layout's
   * resource id.
   */
  @NonNull
  @Deprecated
  public static FuturesPopupCloseOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FuturesPopupCloseOutBinding>inflateInternal(inflater, R$layout.futures_popup_close_out, parent, attachToParent, component);
  }

  /**
   * Same as above, with the parent fixed to null and attaching turned off.
   */
  @NonNull
  @Deprecated
  public static FuturesPopupCloseOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FuturesPopupCloseOutBinding>inflateInternal(inflater, R$layout.futures_popup_close_out, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated. The view must come from this layout, because the cast
   * below assumes the binding created for R$layout.futures_popup_close_out.
   */
  public static FuturesPopupCloseOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuturesPopupCloseOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FuturesPopupCloseOutBinding)bind(component, view, R$layout.futures_popup_close_out);
  }
}
