/*
 * Declares the typed view holder for the fragment_entrust_layout screen, which holds a
 * RecyclerView inside a SmartRefreshLayout, a CheckBox, several TextViews and two plain Views. The
 * static bind and inflate overloads all end in the base class's bind or inflateInternal with this
 * layout id and cast the result to this type. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.app.xt.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.spot.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentEntrustLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView allSymbol;

  @NonNull
  public final CheckBox hideCancelCb;

  @NonNull
  public final View line2;

  /**
   * This is typed as a plain View, so callers can change only View properties, such as visibility,
   * without a cast.
   */
  @NonNull
  public final View noDataLayout;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final RecyclerView recyclerViewEntrust;

  @NonNull
  public final SmartRefreshLayout smartRefreshEntrust;

  @NonNull
  public final TextView tvBatchCancel;

  /**
   * The argument order is alphabetical by field name, and the subclass passes its cast views in
   * the same order. A view added here must go at the matching position there, or it will land in
   * the wrong field.
   */
  public FragmentEntrustLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allSymbol, CheckBox hideCancelCb, View line2, View noDataLayout, TextView otherTv,
      RecyclerView recyclerViewEntrust, SmartRefreshLayout smartRefreshEntrust,
      TextView tvBatchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSymbol = allSymbol;
    this.hideCancelCb = hideCancelCb;
    this.line2 = line2;
    this.noDataLayout = noDataLayout;
    this.otherTv = otherTv;
    this.recyclerViewEntrust = recyclerViewEntrust;
    this.smartRefreshEntrust = smartRefreshEntrust;
    this.tvBatchCancel = tvBatchCancel;
  }

  public static FragmentEntrustLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEntrustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEntrustLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here is what the base bind checks the view against before the cast.
    return (FragmentEntrustLayoutBinding)bind(component, view, R.layout.fragment_entrust_layout);
  }

  @Deprecated
  @NonNull
  public static FragmentEntrustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, the inflated view is not attached, and its root layout parameters are not
    // generated from a parent.
    return (FragmentEntrustLayoutBinding)inflateInternal(inflater, R.layout.fragment_entrust_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntrustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEntrustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the returned root must be added to a view hierarchy
    // by the caller.
    return (FragmentEntrustLayoutBinding)inflateInternal(inflater, R.layout.fragment_entrust_layout, null, false, component);
  }
}
