/*
 * Gives a fragment typed access to the views of the frg_single_performance layout, among them text
 * label and value pairs, three AAChartView charts, a HollowPieChart, a RecyclerView and a
 * RelativeLayout named emptyLayout. Callers get an instance through the static inflate or bind
 * factories, which hand the layout id to ViewDataBinding. The data binding library then builds the
 * concrete subclass, which finds every view and passes it to the constructor here. The fields are
 * final and filled once, so after a factory returns each reference stays fixed for the life of the
 * binding and no later findViewById lookups are needed.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.futures.R;
import com.app.xt.uikit.view.HollowPieChart;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

/**
 * Abstract so that only the generated implementation, which knows where each view sits in the
 * inflated tree, can construct it. Code that shows data reads and writes the public view fields
 * directly, because this class holds no binding variables.
 */
@SuppressWarnings("unchecked")
public abstract class FrgSinglePerformanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgLoss;

  @NonNull
  public final TextView avgLossValue;

  @NonNull
  public final TextView avgProfit;

  @NonNull
  public final TextView avgProfitValue;

  /**
   * Custom pie chart view from the app's uikit module. It is the only field whose type is not from
   * the platform, AndroidX or the AAChartView library, so a change to that widget's type in the
   * layout must be matched here and in the implementation's cast.
   */
  @NonNull
  public final HollowPieChart chart;

  /**
   * The three AAChartView fields share one type, so the constructor tells them apart only by
   * argument position. Swapping chartInCome, chartInComeMoney and chartTradeNum in a call would
   * still compile, but each field would then hold the wrong chart view.
   */
  @NonNull
  public final AAChartView chartInCome;

  @NonNull
  public final AAChartView chartInComeMoney;

  @NonNull
  public final AAChartView chartTradeNum;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView followIncome;

  @NonNull
  public final TextView followIncomeValue;

  @NonNull
  public final View greenDotted;

  /**
   * Bound from the layout id icon_empty. It is the only id here whose spelling differs from its
   * field name, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final ImageView iconEmpty;

  @NonNull
  public final TextView inComeChange;

  @NonNull
  public final TextView inComeMoneyChange;

  @NonNull
  public final TextView incomeMoneyTitle;

  @NonNull
  public final ImageView incomeMoneyTitleIcon;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final TextView legend1;

  @NonNull
  public final TextView legend2;

  @NonNull
  public final TextView legendMoney1;

  @NonNull
  public final TextView legendMoney2;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView lossNum;

  @NonNull
  public final TextView lossNumValue;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView pastValue;

  @NonNull
  public final TextView posTime;

  @NonNull
  public final TextView posTimeValue;

  @NonNull
  public final TextView profitLoss;

  @NonNull
  public final TextView profitLossValue;

  @NonNull
  public final TextView profitNum;

  @NonNull
  public final TextView profitNumValue;

  @NonNull
  public final TextView recentTradeTime;

  @NonNull
  public final TextView recentTradeTimeValue;

  @NonNull
  public final View redDotted;

  @NonNull
  public final RecyclerView rev;

  @NonNull
  public final LinearLayout revTitle;

  @NonNull
  public final TextView revenueValue;

  @NonNull
  public final TextView scale;

  @NonNull
  public final TextView scaleValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalRevenueTv;

  @NonNull
  public final TextView tradeDataDaysTv;

  @NonNull
  public final TextView tradeDays;

  @NonNull
  public final TextView tradeDaysValue;

  @NonNull
  public final TextView tradeFre;

  @NonNull
  public final TextView tradeFreValue;

  @NonNull
  public final TextView tradeNum;

  @NonNull
  public final TextView tradeNumTitle;

  @NonNull
  public final TextView tradeNumTitleChange;

  @NonNull
  public final ImageView tradeNumTitleIcon;

  @NonNull
  public final TextView tradeNumValue;

  @NonNull
  public final TextView tradeTitle;

  @NonNull
  public final ImageView tradeTitleIcon;

  @NonNull
  public final TextView tradingPreference;

  @NonNull
  public final TextView tradingPreferenceChange;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView winTv;

  @NonNull
  public final TextView winValue;

  @NonNull
  public final TextView yieldTv;

  @NonNull
  public final TextView yieldValue;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout, and each one is stored unchanged. The implementation must pass every view in exactly
   * this order. Many neighbouring parameters are all TextView, so a misplaced argument would still
   * compile.
   */
  public FrgSinglePerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView avgLoss, TextView avgLossValue, TextView avgProfit,
      TextView avgProfitValue, HollowPieChart chart, AAChartView chartInCome,
      AAChartView chartInComeMoney, AAChartView chartTradeNum, RelativeLayout emptyLayout,
      TextView followIncome, TextView followIncomeValue, View greenDotted, ImageView iconEmpty,
      TextView inComeChange, TextView inComeMoneyChange, TextView incomeMoneyTitle,
      ImageView incomeMoneyTitleIcon, TextView incomeTitle, ConstraintLayout layout1,
      ConstraintLayout layout2, ConstraintLayout layout3, TextView legend1, TextView legend2,
      TextView legendMoney1, TextView legendMoney2, View line, View line1, View line2,
      TextView lossNum, TextView lossNumValue, TextView moreTv, TextView pastValue,
      TextView posTime, TextView posTimeValue, TextView profitLoss, TextView profitLossValue,
      TextView profitNum, TextView profitNumValue, TextView recentTradeTime,
      TextView recentTradeTimeValue, View redDotted, RecyclerView rev, LinearLayout revTitle,
      TextView revenueValue, TextView scale, TextView scaleValue, TextView title,
      TextView totalRevenueTv, TextView tradeDataDaysTv, TextView tradeDays, TextView tradeDaysValue,
      TextView tradeFre, TextView tradeFreValue, TextView tradeNum, TextView tradeNumTitle,
      TextView tradeNumTitleChange, ImageView tradeNumTitleIcon, TextView tradeNumValue,
      TextView tradeTitle, ImageView tradeTitleIcon, TextView tradingPreference,
      TextView tradingPreferenceChange, TextView unitTv, TextView winTv, TextView winValue,
      TextView yieldTv, TextView yieldValue) {
    // Java requires this call to come first. The base class records the component, the root view
    // and the number of observable local fields, which the implementation passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avgLoss = avgLoss;
    this.avgLossValue = avgLossValue;
    this.avgProfit = avgProfit;
    this.avgProfitValue = avgProfitValue;
    this.chart = chart;
    this.chartInCome = chartInCome;
    this.chartInComeMoney = chartInComeMoney;
    this.chartTradeNum = chartTradeNum;
    this.emptyLayout = emptyLayout;
    this.followIncome = followIncome;
    this.followIncomeValue = followIncomeValue;
    this.greenDotted = greenDotted;
    this.iconEmpty = iconEmpty;
    this.inComeChange = inComeChange;
    this.inComeMoneyChange = inComeMoneyChange;
    this.incomeMoneyTitle = incomeMoneyTitle;
    this.incomeMoneyTitleIcon = incomeMoneyTitleIcon;
    this.incomeTitle = incomeTitle;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.legend1 = legend1;
    this.legend2 = legend2;
    this.legendMoney1 = legendMoney1;
    this.legendMoney2 = legendMoney2;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.lossNum = lossNum;
    this.lossNumValue = lossNumValue;
    this.moreTv = moreTv;
    this.pastValue = pastValue;
    this.posTime = posTime;
    this.posTimeValue = posTimeValue;
    this.profitLoss = profitLoss;
    this.profitLossValue = profitLossValue;
    this.profitNum = profitNum;
    this.profitNumValue = profitNumValue;
    this.recentTradeTime = recentTradeTime;
    this.recentTradeTimeValue = recentTradeTimeValue;
    this.redDotted = redDotted;
    this.rev = rev;
    this.revTitle = revTitle;
    this.revenueValue = revenueValue;
    this.scale = scale;
    this.scaleValue = scaleValue;
    this.title = title;
    this.totalRevenueTv = totalRevenueTv;
    this.tradeDataDaysTv = tradeDataDaysTv;
    this.tradeDays = tradeDays;
    this.tradeDaysValue = tradeDaysValue;
    this.tradeFre = tradeFre;
    this.tradeFreValue = tradeFreValue;
    this.tradeNum = tradeNum;
    this.tradeNumTitle = tradeNumTitle;
    this.tradeNumTitleChange = tradeNumTitleChange;
    this.tradeNumTitleIcon = tradeNumTitleIcon;
    this.tradeNumValue = tradeNumValue;
    this.tradeTitle = tradeTitle;
    this.tradeTitleIcon = tradeTitleIcon;
    this.tradingPreference = tradingPreference;
    this.tradingPreferenceChange = tradingPreferenceChange;
    this.unitTv = unitTv;
    this.winTv = winTv;
    this.winValue = winValue;
    this.yieldTv = yieldTv;
    this.yieldValue = yieldValue;
  }

  /**
   * Inflates a fresh, unattached copy of the layout with DataBindingUtil's default
   * DataBindingComponent.
   */
  @NonNull
  public static FrgSinglePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgSinglePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the layout root gets no LayoutParams from a
    // parent. The caller must add the returned getRoot() to a container itself.
    return ViewDataBinding.<FrgSinglePerformanceBinding>inflateInternal(inflater, R.layout.frg_single_performance, null, false, component);
  }

  @NonNull
  public static FrgSinglePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, the inflater builds layout params for that parent. When attachToRoot
    // is also true, the new tree is added to root at once. With attachToRoot false, the caller
    // attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgSinglePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id through DataBindingUtil. The library chooses the
    // generated implementation for that id, so the returned object is the concrete subclass even
    // though the declared type is this abstract one.
    return ViewDataBinding.<FrgSinglePerformanceBinding>inflateInternal(inflater, R.layout.frg_single_performance, root, attachToRoot, component);
  }

  public static FrgSinglePerformanceBinding bind(@NonNull View view) {
    // Wraps a view tree that has already been inflated. The view should be the root of
    // frg_single_performance, since the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgSinglePerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a plain ViewDataBinding, so the result is cast here. Unlike the
    // inflate overloads, this method and its overload carry no @NonNull annotation.
    return (FrgSinglePerformanceBinding)bind(component, view, R.layout.frg_single_performance);
  }
}
