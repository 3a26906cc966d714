/*
 * Exposes the views of the documentary_plaza_center layout as final fields. These are five
 * TextViews, two RelativeLayouts, two ConstraintLayouts and a plain View named line. Inflation
 * goes through ViewDataBinding.inflateInternal with R.layout.documentary_plaza_center, while bind
 * casts the base bind result for a view already inflated from that layout. Factories without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept
 * one. The constructor assigns each field exactly once.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;

/**
 * Extended by DocumentaryPlazaCenterBindingImpl, which resolves each view and passes it in through
 * the constructor.
 */
public abstract class DocumentaryPlazaCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyIncomeTv;

  @NonNull
  public final TextView copyTitle;

  /**
   * Typed as a plain View because the constructor is handed only a View for this element.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView myCopyOrder;

  @NonNull
  public final RelativeLayout mySingleLayout;

  @NonNull
  public final TextView recruitContent;

  @NonNull
  public final ConstraintLayout recruitLayout;

  @NonNull
  public final TextView recruitTv;

  @NonNull
  public final ConstraintLayout singleBtnLayout;

  @NonNull
  public final RelativeLayout startSingleLayout;

  /**
   * The parameter order fixes where each view ends up. The Impl passes copyIncomeTv from slot 2
   * before copyTitle from slot 1, so the order is not by slot. _localFieldCount is 0 from the
   * Impl.
   */
  public DocumentaryPlazaCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView copyIncomeTv, TextView copyTitle, View line,
      TextView myCopyOrder, RelativeLayout mySingleLayout, TextView recruitContent,
      ConstraintLayout recruitLayout, TextView recruitTv, ConstraintLayout singleBtnLayout,
      RelativeLayout startSingleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyIncomeTv = copyIncomeTv;
    this.copyTitle = copyTitle;
    this.line = line;
    this.myCopyOrder = myCopyOrder;
    this.mySingleLayout = mySingleLayout;
    this.recruitContent = recruitContent;
    this.recruitLayout = recruitLayout;
    this.recruitTv = recruitTv;
    this.singleBtnLayout = singleBtnLayout;
    this.startSingleLayout = startSingleLayout;
  }

  @NonNull
  public static DocumentaryPlazaCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentaryPlazaCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentaryPlazaCenterBinding>inflateInternal(inflater, R.layout.documentary_plaza_center, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentaryPlazaCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentaryPlazaCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and no parent layout parameters, so the caller must attach it.
    return ViewDataBinding.<DocumentaryPlazaCenterBinding>inflateInternal(inflater, R.layout.documentary_plaza_center, null, false, component);
  }

  public static DocumentaryPlazaCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentaryPlazaCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind match the view to this layout. The cast assumes a
    // documentary_plaza_center view.
    return (DocumentaryPlazaCenterBinding)bind(component, view, R.layout.documentary_plaza_center);
  }
}
