/*
 * Holds the header item's image view and a plain View named viewSelect as final fields, filled
 * once at construction. Instances come from inflate, which builds the tree from
 * R$layout.item_default_header, or from bind, which wraps a tree inflated from it earlier. The
 * shorter overloads add DataBindingUtil's default component and forward to the overloads that take
 * one.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R$layout;

public abstract class ItemDefaultHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final View viewSelect;

  /**
   * The image comes first and viewSelect second. Because viewSelect is typed only as View, any
   * view class in that slot fits.
   */
  public ItemDefaultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgHeader, View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.viewSelect = viewSelect;
  }

  /**
   * A non-null parent supplies layout params for the root, and attachToParent decides whether the
   * root is also added to it.
   */
  @NonNull
  public static ItemDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but both public inflate paths that take a parent end here.
   */
  @NonNull
  @Deprecated
  public static ItemDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDefaultHeaderBinding>inflateInternal(inflater, R$layout.item_default_header, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDefaultHeaderBinding>inflateInternal(inflater, R$layout.item_default_header, null, false, component);
  }

  /**
   * Expects a view inflated from the header layout; the cast below relies on that.
   */
  public static ItemDefaultHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDefaultHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDefaultHeaderBinding)bind(component, view, R$layout.item_default_header);
  }
}
