/*
 * Exposes each view of layout frg_futures_my_single as a public final field, and offers static
 * factories that either inflate that layout or wrap a root that is already inflated. The inflate
 * and bind overloads that take no component fetch DataBindingUtil.getDefaultComponent(). They
 * forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the
 * layout id. The constructor only stores the views it is handed; FrgFuturesMySingleBindingImpl
 * looks them up by id and passes them in. The class declares no binding variables or setters, so
 * callers read and write the views directly.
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
 * Holds one typed reference per id in the layout, and each field name matches its id: tab comes
 * from R.id.tab and tabData from R.id.tabData. Renaming an id therefore means changing the field,
 * the constructor parameter and the id table in FrgFuturesMySingleBindingImpl together.
 */
public abstract class FrgFuturesMySingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView accumulatedProfit;

  @NonNull
  public final TextView accumulatedProfitValue;

  @NonNull
  public final AppBarLayout appBarKline;

  @NonNull
  public final LinearLayout collToolBarKline;

  @NonNull
  public final TextView currentFollowers;

  @NonNull
  public final TextView currentFollowersValue;

  @NonNull
  public final TextView documenting;

  @NonNull
  public final ImageView documentingEditIcon;

  @NonNull
  public final TextView earningsTv;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView expectedDistributed;

  @NonNull
  public final TextView expectedDistributedValue;

  @NonNull
  public final TextView followersTotal;

  @NonNull
  public final TextView followersTotalValue;

  @NonNull
  public final ImageView headAvatar;

  @NonNull
  public final TextView leverName;

  /**
   * line, line2 and lineData are typed as plain View, so only View methods such as setVisibility
   * or setBackground are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineData;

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
  public final TextView profitSharing;

  @NonNull
  public final TextView profitSharingValue;

  @NonNull
  public final TextView profitSharingYesterday;

  @NonNull
  public final TextView profitSharingYesterdayValue;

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
  public final ConstraintLayout shareProfitDataLayout;

  @NonNull
  public final ConstraintLayout singleLayout;

  @NonNull
  public final TextView startCopy;

  /**
   * tab and tabData are two separate DslTabLayout instances bound to different ids. tab1 to tab4
   * are bound as their own fields, so callers reach those TextViews directly without walking tab's
   * children.
   */
  @NonNull
  public final DslTabLayout tab;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  @NonNull
  public final DslTabLayout tabData;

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
  public final TextView transactionsNumber;

  @NonNull
  public final LinearLayout transactionsNumberLin;

  @NonNull
  public final TextView transactionsNumberValue;

  @NonNull
  public final ViewPager2 vpPager;

  /**
   * Arguments arrive in the alphabetical order of the fields, not in layout order. Many
   * neighbouring parameters share the TextView type, so a swapped position still compiles but puts
   * the wrong view in a field.
   */
  public FrgFuturesMySingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accumulatedProfit, TextView accumulatedProfitValue, AppBarLayout appBarKline,
      LinearLayout collToolBarKline, TextView currentFollowers, TextView currentFollowersValue,
      TextView documenting, ImageView documentingEditIcon, TextView earningsTv, ImageView editIcon,
      TextView expectedDistributed, TextView expectedDistributedValue, TextView followersTotal,
      TextView followersTotalValue, ImageView headAvatar, TextView leverName, View line, View line2,
      View lineData, TextView lossValue, TextView percent7earning, TextView percent7earningValue,
      TextView percent7winning, TextView percent7winningValue, TextView profitSharing,
      TextView profitSharingValue, TextView profitSharingYesterday,
      TextView profitSharingYesterdayValue, TextView profitValue, RadioButton rbtn1,
      RadioButton rbtn2, RecyclerView rcDocumenting, RecyclerView rcLabel, RadioGroup rgType,
      TextView settled, TextView settledValue, ConstraintLayout shareProfitDataLayout,
      ConstraintLayout singleLayout, TextView startCopy, DslTabLayout tab, TextView tab1,
      TextView tab2, TextView tab3, TextView tab4, DslTabLayout tabData, TextView totalEquity,
      TextView totalEquityValue, TextView totalProfitLoss, TextView totalProfitLossValue,
      TextView totalTransactionAmount, TextView totalTransactionAmountValue, TextView totalYield,
      TextView totalYieldValue, TextView traderName, TextView transactionsNumber,
      LinearLayout transactionsNumberLin, TextView transactionsNumberValue, ViewPager2 vpPager) {
    // _localFieldCount sizes the base class's table of observed fields;
    // FrgFuturesMySingleBindingImpl passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.accumulatedProfit = accumulatedProfit;
    this.accumulatedProfitValue = accumulatedProfitValue;
    this.appBarKline = appBarKline;
    this.collToolBarKline = collToolBarKline;
    this.currentFollowers = currentFollowers;
    this.currentFollowersValue = currentFollowersValue;
    this.documenting = documenting;
    this.documentingEditIcon = documentingEditIcon;
    this.earningsTv = earningsTv;
    this.editIcon = editIcon;
    this.expectedDistributed = expectedDistributed;
    this.expectedDistributedValue = expectedDistributedValue;
    this.followersTotal = followersTotal;
    this.followersTotalValue = followersTotalValue;
    this.headAvatar = headAvatar;
    this.leverName = leverName;
    this.line = line;
    this.line2 = line2;
    this.lineData = lineData;
    this.lossValue = lossValue;
    this.percent7earning = percent7earning;
    this.percent7earningValue = percent7earningValue;
    this.percent7winning = percent7winning;
    this.percent7winningValue = percent7winningValue;
    this.profitSharing = profitSharing;
    this.profitSharingValue = profitSharingValue;
    this.profitSharingYesterday = profitSharingYesterday;
    this.profitSharingYesterdayValue = profitSharingYesterdayValue;
    this.profitValue = profitValue;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rcDocumenting = rcDocumenting;
    this.rcLabel = rcLabel;
    this.rgType = rgType;
    this.settled = settled;
    this.settledValue = settledValue;
    this.shareProfitDataLayout = shareProfitDataLayout;
    this.singleLayout = singleLayout;
    this.startCopy = startCopy;
    this.tab = tab;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tabData = tabData;
    this.totalEquity = totalEquity;
    this.totalEquityValue = totalEquityValue;
    this.totalProfitLoss = totalProfitLoss;
    this.totalProfitLossValue = totalProfitLossValue;
    this.totalTransactionAmount = totalTransactionAmount;
    this.totalTransactionAmountValue = totalTransactionAmountValue;
    this.totalYield = totalYield;
    this.totalYieldValue = totalYieldValue;
    this.traderName = traderName;
    this.transactionsNumber = transactionsNumber;
    this.transactionsNumberLin = transactionsNumberLin;
    this.transactionsNumberValue = transactionsNumberValue;
    this.vpPager = vpPager;
  }

  /**
   * Inflates a new root with no parent and does not attach it; the caller adds getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FrgFuturesMySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToParent false lets LayoutInflater build layout params from the
   * parent while leaving the add to the caller, as a fragment's onCreateView or a RecyclerView
   * adapter expects.
   */
  @NonNull
  public static FrgFuturesMySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation for the other overloads: inflateInternal inflates
   * R.layout.frg_futures_my_single and returns the binding for its root. A non-null component
   * replaces the default one.
   */
  @Deprecated
  @NonNull
  public static FrgFuturesMySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FrgFuturesMySingleBinding>inflateInternal(inflater, R.layout.frg_futures_my_single, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument form with parent null and attachToParent false, so the root gets no
   * layout params from a parent.
   */
  @Deprecated
  @NonNull
  public static FrgFuturesMySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgFuturesMySingleBinding>inflateInternal(inflater, R.layout.frg_futures_my_single, null, false, component);
  }

  /**
   * Wraps a view already inflated from frg_futures_my_single, such as a fragment's root, instead
   * of inflating a new one.
   */
  public static FrgFuturesMySingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base class which layout the view came from, so the view must be the
   * root of that layout.
   */
  @Deprecated
  public static FrgFuturesMySingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgFuturesMySingleBinding)bind(component, view, R.layout.frg_futures_my_single);
  }
}
