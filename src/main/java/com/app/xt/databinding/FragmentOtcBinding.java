/*
 * Holds final references to six views of a tabbed screen: header, subtitle and footer text, an
 * image, a DslTabLayout and a ViewPager2. A concrete subclass assigns them once.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public abstract class FragmentOtcBinding extends ViewDataBinding {

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order, not field order, decides which view goes where, so a subclass must pass the
   * views exactly in this sequence.
   */
  public FragmentOtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, ImageView imageView, DslTabLayout tabLayout, TextView subtitleText,
      TextView footerText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.viewPager = viewPager;
  }
}
