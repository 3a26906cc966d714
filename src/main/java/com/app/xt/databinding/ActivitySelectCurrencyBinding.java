/*
 * Declares the handles ActivitySelectCurrencyBindingImpl fills: final references to a
 * RelativeLayout, an EditText, a RecyclerView and a SmartRefreshLayout, the included app bar's
 * binding, and the bindable mHeadTitle. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding, then stores each view.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final EditText searchInput;

  /**
   * A binding for the included app bar rather than a view; its title comes from the Impl's
   * executeBindings.
   */
  @NonNull
  public final CommonAppBarBinding commonAppBar;

  @NonNull
  public final RecyclerView currencyList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The Impl's setHeadTitle sets this and marks it dirty; direct assignment triggers no rebind.
   */
  @Bindable
  public String mHeadTitle;

  public ActivitySelectCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootRelativeLayout, EditText searchInput, CommonAppBarBinding commonAppBar,
      RecyclerView currencyList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootRelativeLayout = rootRelativeLayout;
    this.searchInput = searchInput;
    this.commonAppBar = commonAppBar;
    this.currencyList = currencyList;
    this.refreshLayout = refreshLayout;
  }
}
