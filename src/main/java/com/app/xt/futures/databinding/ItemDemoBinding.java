/*
 * Binds the demo item layout, which holds one AAChartView and declares one bindable string,
 * headTitle. Callers create the binding with inflate or bind against R$layout.item_demo. The title
 * is read from mHeadTitle through getHeadTitle. setHeadTitle is abstract, so how a new title
 * reaches the views is left to a subclass.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R$layout;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public abstract class ItemDemoBinding extends ViewDataBinding {
  @Bindable
  public String mHeadTitle;

  @NonNull
  public final AAChartView chart;

  /**
   * Stores the chart once at construction; the title is not set here and starts as null.
   */
  public ItemDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AAChartView chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  /**
   * A non-null parent supplies layout params for the root, and attachToParent decides whether the
   * root is also added to it.
   */
  @NonNull
  public static ItemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDemoBinding>inflateInternal(inflater, R$layout.item_demo, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDemoBinding>inflateInternal(inflater, R$layout.item_demo, null, false, component);
  }

  /**
   * The view must have been inflated from the demo layout for the cast in the overload below to
   * hold.
   */
  public static ItemDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDemoBinding)bind(component, view, R$layout.item_demo);
  }

  /**
   * Returns the last value held in mHeadTitle, which is null until something assigns it.
   */
  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  /**
   * A subclass decides how the title is stored and shown. Passing null is allowed.
   */
  public abstract void setHeadTitle(@Nullable String headTitle);
}
