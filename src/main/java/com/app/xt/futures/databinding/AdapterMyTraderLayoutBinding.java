/*
 * Exposes the seven views of the adapter_my_trader_layout item as final public fields, filled once
 * by a subclass through the constructor. It also offers static factories that inflate the layout
 * or bind an existing view of it. The root view is not among the fields. Factories without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R$layout;

public abstract class AdapterMyTraderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView followEarnings;

  @NonNull
  public final TextView followEarningsValue;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView principalCopy;

  @NonNull
  public final TextView principalCopyValue;

  /**
   * Each view is stored as passed; the root is handed only to the base class as _root.
   */
  public AdapterMyTraderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextView copyBtn, TextView followEarnings,
      TextView followEarningsValue, TextView nickName, TextView principalCopy,
      TextView principalCopyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.copyBtn = copyBtn;
    this.followEarnings = followEarnings;
    this.followEarningsValue = followEarningsValue;
    this.nickName = nickName;
    this.principalCopy = principalCopy;
    this.principalCopyValue = principalCopyValue;
  }

  public static AdapterMyTraderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMyTraderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only given layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyTraderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives this layout id, so view should be the root inflated from
    // adapter_my_trader_layout.
    return (AdapterMyTraderLayoutBinding)bind(component, view, R$layout.adapter_my_trader_layout);
  }

  @Deprecated
  @NonNull
  public static AdapterMyTraderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterMyTraderLayoutBinding)inflateInternal(inflater, R$layout.adapter_my_trader_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyTraderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMyTraderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterMyTraderLayoutBinding)inflateInternal(inflater, R$layout.adapter_my_trader_layout, null, false, component);
  }
}
