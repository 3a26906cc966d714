/*
 * Holds the views of one large layout as public final fields, plus one field of type
 * LayoutMainTipsWarningBinding, so callers reach each one directly. The constructor hands the
 * component, root and local field count to the base class and then stores its hundred further
 * arguments by name. Fields are declared in alphabetical order, while the parameters follow a
 * different order, so a caller must supply arguments by position in the parameter list. Positions
 * below count from the first argument after the three base-class ones.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.widget.DslButton;
import com.app.xt.uikit.minikline.MiniKlineLayout;
import com.app.xt.weight.pagecontrol.FuturesAmountView;
import com.app.xt.weight.pagecontrol.OpenTimeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class FragmentContractLayout1Binding extends ViewDataBinding {
    /**
     * Five FuturesAmountView fields, taken at parameters 1, 2, 14, 70 and 75 for One to Five;
     * their order here says nothing about where they go in a call.
     */
    @NonNull
    public final FuturesAmountView amountViewFive;
    @NonNull
    public final FuturesAmountView amountViewFour;
    @NonNull
    public final FuturesAmountView amountViewOne;
    @NonNull
    public final FuturesAmountView amountViewThree;
    @NonNull
    public final FuturesAmountView amountViewTwo;
    /**
     * Parameter 3, between amountViewTwo and recyclerView.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Parameter 69.
     */
    @NonNull
    public final CheckBox checkBox;
    /**
     * Eight ConstraintLayout fields at parameters 15, 16, 24, 35, 36, 57, 58 and 60 for One to
     * Eight; since they share a type, two swapped in a call still compile and silently trade
     * places.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutEight;
    @NonNull
    public final ConstraintLayout constraintLayoutFive;
    @NonNull
    public final ConstraintLayout constraintLayoutFour;
    @NonNull
    public final ConstraintLayout constraintLayoutOne;
    @NonNull
    public final ConstraintLayout constraintLayoutSeven;
    @NonNull
    public final ConstraintLayout constraintLayoutSix;
    @NonNull
    public final ConstraintLayout constraintLayoutThree;
    @NonNull
    public final ConstraintLayout constraintLayoutTwo;
    /**
     * Parameter 55.
     */
    @NonNull
    public final DslButton dslButton;
    /**
     * Parameter 21, while dslTabLayoutTwo is parameter 71; both share a type, so a swap would
     * compile.
     */
    @NonNull
    public final DslTabLayout dslTabLayout;
    @NonNull
    public final DslTabLayout dslTabLayoutTwo;
    /**
     * Seven ImageView fields: One to Three are parameters 25 to 27, Four to Six are 29 to 31, and
     * imageViewSeven is 98, just after textView46.
     */
    @NonNull
    public final ImageView imageViewFive;
    @NonNull
    public final ImageView imageViewFour;
    @NonNull
    public final ImageView imageViewOne;
    @NonNull
    public final ImageView imageViewSeven;
    @NonNull
    public final ImageView imageViewSix;
    @NonNull
    public final ImageView imageViewThree;
    @NonNull
    public final ImageView imageViewTwo;
    /**
     * Parameter 64, between linearLayoutThirteen and recyclerViewTwo.
     */
    @NonNull
    public final IndicatorSeekBar indicatorSeekBar;
    /**
     * Fourteen LinearLayout fields: One is parameter 5, Two is 13, Three is 37, Four to Six are 40
     * to 42, Seven and Eight are 45 and 46, Nine is 54, Ten is 59, Eleven to Thirteen are 61 to
     * 63, and Fourteen is 72.
     */
    @NonNull
    public final LinearLayout linearLayoutEight;
    @NonNull
    public final LinearLayout linearLayoutEleven;
    @NonNull
    public final LinearLayout linearLayoutFive;
    @NonNull
    public final LinearLayout linearLayoutFour;
    @NonNull
    public final LinearLayout linearLayoutFourteen;
    @NonNull
    public final LinearLayout linearLayoutNine;
    @NonNull
    public final LinearLayout linearLayoutOne;
    @NonNull
    public final LinearLayout linearLayoutSeven;
    @NonNull
    public final LinearLayout linearLayoutSix;
    @NonNull
    public final LinearLayout linearLayoutTen;
    @NonNull
    public final LinearLayout linearLayoutThirteen;
    @NonNull
    public final LinearLayout linearLayoutThree;
    @NonNull
    public final LinearLayout linearLayoutTwelve;
    @NonNull
    public final LinearLayout linearLayoutTwo;
    /**
     * Parameter 32, between imageViewSix and textViewFourteen.
     */
    @NonNull
    public final MiniKlineLayout miniKlineLayout;
    /**
     * Parameter 52, between textViewEighteen and textViewNineteen.
     */
    @NonNull
    public final OpenTimeView openTimeView;
    /**
     * Parameter 4; recyclerViewTwo is parameter 65, and as both are RecyclerView a swap would
     * compile.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewTwo;
    /**
     * Seven RelativeLayout fields: One is parameter 28, Two and Three are 38 and 39, Four and Five
     * are 43 and 44, Six is 47, and Seven is 99, second to last.
     */
    @NonNull
    public final RelativeLayout relativeLayoutFive;
    @NonNull
    public final RelativeLayout relativeLayoutFour;
    @NonNull
    public final RelativeLayout relativeLayoutOne;
    @NonNull
    public final RelativeLayout relativeLayoutSeven;
    @NonNull
    public final RelativeLayout relativeLayoutSix;
    @NonNull
    public final RelativeLayout relativeLayoutThree;
    @NonNull
    public final RelativeLayout relativeLayoutTwo;
    /**
     * Parameter 56, directly after dslButton.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * textView25 to textView46 are twenty-two TextView fields passed as one unbroken run at
     * parameters 76 to 97, so textViewN sits at position N plus 51; for example textView30 is
     * parameter 81.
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
    /**
     * The twenty-four word-numbered TextView fields are scattered: One to Seven are parameters 6
     * to 12, Eight to Eleven are 17 to 20, Twelve and Thirteen are 22 and 23, Fourteen is 33,
     * Fifteen to Eighteen are 48 to 51, Nineteen is 53, Twenty to TwentyTwo are 66 to 68, and
     * TwentyThree and TwentyFour are 73 and 74.
     */
    @NonNull
    public final TextView textViewEight;
    @NonNull
    public final TextView textViewEighteen;
    @NonNull
    public final TextView textViewEleven;
    @NonNull
    public final TextView textViewFifteen;
    @NonNull
    public final TextView textViewFive;
    @NonNull
    public final TextView textViewFour;
    @NonNull
    public final TextView textViewFourteen;
    @NonNull
    public final TextView textViewNine;
    @NonNull
    public final TextView textViewNineteen;
    @NonNull
    public final TextView textViewOne;
    @NonNull
    public final TextView textViewSeven;
    @NonNull
    public final TextView textViewSeventeen;
    @NonNull
    public final TextView textViewSix;
    @NonNull
    public final TextView textViewSixteen;
    @NonNull
    public final TextView textViewTen;
    @NonNull
    public final TextView textViewThirteen;
    @NonNull
    public final TextView textViewThree;
    @NonNull
    public final TextView textViewTwelve;
    @NonNull
    public final TextView textViewTwenty;
    @NonNull
    public final TextView textViewTwentyFour;
    @NonNull
    public final TextView textViewTwentyOne;
    @NonNull
    public final TextView textViewTwentyThree;
    @NonNull
    public final TextView textViewTwentyTwo;
    @NonNull
    public final TextView textViewTwo;
    /**
     * Typed LayoutMainTipsWarningBinding rather than a view class; it is parameter 34, between
     * textViewFourteen and constraintLayoutFour.
     */
    @NonNull
    public final LayoutMainTipsWarningBinding tipsWarningBinding;
    /**
     * Parameter 100, the last one.
     */
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Every one of the hundred arguments after the first three is matched by position only, and
     * many types repeat, so any change to this list must be mirrored in every call.
     */
    public FragmentContractLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FuturesAmountView amountViewOne
        , FuturesAmountView amountViewTwo
        , AppBarLayout appBarLayout
        , RecyclerView recyclerView
        , LinearLayout linearLayoutOne
        , TextView textViewOne
        , TextView textViewTwo
        , TextView textViewThree
        , TextView textViewFour
        , TextView textViewFive
        , TextView textViewSix
        , TextView textViewSeven
        , LinearLayout linearLayoutTwo
        , FuturesAmountView amountViewThree
        , ConstraintLayout constraintLayoutOne
        , ConstraintLayout constraintLayoutTwo
        , TextView textViewEight
        , TextView textViewNine
        , TextView textViewTen
        , TextView textViewEleven
        , DslTabLayout dslTabLayout
        , TextView textViewTwelve
        , TextView textViewThirteen
        , ConstraintLayout constraintLayoutThree
        , ImageView imageViewOne
        , ImageView imageViewTwo
        , ImageView imageViewThree
        , RelativeLayout relativeLayoutOne
        , ImageView imageViewFour
        , ImageView imageViewFive
        , ImageView imageViewSix
        , MiniKlineLayout miniKlineLayout
        , TextView textViewFourteen
        , LayoutMainTipsWarningBinding tipsWarningBinding
        , ConstraintLayout constraintLayoutFour
        , ConstraintLayout constraintLayoutFive
        , LinearLayout linearLayoutThree
        , RelativeLayout relativeLayoutTwo
        , RelativeLayout relativeLayoutThree
        , LinearLayout linearLayoutFour
        , LinearLayout linearLayoutFive
        , LinearLayout linearLayoutSix
        , RelativeLayout relativeLayoutFour
        , RelativeLayout relativeLayoutFive
        , LinearLayout linearLayoutSeven
        , LinearLayout linearLayoutEight
        , RelativeLayout relativeLayoutSix
        , TextView textViewFifteen
        , TextView textViewSixteen
        , TextView textViewSeventeen
        , TextView textViewEighteen
        , OpenTimeView openTimeView
        , TextView textViewNineteen
        , LinearLayout linearLayoutNine
        , DslButton dslButton
        , SmartRefreshLayout smartRefreshLayout
        , ConstraintLayout constraintLayoutSix
        , ConstraintLayout constraintLayoutSeven
        , LinearLayout linearLayoutTen
        , ConstraintLayout constraintLayoutEight
        , LinearLayout linearLayoutEleven
        , LinearLayout linearLayoutTwelve
        , LinearLayout linearLayoutThirteen
        , IndicatorSeekBar indicatorSeekBar
        , RecyclerView recyclerViewTwo
        , TextView textViewTwenty
        , TextView textViewTwentyOne
        , TextView textViewTwentyTwo
        , CheckBox checkBox
        , FuturesAmountView amountViewFour
        , DslTabLayout dslTabLayoutTwo
        , LinearLayout linearLayoutFourteen
        , TextView textViewTwentyThree
        , TextView textViewTwentyFour
        , FuturesAmountView amountViewFive
        , TextView textView25
        , TextView textView26
        , TextView textView27
        , TextView textView28
        , TextView textView29
        , TextView textView30
        , TextView textView31
        , TextView textView32
        , TextView textView33
        , TextView textView34
        , TextView textView35
        , TextView textView36
        , TextView textView37
        , TextView textView38
        , TextView textView39
        , TextView textView40
        , TextView textView41
        , TextView textView42
        , TextView textView43
        , TextView textView44
        , TextView textView45
        , TextView textView46
        , ImageView imageViewSeven
        , RelativeLayout relativeLayoutSeven
        , ViewPager2 viewPager
    ) {
        // The base class is set up before any field is stored; after that, the assignments take
        // parameters by name, so their order has no effect.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the field declaration order, not the parameter order. Each final
        // field gets exactly this value, and no null check is made despite @NonNull.
        this.amountViewFive = amountViewFive;
        this.amountViewFour = amountViewFour;
        this.amountViewOne = amountViewOne;
        this.amountViewThree = amountViewThree;
        this.amountViewTwo = amountViewTwo;
        this.appBarLayout = appBarLayout;
        this.checkBox = checkBox;
        this.constraintLayoutEight = constraintLayoutEight;
        this.constraintLayoutFive = constraintLayoutFive;
        this.constraintLayoutFour = constraintLayoutFour;
        this.constraintLayoutOne = constraintLayoutOne;
        this.constraintLayoutSeven = constraintLayoutSeven;
        this.constraintLayoutSix = constraintLayoutSix;
        this.constraintLayoutThree = constraintLayoutThree;
        this.constraintLayoutTwo = constraintLayoutTwo;
        this.dslButton = dslButton;
        this.dslTabLayout = dslTabLayout;
        this.dslTabLayoutTwo = dslTabLayoutTwo;
        this.imageViewFive = imageViewFive;
        this.imageViewFour = imageViewFour;
        this.imageViewOne = imageViewOne;
        this.imageViewSeven = imageViewSeven;
        this.imageViewSix = imageViewSix;
        this.imageViewThree = imageViewThree;
        this.imageViewTwo = imageViewTwo;
        this.indicatorSeekBar = indicatorSeekBar;
        this.linearLayoutEight = linearLayoutEight;
        this.linearLayoutEleven = linearLayoutEleven;
        this.linearLayoutFive = linearLayoutFive;
        this.linearLayoutFour = linearLayoutFour;
        this.linearLayoutFourteen = linearLayoutFourteen;
        this.linearLayoutNine = linearLayoutNine;
        this.linearLayoutOne = linearLayoutOne;
        this.linearLayoutSeven = linearLayoutSeven;
        this.linearLayoutSix = linearLayoutSix;
        this.linearLayoutTen = linearLayoutTen;
        this.linearLayoutThirteen = linearLayoutThirteen;
        this.linearLayoutThree = linearLayoutThree;
        this.linearLayoutTwelve = linearLayoutTwelve;
        this.linearLayoutTwo = linearLayoutTwo;
        this.miniKlineLayout = miniKlineLayout;
        this.openTimeView = openTimeView;
        this.recyclerView = recyclerView;
        this.recyclerViewTwo = recyclerViewTwo;
        this.relativeLayoutFive = relativeLayoutFive;
        this.relativeLayoutFour = relativeLayoutFour;
        this.relativeLayoutOne = relativeLayoutOne;
        this.relativeLayoutSeven = relativeLayoutSeven;
        this.relativeLayoutSix = relativeLayoutSix;
        this.relativeLayoutThree = relativeLayoutThree;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.smartRefreshLayout = smartRefreshLayout;
        // The numbered TextViews are stored here because of the alphabetical order, though they
        // arrive as one block near the end of the parameter list.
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
        this.textViewEight = textViewEight;
        this.textViewEighteen = textViewEighteen;
        this.textViewEleven = textViewEleven;
        this.textViewFifteen = textViewFifteen;
        this.textViewFive = textViewFive;
        this.textViewFour = textViewFour;
        this.textViewFourteen = textViewFourteen;
        this.textViewNine = textViewNine;
        this.textViewNineteen = textViewNineteen;
        this.textViewOne = textViewOne;
        this.textViewSeven = textViewSeven;
        this.textViewSeventeen = textViewSeventeen;
        this.textViewSix = textViewSix;
        this.textViewSixteen = textViewSixteen;
        this.textViewTen = textViewTen;
        this.textViewThirteen = textViewThirteen;
        this.textViewThree = textViewThree;
        this.textViewTwelve = textViewTwelve;
        this.textViewTwenty = textViewTwenty;
        this.textViewTwentyFour = textViewTwentyFour;
        this.textViewTwentyOne = textViewTwentyOne;
        this.textViewTwentyThree = textViewTwentyThree;
        this.textViewTwentyTwo = textViewTwentyTwo;
        this.textViewTwo = textViewTwo;
        // Only the reference is kept; nothing in this class reads or changes it afterwards.
        this.tipsWarningBinding = tipsWarningBinding;
        this.viewPager = viewPager;
    }
}
