/*
 * Holds the views of a screen with a WebView, two icons, a title TextView and a content
 * LinearLayout, plus a bindable headTitle string. ActivityWebDetailBindingImpl fills the view
 * fields from its mapped slot array and, through setHeadTitle and executeBindings, copies
 * headTitle into headTitleView.
 */
package com.app.xt.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView headTitleView;

  @NonNull
  public final WebView webView;

  /**
   * Assigning this field directly does not refresh headTitleView; the Impl's setHeadTitle also
   * marks it dirty and schedules a rebind.
   */
  @Bindable
  public String headTitle;

  public ActivityWebDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft, LinearLayout contentLayout, ImageView iconRight, TextView headTitleView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.contentLayout = contentLayout;
    this.iconRight = iconRight;
    this.headTitleView = headTitleView;
    this.webView = webView;
  }
}
