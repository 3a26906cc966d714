/*
 * Declares the view references of the manual create form as final fields. A subclass constructor
 * fills them once by passing the views in a fixed parameter order. Every field except
 * rangeTipsText arrives as a constructor argument; rangeTipsText is looked up under the root view
 * after the others are set. The class is abstract, so instances come from a subclass that also
 * provides the rebind methods ViewDataBinding requires.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.wallet.ui.DashTextView;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class FragmentCreateManuallyBinding extends ViewDataBinding {

    /**
     * The layout* fields are section containers whose names do not follow slot order in the
     * subclass. For example, layoutTop is filled from slot 35 and layoutFooter from slot 4.
     */
    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final ConstraintLayout layoutMiddle;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutFooter;

    /**
     * The four edit fields hold references only; reading or validating their text is left to
     * callers.
     */
    @NonNull
    public final AppCompatEditText amountEdit;

    @NonNull
    public final AppCompatEditText priceEdit;

    @NonNull
    public final AppCompatEditText quantityEdit;

    @NonNull
    public final AppCompatEditText triggerPriceEdit;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatImageView helpImage;

    @NonNull
    public final AppCompatImageView infoImage;

    @NonNull
    public final View divider;

    /**
     * The subclass fills buyRadio, sellRadio and sideGroup from slots 13, 12 and 11, which are
     * adjacent but in reverse order.
     */
    @NonNull
    public final RadioButton buyRadio;

    @NonNull
    public final RadioButton sellRadio;

    @NonNull
    public final RadioGroup sideGroup;

    /**
     * This field has the IndicatorSeekBar type from a library, so the subclass must cast its slot
     * to exactly that class.
     */
    @NonNull
    public final IndicatorSeekBar leverageSeekBar;

    @NonNull
    public final AppCompatTextView firstLabel;

    @NonNull
    public final AppCompatTextView secondLabel;

    @NonNull
    public final AppCompatTextView thirdLabel;

    @NonNull
    public final AppCompatTextView fourthLabel;

    /**
     * titleText is typed TextView, not AppCompatTextView like the fields around it, so its
     * parameter accepts any TextView and the subclass casts its slot (28) to TextView.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView fifthLabel;

    @NonNull
    public final AppCompatTextView sixthLabel;

    @NonNull
    public final AppCompatTextView seventhLabel;

    @NonNull
    public final AppCompatTextView eighthLabel;

    @NonNull
    public final AppCompatTextView ninthLabel;

    @NonNull
    public final AppCompatTextView tenthLabel;

    @NonNull
    public final AppCompatTextView eleventhLabel;

    @NonNull
    public final AppCompatTextView twelfthLabel;

    /**
     * dashText uses the app's own DashTextView type, so its slot must hold that class.
     */
    @NonNull
    public final DashTextView dashText;

    @NonNull
    public final AppCompatTextView thirteenthLabel;

    @NonNull
    public final AppCompatTextView fourteenthLabel;

    @NonNull
    public final AppCompatTextView fifteenthLabel;

    @NonNull
    public final AppCompatTextView sixteenthLabel;

    @NonNull
    public final AppCompatTextView seventeenthLabel;

    /** The tip under the price range (lower limit below the lowest price, upper not above lower). */
    @NonNull
    public final AppCompatTextView rangeTipsText;

    /**
     * The subclass super call matches each argument by position. Inserting or reordering a
     * parameter shifts every later view unless that call changes as well. radius is forwarded as
     * ViewDataBinding's third argument, which is its count of observed local fields, and the
     * subclass passes 0.
     */
    public FragmentCreateManuallyBinding(
            Object bindingComponent,
            View view,
            int radius,
            ConstraintLayout layoutTop,
            ConstraintLayout layoutMiddle,
            ConstraintLayout layoutBottom,
            ConstraintLayout layoutFooter,
            AppCompatEditText amountEdit,
            AppCompatEditText priceEdit,
            AppCompatEditText quantityEdit,
            AppCompatEditText triggerPriceEdit,
            AppCompatImageView arrowImage,
            AppCompatImageView closeImage,
            AppCompatImageView helpImage,
            AppCompatImageView infoImage,
            View divider,
            RadioButton buyRadio,
            RadioButton sellRadio,
            RadioGroup sideGroup,
            IndicatorSeekBar leverageSeekBar,
            AppCompatTextView firstLabel,
            AppCompatTextView secondLabel,
            AppCompatTextView thirdLabel,
            AppCompatTextView fourthLabel,
            TextView titleText,
            AppCompatTextView fifthLabel,
            AppCompatTextView sixthLabel,
            AppCompatTextView seventhLabel,
            AppCompatTextView eighthLabel,
            AppCompatTextView ninthLabel,
            AppCompatTextView tenthLabel,
            AppCompatTextView eleventhLabel,
            AppCompatTextView twelfthLabel,
            DashTextView dashText,
            AppCompatTextView thirteenthLabel,
            AppCompatTextView fourteenthLabel,
            AppCompatTextView fifteenthLabel,
            AppCompatTextView sixteenthLabel,
            AppCompatTextView seventeenthLabel) {
        // After super, each assignment sets its final field exactly once.
        super(bindingComponent, view, radius);
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutFooter = layoutFooter;
        this.amountEdit = amountEdit;
        this.priceEdit = priceEdit;
        this.quantityEdit = quantityEdit;
        this.triggerPriceEdit = triggerPriceEdit;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.helpImage = helpImage;
        this.infoImage = infoImage;
        this.divider = divider;
        this.buyRadio = buyRadio;
        this.sellRadio = sellRadio;
        this.sideGroup = sideGroup;
        this.leverageSeekBar = leverageSeekBar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.titleText = titleText;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.dashText = dashText;
        this.thirteenthLabel = thirteenthLabel;
        this.fourteenthLabel = fourteenthLabel;
        this.fifteenthLabel = fifteenthLabel;
        this.sixteenthLabel = sixteenthLabel;
        this.seventeenthLabel = seventeenthLabel;
        // This runs after super, so the root view is available. findViewById searches the root and
        // its descendants and returns null if no view in the tree has that id. The view is not a
        // constructor argument, so the subclass slot table does not need to include it.
        this.rangeTipsText = view.findViewById(com.app.xt.R.id.tvRangeTips);
    }

}
