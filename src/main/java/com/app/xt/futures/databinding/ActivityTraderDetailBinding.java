/*
 * Holds typed references to the views of the activity_trader_detail layout, and offers static
 * methods that create or attach those views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_trader_detail, and every bind overload
 * ends in ViewDataBinding.bind with the same id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, any instance is a concrete
 * subclass, and that subclass's constructor hands the found views to the constructor here in a
 * fixed parameter order. No bindable variables are declared, so callers fill the views through the
 * public fields directly.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.futures.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every view field is final and set once in the constructor, so an instance always points at the
 * one view tree it was built for; showing a second tree needs a second binding.
 */
public abstract class ActivityTraderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarKline;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout collToolBarKline;

  @NonNull
  public final TextView currentFollowers;

  @NonNull
  public final TextView currentFollowersValue;

  @NonNull
  public final TextView documenting;

  @NonNull
  public final TextView followOrder;

  @NonNull
  public final TextView followersTotal;

  @NonNull
  public final TextView followersTotalValue;

  @NonNull
  public final ImageView headAvatar;

  @NonNull
  public final TextView leverName;

  /**
   * line and line2 are typed as plain View, so only View methods are reachable on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView lossValue;

  @NonNull
  public final TextView percent7earning;

  @NonNull
  public final TextView percent7earningValue;

  @NonNull
  public final TextView percent7winning;

  @NonNull
  public final TextView percent7winningValue;

  @NonNull
  public final TextView profitValue;

  @NonNull
  public final RadioButton rbtn1;

  @NonNull
  public final RadioButton rbtn2;

  @NonNull
  public final RecyclerView rcDocumenting;

  @NonNull
  public final RecyclerView rcLabel;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView settled;

  @NonNull
  public final TextView settledValue;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final DslTabLayout tab;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView totalEquity;

  @NonNull
  public final TextView totalEquityValue;

  @NonNull
  public final TextView totalProfitLoss;

  @NonNull
  public final TextView totalProfitLossValue;

  @NonNull
  public final TextView totalTransactionAmount;

  @NonNull
  public final TextView totalTransactionAmountValue;

  @NonNull
  public final TextView totalYield;

  @NonNull
  public final TextView totalYieldValue;

  @NonNull
  public final TextView traderName;

  @NonNull
  public final TextView transactionTv;

  @NonNull
  public final TextView transactionsNumber;

  @NonNull
  public final LinearLayout transactionsNumberLin;

  @NonNull
  public final TextView transactionsNumberValue;

  @NonNull
  public final ViewPager2 vpPager;

  /**
   * The parameters after _localFieldCount follow the same alphabetical order as the fields. A
   * subclass must pass each view in exactly its position: swapping two arguments of the same type,
   * such as two of the many TextViews, still compiles but wires a field to the wrong widget.
   */
  public ActivityTraderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarKline, ImageView backIv, LinearLayout collToolBarKline,
      TextView currentFollowers, TextView currentFollowersValue, TextView documenting,
      TextView followOrder, TextView followersTotal, TextView followersTotalValue,
      ImageView headAvatar, TextView leverName, View line, View line2, TextView lossValue,
      TextView percent7earning, TextView percent7earningValue, TextView percent7winning,
      TextView percent7winningValue, TextView profitValue, RadioButton rbtn1, RadioButton rbtn2,
      RecyclerView rcDocumenting, RecyclerView rcLabel, RadioGroup rgType, TextView settled,
      TextView settledValue, ImageView shareIv, DslTabLayout tab, ConstraintLayout titleLayout,
      TextView totalEquity, TextView totalEquityValue, TextView totalProfitLoss,
      TextView totalProfitLossValue, TextView totalTransactionAmount,
      TextView totalTransactionAmountValue, TextView totalYield, TextView totalYieldValue,
      TextView traderName, TextView transactionTv, TextView transactionsNumber,
      LinearLayout transactionsNumberLin, TextView transactionsNumberValue,
      ViewPager2 vpPager) {
    // _localFieldCount tells the base class how many observable local fields to track; the
    // subclass passes the count that matches its own onFieldChange handling.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored as given, and nothing here checks them for null despite the @NonNull
    // marks, so the caller has to supply every view.
    this.appBarKline = appBarKline;
    this.backIv = backIv;
    this.collToolBarKline = collToolBarKline;
    this.currentFollowers = currentFollowers;
    this.currentFollowersValue = currentFollowersValue;
    this.documenting = documenting;
    this.followOrder = followOrder;
    this.followersTotal = followersTotal;
    this.followersTotalValue = followersTotalValue;
    this.headAvatar = headAvatar;
    this.leverName = leverName;
    this.line = line;
    this.line2 = line2;
    this.lossValue = lossValue;
    this.percent7earning = percent7earning;
    this.percent7earningValue = percent7earningValue;
    this.percent7winning = percent7winning;
    this.percent7winningValue = percent7winningValue;
    this.profitValue = profitValue;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rcDocumenting = rcDocumenting;
    this.rcLabel = rcLabel;
    this.rgType = rgType;
    this.settled = settled;
    this.settledValue = settledValue;
    this.shareIv = shareIv;
    this.tab = tab;
    this.titleLayout = titleLayout;
    this.totalEquity = totalEquity;
    this.totalEquityValue = totalEquityValue;
    this.totalProfitLoss = totalProfitLoss;
    this.totalProfitLossValue = totalProfitLossValue;
    this.totalTransactionAmount = totalTransactionAmount;
    this.totalTransactionAmountValue = totalTransactionAmountValue;
    this.totalYield = totalYield;
    this.totalYieldValue = totalYieldValue;
    this.traderName = traderName;
    this.transactionTv = transactionTv;
    this.transactionsNumber = transactionsNumber;
    this.transactionsNumberLin = transactionsNumberLin;
    this.transactionsNumberValue = transactionsNumberValue;
    this.vpPager = vpPager;
  }

  @NonNull
  public static ActivityTraderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with no parent and attachToRoot false, so the
    // returned root gets no layout params from a parent until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTraderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // root; with true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTraderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_trader_detail through DataBindingUtil and casts
    // the result to this type; component may be null.
    return ViewDataBinding.<ActivityTraderDetailBinding>inflateInternal(inflater, R.layout.activity_trader_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTraderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach, so this is the four-argument form with root null.
    return ViewDataBinding.<ActivityTraderDetailBinding>inflateInternal(inflater, R.layout.activity_trader_detail, null, false, component);
  }

  public static ActivityTraderDetailBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated activity_trader_detail layout; this wraps
    // it instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTraderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ActivityTraderDetailBinding)bind(component, view, R.layout.activity_trader_detail);
  }
}
