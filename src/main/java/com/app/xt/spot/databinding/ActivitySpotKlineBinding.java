/*
 * Holds typed references to every id-bearing view in the activity_spot_kline layout: the header
 * controls, the refresh and app bar containers, the chart, the deal tabs and pager, the buy and
 * sell buttons, the links to other markets and the open time view. The class declares no bindable
 * variables, so it only groups view lookups; the constructor takes each view already resolved and
 * stores it in a final field. Instances come from the static inflate overloads or from bind on an
 * existing root, and all of them resolve to the same layout resource.
 */
package com.app.xt.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.kline.KLineChartView;
import com.app.xt.spot.R;
import com.app.xt.uikit.opentime.OpenTimeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySpotKlineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarKline;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btnKlineBuy;

  @NonNull
  public final Button btnKlineSell;

  @NonNull
  public final TextView coinTitle;

  @NonNull
  public final RelativeLayout collToolBarKline;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final ImageView fullIv;

  /**
   * Typed only as View, so callers that need a specific layout class must cast it.
   */
  @NonNull
  public final View headLayout;

  @NonNull
  public final ImageView imgGoOtherContract;

  @NonNull
  public final ImageView imgGoOtherMarket;

  /**
   * The chart view from the kline package; this binding only exposes it and sets nothing on it.
   */
  @NonNull
  public final KLineChartView klineView;

  @NonNull
  public final TextView leverageTokensTv;

  @NonNull
  public final LinearLayout llGoOther;

  @NonNull
  public final LinearLayout llGoOtherContract;

  @NonNull
  public final LinearLayout llGoOtherMarket;

  @NonNull
  public final OpenTimeView openTimeView;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final SmartRefreshLayout smartRefreshKline;

  @NonNull
  public final DslTabLayout tabDeal;

  @NonNull
  public final TextView transactionTv;

  @NonNull
  public final TextView tvGoOtherContract;

  @NonNull
  public final TextView tvGoOtherMarket;

  @NonNull
  public final ViewPager2 vpKlinePager;

  @NonNull
  public final TextView warehouseRecordTv;

  /**
   * Parameters follow the alphabetical field order, not the order of views in the layout. The
   * subclass picks each argument from its own array index, so reordering here needs matching
   * changes there.
   */
  public ActivitySpotKlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarKline, ImageView backIv, Button btnKlineBuy, Button btnKlineSell,
      TextView coinTitle, RelativeLayout collToolBarKline, ImageView collectIv, ImageView fullIv,
      View headLayout, ImageView imgGoOtherContract, ImageView imgGoOtherMarket,
      KLineChartView klineView, TextView leverageTokensTv, LinearLayout llGoOther,
      LinearLayout llGoOtherContract, LinearLayout llGoOtherMarket, OpenTimeView openTimeView,
      ImageView shareIv, SmartRefreshLayout smartRefreshKline, DslTabLayout tabDeal,
      TextView transactionTv, TextView tvGoOtherContract, TextView tvGoOtherMarket,
      ViewPager2 vpKlinePager, TextView warehouseRecordTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarKline = appBarKline;
    this.backIv = backIv;
    this.btnKlineBuy = btnKlineBuy;
    this.btnKlineSell = btnKlineSell;
    this.coinTitle = coinTitle;
    this.collToolBarKline = collToolBarKline;
    this.collectIv = collectIv;
    this.fullIv = fullIv;
    this.headLayout = headLayout;
    this.imgGoOtherContract = imgGoOtherContract;
    this.imgGoOtherMarket = imgGoOtherMarket;
    this.klineView = klineView;
    this.leverageTokensTv = leverageTokensTv;
    this.llGoOther = llGoOther;
    this.llGoOtherContract = llGoOtherContract;
    this.llGoOtherMarket = llGoOtherMarket;
    this.openTimeView = openTimeView;
    this.shareIv = shareIv;
    this.smartRefreshKline = smartRefreshKline;
    this.tabDeal = tabDeal;
    this.transactionTv = transactionTv;
    this.tvGoOtherContract = tvGoOtherContract;
    this.tvGoOtherMarket = tvGoOtherMarket;
    this.vpKlinePager = vpKlinePager;
    this.warehouseRecordTv = warehouseRecordTv;
  }

  @NonNull
  public static ActivitySpotKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overloads that take an explicit component are marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpotKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpotKlineBinding>inflateInternal(inflater, R.layout.activity_spot_kline, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpotKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpotKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters of the root in the layout resource are not
    // applied until the caller adds the view to a container.
    return ViewDataBinding.<ActivitySpotKlineBinding>inflateInternal(inflater, R.layout.activity_spot_kline, null, false, component);
  }

  public static ActivitySpotKlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpotKlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_spot_kline and casts the result to this
    // type.
    return (ActivitySpotKlineBinding)bind(component, view, R.layout.activity_spot_kline);
  }
}
