/*
 * Declares final typed references to the views of R.layout.activity_single, including an app bar,
 * a refresh layout, a tab layout, a ViewPager2 and two nested bindings for its title and head
 * layouts. Static inflate and bind factories fill in the default binding component when none is
 * given and pass the layout id to ViewDataBinding, which returns the concrete binding. The
 * constructor only copies the views it receives into the fields.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.futures.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySingleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarKline;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final LinearLayout collToolBarKline;

  @NonNull
  public final TextView currentlyTv;

  @NonNull
  public final ActSingleTitleLayoutBinding include;

  @NonNull
  public final ActSingleHeadLayoutBinding includeHead;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final DslTabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The caller passes views in this fixed parameter order, with the two nested bindings already
   * created, and _localFieldCount tells the base class how many observed fields the subclass
   * keeps.
   */
  public ActivitySingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarKline, TextView bottomBtn, LinearLayout collToolBarKline,
      TextView currentlyTv, ActSingleTitleLayoutBinding include,
      ActSingleHeadLayoutBinding includeHead, SmartRefreshLayout smartRefresh, DslTabLayout tab,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarKline = appBarKline;
    this.bottomBtn = bottomBtn;
    this.collToolBarKline = collToolBarKline;
    this.currentlyTv = currentlyTv;
    this.include = include;
    this.includeHead = includeHead;
    this.smartRefresh = smartRefresh;
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static ActivitySingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // place it in a hierarchy.
    return ViewDataBinding.<ActivitySingleBinding>inflateInternal(inflater, R.layout.activity_single, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the parent only supplies layout parameters,
    // and the view is not added to it.
    return ViewDataBinding.<ActivitySingleBinding>inflateInternal(inflater, R.layout.activity_single, root, attachToRoot, component);
  }

  public static ActivitySingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (ActivitySingleBinding)bind(component, view, R.layout.activity_single);
  }
}
