/*
 * Holds final references to the views of the copy_page_headview layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.copy_page_headview. The bind
 * overloads pass the same layout id to the base bind and cast what it returns. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one. Each view field is assigned once, in the constructor.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;

/**
 * Subclassed by CopyPageHeadviewBindingImpl, which looks up each view by id and hands it to the
 * constructor below, so these fields are never null after construction.
 */
public abstract class CopyPageHeadviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cumulativeCommission;

  @NonNull
  public final TextView cumulativeCommissionValue;

  @NonNull
  public final TextView cumulativeTurnover;

  @NonNull
  public final TextView cumulativeTurnoverValue;

  @NonNull
  public final TextView cumulativeWithSingle;

  @NonNull
  public final TextView cumulativeWithSingleValue;

  @NonNull
  public final RelativeLayout searchRel;

  @NonNull
  public final RelativeLayout sortRel;

  @NonNull
  public final TextView sortTv;

  /**
   * Parameters follow the field order, not the slot order used in the Impl's id table. Each
   * argument must therefore line up with this signature, or a view lands in the wrong field.
   * _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  public CopyPageHeadviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cumulativeCommission, TextView cumulativeCommissionValue,
      TextView cumulativeTurnover, TextView cumulativeTurnoverValue, TextView cumulativeWithSingle,
      TextView cumulativeWithSingleValue, RelativeLayout searchRel, RelativeLayout sortRel,
      TextView sortTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cumulativeCommission = cumulativeCommission;
    this.cumulativeCommissionValue = cumulativeCommissionValue;
    this.cumulativeTurnover = cumulativeTurnover;
    this.cumulativeTurnoverValue = cumulativeTurnoverValue;
    this.cumulativeWithSingle = cumulativeWithSingle;
    this.cumulativeWithSingleValue = cumulativeWithSingleValue;
    this.searchRel = searchRel;
    this.sortRel = sortRel;
    this.sortTv = sortTv;
  }

  @NonNull
  public static CopyPageHeadviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CopyPageHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CopyPageHeadviewBinding>inflateInternal(inflater, R.layout.copy_page_headview, root, attachToRoot, component);
  }

  @NonNull
  public static CopyPageHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CopyPageHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view detached and without parent
    // layout parameters, so the caller must add it to a parent.
    return ViewDataBinding.<CopyPageHeadviewBinding>inflateInternal(inflater, R.layout.copy_page_headview, null, false, component);
  }

  public static CopyPageHeadviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CopyPageHeadviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view belongs to. The cast assumes the
    // view came from copy_page_headview.
    return (CopyPageHeadviewBinding)bind(component, view, R.layout.copy_page_headview);
  }
}
