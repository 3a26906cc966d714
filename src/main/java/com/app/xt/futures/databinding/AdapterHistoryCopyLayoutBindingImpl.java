/*
 * Locates the views of the adapter_history_copy_layout item and hands them to the parent class.
 * The layout has no nested layouts and no observed fields, so the dirty mask only records whether
 * a full pass is due. A pass binds nothing and just clears that mask.
 */
package com.app.xt.futures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.futures.R$id;

public class AdapterHistoryCopyLayoutBindingImpl extends AdapterHistoryCopyLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout contains no nested layouts.
        sIncludes = null;
        // Each id maps to the slot mapBindings puts that view in; slot 0 is kept for the root, so
        // the ids use slots 1 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.makeMore, 1);
        sViewsWithIds.put(R$id.marketName, 2);
        sViewsWithIds.put(R$id.orderType, 3);
        sViewsWithIds.put(R$id.leaderName, 4);
        sViewsWithIds.put(R$id.shareIv, 5);
        sViewsWithIds.put(R$id.centerLine, 6);
        sViewsWithIds.put(R$id.hadYield, 7);
        sViewsWithIds.put(R$id.hadYieldValue, 8);
        sViewsWithIds.put(R$id.openPrice, 9);
        sViewsWithIds.put(R$id.openPriceValue, 10);
        sViewsWithIds.put(R$id.amount, 11);
        sViewsWithIds.put(R$id.amountValue, 12);
        sViewsWithIds.put(R$id.margin, 13);
        sViewsWithIds.put(R$id.marginValue, 14);
        sViewsWithIds.put(R$id.clHoldPrice, 15);
        sViewsWithIds.put(R$id.yieldUnit, 16);
        sViewsWithIds.put(R$id.yieldUnitValue, 17);
        sViewsWithIds.put(R$id.stopPrice, 18);
        sViewsWithIds.put(R$id.stopPriceValue, 19);
        sViewsWithIds.put(R$id.timeValue, 20);
        sViewsWithIds.put(R$id.followDays, 21);
        sViewsWithIds.put(R$id.bottomLine, 22);
    }

    public AdapterHistoryCopyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, one for the root plus 22 id-mapped views; it must grow with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AdapterHistoryCopyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are reserved; arguments follow the parent constructor's
        // order, not slot order, so the first one comes from slot 11 and the root from slot 0 goes
        // sixth, into content.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Only the root carried a binding tag to clear; the other views were found by id.
        this.content.setTag(null);
        setRootTag(root);
        // Sets the single flag so the first pass is scheduled.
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
        // Ignores both arguments and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass; after it, hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
