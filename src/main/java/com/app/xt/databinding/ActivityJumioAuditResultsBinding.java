/*
 * Abstract holder for the audit-result screen. It declares the status, hint, note, amount and
 * footer texts, an icon, a content container, two further text views and the included app bar,
 * plus a bindable title. Its constructor stores whatever views the implementing class passes, in
 * this parameter order; all rebinding happens in the implementation.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityJumioAuditResultsBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView footerText;

  /**
   * Filled by setHeadTitle in the implementation and forwarded to the app bar; null is passed
   * through unchanged.
   */
  @Bindable
  public String mHeadTitle;

  @NonNull
  public final android.widget.TextView btnBack;

  @NonNull
  public final android.widget.TextView tip;

  public ActivityJumioAuditResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statusText, TextView hintText, TextView noteText,
      CommonAppBarBinding appBar, TextView amountText, ImageView iconView,
      LinearLayout contentLayout, TextView footerText,
      android.widget.TextView btnBack,
      android.widget.TextView tip) {
    // The count tells the base class how many watched child fields exist; the implementation
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tip = tip;
    this.statusText = statusText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.appBar = appBar;
    this.amountText = amountText;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }
}
