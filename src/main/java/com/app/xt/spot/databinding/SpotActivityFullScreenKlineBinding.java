/*
 * Declares the view fields of the spot_activity_full_screen_kline layout: an ImageView, a
 * KLineChartView, 16 radio buttons, 3 radio groups and 7 text views. The static inflate and bind
 * overloads resolve a data binding component, defaulting to DataBindingUtil.getDefaultComponent(),
 * and pass it with R.layout.spot_activity_full_screen_kline to ViewDataBinding, which builds the
 * concrete subclass. That subclass finds every view and hands it to this constructor, the only
 * place the final fields are set.
 */
package com.app.xt.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.kline.KLineChartView;
import com.app.xt.spot.R;

public abstract class SpotActivityFullScreenKlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFullClose;

  @NonNull
  public final KLineChartView mKViewFk;

  /**
   * The sixteen RadioButton fields that follow share one type, so only argument position in the
   * constructor decides which view each one holds.
   */
  @NonNull
  public final RadioButton rbtnFullBOLL;

  @NonNull
  public final RadioButton rbtnFullDay1;

  @NonNull
  public final RadioButton rbtnFullEMA;

  @NonNull
  public final RadioButton rbtnFullHide1;

  @NonNull
  public final RadioButton rbtnFullHide2;

  @NonNull
  public final RadioButton rbtnFullHour1;

  @NonNull
  public final RadioButton rbtnFullHour4;

  @NonNull
  public final RadioButton rbtnFullKDJ;

  @NonNull
  public final RadioButton rbtnFullMA;

  @NonNull
  public final RadioButton rbtnFullMACD;

  @NonNull
  public final RadioButton rbtnFullMin1;

  @NonNull
  public final RadioButton rbtnFullMin15;

  @NonNull
  public final RadioButton rbtnFullMonth1;

  @NonNull
  public final RadioButton rbtnFullRSI;

  @NonNull
  public final RadioButton rbtnFullWR;

  @NonNull
  public final RadioButton rbtnFullWeek1;

  @NonNull
  public final RadioGroup rgFullTime;

  @NonNull
  public final RadioGroup rgFullType1;

  @NonNull
  public final RadioGroup rgFullType2;

  /**
   * The seven TextView fields, like the buttons, are told apart only by their constructor
   * position.
   */
  @NonNull
  public final TextView tvFull24HNum;

  @NonNull
  public final TextView tvFullCoin;

  @NonNull
  public final TextView tvFullHeightNum;

  @NonNull
  public final TextView tvFullLowNum;

  @NonNull
  public final TextView tvFullPrice;

  @NonNull
  public final TextView tvFullPriceCny;

  @NonNull
  public final TextView tvFullRate;

  /**
   * Parameters follow the field order above, which is sorted by name with capitals first, so
   * rbtnFullWR precedes rbtnFullWeek1. The subclass must map each parameter to the right bindings
   * slot, because a swap between two views of the same type, such as two RadioButtons, compiles
   * and wires the wrong view.
   */
  public SpotActivityFullScreenKlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFullClose, KLineChartView mKViewFk,
      RadioButton rbtnFullBOLL, RadioButton rbtnFullDay1, RadioButton rbtnFullEMA,
      RadioButton rbtnFullHide1, RadioButton rbtnFullHide2, RadioButton rbtnFullHour1,
      RadioButton rbtnFullHour4, RadioButton rbtnFullKDJ, RadioButton rbtnFullMA,
      RadioButton rbtnFullMACD, RadioButton rbtnFullMin1, RadioButton rbtnFullMin15,
      RadioButton rbtnFullMonth1, RadioButton rbtnFullRSI, RadioButton rbtnFullWR,
      RadioButton rbtnFullWeek1, RadioGroup rgFullTime, RadioGroup rgFullType1,
      RadioGroup rgFullType2, TextView tvFull24HNum, TextView tvFullCoin, TextView tvFullHeightNum,
      TextView tvFullLowNum, TextView tvFullPrice, TextView tvFullPriceCny, TextView tvFullRate) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFullClose = ivFullClose;
    this.mKViewFk = mKViewFk;
    this.rbtnFullBOLL = rbtnFullBOLL;
    this.rbtnFullDay1 = rbtnFullDay1;
    this.rbtnFullEMA = rbtnFullEMA;
    this.rbtnFullHide1 = rbtnFullHide1;
    this.rbtnFullHide2 = rbtnFullHide2;
    this.rbtnFullHour1 = rbtnFullHour1;
    this.rbtnFullHour4 = rbtnFullHour4;
    this.rbtnFullKDJ = rbtnFullKDJ;
    this.rbtnFullMA = rbtnFullMA;
    this.rbtnFullMACD = rbtnFullMACD;
    this.rbtnFullMin1 = rbtnFullMin1;
    this.rbtnFullMin15 = rbtnFullMin15;
    this.rbtnFullMonth1 = rbtnFullMonth1;
    this.rbtnFullRSI = rbtnFullRSI;
    this.rbtnFullWR = rbtnFullWR;
    this.rbtnFullWeek1 = rbtnFullWeek1;
    this.rgFullTime = rgFullTime;
    this.rgFullType1 = rgFullType1;
    this.rgFullType2 = rgFullType2;
    this.tvFull24HNum = tvFull24HNum;
    this.tvFullCoin = tvFullCoin;
    this.tvFullHeightNum = tvFullHeightNum;
    this.tvFullLowNum = tvFullLowNum;
    this.tvFullPrice = tvFullPrice;
    this.tvFullPriceCny = tvFullPriceCny;
    this.tvFullRate = tvFullRate;
  }

  @NonNull
  public static SpotActivityFullScreenKlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in an inflate with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpotActivityFullScreenKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotActivityFullScreenKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<SpotActivityFullScreenKlineBinding>inflateInternal(inflater, R.layout.spot_activity_full_screen_kline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SpotActivityFullScreenKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpotActivityFullScreenKlineBinding>inflateInternal(inflater, R.layout.spot_activity_full_screen_kline, null, false, component);
  }

  public static SpotActivityFullScreenKlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotActivityFullScreenKlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view, which should be the root inflated from this layout, and casts the
    // binding that ViewDataBinding returns for that layout id.
    return (SpotActivityFullScreenKlineBinding)bind(component, view, R.layout.spot_activity_full_screen_kline);
  }
}
