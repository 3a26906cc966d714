/*
 * Exposes the two identified views of the popup_classification layout, a RecyclerView and a cancel
 * text view, plus static factories that inflate or bind that layout. Each overload lacking a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards. Every path
 * therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.wallets.R$layout;

public abstract class PopupClassificationBinding extends ViewDataBinding {
  /**
   * Set only through the constructor. The binding attaches no adapter, so calling code must supply
   * one.
   */
  @NonNull
  public final RecyclerView rvClassification;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * The argument order must match the casts in the implementation, which passes slot 1 then slot
   * 2.
   */
  public PopupClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvClassification, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClassification = rvClassification;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static PopupClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for views inflated from popup_classification.
    return (PopupClassificationBinding)bind(component, view, R$layout.popup_classification);
  }

  @Deprecated
  @NonNull
  public static PopupClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent, which must then be non-null.
    return ViewDataBinding.<PopupClassificationBinding>inflateInternal(inflater, R$layout.popup_classification, parent, attachToParent, component);
  }

  public static PopupClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the root itself.
    return ViewDataBinding.<PopupClassificationBinding>inflateInternal(inflater, R$layout.popup_classification, null, false, component);
  }
}
