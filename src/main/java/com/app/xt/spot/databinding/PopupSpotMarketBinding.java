/*
 * Declares the public, final view fields of the popup_spot_market layout and the static entry
 * points that create them, either by inflating that layout or by wrapping an already inflated
 * view. Each inflate and bind overload without a component argument looks up
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. All paths
 * therefore end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.popup_spot_market. The fields are set once, in the constructor, by the concrete
 * subclass that found the views.
 */
package com.app.xt.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.spot.R;

public abstract class PopupSpotMarketBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clearIv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final DslTabLayout tab;

  @NonNull
  public final TextView tradeName;

  @NonNull
  public final ViewPager2 vp;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observable
   * fields by it; the concrete subclass passes 0.
   */
  public PopupSpotMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clearIv, EditText etSearch, ImageView ivSearch, LinearLayout llSearch,
      DslTabLayout tab, TextView tradeName, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearIv = clearIv;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.tab = tab;
    this.tradeName = tradeName;
    this.vp = vp;
  }

  @NonNull
  public static PopupSpotMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSpotMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSpotMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the new view takes its layout params from root, and it is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<PopupSpotMarketBinding>inflateInternal(inflater, R.layout.popup_spot_market, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupSpotMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container and is not added to one.
    return ViewDataBinding.<PopupSpotMarketBinding>inflateInternal(inflater, R.layout.popup_spot_market, null, false, component);
  }

  public static PopupSpotMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSpotMarketBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSpotMarketBinding)bind(component, view, R.layout.popup_spot_market);
  }
}
