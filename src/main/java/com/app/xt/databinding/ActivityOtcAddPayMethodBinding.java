/*
 * Base type for the add-payment-method screen's binding. It holds final references to the app bar
 * binding, the list and two text views, all set once in the constructor, plus the bindable
 * mHeadTitle.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOtcAddPayMethodBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding commonAppBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final TextView titleView;

  /**
   * Not final: the subclass setter replaces it and then requests a rebind, which carries it to the
   * app bar.
   */
  @Bindable
  public String mHeadTitle;

  public ActivityOtcAddPayMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppBarBinding commonAppBar, RecyclerView recyclerView,
      TextView submitView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAppBar = commonAppBar;
    this.recyclerView = recyclerView;
    this.submitView = submitView;
    this.titleView = titleView;
  }
}
