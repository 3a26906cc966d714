/*
 * Binds the spot_layout_main_tips_warning layout, exposing a ConstraintLayout, a RelativeLayout
 * and two TextViews as final fields. The inflate overloads create the view tree, optionally
 * attaching it to a given parent. The bind overloads wrap a tree that already exists. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which are the only ones that pass R$layout.spot_layout_main_tips_warning
 * on to ViewDataBinding.
 */
package com.app.xt.spot.databinding;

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

import com.app.xt.spot.R$layout;

public abstract class SpotLayoutMainTipsWarningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final RelativeLayout imgTipClose;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * The super constructor runs first with the component, root and field count, and then the four
   * views are stored in parameter order clTips, imgTipClose, tvTipContent, tvTipTitle. A subclass
   * must pass them in that same order.
   */
  public SpotLayoutMainTipsWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTips, RelativeLayout imgTipClose,
      TextView tvTipContent, TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTips = clTips;
    this.imgTipClose = imgTipClose;
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static SpotLayoutMainTipsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotLayoutMainTipsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R$layout.spot_layout_main_tips_warning under root, attaches it only
    // when attachToRoot is true, and returns the binding for that tree.
    return ViewDataBinding.<SpotLayoutMainTipsWarningBinding>inflateInternal(inflater, R$layout.spot_layout_main_tips_warning, root, attachToRoot, component);
  }

  @NonNull
  public static SpotLayoutMainTipsWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotLayoutMainTipsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned tree detached, so the caller must add its root to
    // a view hierarchy.
    return ViewDataBinding.<SpotLayoutMainTipsWarningBinding>inflateInternal(inflater, R$layout.spot_layout_main_tips_warning, null, false, component);
  }

  public static SpotLayoutMainTipsWarningBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from
    // spot_layout_main_tips_warning.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotLayoutMainTipsWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for view under this layout id is of this type.
    return (SpotLayoutMainTipsWarningBinding)bind(component, view, R$layout.spot_layout_main_tips_warning);
  }
}
