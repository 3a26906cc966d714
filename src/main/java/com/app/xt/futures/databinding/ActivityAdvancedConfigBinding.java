/*
 * Gives typed access to the views of activity_advanced_config, including a nested binding for an
 * included app bar, and carries one bindable string, the head title. The static bind and inflate
 * overloads all reach ViewDataBinding's bind or inflateInternal with this layout id. The title is
 * read through a plain getter, but its setter is abstract so the concrete class can mark the
 * binding dirty and pass the value into the included app bar on the next rebind.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.futures.R;
import com.app.xt.uikit.btn.XTButton;
import com.app.xt.uikit.textview.XTSmartEditText;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class ActivityAdvancedConfigBinding extends ViewDataBinding {
  @NonNull
  public final XTSmartEditText etStopLossRatio;

  @NonNull
  public final XTSmartEditText etSurplusProportion;

  @NonNull
  public final TextView futures;

  /**
   * This field holds a nested binding object rather than a view; its root is the included
   * common_app_bar_futures layout.
   */
  @NonNull
  public final CommonAppBarFuturesBinding include;

  @NonNull
  public final TextView lever;

  @NonNull
  public final RecyclerView revSymbol;

  /**
   * This and sBSurplus come from a third-party IndicatorSeekBar library, so the layout must use
   * exactly that class for both ids.
   */
  @NonNull
  public final IndicatorSeekBar sBStop;

  @NonNull
  public final IndicatorSeekBar sBSurplus;

  @NonNull
  public final XTButton saveBtn;

  @NonNull
  public final TextView stopLossRatio;

  @NonNull
  public final TextView surplusProportion;

  @NonNull
  public final LinearLayout symbolLayout;

  @NonNull
  public final TextView symbolNum;

  /**
   * The field is written only by the subclass's setter; assigning it directly skips dirty marking,
   * so the view would not update.
   */
  @Bindable
  public String mHeadTitle;

  /**
   * The view arguments are stored in parameter order, and the concrete constructor must supply its
   * slots in the same order.
   */
  public ActivityAdvancedConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XTSmartEditText etStopLossRatio, XTSmartEditText etSurplusProportion,
      TextView futures, CommonAppBarFuturesBinding include, TextView lever, RecyclerView revSymbol,
      IndicatorSeekBar sBStop, IndicatorSeekBar sBSurplus, XTButton saveBtn, TextView stopLossRatio,
      TextView surplusProportion, LinearLayout symbolLayout, TextView symbolNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStopLossRatio = etStopLossRatio;
    this.etSurplusProportion = etSurplusProportion;
    this.futures = futures;
    this.include = include;
    this.lever = lever;
    this.revSymbol = revSymbol;
    this.sBStop = sBStop;
    this.sBSurplus = sBSurplus;
    this.saveBtn = saveBtn;
    this.stopLossRatio = stopLossRatio;
    this.surplusProportion = surplusProportion;
    this.symbolLayout = symbolLayout;
    this.symbolNum = symbolNum;
  }

  public static ActivityAdvancedConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvancedConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root of activity_advanced_config, because the binding class is
    // chosen by that layout id.
    return (ActivityAdvancedConfigBinding)bind(component, view, R.layout.activity_advanced_config);
  }

  @NonNull
  public static ActivityAdvancedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdvancedConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvancedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All non-deprecated overloads end up here with the default component.
    return (ActivityAdvancedConfigBinding)inflateInternal(inflater, R.layout.activity_advanced_config, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAdvancedConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent, so the caller is responsible for attaching it, for example
    // via setContentView.
    return (ActivityAdvancedConfigBinding)inflateInternal(inflater, R.layout.activity_advanced_config, null, false, component);
  }

  @Nullable
  public String getHeadTitle() {
    // The value is returned as last set, which may be null, and may not yet be reflected in the
    // views if a rebind is pending.
    return mHeadTitle;
  }

  /**
   * Implementations must record the value and request a rebind so the included app bar receives
   * it.
   */
  public abstract void setHeadTitle(@Nullable String headTitle);
}
