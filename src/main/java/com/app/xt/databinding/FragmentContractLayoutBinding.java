/*
 * Declares the typed view fields of the contract fragment layout and fills them all in one
 * constructor, in two passes. First it stores, unchanged, the views and the included tips-warning
 * binding passed in as arguments. Then it searches the already inflated root with findViewById for
 * a second set of fields, several of which share an id and so hold the same view object. Nothing
 * in this class observes data or rebinds, so after the constructor returns the fields are only
 * read.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.xt.R;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.widget.DslButton;
import com.app.xt.uikit.minikline.MiniKlineLayout;
import com.app.xt.weight.pagecontrol.FuturesAmountView;
import com.app.xt.weight.pagecontrol.OpenTimeView;
import com.app.xt.weight.pagecontrol.OrderBookBuyView;
import com.app.xt.weight.pagecontrol.OrderBookSellView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Abstract, so instances exist only through a subclass constructor that supplies the argument
 * views. The root view and local field count go to ViewDataBinding.
 */
public abstract class FragmentContractLayoutBinding extends ViewDataBinding {
  /**
   * Argument-set fields such as this one hold exactly the reference passed to the constructor.
   * They are not looked up or checked here, so their class and nullness are whatever the caller
   * supplies.
   */
  @NonNull
  public final FuturesAmountView amountViewOne;

  @NonNull
  public final FuturesAmountView amountViewTwo;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as LinearLayout, so the caller must pass a LinearLayout (or subclass) in the fourth view
   * position; a wider type would not compile.
   */
  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewSix;

  @NonNull
  public final TextView textViewSeven;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintLayoutOne;

  @NonNull
  public final ConstraintLayout constraintLayoutTwo;

  @NonNull
  public final TextView textViewEight;

  @NonNull
  public final TextView textViewNine;

  @NonNull
  public final TextView textViewTen;

  @NonNull
  public final TextView textViewEleven;

  /**
   * This and dslTabLayoutTwo are separate arguments with no id behind them here. The tab-layout
   * fields found by id further down (tabLayout and pagerTabLayout) are independent lookups.
   */
  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final TextView textViewTwelve;

  @NonNull
  public final TextView textViewThirteen;

  @NonNull
  public final FuturesAmountView amountViewThree;

  @NonNull
  public final FuturesAmountView amountViewFour;

  @NonNull
  public final ConstraintLayout constraintLayoutThree;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final RelativeLayout relativeLayoutOne;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final ImageView imageViewFive;

  @NonNull
  public final ImageView imageViewSix;

  @NonNull
  public final MiniKlineLayout miniKlineLayout;

  @NonNull
  public final TextView textViewFourteen;

  /**
   * Unlike its neighbours, this field holds the binding object of an included layout, not a view.
   * The included views are reached through that binding.
   */
  @NonNull
  public final LayoutMainTipsWarningBinding tipsWarningBinding;

  @NonNull
  public final ConstraintLayout constraintLayoutFour;

  @NonNull
  public final RelativeLayout relativeLayoutTwo;

  @NonNull
  public final RelativeLayout relativeLayoutThree;

  @NonNull
  public final LinearLayout linearLayoutThree;

  @NonNull
  public final LinearLayout linearLayoutFour;

  @NonNull
  public final LinearLayout linearLayoutFive;

  @NonNull
  public final RelativeLayout relativeLayoutFour;

  @NonNull
  public final RelativeLayout relativeLayoutFive;

  @NonNull
  public final LinearLayout linearLayoutSix;

  @NonNull
  public final ConstraintLayout constraintLayoutFive;

  @NonNull
  public final ConstraintLayout constraintLayoutSix;

  @NonNull
  public final RelativeLayout relativeLayoutSix;

  @NonNull
  public final TextView textViewFifteen;

  @NonNull
  public final TextView textViewSixteen;

  @NonNull
  public final TextView textViewSeventeen;

  @NonNull
  public final TextView textViewEighteen;

  /**
   * OpenTimeView is an app view class. The constructor requires only that the argument has that
   * type.
   */
  @NonNull
  public final OpenTimeView openTimeView;

  @NonNull
  public final TextView textViewNineteen;

  @NonNull
  public final LinearLayout linearLayoutSeven;

  @NonNull
  public final DslButton dslButton;

  /**
   * Set from an argument. The separate rcyBuy field is looked up by the id orderBookBuyView, so
   * the two refer to the same view only when the caller passed the view that carries that id.
   */
  @NonNull
  public final OrderBookBuyView orderBookBuyView;

  @NonNull
  public final OrderBookSellView orderBookSellView;

  /**
   * The same split applies as for orderBookBuyView: refreshLayout and smartRefresh come from the
   * id smartRefresh, while this field is whatever view the caller passed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutSeven;

  @NonNull
  public final ConstraintLayout constraintLayoutEight;

  @NonNull
  public final LinearLayout linearLayoutEight;

  @NonNull
  public final ConstraintLayout constraintLayoutNine;

  @NonNull
  public final LinearLayout linearLayoutNine;

  @NonNull
  public final LinearLayout linearLayoutTen;

  @NonNull
  public final LinearLayout linearLayoutEleven;

  /**
   * Argument-set. The five IndicatorSeekBar fields found by the id seekBar are separate lookups
   * and do not read this field.
   */
  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final TextView textViewTwenty;

  @NonNull
  public final TextView textViewTwentyOne;

  @NonNull
  public final TextView textViewTwentyTwo;

  @NonNull
  public final DslTabLayout dslTabLayoutTwo;

  @NonNull
  public final LinearLayout linearLayoutTwelve;

