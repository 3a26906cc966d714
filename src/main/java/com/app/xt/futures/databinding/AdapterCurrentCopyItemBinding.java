/*
 * Declares the typed view fields for the adapter_current_copy_item layout, including two nested
 * bindings for the detail and summary sections, along with static helpers that inflate the layout
 * or bind to an existing view. It holds no data variables; the constructor only stores the views a
 * subclass supplies. Each overload that takes no component passes the default one from
 * DataBindingUtil to the overload that does, and those end in ViewDataBinding's inflateInternal or
 * bind for this layout id.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;

public abstract class AdapterCurrentCopyItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View centerLine;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RelativeLayout copyLayout;

  @NonNull
  public final RelativeLayout copyLayoutSummary;

  /**
   * This is a nested binding for one included layout, not a view. Its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutItemCurrentlyCopyBinding include;

  /**
   * This is a separate nested binding for the summary include, and it is held apart from include.
   */
  @NonNull
  public final LayoutItemCurrentlyCopySummaryBinding includeSummary;

  @NonNull
  public final TextView leaderName;

  @NonNull
  public final TextView makeMore;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final ImageView shareIv;

  /**
   * Every field is final, so each view has to arrive here. _localFieldCount goes to the superclass
   * for change tracking.
   */
  public AdapterCurrentCopyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, View centerLine, ConstraintLayout content,
      RelativeLayout copyLayout, RelativeLayout copyLayoutSummary,
      LayoutItemCurrentlyCopyBinding include, LayoutItemCurrentlyCopySummaryBinding includeSummary,
      TextView leaderName, TextView makeMore, TextView marketName, TextView orderType,
      ImageView shareIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.centerLine = centerLine;
    this.content = content;
    this.copyLayout = copyLayout;
    this.copyLayoutSummary = copyLayoutSummary;
    this.include = include;
    this.includeSummary = includeSummary;
    this.leaderName = leaderName;
    this.makeMore = makeMore;
    this.marketName = marketName;
    this.orderType = orderType;
    this.shareIv = shareIv;
  }

  @NonNull
  public static AdapterCurrentCopyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCurrentCopyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and is the parent only when attachToRoot is true.
    return ViewDataBinding.<AdapterCurrentCopyItemBinding>inflateInternal(inflater, R.layout.adapter_current_copy_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCurrentCopyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCurrentCopyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<AdapterCurrentCopyItemBinding>inflateInternal(inflater, R.layout.adapter_current_copy_item, null, false, component);
  }

  public static AdapterCurrentCopyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCurrentCopyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an adapter_current_copy_item layout, or the cast to this type
    // fails.
    return (AdapterCurrentCopyItemBinding)bind(component, view, R.layout.adapter_current_copy_item);
  }
}
