/*
 * Declares typed handles to the views of the activity_all_entrust layout and a bindable title
 * string, plus static factories that either inflate that layout or attach to an already inflated
 * root. The constructor receives every view already resolved and only stores it, while the title
 * setter is left abstract, so the concrete subclass decides how a title change reaches the views.
 * Callers get an instance through inflate or bind, set the title, and then use the tab strip, the
 * eight tab labels and the pager directly through the final fields.
 */
package com.app.xt.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.spot.R;

public abstract class ActivityAllEntrustBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout dslTabLayout;

  /**
   * A nested binding for the included app bar layout rather than a plain View; the app bar's own
   * views are reached through it.
   */
  @NonNull
  public final CommonAppBarSpotBinding include;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final TextView tvTab6;

  @NonNull
  public final TextView tvTab7;

  @NonNull
  public final TextView tvTab8;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the last value passed to setHeadTitle. getHeadTitle returns it, and the subclass reads
   * it when it applies bindings; it stays null until a title is set.
   */
  @Bindable
  public String mHeadTitle;

  public ActivityAllEntrustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dslTabLayout, CommonAppBarSpotBinding include, TextView tvTab1, TextView tvTab2,
      TextView tvTab3, TextView tvTab4, TextView tvTab5, TextView tvTab6, TextView tvTab7,
      TextView tvTab8, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dslTabLayout = dslTabLayout;
    this.include = include;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvTab6 = tvTab6;
    this.tvTab7 = tvTab7;
    this.tvTab8 = tvTab8;
    this.viewPager = viewPager;
  }

  public abstract void setHeadTitle(@Nullable String headTitle);

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  @NonNull
  public static ActivityAllEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overloads that take an explicit component are marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllEntrustBinding>inflateInternal(inflater, R.layout.activity_all_entrust, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivityAllEntrustBinding>inflateInternal(inflater, R.layout.activity_all_entrust, null, false, component);
  }

  public static ActivityAllEntrustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllEntrustBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from activity_all_entrust; the result is cast to this
    // type.
    return (ActivityAllEntrustBinding)bind(component, view, R.layout.activity_all_entrust);
  }
}