  @NonNull
  public final TextView textViewTwentyThree;

  @NonNull
  public final TextView textViewTwentyFour;

  @NonNull
  public final FuturesAmountView amountViewFive;

  /**
   * The numbered fields from textView25 to textView55 are consecutive TextView arguments. A swap
   * between any two of them would still compile, so their order depends entirely on the caller.
   */
  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final ImageView imageViewSeven;

  @NonNull
  public final RelativeLayout relativeLayoutSeven;

  /**
   * This is the last argument-set field. vPager, further down, is a separate lookup by the id
   * vPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  // The views the contract screens read by name (some under more than one name); the constructor
  // looks each one up by its id.
  @NonNull
  public final FuturesAmountView amountInput;

  /**
   * Typed IndicatorSeekBar. The view with id seekBar must be that class, or the cast inserted at
   * the assignment throws ClassCastException in the constructor.
   */
  @NonNull
  public final IndicatorSeekBar amountSlider;

  @NonNull
  public final FuturesAmountView amountView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnChangeRate;

  /**
   * Declared as plain View, so any view class with id btnConfirm is accepted. Callers see only
   * View methods unless they cast.
   */
  @NonNull
  public final View btnConfirm;

  @NonNull
  public final View btnEntrustCount;

  @NonNull
  public final View btnPositionCount;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final TextView btnSell;

  @NonNull
  public final View buyLayout;

  @NonNull
  public final TextView buySubmit;

  @NonNull
  public final TextView buySubmitNum;

  @NonNull
  public final View buyView;

  @NonNull
  public final CheckBox cbStopProfitLoss;

  @NonNull
  public final CheckBox cbTpSl;

  @NonNull
  public final CheckBox cbTpsl;

  @NonNull
  public final MiniKlineLayout chartView;

  @NonNull
  public final View clContractTypeInfo;

  @NonNull
  public final View clOrderType;

  @NonNull
  public final TextView competitorsPrice;

  @NonNull
  public final View contractHall;

  @NonNull
  public final View contractTypeSwitch;

  /**
   * Typed OrderBookSellView, like depthView and rcySell, which come from the same id. All three
   * need the view with id orderBookSellView to be that class.
   */
  @NonNull
  public final OrderBookSellView countView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView depthText;

  @NonNull
  public final OrderBookSellView depthView;

  @NonNull
  public final FuturesAmountView etAmount;

  @NonNull
  public final FuturesAmountView etCallback;

  @NonNull
  public final FuturesAmountView etCallbackRate;

  @NonNull
  public final FuturesAmountView etEntrustPrice;

  @NonNull
  public final FuturesAmountView etPrice;

  @NonNull
  public final FuturesAmountView etPriceView;

  @NonNull
  public final FuturesAmountView etStopLoss;

  @NonNull
  public final FuturesAmountView etStopProfit;

  @NonNull
  public final FuturesAmountView etTakeProfit;

  @NonNull
  public final FuturesAmountView etTriggerPrice;

  /**
   * Holds a binding, not a view. It is built in the constructor by wrapping the view with id
   * includeMaintain.
   */
  @NonNull
  public final LayoutContractMaintainBinding includeMaintain;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAutoFillTips;

  @NonNull
  public final ImageView ivContractSpot;

  @NonNull
  public final ImageView ivFilling2;

  @NonNull
  public final ImageView ivGtcAuto;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final ImageView ivOrderTypeArrow;

  @NonNull
  public final ImageView ivPredictRules;

  @NonNull
  public final ImageView ivPredictRules1;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final MiniKlineLayout klineView;

  @NonNull
  public final View llAutoFillTips;

  /**
   * Typed CheckBox, unlike the View-typed ll fields, so the view with id llCross must be a
   * CheckBox (or subclass) for the constructor to finish.
   */
  @NonNull
  public final CheckBox llCross;

  @NonNull
  public final View llMarginBuy;

  @NonNull
  public final View llMarginSell;

  @NonNull
  public final View llOrderBookMode;

  /**
   * Typed FuturesAmountView because it is filled from the id amountInput, the same source as
   * amountInput, amountView and etAmount.
   */
  @NonNull
  public final FuturesAmountView llPriceCount;

  @NonNull
  public final View llReceiveDescription;

  @NonNull
  public final View llSettlement;

  @NonNull
  public final View llStopTitle;

  @NonNull
  public final View llStopValue;

  @NonNull
  public final View llStrategy;

  @NonNull
  public final View llUnit;

  @NonNull
  public final View llxgzy;

  @NonNull
  public final View llxgzyGz;

  @NonNull
  public final MiniKlineLayout miniKlineView;

  @NonNull
  public final FuturesAmountView priceInput;

  @NonNull
  public final OrderBookBuyView rcyBuy;

  @NonNull
  public final OrderBookSellView rcySell;

  /**
   * Typed SmartRefreshLayout. The view with id smartRefresh must be that class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View rlHistory;

  @NonNull
  public final View rlMarketType;

  @NonNull
  public final View rlOrderType;

  @NonNull
  public final View rlTriggerPrice;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final IndicatorSeekBar seekBarAmount;

  @NonNull
  public final View sellLayout;

  @NonNull
  public final TextView sellSubmit;

  @NonNull
  public final TextView sellSubmitNum;

  @NonNull
  public final View sellView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final FuturesAmountView stopLossInput;

  @NonNull
  public final FuturesAmountView stopProfitInput;

  /**
   * This and tabOpenLayout carry different names, but both come from the id tabLayout, so they
   * hold one DslTabLayout.
   */
  @NonNull
  public final DslTabLayout tabConfigLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final DslTabLayout pagerTabLayout;

