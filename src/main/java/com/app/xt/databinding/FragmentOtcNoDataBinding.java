/*
 * Keeps final references to two TextViews and a LinearLayout, set once by a concrete subclass's
 * constructor.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOtcNoDataBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageText;

  /**
   * A subclass passes the views in this order, and each is stored as given.
   */
  public FragmentOtcNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout contentLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }
}
