/*
 * Wraps the label item layout, R$layout.item_default_label, exposing its one text view as tvLabel.
 * Callers either inflate a new tree through inflate or wrap an existing one through bind. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one.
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

import com.app.xt.futures.R$layout;

public abstract class ItemDefaultLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Stores the text view once, so tvLabel keeps the same view for the life of this binding.
   */
  public ItemDefaultLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  /**
   * A non-null parent lends layout params to the root, and attachToParent decides whether the root
   * is also added to it.
   */
  @NonNull
  public static ItemDefaultLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root receives no layout params from a container.
   */
  @NonNull
  public static ItemDefaultLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefaultLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated, yet every inflate overload with a parent reaches inflateInternal here.
    return ViewDataBinding.<ItemDefaultLabelBinding>inflateInternal(inflater, R$layout.item_default_label, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemDefaultLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDefaultLabelBinding>inflateInternal(inflater, R$layout.item_default_label, null, false, component);
  }

  /**
   * The view must come from the label layout for the cast in the overload below to hold.
   */
  public static ItemDefaultLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDefaultLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDefaultLabelBinding)bind(component, view, R$layout.item_default_label);
  }
}
