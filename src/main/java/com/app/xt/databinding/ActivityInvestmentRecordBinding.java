/*
 * Abstract holder for the investment-record screen's views, including a refresh container and a
 * list, plus the included app bar binding and a bindable title. The implementing class supplies
 * each view from its mapped slots in this constructor's parameter order and handles all rebinding.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityInvestmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set through setHeadTitle in the implementation and copied to the app bar during
   * executeBindings; it may be null.
   */
  @Bindable
  public String mHeadTitle;

  public ActivityInvestmentRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppBarBinding appBar, TextView firstText, TextView secondText,
      TextView thirdText, LinearLayout contentLayout, RecyclerView recordList,
      SmartRefreshLayout refreshLayout) {
    // The count passed here is how many child bindings are watched for changes; the implementation
    // passes 1, for the app bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.contentLayout = contentLayout;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
  }
}
