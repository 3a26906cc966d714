/*
 * Declares the typed view holder for the common_trade_detail_head layout, with one public final
 * field per view that has an id, plus static bind and inflate entry points. Each entry point ends
 * in the base class's bind or inflateInternal, called with this layout's resource id, and casts
 * the result to this type. The overloads without a component argument supply DataBindingUtil's
 * default component. The fields are set once in the constructor and are never reassigned.
 */
package com.app.xt.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.spot.R;

public abstract class CommonTradeDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgPriceTv;

  @NonNull
  public final TextView dealNum;

  @NonNull
  public final TextView detailTitleTv;

  @NonNull
  public final TextView doOrderTime;

  @NonNull
  public final TextView entrustNum;

  @NonNull
  public final TextView entrustNumTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final ImageView symbolIv;

  @NonNull
  public final TextView symbolTv;

  @NonNull
  public final TextView timeShowTv;

  @NonNull
  public final TextView tradeBaseTv;

  @NonNull
  public final TextView tradeQuoteTv;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView updateOrderTime;

  /**
   * The parameters follow the alphabetical order of the field names, and the implementing subclass
   * passes its cast views in that same order. Most of them are TextViews, so a view inserted at
   * the wrong position would still compile but would put the wrong view in a field. Any new view
   * must be added at the matching position in both places.
   */
  public CommonTradeDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avgPriceTv, TextView dealNum, TextView detailTitleTv, TextView doOrderTime,
      TextView entrustNum, TextView entrustNumTv, TextView feeTv, LinearLayout firstLayout,
      View line1, View line2, View line3, TextView orderNo, TextView orderNoTv, TextView priceTv,
      LinearLayout secondLayout, TextView stateTv, ImageView symbolIv, TextView symbolTv,
      TextView timeShowTv, TextView tradeBaseTv, TextView tradeQuoteTv, TextView type,
      TextView typeTv, TextView updateOrderTime) {
    // _localFieldCount is the number of observable fields the base class must track, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avgPriceTv = avgPriceTv;
    this.dealNum = dealNum;
    this.detailTitleTv = detailTitleTv;
    this.doOrderTime = doOrderTime;
    this.entrustNum = entrustNum;
    this.entrustNumTv = entrustNumTv;
    this.feeTv = feeTv;
    this.firstLayout = firstLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.orderNo = orderNo;
    this.orderNoTv = orderNoTv;
    this.priceTv = priceTv;
    this.secondLayout = secondLayout;
    this.stateTv = stateTv;
    this.symbolIv = symbolIv;
    this.symbolTv = symbolTv;
    this.timeShowTv = timeShowTv;
    this.tradeBaseTv = tradeBaseTv;
    this.tradeQuoteTv = tradeQuoteTv;
    this.type = type;
    this.typeTv = typeTv;
    this.updateOrderTime = updateOrderTime;
  }

  /**
   * This wraps a view that is already inflated from this layout, using the default binding
   * component.
   */
  public static CommonTradeDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonTradeDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTradeDetailHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resource id ties the lookup to this layout, which is what makes the cast to this type
    // hold.
    return (CommonTradeDetailHeadBinding)bind(component, view, R.layout.common_trade_detail_head);
  }

  @Deprecated
  @NonNull
  public static CommonTradeDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, the inflated view is not attached, and its root layout parameters are not
    // generated from a parent.
    return (CommonTradeDetailHeadBinding)inflateInternal(inflater, R.layout.common_trade_detail_head, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTradeDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTradeDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the returned root is detached and the caller must
    // add it to a view hierarchy.
    return (CommonTradeDetailHeadBinding)inflateInternal(inflater, R.layout.common_trade_detail_head, null, false, component);
  }
}
