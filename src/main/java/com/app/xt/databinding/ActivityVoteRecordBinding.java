/*
 * Abstract holder for a layout's included app bar binding, a RecyclerView and a
 * SmartRefreshLayout, plus a bindable head title string that the subclass passes to the app bar.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ActivityVoteRecordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.app.xt.databinding.CommonAppBarBinding commonAppBar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  /**
   * Assigning this field directly neither sets a dirty bit nor requests a rebind; the subclass's
   * setHeadTitle does both.
   */
  @Bindable
  public String mHeadTitle;
  public ActivityVoteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.app.xt.databinding.CommonAppBarBinding commonAppBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAppBar = commonAppBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
