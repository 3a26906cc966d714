/*
 * Declares the binding type for the subscription record fragment layout. It holds the same six
 * view fields as the redemption record binding, filled once by the constructor. Each inflate
 * overload ends in inflateInternal with the fragment_trabe_subscription_record layout, and each
 * bind overload casts the result of the base bind for that layout. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.app.xt.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.spot.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTrabeSubscriptionRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView allSymbol;

  @NonNull
  public final View line2;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View noDataLayout;

  @NonNull
  public final RecyclerView recyclerViewEntrust;

  @NonNull
  public final SmartRefreshLayout smartRefreshEntrust;

  @NonNull
  public final TextView tvBatchCancel;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete subclass tracks.
   * The view arguments are stored in the same order as the fields.
   */
  public FragmentTrabeSubscriptionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allSymbol, View line2, View noDataLayout,
      RecyclerView recyclerViewEntrust, SmartRefreshLayout smartRefreshEntrust,
      TextView tvBatchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSymbol = allSymbol;
    this.line2 = line2;
    this.noDataLayout = noDataLayout;
    this.recyclerViewEntrust = recyclerViewEntrust;
    this.smartRefreshEntrust = smartRefreshEntrust;
    this.tvBatchCancel = tvBatchCancel;
  }

  @NonNull
  public static FragmentTrabeSubscriptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, routing through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrabeSubscriptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true it also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrabeSubscriptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrabeSubscriptionRecordBinding>inflateInternal(inflater, R.layout.fragment_trabe_subscription_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTrabeSubscriptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false, so this overload never attaches the view.
    return ViewDataBinding.<FragmentTrabeSubscriptionRecordBinding>inflateInternal(inflater, R.layout.fragment_trabe_subscription_record, null, false, component);
  }

  /**
   * Binds an existing view against the subscription record layout with the default component.
   */
  public static FragmentTrabeSubscriptionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrabeSubscriptionRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTrabeSubscriptionRecordBinding)bind(component, view, R.layout.fragment_trabe_subscription_record);
  }
}
