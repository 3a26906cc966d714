/*
 * Holds typed references to the twelve views of the act_single_head_layout layout and provides
 * static entry points that either inflate that layout or attach to an already inflated view. Every
 * bind and inflate overload funnels into ViewDataBinding's bind or inflateInternal with the same
 * layout id, and the library builds the concrete subclass that fills the final fields. The layout
 * declares no bindable variables, so callers use the fields only to reach views directly.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.futures.R;

public abstract class ActSingleHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView checkInTv;

  @NonNull
  public final TextView currentF;

  @NonNull
  public final TextView currentFValue;

  @NonNull
  public final TextView currentTValue;

  @NonNull
  public final ImageView leverIcon;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView rcLabel;

  @NonNull
  public final TextView totalEquity;

  /**
   * This is the only field typed as AppCompatTextView, so the view with this id in the layout must
   * be that class or a subclass, or the cast in the concrete constructor fails.
   */
  @NonNull
  public final AppCompatTextView totalEquityValue;

  @NonNull
  public final TextView totalFollowNum;

  @NonNull
  public final TextView totalFollowNumValue;

  /**
   * The field count goes straight to ViewDataBinding, which sizes its observer slots from it; the
   * view arguments are stored as given, in parameter order.
   */
  public ActSingleHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView checkInTv, TextView currentF, TextView currentFValue,
      TextView currentTValue, ImageView leverIcon, TextView nickName, RecyclerView rcLabel,
      TextView totalEquity, AppCompatTextView totalEquityValue, TextView totalFollowNum,
      TextView totalFollowNumValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.checkInTv = checkInTv;
    this.currentF = currentF;
    this.currentFValue = currentFValue;
    this.currentTValue = currentTValue;
    this.leverIcon = leverIcon;
    this.nickName = nickName;
    this.rcLabel = rcLabel;
    this.totalEquity = totalEquity;
    this.totalEquityValue = totalEquityValue;
    this.totalFollowNum = totalFollowNum;
    this.totalFollowNumValue = totalFollowNumValue;
  }

  public static ActSingleHeadLayoutBinding bind(@NonNull View view) {
    // Uses the process-wide default DataBindingComponent, which is what the deprecated overload
    // would receive if called by hand.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSingleHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of act_single_head_layout; ViewDataBinding's
    // bind builds the binding class that is registered for that layout id.
    return (ActSingleHeadLayoutBinding)bind(component, view, R.layout.act_single_head_layout);
  }

  @NonNull
  public static ActSingleHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched here so the deprecated four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSingleHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSingleHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActSingleHeadLayoutBinding)inflateInternal(inflater, R.layout.act_single_head_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActSingleHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no layout params from
    // a parent and the caller must add it to a hierarchy.
    return (ActSingleHeadLayoutBinding)inflateInternal(inflater, R.layout.act_single_head_layout, null, false, component);
  }
}
