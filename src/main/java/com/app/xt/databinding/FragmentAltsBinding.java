/*
 * Holds a DslTabLayout and a ViewPager2 for a screen with no bindable variables.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public abstract class FragmentAltsBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Both views are stored as given; nothing here links the tabs to the pager.
   */
  public FragmentAltsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
