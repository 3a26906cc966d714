/*
 * Gives typed access to the twelve views with ids in activity_documentary, such as the back, share
 * and trans icons, a DslTabLayout, a ViewPager2, three item text views and an apply-trader label.
 * Static factories inflate that layout or attach to a view already inflated. The layout declares
 * no binding variables, so once created this binding works only as a set of view references that
 * the subclass filled in from the bindings array.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.futures.R;

public abstract class ActivityDocumentaryBinding extends ViewDataBinding {

  @NonNull
  public final TextView applyTrader;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView item2Icon;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv2;

  @NonNull
  public final TextView itemTv3;

  @NonNull
  public final LinearLayout mySingleLin;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Tab strip from the DslTabLayout library. It sits alongside the ViewPager2 below, and the code
   * that uses them decides how they are linked.
   */
  @NonNull
  public final DslTabLayout tabMain;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView transIcon;

  @NonNull
  public final ViewPager2 viewP2;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views come already cast by the
   * subclass constructor, in this parameter order.
   */
  public ActivityDocumentaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyTrader, ImageView backIv, ImageView item2Icon, TextView itemTv1,
      TextView itemTv2, TextView itemTv3, LinearLayout mySingleLin, ImageView shareIcon,
      DslTabLayout tabMain, ConstraintLayout titleLayout, ImageView transIcon,
      ViewPager2 viewP2) {
    // The base constructor must run before the view fields are assigned, as Java requires for
    // super calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTrader = applyTrader;
    this.backIv = backIv;
    this.item2Icon = item2Icon;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.itemTv3 = itemTv3;
    this.mySingleLin = mySingleLin;
    this.shareIcon = shareIcon;
    this.tabMain = tabMain;
    this.titleLayout = titleLayout;
    this.transIcon = transIcon;
    this.viewP2 = viewP2;
  }

  @NonNull
  public static ActivityDocumentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent layout params apply to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads below name R.layout.activity_documentary, so the data-binding
    // library returns the concrete binding for that layout.
    return ViewDataBinding.<ActivityDocumentaryBinding>inflateInternal(inflater, R.layout.activity_documentary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityDocumentaryBinding>inflateInternal(inflater, R.layout.activity_documentary, null, false, component);
  }

  public static ActivityDocumentaryBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_documentary for the cast to succeed.
    return (ActivityDocumentaryBinding)bind(component, view, R.layout.activity_documentary);
  }
}