  /**
   * Filled from the id tvTriggerType, not from an id named after this field. tvTriggerPriceType is
   * a separate view.
   */
  @NonNull
  public final TextView tvTriggerPrice;

  @NonNull
  public final View firstGuideView;

  @NonNull
  public final View llLever;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Filled from the id head_layout and declared as View, so any view class is accepted.
   */
  @NonNull
  public final View rlTopHeadAllCoin;


  @NonNull
  public final DslTabLayout tabOpenLayout;

  @NonNull
  public final FuturesAmountView takeProfitInput;

  @NonNull
  public final View triggerPrice;

  @NonNull
  public final FuturesAmountView triggerPriceInput;

  @NonNull
  public final TextView tvAdjustLong;

  @NonNull
  public final TextView tvAdjustShort;

  @NonNull
  public final TextView tvAdvanced;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvAmountUnitTitle;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvBonusInfo;

  @NonNull
  public final TextView tvBuyAmount;

  @NonNull
  public final TextView tvBuyAvailable;

  @NonNull
  public final TextView tvBuyButton;

  @NonNull
  public final TextView tvBuyCost;

  @NonNull
  public final TextView tvBuyFee;

  @NonNull
  public final TextView tvBuyMargin;

  @NonNull
  public final TextView tvBuyMarginLabel;

  @NonNull
  public final TextView tvBuyMax;

  @NonNull
  public final TextView tvBuyMaxAmount;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvContractError;

  @NonNull
  public final TextView tvContractModel;

  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final TextView tvCostLabel;

  @NonNull
  public final TextView tvCurrentOrders;

  @NonNull
  public final TextView tvDepth;

  @NonNull
  public final TextView tvDepthPrecision;

  @NonNull
  public final TextView tvEntrustCount;

  @NonNull
  public final TextView tvFillPrice;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final TextView tvFundingRate;

  @NonNull
  public final TextView tvFundingRateLabel;

  @NonNull
  public final TextView tvGtc;

  @NonNull
  public final TextView tvInfoTip;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvLongLeverage;

  @NonNull
  public final TextView tvLongMarginType;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvMarginCoin;

  @NonNull
  public final TextView tvMarginLabel;

  @NonNull
  public final TextView tvMarkPrice;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMaxOpenTip;

  @NonNull
  public final TextView tvMaxOpenTipSecond;

  /**
   * Typed TextView, while viewNoOpening and noOpeningView share its id as plain View. The
   * narrowest of the three decides the requirement: the view with id tv_no_opening must be a
   * TextView.
   */
  @NonNull
  public final TextView tvNoOpening;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderTab;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPositionCount;

  @NonNull
  public final TextView tvPositionTab;

  @NonNull
  public final TextView tvPositions;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvQtyTitle;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvSellAmount;

  @NonNull
  public final TextView tvSellAvailable;

  @NonNull
  public final TextView tvSellButton;

  @NonNull
  public final TextView tvSellCost;

  @NonNull
  public final TextView tvSellFee;

  @NonNull
  public final TextView tvSellMargin;

  @NonNull
  public final TextView tvSellMarginLabel;

  @NonNull
  public final TextView tvSellMax;

  @NonNull
  public final TextView tvSellMaxAmount;

  @NonNull
  public final TextView tvSellTitle;

  @NonNull
  public final TextView tvSenior;

  @NonNull
  public final TextView tvSeniorStop;

  @NonNull
  public final TextView tvSeniorTitle;

  @NonNull
  public final TextView tvShortLeverage;

  @NonNull
  public final TextView tvShortMarginType;

  @NonNull
  public final TextView tvSidebar;

  @NonNull
  public final TextView tvStopLoss;

  @NonNull
  public final TextView tvStopLossValue;

  @NonNull
  public final TextView tvStopProfit;

  @NonNull
  public final TextView tvStopProfitValue;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final TextView tvSymbolSpot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeTip;

  @NonNull
  public final TextView tvTradeTipSecond;

  @NonNull
  public final TextView tvTradeTitle;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTriggerLoss;

  @NonNull
  public final TextView tvTriggerLossValue;

  @NonNull
  public final TextView tvTriggerProfit;

  @NonNull
  public final TextView tvTriggerProfitValue;

  @NonNull
  public final TextView tvTriggerType;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed ViewPager2 and looked up by the id vPager. It is independent of the argument-set
   * viewPager field.
   */
  @NonNull
  public final ViewPager2 vPager;

  @NonNull
  public final View viewNoOpening;

  @NonNull
  public final View viewSettlement;

  @NonNull
  public final View viewStopPrice;

  @NonNull
  public final View viewStopPriceForce;

  /**
   * Another IndicatorSeekBar filled from the id seekBar. Any of the five fields with that source
   * can be used to reach the same slider.
   */
  @NonNull
  public final IndicatorSeekBar sbAmount;

  @NonNull
  public final TextView tvBuyDesc;

  @NonNull
  public final TextView tvSellDesc;

  @NonNull
  public final TextView tvTriggerPriceType;

  @NonNull
  public final TextView tvUsdUnit;

  @NonNull
  public final FuturesAmountView stopPriceInput;

  @NonNull
  public final FuturesAmountView limitPriceInput;

  @NonNull
  public final IndicatorSeekBar amountSeekBar;

  @NonNull
  public final TextView longEstimatedText;

  @NonNull
  public final TextView longEstimatedUnit;

  @NonNull
  public final View noOpeningView;

  @NonNull
  public final View settlementView;

  @NonNull
  public final TextView shortEstimatedText;

