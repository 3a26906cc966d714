/*
 * Holds the app bar's back icon, its ConstraintLayout and two title TextViews, plus two bindable
 * strings, headTitle and rightTitle. The abstract setters let callers change the titles through
 * this type. CommonAppBarBindingImpl implements them by storing the value, marking a dirty bit and
 * requesting a rebind.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonAppBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView leftTitleView;

  @NonNull
  public final TextView rightTitleView;

  /**
   * Writing headTitle or rightTitle directly skips the dirty bits, so the views refresh only
   * through the setters.
   */
  @Bindable
  public String headTitle;

  @Bindable
  public String rightTitle;

  public CommonAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ConstraintLayout appBarLayout, TextView leftTitleView,
      TextView rightTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.appBarLayout = appBarLayout;
    this.leftTitleView = leftTitleView;
    this.rightTitleView = rightTitleView;
  }

  public abstract void setHeadTitle(@Nullable String headTitle);

  public abstract void setRightTitle(@Nullable String rightTitle);
}
