/*
 * Declares the references for a record list screen: an included app bar binding, a RecyclerView
 * for the records and the SmartRefreshLayout around it, plus a bindable head title. The
 * constructor forwards the base arguments to ViewDataBinding and stores the three references as
 * given.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityExperienceRecordBinding extends ViewDataBinding {
  @Bindable
  public String mHeadTitle;

  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityExperienceRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppBarBinding appBar, RecyclerView recordList,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
  }
}
