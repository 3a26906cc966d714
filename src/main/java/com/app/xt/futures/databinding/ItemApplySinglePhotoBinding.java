/*
 * Gives typed access to the two image views of a single-photo item: imgPhoto and imgDelete.
 * Callers get an instance in one of two ways. inflate creates the tree from
 * R$layout.item_apply_single_photo, and bind wraps a tree already inflated from that layout.
 * Overloads without a component supply DataBindingUtil's default component and delegate to the
 * overloads that take one.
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

public abstract class ItemApplySinglePhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgPhoto;

  /**
   * Both parameters share the AppCompatImageView type, so swapping them would still compile. The
   * order is delete first, then photo, and a subclass must match it.
   */
  public ItemApplySinglePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDelete, AppCompatImageView imgPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgPhoto = imgPhoto;
  }

  /**
   * A non-null parent supplies layout params for the root, and attachToParent decides whether the
   * root is also added to it.
   */
  @NonNull
  public static ItemApplySinglePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemApplySinglePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplySinglePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Marked deprecated, yet every inflate call with a parent reaches inflateInternal through
    // here.
    return ViewDataBinding.<ItemApplySinglePhotoBinding>inflateInternal(inflater, R$layout.item_apply_single_photo, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemApplySinglePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplySinglePhotoBinding>inflateInternal(inflater, R$layout.item_apply_single_photo, null, false, component);
  }

  /**
   * The view passed in must have been inflated from this item layout for the cast in the overload
   * below to hold.
   */
  public static ItemApplySinglePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplySinglePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplySinglePhotoBinding)bind(component, view, R$layout.item_apply_single_photo);
  }
}
