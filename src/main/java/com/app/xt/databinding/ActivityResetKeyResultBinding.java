/*
 * Holds the views of a screen with a button, an included app bar binding and a title text view,
 * plus a bindable head title string. The subclass supplies the views and passes the title down to
 * the app bar.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.uikit.btn.XTButton;

public abstract class ActivityResetKeyResultBinding extends ViewDataBinding {
  @NonNull
  public final XTButton button;

  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final TextView title;

  @Bindable
  public String headTitle;

  public ActivityResetKeyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XTButton button, CommonAppBarBinding appBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.appBar = appBar;
    this.title = title;
  }
}
