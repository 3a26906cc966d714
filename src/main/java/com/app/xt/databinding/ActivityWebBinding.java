/*
 * Abstract holder for a layout's back and right image views, progress bar, head title text view
 * and a LinearLayout, plus a bindable head title. The subclass writes that title straight into
 * tvHeadTitle, because this layout has no included app bar.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ActivityWebBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final android.widget.ProgressBar pbProgressBar;
  @NonNull
  public final android.widget.ImageView rightBtn;
  @NonNull
  public final android.widget.TextView tvHeadTitle;
  @NonNull
  public final android.widget.LinearLayout webview;
  /**
   * Assign it through the subclass's setHeadTitle, which sets a dirty bit and requests a rebind.
   */
  @Bindable
  public String mHeadTitle;
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back, android.widget.ProgressBar pbProgressBar,
      android.widget.ImageView rightBtn, android.widget.TextView tvHeadTitle,
      android.widget.LinearLayout webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.pbProgressBar = pbProgressBar;
    this.rightBtn = rightBtn;
    this.tvHeadTitle = tvHeadTitle;
    this.webview = webview;
  }
}
