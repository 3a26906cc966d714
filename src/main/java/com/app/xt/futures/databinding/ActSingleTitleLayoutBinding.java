/*
 * Exposes the back, setting and share icons, the title text and the surrounding ConstraintLayout
 * of the act_single_title_layout layout as typed fields. The static bind and inflate overloads all
 * resolve to ViewDataBinding's bind or inflateInternal with this layout id. The layout has no
 * variables, so callers set content and click handling on the views directly.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;

public abstract class ActSingleTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView shareIv;

  /**
   * This is the layout's root view, supplied from slot 0 by the concrete constructor, so it is the
   * same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are assigned in parameter order; the concrete constructor must pass array slots in
   * this same order.
   */
  public ActSingleTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView settingIcon, ImageView shareIv, ConstraintLayout titleLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.settingIcon = settingIcon;
    this.shareIv = shareIv;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  public static ActSingleTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSingleTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view is the root of act_single_title_layout, since the
    // returned binding type comes from that layout id.
    return (ActSingleTitleLayoutBinding)bind(component, view, R.layout.act_single_title_layout);
  }

  @NonNull
  public static ActSingleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSingleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSingleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the real inflation; the non-deprecated ones reach it with the default
    // component.
    return (ActSingleTitleLayoutBinding)inflateInternal(inflater, R.layout.act_single_title_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActSingleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to any parent, so the caller must place it in a hierarchy.
    return (ActSingleTitleLayoutBinding)inflateInternal(inflater, R.layout.act_single_title_layout, null, false, component);
  }
}
