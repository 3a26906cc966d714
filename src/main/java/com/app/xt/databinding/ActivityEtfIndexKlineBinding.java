/*
 * Declares the references for a chart screen: an app bar layout, back and two action buttons, a
 * header container, a candlestick chart view, an open-time view, a refresh container, a tab
 * layout, a ViewPager2 and two included bindings. It has no @Bindable field. The constructor
 * forwards the base arguments to ViewDataBinding and only stores each of the thirteen references,
 * so a subclass chooses which inflated slot fills which field.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.kline.KLineChartView;
import com.app.xt.weight.pagecontrol.EtfOpenTimeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityEtfIndexKlineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Included header layout held as its own ViewDataBinding; the subclass registers it as a
   * contained binding and forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final IndexKlineHeadLayoutBinding indexHeadLayout;

  @NonNull
  public final KLineChartView klineChartView;

  /**
   * Second included binding, tracked by the subclass as local field 0 ahead of the header at field
   * 1.
   */
  @NonNull
  public final LayoutMainTipsWarningBinding tipsWarningLayout;

  @NonNull
  public final EtfOpenTimeView openTimeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the thirteen references after the three base arguments and stores them in the same order
   * they arrive.
   */
  public ActivityEtfIndexKlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView backButton, Button firstButton,
      Button secondButton, RelativeLayout headerLayout, IndexKlineHeadLayoutBinding indexHeadLayout,
      KLineChartView klineChartView, LayoutMainTipsWarningBinding tipsWarningLayout,
      EtfOpenTimeView openTimeView, ImageView imageView, SmartRefreshLayout refreshLayout,
      DslTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.headerLayout = headerLayout;
    this.indexHeadLayout = indexHeadLayout;
    this.klineChartView = klineChartView;
    this.tipsWarningLayout = tipsWarningLayout;
    this.openTimeView = openTimeView;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
