/*
 * Declares the handles ActivitySelectCoinBindingImpl fills: final references to a RelativeLayout,
 * an EditText and an IndexableLayout, the included app bar's binding, and the bindable mHeadTitle.
 * The constructor forwards its first three arguments to ViewDataBinding and stores the rest.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivitySelectCoinBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final CommonAppBarBinding commonAppBar;

  @NonNull
  public final IndexableLayout coinList;

  /**
   * The Impl's setHeadTitle sets this and marks it dirty; a direct write does neither rebind nor
   * notify.
   */
  @Bindable
  public String mHeadTitle;

  public ActivitySelectCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootRelativeLayout, EditText searchInput, CommonAppBarBinding commonAppBar,
      IndexableLayout coinList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootRelativeLayout = rootRelativeLayout;
    this.searchInput = searchInput;
    this.commonAppBar = commonAppBar;
    this.coinList = coinList;
  }
}
