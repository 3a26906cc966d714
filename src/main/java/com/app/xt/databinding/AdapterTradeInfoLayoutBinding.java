/*
 * Holds five views of a row layout: an icon, a ConstraintLayout container, a BackPercentView and
 * two TextViews. It declares no bindable variables, so its Impl only tracks whether a binding pass
 * is still pending.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.xt.weight.pagecontrol.BackPercentView;

public abstract class AdapterTradeInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BackPercentView percentView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * The Impl supplies these views from mapped slots, in this parameter order rather than slot
   * order.
   */
  public AdapterTradeInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ConstraintLayout container, BackPercentView percentView,
      TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.percentView = percentView;
    this.titleView = titleView;
    this.valueView = valueView;
  }
}
