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
 * Base class holding one final reference per bound view, plus the binding of the included
 * tips-warning layout. Every field is set exactly once, in the constructor.
 */
public abstract class FragmentContractLayoutBinding extends ViewDataBinding {
  /**
   * NonNull is not enforced at runtime. The constructor stores whatever it is passed without any
   * null check, so a missing slot shows up as a null field.
   */
  @NonNull
  public final FuturesAmountView amountViewOne;

  @NonNull
  public final FuturesAmountView amountViewTwo;

  @NonNull
  public final AppBarLayout appBarLayout;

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
   * This field holds a nested binding, not a View. Whoever builds this object must also register
   * it as a contained binding, so that its invalidation, pending state and lifecycle owner follow
   * this one.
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

  @NonNull
  public final OpenTimeView openTimeView;

  @NonNull
  public final TextView textViewNineteen;

  @NonNull
  public final LinearLayout linearLayoutSeven;

  @NonNull
  public final DslButton dslButton;

  /**
   * The buy and sell order-book views are separate types, so passing them in the wrong order fails
   * to compile. Many other neighbouring parameters share one type, and swapping those compiles but
   * binds the wrong view.
   */
  @NonNull
  public final OrderBookBuyView orderBookBuyView;

  @NonNull
  public final OrderBookSellView orderBookSellView;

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

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order is the contract with the caller, which passes views by position and not by id.
   * Most parameters are TextView, LinearLayout or ConstraintLayout, so inserting, removing or
   * reordering one silently shifts every later field onto a different view. Any change here needs
   * the same edit at every call site.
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
    // Forwards the local field count to ViewDataBinding, which sizes its observer slots from it. A
    // caller that observes one nested binding must pass at least 1.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments in declaration order. The fields are final, so they cannot be reassigned
    // later, and each view reference stays fixed for the life of the binding.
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
    this.viewPager = viewPager;
  }
}
