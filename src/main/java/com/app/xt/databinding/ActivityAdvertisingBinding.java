/*
 * Holds typed handles to the views of a screen with a tab strip, a pager, a status label, a button
 * and an included app bar, plus two bindable title strings; a concrete subclass finds the views
 * and pushes the titles into the app bar.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public abstract class ActivityAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext2;

  @NonNull
  public final CommonAppBarBinding commonAppBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public String mHeadTitle;

  @Bindable
  public String mRightTitle;

  /**
   * Takes views that the subclass has already located and stores each one once. _localFieldCount
   * goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  public ActivityAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext2, DslTabLayout tabLayout, CommonAppBarBinding commonAppBar,
      TextView statusText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext2 = btnNext2;
    this.commonAppBar = commonAppBar;
    this.statusText = statusText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
