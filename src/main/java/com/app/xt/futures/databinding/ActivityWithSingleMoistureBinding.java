/*
 * Holds final references to the views of the activity_with_single_moisture layout, a nested
 * binding for an included layout, and two bindable String values. The setters for headTitle and
 * rightTitle are abstract, so a concrete subclass decides how a value is stored and passed to the
 * views; the getters here only read mHeadTitle and mRightTitle. Every inflate overload reaches
 * inflateInternal with R.layout.activity_with_single_moisture, and every bind overload reaches
 * ViewDataBinding.bind with that id, using the default component when none is given.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.futures.R;

public abstract class ActivityWithSingleMoistureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTotal;

  /**
   * Typed as a binding rather than a View, so the included layout's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final CommonAppBarFuturesBinding include;

  @NonNull
  public final LinearLayout llProportion;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final ConstraintLayout llYesterday;

  @NonNull
  public final DslTabLayout tabTitle;

  @NonNull
  public final TextView tvExpectedDivided;

  @NonNull
  public final TextView tvHistoryDivided;

  @NonNull
  public final AppCompatTextView tvProportionAmount;

  @NonNull
  public final AppCompatTextView tvProportionTitle;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalTitle;

  @NonNull
  public final AppCompatTextView tvYesterdayAmount;

  @NonNull
  public final AppCompatTextView tvYesterdayTitle;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final ViewPager2 vpPager;

  /**
   * Backing value for headTitle; it stays null until a setter stores a value, so getHeadTitle can
   * return null.
   */
  @Bindable
  public String mHeadTitle;

  /**
   * Backing value for rightTitle, with the same null-until-set rule as mHeadTitle.
   */
  @Bindable
  public String mRightTitle;

  /**
   * The parameters follow the alphabetical field order. A subclass must pass each view and the
   * included binding in exactly these positions, or fields of the same type end up pointing at the
   * wrong widgets.
   */
  public ActivityWithSingleMoistureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTotal, CommonAppBarFuturesBinding include,
      LinearLayout llProportion, LinearLayout llTotal, ConstraintLayout llYesterday,
      DslTabLayout tabTitle, TextView tvExpectedDivided, TextView tvHistoryDivided,
      AppCompatTextView tvProportionAmount, AppCompatTextView tvProportionTitle,
      AppCompatTextView tvTotalAmount, AppCompatTextView tvTotalTitle,
      AppCompatTextView tvYesterdayAmount, AppCompatTextView tvYesterdayTitle, View viewOne,
      View viewTwo, ViewPager2 vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTotal = clTotal;
    this.include = include;
    this.llProportion = llProportion;
    this.llTotal = llTotal;
    this.llYesterday = llYesterday;
    this.tabTitle = tabTitle;
    this.tvExpectedDivided = tvExpectedDivided;
    this.tvHistoryDivided = tvHistoryDivided;
    this.tvProportionAmount = tvProportionAmount;
    this.tvProportionTitle = tvProportionTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTitle = tvTotalTitle;
    this.tvYesterdayAmount = tvYesterdayAmount;
    this.tvYesterdayTitle = tvYesterdayTitle;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.vpPager = vpPager;
  }

  /**
   * Abstract, so the effect of a new value on the views depends on the subclass; null is accepted.
   */
  public abstract void setHeadTitle(@Nullable String headTitle);

  @Nullable
  public String getHeadTitle() {
    // Reads the stored field only and triggers no rebind.
    return mHeadTitle;
  }

  /**
   * Abstract, like setHeadTitle; null is accepted.
   */
  public abstract void setRightTitle(@Nullable String rightTitle);

  @Nullable
  public String getRightTitle() {
    return mRightTitle;
  }

  @NonNull
  public static ActivityWithSingleMoistureBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with no parent and attachToRoot false, so the root has no parent
    // layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithSingleMoistureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithSingleMoistureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_with_single_moisture through DataBindingUtil and casts the result
    // to this type.
    return ViewDataBinding.<ActivityWithSingleMoistureBinding>inflateInternal(inflater, R.layout.activity_with_single_moisture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWithSingleMoistureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithSingleMoistureBinding>inflateInternal(inflater, R.layout.activity_with_single_moisture, null, false, component);
  }

  public static ActivityWithSingleMoistureBinding bind(@NonNull View view) {
    // The view must already be the root of this layout; this wraps it instead of inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithSingleMoistureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ActivityWithSingleMoistureBinding)bind(component, view, R.layout.activity_with_single_moisture);
  }
}
