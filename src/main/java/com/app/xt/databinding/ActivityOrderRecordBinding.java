/*
 * Base type for the order record screen's binding. It holds final references to the app bar
 * binding, the list, the refresh layout and the status text, all set once by the constructor, plus
 * the bindable mHeadTitle that a subclass setter replaces before requesting a rebind.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding commonAppBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView statusView;

  @Bindable
  public String mHeadTitle;

  public ActivityOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding commonAppBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAppBar = commonAppBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }
}