  @NonNull
  public final TextView shortEstimatedUnit;

  /**
   * This is the last field of the id-based set. It holds the same CheckBox as cbTpsl and its two
   * other aliases.
   */
  @NonNull
  public final CheckBox tpslCheckBox;


  /**
   * Steps run in a fixed order: super first, then the argument fields are stored, then the lookups
   * search _root. Nothing is inflated here, so _root must already contain the layout's views when
   * this runs. _localFieldCount goes to ViewDataBinding, which uses it to size its table of
   * observed fields.
   */
  public FragmentContractLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FuturesAmountView amountViewOne, FuturesAmountView amountViewTwo, AppBarLayout appBarLayout,
      LinearLayout linearLayoutOne, TextView textViewOne, TextView textViewTwo, TextView textViewThree,
      TextView textViewFour, TextView textViewFive, TextView textViewSix, TextView textViewSeven,
      LinearLayout linearLayoutTwo, CheckBox checkBox, ConstraintLayout constraintLayoutOne,
      ConstraintLayout constraintLayoutTwo, TextView textViewEight, TextView textViewNine,
      TextView textViewTen, TextView textViewEleven, DslTabLayout dslTabLayout, TextView textViewTwelve,
      TextView textViewThirteen, FuturesAmountView amountViewThree, FuturesAmountView amountViewFour,
      ConstraintLayout constraintLayoutThree, ImageView imageViewOne, ImageView imageViewTwo,
      ImageView imageViewThree, RelativeLayout relativeLayoutOne, ImageView imageViewFour,
      ImageView imageViewFive, ImageView imageViewSix, MiniKlineLayout miniKlineLayout,
      TextView textViewFourteen, LayoutMainTipsWarningBinding tipsWarningBinding,
      ConstraintLayout constraintLayoutFour, RelativeLayout relativeLayoutTwo,
      RelativeLayout relativeLayoutThree, LinearLayout linearLayoutThree, LinearLayout linearLayoutFour,
      LinearLayout linearLayoutFive, RelativeLayout relativeLayoutFour, RelativeLayout relativeLayoutFive,
      LinearLayout linearLayoutSix, ConstraintLayout constraintLayoutFive,
      ConstraintLayout constraintLayoutSix, RelativeLayout relativeLayoutSix, TextView textViewFifteen,
      TextView textViewSixteen, TextView textViewSeventeen, TextView textViewEighteen,
      OpenTimeView openTimeView, TextView textViewNineteen, LinearLayout linearLayoutSeven,
      DslButton dslButton, OrderBookBuyView orderBookBuyView, OrderBookSellView orderBookSellView,
      SmartRefreshLayout smartRefreshLayout, ConstraintLayout constraintLayoutSeven,
      ConstraintLayout constraintLayoutEight, LinearLayout linearLayoutEight,
      ConstraintLayout constraintLayoutNine, LinearLayout linearLayoutNine,
      LinearLayout linearLayoutTen, LinearLayout linearLayoutEleven, IndicatorSeekBar indicatorSeekBar,
      TextView textViewTwenty, TextView textViewTwentyOne, TextView textViewTwentyTwo,
      DslTabLayout dslTabLayoutTwo, LinearLayout linearLayoutTwelve, TextView textViewTwentyThree,
      TextView textViewTwentyFour, FuturesAmountView amountViewFive, TextView textView25,
      TextView textView26, TextView textView27, TextView textView28, TextView textView29,
      TextView textView30, TextView textView31, TextView textView32, TextView textView33,
      TextView textView34, TextView textView35, TextView textView36, TextView textView37,
      TextView textView38, TextView textView39, TextView textView40, TextView textView41,
      TextView textView42, TextView textView43, TextView textView44, TextView textView45,
      TextView textView46, TextView textView47, TextView textView48, TextView textView49,
      TextView textView50, TextView textView51, TextView textView52, TextView textView53,
      TextView textView54, TextView textView55, ImageView imageViewSeven,
      RelativeLayout relativeLayoutSeven, ViewPager2 viewPager) {
    // Must be the first statement. ViewDataBinding keeps the binding component and root from here
    // on.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored in the field of the same name, as given. Because many adjacent
    // parameters share a type, callers must match the parameter order exactly; a swap still
    // compiles.
    this.amountViewOne = amountViewOne;
    this.amountViewTwo = amountViewTwo;
    this.appBarLayout = appBarLayout;
    this.linearLayoutOne = linearLayoutOne;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.textViewSix = textViewSix;
    this.textViewSeven = textViewSeven;
    this.linearLayoutTwo = linearLayoutTwo;
    this.checkBox = checkBox;
    this.constraintLayoutOne = constraintLayoutOne;
    this.constraintLayoutTwo = constraintLayoutTwo;
    this.textViewEight = textViewEight;
    this.textViewNine = textViewNine;
    this.textViewTen = textViewTen;
    this.textViewEleven = textViewEleven;
    this.dslTabLayout = dslTabLayout;
    this.textViewTwelve = textViewTwelve;
    this.textViewThirteen = textViewThirteen;
    this.amountViewThree = amountViewThree;
    this.amountViewFour = amountViewFour;
    this.constraintLayoutThree = constraintLayoutThree;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.relativeLayoutOne = relativeLayoutOne;
    this.imageViewFour = imageViewFour;
    this.imageViewFive = imageViewFive;
    this.imageViewSix = imageViewSix;
    this.miniKlineLayout = miniKlineLayout;
    this.textViewFourteen = textViewFourteen;
    // Stored like a view, although it is a binding. Its own views were bound before it reached
    // this constructor.
    this.tipsWarningBinding = tipsWarningBinding;
    this.constraintLayoutFour = constraintLayoutFour;
    this.relativeLayoutTwo = relativeLayoutTwo;
    this.relativeLayoutThree = relativeLayoutThree;
    this.linearLayoutThree = linearLayoutThree;
    this.linearLayoutFour = linearLayoutFour;
    this.linearLayoutFive = linearLayoutFive;
    this.relativeLayoutFour = relativeLayoutFour;
    this.relativeLayoutFive = relativeLayoutFive;
    this.linearLayoutSix = linearLayoutSix;
    this.constraintLayoutFive = constraintLayoutFive;
    this.constraintLayoutSix = constraintLayoutSix;
    this.relativeLayoutSix = relativeLayoutSix;
    this.textViewFifteen = textViewFifteen;
    this.textViewSixteen = textViewSixteen;
    this.textViewSeventeen = textViewSeventeen;
    this.textViewEighteen = textViewEighteen;
    this.openTimeView = openTimeView;
    this.textViewNineteen = textViewNineteen;
    this.linearLayoutSeven = linearLayoutSeven;
    this.dslButton = dslButton;
    this.orderBookBuyView = orderBookBuyView;
    this.orderBookSellView = orderBookSellView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.constraintLayoutSeven = constraintLayoutSeven;
    this.constraintLayoutEight = constraintLayoutEight;
    this.linearLayoutEight = linearLayoutEight;
    this.constraintLayoutNine = constraintLayoutNine;
    this.linearLayoutNine = linearLayoutNine;
    this.linearLayoutTen = linearLayoutTen;
    this.linearLayoutEleven = linearLayoutEleven;
    this.indicatorSeekBar = indicatorSeekBar;
    this.textViewTwenty = textViewTwenty;
    this.textViewTwentyOne = textViewTwentyOne;
    this.textViewTwentyTwo = textViewTwentyTwo;
    this.dslTabLayoutTwo = dslTabLayoutTwo;
    this.linearLayoutTwelve = linearLayoutTwelve;
    this.textViewTwentyThree = textViewTwentyThree;
    this.textViewTwentyFour = textViewTwentyFour;
    this.amountViewFive = amountViewFive;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.imageViewSeven = imageViewSeven;
    this.relativeLayoutSeven = relativeLayoutSeven;
    // After this line, every argument has been stored and the remaining fields depend only on what
    // the root view contains.
    this.viewPager = viewPager;
    // The views the contract screens read by name, looked up by id.
    this.amountInput = _root.findViewById(R.id.amountInput);
    // Every lookup from here on uses View.findViewById on _root, which searches _root and its
    // descendants. It returns the first view with the id, or null when none has it. The result is
    // cast to the field's declared type, so a view of another class throws ClassCastException at
    // that assignment.
    this.amountSlider = _root.findViewById(R.id.seekBar);
    // Same id as amountInput. The search returns the same view again, so amountInput, amountView,
    // etAmount and llPriceCount are four names for one FuturesAmountView.
    this.amountView = _root.findViewById(R.id.amountInput);
    // The id buySubmit is searched three times, for btnBuy, buySubmit and tvBuyButton, and each
    // search walks the tree again to find the same view.
    this.btnBuy = _root.findViewById(R.id.buySubmit);
    this.btnChangeRate = _root.findViewById(R.id.btnChangeRate);
    this.btnConfirm = _root.findViewById(R.id.btnConfirm);
    this.btnEntrustCount = _root.findViewById(R.id.btnEntrustCount);
    this.btnPositionCount = _root.findViewById(R.id.btnPositionCount);
    this.btnRate = _root.findViewById(R.id.btnRate);
    // btnSell, sellSubmit and tvSellButton all come from the id sellSubmit and hold one TextView.
    this.btnSell = _root.findViewById(R.id.sellSubmit);
    this.buyLayout = _root.findViewById(R.id.buyLayout);
    this.buySubmit = _root.findViewById(R.id.buySubmit);
    this.buySubmitNum = _root.findViewById(R.id.buySubmitNum);
    this.buyView = _root.findViewById(R.id.buyView);
    // The first of four lookups of cbTpsl (with cbTpSl, cbTpsl and tpslCheckBox). Checking or
    // unchecking through any of them changes the one CheckBox.
    this.cbStopProfitLoss = _root.findViewById(R.id.cbTpsl);
    this.cbTpSl = _root.findViewById(R.id.cbTpsl);
    this.cbTpsl = _root.findViewById(R.id.cbTpsl);
    // chartView, klineView and miniKlineView are all filled from the id klineView, so they share
    // one MiniKlineLayout.
    this.chartView = _root.findViewById(R.id.klineView);
    this.clContractTypeInfo = _root.findViewById(R.id.clContractTypeInfo);
    this.clOrderType = _root.findViewById(R.id.cl_order_type);
    this.competitorsPrice = _root.findViewById(R.id.competitors_price);
    this.contractHall = _root.findViewById(R.id.contractHall);
    this.contractTypeSwitch = _root.findViewById(R.id.contractTypeSwitch);
    // countView, depthView and rcySell are all filled from the id orderBookSellView.
    this.countView = _root.findViewById(R.id.orderBookSellView);
    this.countdownText = _root.findViewById(R.id.countdownText);
    this.depthText = _root.findViewById(R.id.depthText);
    this.depthView = _root.findViewById(R.id.orderBookSellView);
    // A third name for the amountInput view. An edit made through etAmount is visible through
    // amountInput and amountView.
    this.etAmount = _root.findViewById(R.id.amountInput);
    this.etCallback = _root.findViewById(R.id.etCallback);
    this.etCallbackRate = _root.findViewById(R.id.etCallbackRate);
    this.etEntrustPrice = _root.findViewById(R.id.etEntrustPrice);
    // etPrice, etPriceView, priceInput and limitPriceInput are all filled from the id priceInput.
    this.etPrice = _root.findViewById(R.id.priceInput);
    this.etPriceView = _root.findViewById(R.id.priceInput);
    // etStopLoss and stopLossInput share the id stopLossInput.
    this.etStopLoss = _root.findViewById(R.id.stopLossInput);
    // This field is filled from the id takeProfitInput, as are etTakeProfit, stopProfitInput and
    // takeProfitInput, so all four hold one view.
    this.etStopProfit = _root.findViewById(R.id.takeProfitInput);
    this.etTakeProfit = _root.findViewById(R.id.takeProfitInput);
    // etTriggerPrice, triggerPriceInput and stopPriceInput all come from the id triggerPriceInput.
    this.etTriggerPrice = _root.findViewById(R.id.triggerPriceInput);
    // The view found here is not stored in any field of its own; only the binding that
    // LayoutContractMaintainBinding.bind builds over it is kept.
    this.includeMaintain = LayoutContractMaintainBinding.bind(_root.findViewById(R.id.includeMaintain));
    this.ivAdd = _root.findViewById(R.id.ivAdd);
    this.ivAutoFillTips = _root.findViewById(R.id.ivAutoFillTips);
    this.ivContractSpot = _root.findViewById(R.id.ivContractSpot);
    this.ivFilling2 = _root.findViewById(R.id.ivFilling2);
    this.ivGtcAuto = _root.findViewById(R.id.ivGtcAuto);
    this.ivMore = _root.findViewById(R.id.ivMore);
    this.ivOrderType = _root.findViewById(R.id.ivOrderType);
    this.ivOrderTypeArrow = _root.findViewById(R.id.ivOrderTypeArrow);
    this.ivPredictRules = _root.findViewById(R.id.ivPredictRules);
    this.ivPredictRules1 = _root.findViewById(R.id.ivPredictRules1);
    // Field names do not always match the spelling of their ids: this one uses iv_receive, and
    // others such as llMarginBuy (ll_margin_buy) and tvCoinNum (tv_coin_num) follow the same
    // pattern. Trace a view to its layout by the id, not by the field name.
    this.ivReceive = _root.findViewById(R.id.iv_receive);
    this.ivReset = _root.findViewById(R.id.ivReset);
    this.ivUnit = _root.findViewById(R.id.ivUnit);
    this.klineView = _root.findViewById(R.id.klineView);
    this.llAutoFillTips = _root.findViewById(R.id.llAutoFillTips);
    this.llCross = _root.findViewById(R.id.llCross);
    this.llMarginBuy = _root.findViewById(R.id.ll_margin_buy);
    this.llMarginSell = _root.findViewById(R.id.ll_margin_sell);
    this.llOrderBookMode = _root.findViewById(R.id.llOrderBookMode);
    // The fourth field from the id amountInput, typed FuturesAmountView.
    this.llPriceCount = _root.findViewById(R.id.amountInput);
    this.llReceiveDescription = _root.findViewById(R.id.llReceiveDescription);
    this.llSettlement = _root.findViewById(R.id.ll_settlement);
    this.llStopTitle = _root.findViewById(R.id.llStopTitle);
    this.llStopValue = _root.findViewById(R.id.llStopValue);
    this.llStrategy = _root.findViewById(R.id.ll_strategy);
    this.llUnit = _root.findViewById(R.id.llUnit);
    this.llxgzy = _root.findViewById(R.id.llxgzy);
    this.llxgzyGz = _root.findViewById(R.id.llxgzyGz);
    this.miniKlineView = _root.findViewById(R.id.klineView);
    this.priceInput = _root.findViewById(R.id.priceInput);
    // Uses the id orderBookBuyView, but not the argument-set field of that name; this is a fresh
    // search of the tree.
    this.rcyBuy = _root.findViewById(R.id.orderBookBuyView);
    this.rcySell = _root.findViewById(R.id.orderBookSellView);
    // refreshLayout and smartRefresh both come from the id smartRefresh.
    this.refreshLayout = _root.findViewById(R.id.smartRefresh);
    this.rlHistory = _root.findViewById(R.id.rlHistory);
    this.rlMarketType = _root.findViewById(R.id.rlMarketType);
    this.rlOrderType = _root.findViewById(R.id.rlOrderType);
    this.rlTriggerPrice = _root.findViewById(R.id.rlTriggerPrice);
    // The id seekBar fills five fields in all: amountSlider, seekBar, seekBarAmount, sbAmount and
    // amountSeekBar.
    this.seekBar = _root.findViewById(R.id.seekBar);
    this.seekBarAmount = _root.findViewById(R.id.seekBar);
    this.sellLayout = _root.findViewById(R.id.sellLayout);
    this.sellSubmit = _root.findViewById(R.id.sellSubmit);
    this.sellSubmitNum = _root.findViewById(R.id.sellSubmitNum);
    this.sellView = _root.findViewById(R.id.sellView);
    this.smartRefresh = _root.findViewById(R.id.smartRefresh);
    this.stopLossInput = _root.findViewById(R.id.stopLossInput);
    this.stopProfitInput = _root.findViewById(R.id.takeProfitInput);
    // tabConfigLayout, tabLayout and tabOpenLayout are all filled from the id tabLayout.
    this.tabConfigLayout = _root.findViewById(R.id.tabLayout);
    this.tabLayout = _root.findViewById(R.id.tabLayout);
    // pagerTabLayout has its own id and is not one of the tabLayout aliases.
    this.pagerTabLayout = _root.findViewById(R.id.pagerTabLayout);
    // Uses the id tvTriggerType, the same one that fills tvTriggerType below, so the two fields
    // hold one TextView.
    this.tvTriggerPrice = _root.findViewById(R.id.tvTriggerType);
    this.firstGuideView = _root.findViewById(R.id.firstGuideView);
    this.llLever = _root.findViewById(R.id.ll_lever);
    this.ivSelect = _root.findViewById(R.id.iv_select);
    // rlTopHeadAllCoin is filled from the id head_layout, whose name differs from the field's.
    this.rlTopHeadAllCoin = _root.findViewById(R.id.head_layout);
    this.tabOpenLayout = _root.findViewById(R.id.tabLayout);
    this.takeProfitInput = _root.findViewById(R.id.takeProfitInput);
    this.triggerPrice = _root.findViewById(R.id.triggerPrice);
    this.triggerPriceInput = _root.findViewById(R.id.triggerPriceInput);
    this.tvAdjustLong = _root.findViewById(R.id.tvAdjustLong);
    this.tvAdjustShort = _root.findViewById(R.id.tvAdjustShort);
    this.tvAdvanced = _root.findViewById(R.id.tvAdvanced);
    this.tvAmountTitle = _root.findViewById(R.id.tvAmountTitle);
    this.tvAmountUnit = _root.findViewById(R.id.tvAmountUnit);
    this.tvAmountUnitTitle = _root.findViewById(R.id.tvAmountUnitTitle);
    this.tvAvailable = _root.findViewById(R.id.tvAvailable);
    this.tvAvailableBalance = _root.findViewById(R.id.tvAvailableBalance);
    this.tvBonusInfo = _root.findViewById(R.id.tvBonusInfo);
    this.tvBuyAmount = _root.findViewById(R.id.tvBuyAmount);
    this.tvBuyAvailable = _root.findViewById(R.id.tvBuyAvailable);
    // The third TextView field on buySubmit, so the view with that id must be a TextView for
    // btnBuy, buySubmit and this field alike.
    this.tvBuyButton = _root.findViewById(R.id.buySubmit);
    this.tvBuyCost = _root.findViewById(R.id.tvBuyCost);
    this.tvBuyFee = _root.findViewById(R.id.tvBuyFee);
    this.tvBuyMargin = _root.findViewById(R.id.tvBuyMargin);
    this.tvBuyMarginLabel = _root.findViewById(R.id.tvBuyMarginLabel);
    this.tvBuyMax = _root.findViewById(R.id.tvBuyMax);
    this.tvBuyMaxAmount = _root.findViewById(R.id.tvBuyMaxAmount);
    this.tvBuyTitle = _root.findViewById(R.id.tvBuyTitle);
    // Filled from the snake-case id tv_coin_num.
    this.tvCoinNum = _root.findViewById(R.id.tv_coin_num);
    this.tvContractError = _root.findViewById(R.id.tv_contract_error);
    this.tvContractModel = _root.findViewById(R.id.tvContractModel);
    this.tvContractType = _root.findViewById(R.id.tv_contract_type);
    this.tvCostLabel = _root.findViewById(R.id.tvCostLabel);
    this.tvCurrentOrders = _root.findViewById(R.id.tvCurrentOrders);
    this.tvDepth = _root.findViewById(R.id.tvDepth);
    this.tvDepthPrecision = _root.findViewById(R.id.tvDepthPrecision);
    this.tvEntrustCount = _root.findViewById(R.id.tvEntrustCount);
    this.tvFillPrice = _root.findViewById(R.id.tvFillPrice);
    this.tvFloat = _root.findViewById(R.id.tvFloat);
    this.tvFundingRate = _root.findViewById(R.id.tvFundingRate);
    this.tvFundingRateLabel = _root.findViewById(R.id.tvFundingRateLabel);
    this.tvGtc = _root.findViewById(R.id.tvGtc);
    this.tvInfoTip = _root.findViewById(R.id.tvInfoTip);
    this.tvLastPrice = _root.findViewById(R.id.tvLastPrice);
    this.tvLongLeverage = _root.findViewById(R.id.tvLongLeverage);
    this.tvLongMarginType = _root.findViewById(R.id.tvLongMarginType);
    this.tvMargin = _root.findViewById(R.id.tvMargin);
    this.tvMarginCoin = _root.findViewById(R.id.tvMarginCoin);
    this.tvMarginLabel = _root.findViewById(R.id.tvMarginLabel);
    this.tvMarkPrice = _root.findViewById(R.id.tvMarkPrice);
    this.tvMarketPrice = _root.findViewById(R.id.tv_market_price);
    this.tvMaxOpenTip = _root.findViewById(R.id.tvMaxOpenTip);
    this.tvMaxOpenTipSecond = _root.findViewById(R.id.tvMaxOpenTipSecond);
    this.tvNoOpening = _root.findViewById(R.id.tv_no_opening);
    this.tvOrderCount = _root.findViewById(R.id.tvOrderCount);
    this.tvOrderTab = _root.findViewById(R.id.tvOrderTab);
    this.tvOrderTotal = _root.findViewById(R.id.tvOrderTotal);
    this.tvOrderType = _root.findViewById(R.id.tvOrderType);
    this.tvPositionCount = _root.findViewById(R.id.tvPositionCount);
    this.tvPositionTab = _root.findViewById(R.id.tvPositionTab);
    this.tvPositions = _root.findViewById(R.id.tvPositions);
    this.tvPriceTitle = _root.findViewById(R.id.tvPriceTitle);
    this.tvQtyTitle = _root.findViewById(R.id.tvQtyTitle);
    this.tvRemainTime = _root.findViewById(R.id.tvRemainTime);
    this.tvSellAmount = _root.findViewById(R.id.tvSellAmount);
    this.tvSellAvailable = _root.findViewById(R.id.tvSellAvailable);
    this.tvSellButton = _root.findViewById(R.id.sellSubmit);
    this.tvSellCost = _root.findViewById(R.id.tvSellCost);
    this.tvSellFee = _root.findViewById(R.id.tvSellFee);
    this.tvSellMargin = _root.findViewById(R.id.tvSellMargin);
    this.tvSellMarginLabel = _root.findViewById(R.id.tvSellMarginLabel);
    this.tvSellMax = _root.findViewById(R.id.tvSellMax);
    this.tvSellMaxAmount = _root.findViewById(R.id.tvSellMaxAmount);
    this.tvSellTitle = _root.findViewById(R.id.tvSellTitle);
    this.tvSenior = _root.findViewById(R.id.tvSenior);
    this.tvSeniorStop = _root.findViewById(R.id.tvSeniorStop);
    this.tvSeniorTitle = _root.findViewById(R.id.tvSeniorTitle);
    this.tvShortLeverage = _root.findViewById(R.id.tvShortLeverage);
    this.tvShortMarginType = _root.findViewById(R.id.tvShortMarginType);
    this.tvSidebar = _root.findViewById(R.id.tvSidebar);
    this.tvStopLoss = _root.findViewById(R.id.tvStopLoss);
    this.tvStopLossValue = _root.findViewById(R.id.tvStopLossValue);
    this.tvStopProfit = _root.findViewById(R.id.tvStopProfit);
    this.tvStopProfitValue = _root.findViewById(R.id.tvStopProfitValue);
    this.tvSymbol = _root.findViewById(R.id.tvSymbol);
    this.tvSymbolName = _root.findViewById(R.id.tvSymbolName);
    this.tvSymbolSpot = _root.findViewById(R.id.tvSymbolSpot);
    this.tvTitle = _root.findViewById(R.id.tvTitle);
    this.tvTradeTip = _root.findViewById(R.id.tvTradeTip);
    this.tvTradeTipSecond = _root.findViewById(R.id.tvTradeTipSecond);
    this.tvTradeTitle = _root.findViewById(R.id.tvTradeTitle);
    this.tvTransfer = _root.findViewById(R.id.tvTransfer);
    this.tvTriggerLoss = _root.findViewById(R.id.tvTriggerLoss);
    this.tvTriggerLossValue = _root.findViewById(R.id.tvTriggerLossValue);
    this.tvTriggerProfit = _root.findViewById(R.id.tvTriggerProfit);
    this.tvTriggerProfitValue = _root.findViewById(R.id.tvTriggerProfitValue);
    // This is the second lookup of tvTriggerType; tvTriggerPrice already holds the same view.
    this.tvTriggerType = _root.findViewById(R.id.tvTriggerType);
    this.tvUnit = _root.findViewById(R.id.tvUnit);
    // Finds the ViewPager2 by the id vPager; it is not connected to the argument-set viewPager
    // field.
    this.vPager = _root.findViewById(R.id.vPager);
    // Repeats the tv_no_opening lookup as a plain View. It is the same object that tvNoOpening
    // holds as a TextView.
    this.viewNoOpening = _root.findViewById(R.id.tv_no_opening);
    // llSettlement, viewSettlement and settlementView all come from the id ll_settlement, and all
    // three are typed View.
    this.viewSettlement = _root.findViewById(R.id.ll_settlement);
    this.viewStopPrice = _root.findViewById(R.id.viewStopPrice);
    this.viewStopPriceForce = _root.findViewById(R.id.viewStopPriceForce);
    // The fourth field from the id seekBar.
    this.sbAmount = _root.findViewById(R.id.seekBar);
    this.tvBuyDesc = _root.findViewById(R.id.tvBuyDesc);
    this.tvSellDesc = _root.findViewById(R.id.tvSellDesc);
    this.tvTriggerPriceType = _root.findViewById(R.id.tvTriggerPriceType);
    this.tvUsdUnit = _root.findViewById(R.id.tvUsdUnit);
    // stopPriceInput is filled from the id triggerPriceInput, not from an id matching its name.
    this.stopPriceInput = _root.findViewById(R.id.triggerPriceInput);
    // limitPriceInput is the fourth field from the id priceInput.
    this.limitPriceInput = _root.findViewById(R.id.priceInput);
    // The fifth and last field from the id seekBar.
    this.amountSeekBar = _root.findViewById(R.id.seekBar);
    this.longEstimatedText = _root.findViewById(R.id.longEstimatedText);
    this.longEstimatedUnit = _root.findViewById(R.id.longEstimatedUnit);
    // The third field on tv_no_opening, typed View.
    this.noOpeningView = _root.findViewById(R.id.tv_no_opening);
    // The third field on ll_settlement.
    this.settlementView = _root.findViewById(R.id.ll_settlement);
    this.shortEstimatedText = _root.findViewById(R.id.shortEstimatedText);
    this.shortEstimatedUnit = _root.findViewById(R.id.shortEstimatedUnit);
    // This is the last lookup, and it is the fourth search for cbTpsl. Each repeated id costs
    // another walk of the view tree during construction.
    this.tpslCheckBox = _root.findViewById(R.id.cbTpsl);
  }
}
