package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

/**
 * Holds the views of the vote up-coin layout plus two bindable titles. Field order, constructor
 * parameter order and the Impl's casts must stay aligned; swapping two views of the same type
 * compiles but binds the wrong view.
 */
public abstract class ActivityVoteUpCoinBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.angcyo.widget.DslButton baseBtnStart;
  @NonNull
  public final android.widget.ImageView ivHelp;
  @NonNull
  public final com.angcyo.widget.DslButton baseBtnStop;
  @NonNull
  public final android.widget.TextView tvBaseCount;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2Fragment;
  @NonNull
  public final com.app.xt.databinding.CommonAppBarBinding commonAppBar;
  @NonNull
  public final android.widget.TextView tvBaseAll;
  @NonNull
  public final android.widget.LinearLayout llProInvalidCoinDesc;
  @NonNull
  public final android.widget.LinearLayout llProCoinRate;
  @NonNull
  public final android.widget.LinearLayout llProCoinByUptoCoin;
  @NonNull
  public final android.widget.TextView tvProAddCoin;
  @NonNull
  public final com.angcyo.tablayout.DslTabLayout tlProCoinBase;
  @NonNull
  public final android.widget.TextView tvProInvalidCoinDesc;
  @NonNull
  public final android.widget.TextView tvProCoinRate;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProUpToCoin;
  @NonNull
  public final com.app.xt.weight.pagecontrol.RushDownTimerView rwtProCountDown;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.TextView tvProEffectiveGift;
  @NonNull
  public final android.widget.TextView tvProByUptoCoin;
  @NonNull
  public final android.widget.TextView tvProInvalidCoin;
  /**
   * Set through setRightTitle in the Impl, which also marks dirty bit 0x2. Writing the field
   * directly skips the rebind.
   */
  @Bindable
  public String mRightTitle;
  /**
   * Set through setHeadTitle, which marks dirty bit 0x4.
   */
  @Bindable
  public String mHeadTitle;
  public ActivityVoteUpCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.angcyo.widget.DslButton baseBtnStart,
      android.widget.ImageView ivHelp,
      com.angcyo.widget.DslButton baseBtnStop,
      android.widget.TextView tvBaseCount,
      androidx.viewpager2.widget.ViewPager2 vp2Fragment,
      com.app.xt.databinding.CommonAppBarBinding commonAppBar,
      android.widget.TextView tvBaseAll,
      android.widget.LinearLayout llProInvalidCoinDesc, android.widget.LinearLayout llProCoinRate,
      android.widget.LinearLayout llProCoinByUptoCoin,
      android.widget.TextView tvProAddCoin,
      com.angcyo.tablayout.DslTabLayout tlProCoinBase,
      android.widget.TextView tvProInvalidCoinDesc,
      android.widget.TextView tvProCoinRate,
      androidx.recyclerview.widget.RecyclerView rvProUpToCoin,
      com.app.xt.weight.pagecontrol.RushDownTimerView rwtProCountDown,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvProEffectiveGift,
      android.widget.TextView tvProByUptoCoin,
      android.widget.TextView tvProInvalidCoin) {
    // _localFieldCount sizes the observed fields. The Impl passes 1, for the app bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBtnStart = baseBtnStart;
    this.ivHelp = ivHelp;
    this.baseBtnStop = baseBtnStop;
    this.tvBaseCount = tvBaseCount;
    this.vp2Fragment = vp2Fragment;
    this.commonAppBar = commonAppBar;
    this.tvBaseAll = tvBaseAll;
    this.llProInvalidCoinDesc = llProInvalidCoinDesc;
    this.llProCoinRate = llProCoinRate;
    this.llProCoinByUptoCoin = llProCoinByUptoCoin;
    this.tvProAddCoin = tvProAddCoin;
    this.tlProCoinBase = tlProCoinBase;
    this.tvProInvalidCoinDesc = tvProInvalidCoinDesc;
    this.tvProCoinRate = tvProCoinRate;
    this.rvProUpToCoin = rvProUpToCoin;
    this.rwtProCountDown = rwtProCountDown;
    this.refreshLayout = refreshLayout;
    this.tvProEffectiveGift = tvProEffectiveGift;
    this.tvProByUptoCoin = tvProByUptoCoin;
    this.tvProInvalidCoin = tvProInvalidCoin;
  }
}
