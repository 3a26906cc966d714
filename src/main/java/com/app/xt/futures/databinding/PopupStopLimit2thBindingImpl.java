/*
 * Supplies the concrete views for PopupStopLimit2thBinding and a minimal rebind cycle. A static
 * table maps each view id to a slot in the array that mapBindings fills by walking the inflated
 * tree; slot 0 holds the root ConstraintLayout. The private constructor hands those slots to the
 * parent constructor, tags the root with this binding and queues a rebind. No variables or
 * observable fields are handled, so a rebind only switches a dirty-flag word between nonzero and
 * zero under the instance lock.
 */
package com.app.xt.futures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R$id;

public class PopupStopLimit2thBindingImpl extends PopupStopLimit2thBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs once, when the class loads, and every instance shares the result. sIncludes stays
        // null because no nested layout is mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 43 in this table. Slot 0 is left for the root, which has no entry
        // here.
        sViewsWithIds.put(R$id.title, 1);
        sViewsWithIds.put(R$id.ivClose, 2);
        sViewsWithIds.put(R$id.makeMore, 3);
        sViewsWithIds.put(R$id.marketName, 4);
        sViewsWithIds.put(R$id.orderType, 5);
        sViewsWithIds.put(R$id.openPrice, 6);
        sViewsWithIds.put(R$id.openPriceValue, 7);
        sViewsWithIds.put(R$id.markPrice, 8);
        sViewsWithIds.put(R$id.markPriceValue, 9);
        sViewsWithIds.put(R$id.lastPrice, 10);
        sViewsWithIds.put(R$id.lastPriceValue, 11);
        sViewsWithIds.put(R$id.line, 12);
        sViewsWithIds.put(R$id.emptyInputLayout, 13);
        sViewsWithIds.put(R$id.profitCb, 14);
        sViewsWithIds.put(R$id.stopCb, 15);
        sViewsWithIds.put(R$id.priceTypeLoss, 16);
        sViewsWithIds.put(R$id.line2, 17);
        sViewsWithIds.put(R$id.setPriceLayout, 18);
        sViewsWithIds.put(R$id.profitLayout, 19);
        sViewsWithIds.put(R$id.priceProfitEt, 20);
        sViewsWithIds.put(R$id.priceProfitPercentEt, 21);
        sViewsWithIds.put(R$id.profitContentTv, 22);
        sViewsWithIds.put(R$id.lossLayout, 23);
        sViewsWithIds.put(R$id.priceLossEt, 24);
        sViewsWithIds.put(R$id.priceLossPercentEt, 25);
        sViewsWithIds.put(R$id.lossContentTv, 26);
        sViewsWithIds.put(R$id.seizeLayout, 27);
        sViewsWithIds.put(R$id.priceSeizeEt, 28);
        sViewsWithIds.put(R$id.priceSeizePercentEt, 29);
        sViewsWithIds.put(R$id.seizeContentTv, 30);
        sViewsWithIds.put(R$id.finishBtn, 31);
        sViewsWithIds.put(R$id.hadDataLayout, 32);
        sViewsWithIds.put(R$id.checkFullStop, 33);
        sViewsWithIds.put(R$id.cancelIv, 34);
        sViewsWithIds.put(R$id.line3, 35);
        sViewsWithIds.put(R$id.topGetPrice, 36);
        sViewsWithIds.put(R$id.topGetPriceValue, 37);
        sViewsWithIds.put(R$id.topEstimateWaning, 38);
        sViewsWithIds.put(R$id.topEstimateWaningValue, 39);
        sViewsWithIds.put(R$id.stopLossPrice, 40);
        sViewsWithIds.put(R$id.stopLossPriceValue, 41);
        sViewsWithIds.put(R$id.stopEstimateWaning, 42);
        sViewsWithIds.put(R$id.stopEstimateWaningValue, 43);
    }
    /**
     * Stored here rather than in the parent, because the root is not among the parent's fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 44 is the size of the array: 43 id slots plus slot 0 for the root. Adding an id to the table
     * without raising this count would place its slot past the end of the array.
     */
    public PopupStopLimit2thBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent constructor's parameter order, not slot order: for example,
     * cancelIv is passed first but reads bindings[34]. A local field count of 0 means no
     * observables are tracked.
     */
    private PopupStopLimit2thBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.app.xt.uikit.btn.XTButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.app.xt.uikit.view.UnitAmountView) bindings[24]
            , (com.app.xt.uikit.view.UnitAmountView) bindings[25]
            , (com.app.xt.uikit.view.UnitAmountView) bindings[20]
            , (com.app.xt.uikit.view.UnitAmountView) bindings[21]
            , (com.app.xt.uikit.view.UnitAmountView) bindings[28]
            , (com.app.xt.uikit.view.UnitAmountView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        // Field initializers have already run at this point, so mDirtyFlags holds its starting
        // value with all 64 bits set.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, so that the view tag is free for other code.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so that a later lookup of the root view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Sets the flag word to 0x1 and asks the parent to run executeBindings later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against executeBindings running on another thread at the
        // same moment.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the parent decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays nonzero from construction or invalidateAll until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any id and any value, including null, is accepted and reported as
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a change to an observed object never triggers a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // Only resets the flags. No view property is written, so each view keeps what the layout
        // or the screen code gave it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
