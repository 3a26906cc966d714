/*
 * Typed view holder for the futures_popup_center_scroll layout: four AppCompatTextView references,
 * for a title, a content text, and cancel and finish views, set once by the generated subclass.
 * Callers get it through inflate or bind, which route the layout id through ViewDataBinding and
 * DataBindingUtil, optionally with a DataBindingComponent.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;

@SuppressWarnings("unchecked")
public abstract class FuturesPopupCenterScrollBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView finishBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Parameters run alphabetically (cancelBtn, contentTv, finishBtn, titleTv), not in layout order.
   * All four share one type, so swapping two still compiles but attaches text or listeners to the
   * wrong view.
   */
  public FuturesPopupCenterScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelBtn, AppCompatTextView contentTv,
      AppCompatTextView finishBtn, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.contentTv = contentTv;
    this.finishBtn = finishBtn;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FuturesPopupCenterScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FuturesPopupCenterScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root gets no parent layout params. The
    // caller must add getRoot() to its container.
    return ViewDataBinding.<FuturesPopupCenterScrollBinding>inflateInternal(inflater, R.layout.futures_popup_center_scroll, null, false, component);
  }

  @NonNull
  public static FuturesPopupCenterScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FuturesPopupCenterScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FuturesPopupCenterScrollBinding>inflateInternal(inflater, R.layout.futures_popup_center_scroll, root, attachToRoot, component);
  }

  public static FuturesPopupCenterScrollBinding bind(@NonNull View view) {
    // The view should be the root inflated from futures_popup_center_scroll, since the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuturesPopupCenterScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FuturesPopupCenterScrollBinding)bind(component, view, R.layout.futures_popup_center_scroll);
  }
}
