/*
 * Abstract holder for the record-detail screen's views. It fixes the field types and the
 * constructor order that the implementing class fills from its mapped slots, and it carries the
 * bindable title that the implementation forwards to the included app bar. Two of the fields hold
 * bindings of included layouts rather than plain views.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityInvesmentRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutRecordDetailTopBinding topInfo;

  @NonNull
  public final TextView footerText;

  /**
   * Written by setHeadTitle in the implementation and read in executeBindings; null is allowed and
   * is passed on unchanged.
   */
  @Bindable
  public String mHeadTitle;

  public ActivityInvesmentRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppBarBinding appBar, TextView firstText, TextView secondText,
      TextView thirdText, RecyclerView recordList, NestedScrollView scrollView,
      LayoutRecordDetailTopBinding topInfo, TextView footerText) {
    // The local field count tells the base class how many child bindings or observables this
    // binding tracks; the implementation passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.recordList = recordList;
    this.scrollView = scrollView;
    this.topInfo = topInfo;
    this.footerText = footerText;
  }
}
