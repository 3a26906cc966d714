/*
 * Declares the binding type for the fragment_wallets_otc_buy_funding_history layout. It keeps
 * final references to five views: a DslTabLayout with two TextView tabs, a divider View and a
 * ViewPager2. It also holds a bindable headTitle string. Static inflate methods create the layout
 * and bind methods wrap a root that is already inflated; the short forms take DataBindingUtil's
 * default component. ViewDataBinding then builds the concrete subclass, which fills the view
 * fields through the constructor and implements setHeadTitle.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.wallets.R;

public abstract class FragmentWalletsOtcBuyFundingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final DslTabLayout tab;

  @NonNull
  public final TextView tabP2PBuy;

  @NonNull
  public final TextView tabThirdPayment;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Holds the last value passed to setHeadTitle, or to setVariable with BR.headTitle; it is null
   * until one of those runs.
   */
  @Bindable
  public String mHeadTitle;

  public FragmentWalletsOtcBuyFundingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, DslTabLayout tab, TextView tabP2PBuy,
      TextView tabThirdPayment, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tab = tab;
    this.tabP2PBuy = tabP2PBuy;
    this.tabThirdPayment = tabThirdPayment;
    this.vp2 = vp2;
  }

  /**
   * The subclass decides what storing the title does; the shown subclass only keeps it in
   * mHeadTitle.
   */
  public abstract void setHeadTitle(@Nullable String headTitle);

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  @NonNull
  public static FragmentWalletsOtcBuyFundingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so every
    // inflate path ends in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletsOtcBuyFundingHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletsOtcBuyFundingHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_wallets_otc_buy_funding_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWalletsOtcBuyFundingHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller attaches
    // later, for example as a fragment's content view.
    return inflateInternal(inflater, R.layout.fragment_wallets_otc_buy_funding_history, null, false, component);
  }

  public static FragmentWalletsOtcBuyFundingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletsOtcBuyFundingHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id given here, and that choice is
    // what makes the cast to this type hold.
    return (FragmentWalletsOtcBuyFundingHistoryBinding)bind(component, view, R.layout.fragment_wallets_otc_buy_funding_history);
  }
}
