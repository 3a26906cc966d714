/*
 * Holds four TextViews from the spot_item_trans_kline layout as final fields and supplies static
 * factories for the binding. The inflate variants inflate the layout, optionally under a parent.
 * The bind variants wrap a tree that is already inflated. Each variant that lacks a component
 * argument calls the deprecated variant with DataBindingUtil.getDefaultComponent(), and only those
 * deprecated variants reach the ViewDataBinding helpers.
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

public abstract class SpotItemTransKlineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemBuyPrice;

  @NonNull
  public final TextView tvItemCnyPrice;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvItemTime;

  /**
   * Takes the views in the order tvItemBuyPrice, tvItemCnyPrice, tvItemNum, tvItemTime, which
   * matches the field declarations.
   */
  public SpotItemTransKlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemBuyPrice, TextView tvItemCnyPrice, TextView tvItemNum, TextView tvItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemBuyPrice = tvItemBuyPrice;
    this.tvItemCnyPrice = tvItemCnyPrice;
    this.tvItemNum = tvItemNum;
    this.tvItemTime = tvItemTime;
  }

  @NonNull
  public static SpotItemTransKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotItemTransKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R$layout.spot_item_trans_kline, attaches the tree to root only when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<SpotItemTransKlineBinding>inflateInternal(inflater, R$layout.spot_item_trans_kline, root, attachToRoot, component);
  }

  @NonNull
  public static SpotItemTransKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotItemTransKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is returned unattached and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<SpotItemTransKlineBinding>inflateInternal(inflater, R$layout.spot_item_trans_kline, null, false, component);
  }

  public static SpotItemTransKlineBinding bind(@NonNull View view) {
    // view must be the root of a spot_item_trans_kline tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotItemTransKlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for this layout id.
    return (SpotItemTransKlineBinding)bind(component, view, R$layout.spot_item_trans_kline);
  }
}
