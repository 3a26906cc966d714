/*
 * Implements the trade-detail header binding by locating 25 views, one root found by its tag and
 * 24 found by id, and handing them to the parent constructor in its field order. The layout binds
 * no variables or expressions, so the dirty flags use one full-rebind bit. executeBindings only
 * clears that bit, and the class acts purely as a typed holder of views.
 */
package com.app.xt.spot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.spot.R;

public class CommonTradeDetailHeadBindingImpl extends CommonTradeDetailHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot in the bindings array. Slot 0, the root, is not listed here
        // because it is found by its binding tag, so the slots run from 1 to 24.
        sViewsWithIds.put(R.id.stateTv, 1);
        sViewsWithIds.put(R.id.symbolIv, 2);
        sViewsWithIds.put(R.id.symbolTv, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.firstLayout, 5);
        sViewsWithIds.put(R.id.order_no, 6);
        sViewsWithIds.put(R.id.order_no_tv, 7);
        sViewsWithIds.put(R.id.type, 8);
        sViewsWithIds.put(R.id.type_tv, 9);
        sViewsWithIds.put(R.id.avgPriceTv, 10);
        sViewsWithIds.put(R.id.priceTv, 11);
        sViewsWithIds.put(R.id.entrustNum, 12);
        sViewsWithIds.put(R.id.entrust_num_tv, 13);
        sViewsWithIds.put(R.id.deal_num, 14);
        sViewsWithIds.put(R.id.tradeQuoteTv, 15);
        sViewsWithIds.put(R.id.tradeBaseTv, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.secondLayout, 18);
        sViewsWithIds.put(R.id.feeTv, 19);
        sViewsWithIds.put(R.id.doOrderTime, 20);
        sViewsWithIds.put(R.id.timeShowTv, 21);
        sViewsWithIds.put(R.id.updateOrderTime, 22);
        sViewsWithIds.put(R.id.line3, 23);
        sViewsWithIds.put(R.id.detailTitleTv, 24);
    }
    /**
     * The root ConstraintLayout is kept privately, because the parent class has no public field
     * for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CommonTradeDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 24 make 25, one for the tagged root and one for each entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CommonTradeDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot its id was mapped to. For example, R.id.avgPriceTv maps to 10,
        // so bindings[10] goes first, into avgPriceTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag has already served for the lookup, so it is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the single full-rebind bit, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, because 0 was passed as the local field count, so there
        // is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, which ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
