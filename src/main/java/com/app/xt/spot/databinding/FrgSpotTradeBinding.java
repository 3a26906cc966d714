/*
 * Holds typed references to the views of the frg_spot_trade layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The constructor
 * passes the binding component, root view and local field count to ViewDataBinding, then stores
 * each view reference in its own final field. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and forward to the overloads that take
 * one. Those overloads hand R.layout.frg_spot_trade to ViewDataBinding. Two fields, layoutMainTips
 * and viewRisk, hold nested bindings rather than views.
 */
package com.app.xt.spot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.widget.DslButton;
import com.app.xt.spot.R;
import com.app.xt.uikit.edittext.AmountEditText;
import com.app.xt.uikit.opentime.OpenTimeView;
import com.app.xt.uikit.textview.TradeSubmitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FrgSpotTradeBinding extends ViewDataBinding {
  /**
   * The two AmountEditText fields are the only inputs of that type here; amountNum and amountPrice
   * are separate instances, so listeners must be set on each one.
   */
  @NonNull
  public final AmountEditText amountNum;

  @NonNull
  public final AmountEditText amountPrice;

  @NonNull
  public final TextView assetPrice;

  @NonNull
  public final RecyclerView buyRcy;

  @NonNull
  public final LinearLayout buySellIcon;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final LinearLayout centerLv;

  @NonNull
  public final LinearLayout centerTitleLayout;

  @NonNull
  public final TextView coinShowTv;

  @NonNull
  public final TextView dbETFGoLongType;

  @NonNull
  public final TextView dbETFShortType;

  @NonNull
  public final TextView dealConvertIntoTv;

  @NonNull
  public final TextView dealSumTv;

  /**
   * Declared as AppCompatTextView rather than plain TextView, so AppCompat-specific calls are
   * available on this field only.
   */
  @NonNull
  public final AppCompatTextView depthValue;

  /**
   * dslTabLayout and tabLayout share the same DslTabLayout type but are distinct references;
   * choose the field by name, not by type.
   */
  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout intoPriceLv;

  @NonNull
  public final ImageView ivKline;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView lastPrice;

  /**
   * A nested binding, not a view: reach the included layout's widgets through this object's own
   * fields, and its root through getRoot().
   */
  @NonNull
  public final SpotLayoutMainTipsWarningBinding layoutMainTips;

  @NonNull
  public final ConstraintLayout leftLayout;

  /**
   * leverRatio and leverTv are DslButton instances from the angcyo widget library, not platform
   * Buttons, so their styling calls come from that library.
   */
  @NonNull
  public final DslButton leverRatio;

  @NonNull
  public final DslButton leverTv;

  /**
   * line1, llEtfViewLine and llLeverViewLine are typed only as View, so callers can change
   * visibility or layout on them but get no subclass-specific methods without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llBuyRcy;

  @NonNull
  public final LinearLayout llETFOperate;

  @NonNull
  public final LinearLayout llEtfView;

  @NonNull
  public final View llEtfViewLine;

  @NonNull
  public final LinearLayout llLeverView;

  @NonNull
  public final View llLeverViewLine;

  @NonNull
  public final LinearLayout llSellRcy;

  @NonNull
  public final TextView manageFee;

  @NonNull
  public final LinearLayout maskLayout;

  @NonNull
  public final TextView maskMarketName;

  @NonNull
  public final ImageView netWorth;

  @NonNull
  public final TextView netWorthTv;

  @NonNull
  public final LinearLayout numTextLv;

  @NonNull
  public final OpenTimeView openTimeView;

  @NonNull
  public final LinearLayout orderTypeLayout;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * The four RadioButton fields are kept separately alongside rgPercent, so code can check or read
   * a single button directly instead of going through the group.
   */
  @NonNull
  public final RadioButton rbtn100;

  @NonNull
  public final RadioButton rbtn25;

  @NonNull
  public final RadioButton rbtn33;

  @NonNull
  public final RadioButton rbtn50;

  /**
   * Typed as SmartRefreshLayout from the scwang library, so pull-to-refresh listeners and finish
   * calls go through that library's API.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView remindIv;

  @NonNull
  public final RadioGroup rgPercent;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout rlEtfGoLong;

  @NonNull
  public final RelativeLayout rlEtfGoShort;

  @NonNull
  public final RecyclerView sellRcy;

  @NonNull
  public final TextView sellTv;

  @NonNull
  public final TextView stopTradeTv;

  @NonNull
  public final TextView systemUpgrade;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final LinearLayout titleLin;

  @NonNull
  public final TradeSubmitView tradeSubmit;

  @NonNull
  public final TextView tradeTypeTv;

  @NonNull
  public final ImageView tvClickEntrust;

  @NonNull
  public final TextView tvClickPurchase;

  @NonNull
  public final TextView tvClickRechargeAndRaise;

  @NonNull
  public final TextView tvDownUsableContent;

  @NonNull
  public final TextView tvDownUsableNumber;

  @NonNull
  public final TextView tvETFGoLongName;

  @NonNull
  public final TextView tvETFShortName;

  @NonNull
  public final TextView tvLeverRiskPrice;

  @NonNull
  public final TextView tvLeverRiskRate;

  @NonNull
  public final TextView tvManageFee;

  @NonNull
  public final TextView tvNetWorth;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTopUsableContent;

  @NonNull
  public final TextView tvTopUsableNumber;

  @NonNull
  public final TextView tvTradeInfoNumber;

  @NonNull
  public final TextView tvTradeInfoPrice;

  @NonNull
  public final LinearLayout upgradeLayout;

  @NonNull
  public final RelativeLayout usableDownLv;

  @NonNull
  public final RelativeLayout usableUpLv;

  /**
   * A ViewPager2, so pages are supplied through a RecyclerView-style adapter set on this field.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Second nested binding; like layoutMainTips it exposes the included layout's widgets and root
   * rather than being a view itself.
   */
  @NonNull
  public final LayoutRiskWarningBinding viewRisk;

  /**
   * Arguments map to fields strictly by position, so callers must pass views in exactly this
   * order; two adjacent parameters of the same type swapped by mistake would still compile but
   * wire the wrong views.
   */
  public FrgSpotTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmountEditText amountNum, AmountEditText amountPrice, TextView assetPrice,
      RecyclerView buyRcy, LinearLayout buySellIcon, TextView buyTv, LinearLayout centerLv,
      LinearLayout centerTitleLayout, TextView coinShowTv, TextView dbETFGoLongType,
      TextView dbETFShortType, TextView dealConvertIntoTv, TextView dealSumTv,
      AppCompatTextView depthValue, DslTabLayout dslTabLayout, LinearLayout headLayout,
      LinearLayout intoPriceLv, ImageView ivKline, ImageView ivRecharge, ImageView ivWarning,
      TextView lastPrice, SpotLayoutMainTipsWarningBinding layoutMainTips,
      ConstraintLayout leftLayout, DslButton leverRatio, DslButton leverTv, View line1,
      LinearLayout llBuyRcy, LinearLayout llETFOperate, LinearLayout llEtfView, View llEtfViewLine,
      LinearLayout llLeverView, View llLeverViewLine, LinearLayout llSellRcy, TextView manageFee,
      LinearLayout maskLayout, TextView maskMarketName, ImageView netWorth, TextView netWorthTv,
      LinearLayout numTextLv, OpenTimeView openTimeView, LinearLayout orderTypeLayout,
      LinearLayout priceLayout, RadioButton rbtn100, RadioButton rbtn25, RadioButton rbtn33,
      RadioButton rbtn50, SmartRefreshLayout refreshLayout, ImageView remindIv, RadioGroup rgPercent,
      LinearLayout rightLayout, RelativeLayout rlEtfGoLong, RelativeLayout rlEtfGoShort,
      RecyclerView sellRcy, TextView sellTv, TextView stopTradeTv, TextView systemUpgrade,
      DslTabLayout tabLayout, LinearLayout titleLin, TradeSubmitView tradeSubmit,
      TextView tradeTypeTv, ImageView tvClickEntrust, TextView tvClickPurchase,
      TextView tvClickRechargeAndRaise, TextView tvDownUsableContent, TextView tvDownUsableNumber,
      TextView tvETFGoLongName, TextView tvETFShortName, TextView tvLeverRiskPrice,
      TextView tvLeverRiskRate, TextView tvManageFee, TextView tvNetWorth, TextView tvNumberValue,
      TextView tvPriceValue, TextView tvTab1, TextView tvTab2, TextView tvTopUsableContent,
      TextView tvTopUsableNumber, TextView tvTradeInfoNumber, TextView tvTradeInfoPrice,
      LinearLayout upgradeLayout, RelativeLayout usableDownLv, RelativeLayout usableUpLv,
      ViewPager2 viewPager, LayoutRiskWarningBinding viewRisk) {
    // Must run first, as Java requires; _localFieldCount sizes the base class's tracking of
    // observed fields, and the view assignments that follow never touch the base state.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountNum = amountNum;
    this.amountPrice = amountPrice;
    this.assetPrice = assetPrice;
    this.buyRcy = buyRcy;
    this.buySellIcon = buySellIcon;
    this.buyTv = buyTv;
    this.centerLv = centerLv;
    this.centerTitleLayout = centerTitleLayout;
    this.coinShowTv = coinShowTv;
    this.dbETFGoLongType = dbETFGoLongType;
    this.dbETFShortType = dbETFShortType;
    this.dealConvertIntoTv = dealConvertIntoTv;
    this.dealSumTv = dealSumTv;
    this.depthValue = depthValue;
    this.dslTabLayout = dslTabLayout;
    this.headLayout = headLayout;
    this.intoPriceLv = intoPriceLv;
    this.ivKline = ivKline;
    this.ivRecharge = ivRecharge;
    this.ivWarning = ivWarning;
    this.lastPrice = lastPrice;
    this.layoutMainTips = layoutMainTips;
    this.leftLayout = leftLayout;
    this.leverRatio = leverRatio;
    this.leverTv = leverTv;
    this.line1 = line1;
    this.llBuyRcy = llBuyRcy;
    this.llETFOperate = llETFOperate;
    this.llEtfView = llEtfView;
    this.llEtfViewLine = llEtfViewLine;
    this.llLeverView = llLeverView;
    this.llLeverViewLine = llLeverViewLine;
    this.llSellRcy = llSellRcy;
    this.manageFee = manageFee;
    this.maskLayout = maskLayout;
    this.maskMarketName = maskMarketName;
    this.netWorth = netWorth;
    this.netWorthTv = netWorthTv;
    this.numTextLv = numTextLv;
    this.openTimeView = openTimeView;
    this.orderTypeLayout = orderTypeLayout;
    this.priceLayout = priceLayout;
    this.rbtn100 = rbtn100;
    this.rbtn25 = rbtn25;
    this.rbtn33 = rbtn33;
    this.rbtn50 = rbtn50;
    this.refreshLayout = refreshLayout;
    this.remindIv = remindIv;
    this.rgPercent = rgPercent;
    this.rightLayout = rightLayout;
    this.rlEtfGoLong = rlEtfGoLong;
    this.rlEtfGoShort = rlEtfGoShort;
    this.sellRcy = sellRcy;
    this.sellTv = sellTv;
    this.stopTradeTv = stopTradeTv;
    this.systemUpgrade = systemUpgrade;
    this.tabLayout = tabLayout;
    this.titleLin = titleLin;
    this.tradeSubmit = tradeSubmit;
    this.tradeTypeTv = tradeTypeTv;
    this.tvClickEntrust = tvClickEntrust;
    this.tvClickPurchase = tvClickPurchase;
    this.tvClickRechargeAndRaise = tvClickRechargeAndRaise;
    this.tvDownUsableContent = tvDownUsableContent;
    this.tvDownUsableNumber = tvDownUsableNumber;
    this.tvETFGoLongName = tvETFGoLongName;
    this.tvETFShortName = tvETFShortName;
    this.tvLeverRiskPrice = tvLeverRiskPrice;
    this.tvLeverRiskRate = tvLeverRiskRate;
    this.tvManageFee = tvManageFee;
    this.tvNetWorth = tvNetWorth;
    this.tvNumberValue = tvNumberValue;
    this.tvPriceValue = tvPriceValue;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTopUsableContent = tvTopUsableContent;
    this.tvTopUsableNumber = tvTopUsableNumber;
    this.tvTradeInfoNumber = tvTradeInfoNumber;
    this.tvTradeInfoPrice = tvTradeInfoPrice;
    this.upgradeLayout = upgradeLayout;
    this.usableDownLv = usableDownLv;
    this.usableUpLv = usableUpLv;
    this.viewPager = viewPager;
    this.viewRisk = viewRisk;
  }

  /**
   * Standard LayoutInflater semantics apply: root supplies layout parameters, and when
   * attachToRoot is true the inflated hierarchy is also added to root.
   */
  @NonNull
  public static FrgSpotTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component; inflateInternal inflates
   * R.layout.frg_spot_trade under root and returns the binding the component associates with that
   * layout, typed here through the explicit generic argument.
   */
  @Deprecated
  @NonNull
  public static FrgSpotTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgSpotTradeBinding>inflateInternal(inflater, R.layout.frg_spot_trade, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent: it forwards with the default component and ends in a call
   * with a null root and attachToRoot false.
   */
  @NonNull
  public static FrgSpotTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and attachToRoot false, the inflated view has no parent and no layout
   * parameters from one until the caller adds it to a container.
   */
  @Deprecated
  @NonNull
  public static FrgSpotTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgSpotTradeBinding>inflateInternal(inflater, R.layout.frg_spot_trade, null, false, component);
  }

  /**
   * Use when the view was already inflated from frg_spot_trade by other means; no inflation
   * happens, only the lookup of a binding for that view under the default component.
   */
  public static FrgSpotTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing R.layout.frg_spot_trade ties the lookup to this layout, so the view given must come
   * from it.
   */
  @Deprecated
  public static FrgSpotTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; this cast narrows it and would throw
    // ClassCastException if the component mapped the layout to some other binding class.
    return (FrgSpotTradeBinding)bind(component, view, R.layout.frg_spot_trade);
  }
}
