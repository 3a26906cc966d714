/*
 * Holds final references to the fifty views of a popup layout: a DslButton, two ImageViews, two
 * AppCompatImageViews, four CheckBoxes, a DslTabLayout, seven UnitAmountViews, three plain Views,
 * two ConstraintLayouts, an IndicatorSeekBar and twenty-seven TextViews. A subclass locates the
 * views and calls the constructor. The constructor sets up ViewDataBinding with the component,
 * root and local field count and then stores each view. The fields are public and final, so other
 * code reads them directly and cannot replace them.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.widget.DslButton;
import com.app.xt.uikit.view.UnitAmountView;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class PopupSetStopBinding extends ViewDataBinding {
    /**
     * The order of the field declarations does not match the constructor, whose parameters are
     * sorted alphabetically by name.
     */
    @NonNull
    public final DslButton confirmButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView titleText;
    /**
     * The four CheckBoxes are passed in the order First, Fourth, Second, Third, so their positions
     * in a call differ from the numeric order of their names.
     */
    @NonNull
    public final CheckBox checkBoxFirst;
    @NonNull
    public final CheckBox checkBoxSecond;
    @NonNull
    public final CheckBox checkBoxThird;
    @NonNull
    public final CheckBox checkBoxFourth;
    @NonNull
    public final DslTabLayout tabLayout;
    /**
     * The seven UnitAmountViews likewise arrive as Fifth, First, Fourth, Second, Seventh, Sixth,
     * Third.
     */
    @NonNull
    public final UnitAmountView amountViewFirst;
    @NonNull
    public final UnitAmountView amountViewSecond;
    @NonNull
    public final UnitAmountView amountViewThird;
    @NonNull
    public final UnitAmountView amountViewFourth;
    @NonNull
    public final UnitAmountView amountViewFifth;
    @NonNull
    public final UnitAmountView amountViewSixth;
    @NonNull
    public final UnitAmountView amountViewSeventh;
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final ImageView iconBottom;
    /**
     * The three dividers arrive in the order Bottom, Middle, Top.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ConstraintLayout layoutFirst;
    @NonNull
    public final ConstraintLayout layoutSecond;
    @NonNull
    public final IndicatorSeekBar seekBar;
    /**
     * The text parameters follow the alphabetical order of the spelled-out numbers, so
     * textEighteenth comes first among them and textTwentyThird comes last, just before titleText.
     */
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final TextView textSixth;
    @NonNull
    public final TextView textSeventh;
    @NonNull
    public final TextView textEighth;
    @NonNull
    public final TextView textNinth;
    @NonNull
    public final TextView textTenth;
    @NonNull
    public final TextView textEleventh;
    @NonNull
    public final TextView textTwelfth;
    @NonNull
    public final TextView textThirteenth;
    @NonNull
    public final TextView textFourteenth;
    @NonNull
    public final TextView textFifteenth;
    @NonNull
    public final TextView textSixteenth;
    @NonNull
    public final TextView textSeventeenth;
    @NonNull
    public final TextView textEighteenth;
    @NonNull
    public final TextView textNineteenth;
    @NonNull
    public final TextView textTwentieth;
    @NonNull
    public final TextView textTwentyFirst;
    @NonNull
    public final TextView textTwentySecond;
    @NonNull
    public final TextView textTwentyThird;
    @NonNull
    public final TextView textTwentyFourth;
    @NonNull
    public final TextView textTwentyFifth;
    @NonNull
    public final TextView textTwentySixth;
    /**
     * Parameters are in alphabetical order, unlike the fields: the first argument after the local
     * field count is amountViewFifth and the last is titleText. Many parameters share a type, with
     * 27 TextViews and 7 UnitAmountViews. A call that shifts two of them still compiles and
     * silently swaps which view each field names, so callers must match names rather than
     * positions.
     */
    public PopupSetStopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UnitAmountView amountViewFifth, UnitAmountView amountViewFirst
        , UnitAmountView amountViewFourth, UnitAmountView amountViewSecond
        , UnitAmountView amountViewSeventh, UnitAmountView amountViewSixth
        , UnitAmountView amountViewThird, CheckBox checkBoxFirst, CheckBox checkBoxFourth
        , CheckBox checkBoxSecond, CheckBox checkBoxThird, ImageView closeIcon
        , DslButton confirmButton, View dividerBottom, View dividerMiddle, View dividerTop
        , ImageView iconBottom, AppCompatImageView iconLeft, AppCompatImageView iconRight
        , ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, IndicatorSeekBar seekBar
        , DslTabLayout tabLayout, TextView textEighteenth, TextView textEighth
        , TextView textEleventh, TextView textFifteenth, TextView textFifth, TextView textFirst
        , TextView textFourteenth, TextView textFourth, TextView textNineteenth
        , TextView textNinth, TextView textSecond, TextView textSeventeenth, TextView textSeventh
        , TextView textSixteenth, TextView textSixth, TextView textTenth, TextView textThird
        , TextView textThirteenth, TextView textTwelfth, TextView textTwentieth
        , TextView textTwentyFifth, TextView textTwentyFirst, TextView textTwentyFourth
        , TextView textTwentySecond, TextView textTwentySixth, TextView textTwentyThird
        , TextView titleText) {
        // ViewDataBinding is set up before any view field is assigned. Each field then takes its
        // argument unchanged, with no null check behind the @NonNull marks.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.checkBoxFourth = checkBoxFourth;
        this.tabLayout = tabLayout;
        this.amountViewFirst = amountViewFirst;
        this.amountViewSecond = amountViewSecond;
        this.amountViewThird = amountViewThird;
        this.amountViewFourth = amountViewFourth;
        this.amountViewFifth = amountViewFifth;
        this.amountViewSixth = amountViewSixth;
        this.amountViewSeventh = amountViewSeventh;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconBottom = iconBottom;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.seekBar = seekBar;
        // The twenty-six numbered text fields map one-to-one onto parameters of the same name.
        // titleText, assigned earlier, is the twenty-seventh TextView.
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.textEleventh = textEleventh;
        this.textTwelfth = textTwelfth;
        this.textThirteenth = textThirteenth;
        this.textFourteenth = textFourteenth;
        this.textFifteenth = textFifteenth;
        this.textSixteenth = textSixteenth;
        this.textSeventeenth = textSeventeenth;
        this.textEighteenth = textEighteenth;
        this.textNineteenth = textNineteenth;
        this.textTwentieth = textTwentieth;
        this.textTwentyFirst = textTwentyFirst;
        this.textTwentySecond = textTwentySecond;
        this.textTwentyThird = textTwentyThird;
        this.textTwentyFourth = textTwentyFourth;
        this.textTwentyFifth = textTwentyFifth;
        // This is the last assignment; once the constructor returns, every field refers to the
        // view passed under its name.
        this.textTwentySixth = textTwentySixth;
    }
}
