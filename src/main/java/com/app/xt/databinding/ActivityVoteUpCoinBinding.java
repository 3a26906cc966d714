/*
 * Abstract holder for nineteen typed view references and one included app bar binding, plus two
 * bindable strings, a head title and a right title. The constructor only stores what it is given.
 * The subclass locates the views with mapBindings and uses its setters and executeBindings to move
 * both strings into the included app bar.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ActivityVoteUpCoinBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.angcyo.widget.DslButton actRuleBtn;
  @NonNull
  public final android.widget.ImageView ivHelp;
  @NonNull
  public final com.angcyo.widget.DslButton applyBtn;
  @NonNull
  public final android.widget.TextView canVoteNumTv;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 coinVp;
  /**
   * The included app bar binding. The subclass registers it as a contained binding and forwards
   * both titles to it.
   */
  @NonNull
  public final com.app.xt.databinding.CommonAppBarBinding includeTitle;
  @NonNull
  public final android.widget.TextView moreTicketTv;
  @NonNull
  public final android.widget.LinearLayout noDataLayout;
  @NonNull
  public final android.widget.LinearLayout noDataNotShowLayout;
  @NonNull
  public final android.widget.LinearLayout noDataNotShowLayout1;
  @NonNull
  public final android.widget.TextView tvProAddCoin;
  @NonNull
  public final com.angcyo.tablayout.DslTabLayout nperTab;
  @NonNull
  public final android.widget.TextView ongoingStatusTv;
  @NonNull
  public final android.widget.TextView piaoTv;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.app.xt.weight.pagecontrol.RushDownTimerView rushTimerView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;
  @NonNull
  public final android.widget.TextView ticketNumTv;
  @NonNull
  public final android.widget.TextView titleTv;
  @NonNull
  public final android.widget.TextView tvProInvalidCoin;
  /**
   * Forwarded to includeTitle.setRightTitle by the subclass. Assign it through setRightTitle so a
   * dirty bit is set and a rebind is requested.
   */
  @Bindable
  public String mRightTitle;
  /**
   * Forwarded to includeTitle.setHeadTitle; assigning it directly skips the dirty bit and the
   * rebind.
   */
  @Bindable
  public String mHeadTitle;
  public ActivityVoteUpCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.angcyo.widget.DslButton actRuleBtn,
      android.widget.ImageView ivHelp,
      com.angcyo.widget.DslButton applyBtn,
      android.widget.TextView canVoteNumTv,
      androidx.viewpager2.widget.ViewPager2 coinVp,
      com.app.xt.databinding.CommonAppBarBinding includeTitle,
      android.widget.TextView moreTicketTv,
      android.widget.LinearLayout noDataLayout, android.widget.LinearLayout noDataNotShowLayout,
      android.widget.LinearLayout noDataNotShowLayout1,
      android.widget.TextView tvProAddCoin,
      com.angcyo.tablayout.DslTabLayout nperTab,
      android.widget.TextView ongoingStatusTv,
      android.widget.TextView piaoTv,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.app.xt.weight.pagecontrol.RushDownTimerView rushTimerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh,
      android.widget.TextView ticketNumTv,
      android.widget.TextView titleTv,
      android.widget.TextView tvProInvalidCoin) {
    // The subclass's constructor reads each argument from a mapped array slot, so the parameter
    // order here must stay in step with its casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.actRuleBtn = actRuleBtn;
    this.ivHelp = ivHelp;
    this.applyBtn = applyBtn;
    this.canVoteNumTv = canVoteNumTv;
    this.coinVp = coinVp;
    this.includeTitle = includeTitle;
    this.moreTicketTv = moreTicketTv;
    this.noDataLayout = noDataLayout;
    this.noDataNotShowLayout = noDataNotShowLayout;
    this.noDataNotShowLayout1 = noDataNotShowLayout1;
    this.tvProAddCoin = tvProAddCoin;
    this.nperTab = nperTab;
    this.ongoingStatusTv = ongoingStatusTv;
    this.piaoTv = piaoTv;
    this.recyclerView = recyclerView;
    this.rushTimerView = rushTimerView;
    this.smartRefresh = smartRefresh;
    this.ticketNumTv = ticketNumTv;
    this.titleTv = titleTv;
    this.tvProInvalidCoin = tvProInvalidCoin;
  }
}
