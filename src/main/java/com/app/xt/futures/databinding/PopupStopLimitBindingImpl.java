/*
 * Supplies the concrete views for PopupStopLimitBinding. mapBindings walks the view tree into an
 * 18-slot array using the id table below. The constructor then passes those slots to the parent,
 * tags the root with this binding and queues a rebind. The rebind cycle handles no variables or
 * observables; it only sets and clears a dirty-flag word under the instance lock.
 */
package com.app.xt.futures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R$id;

public class PopupStopLimitBindingImpl extends PopupStopLimitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Shared by every instance. Slot 0 is reserved for the root, ids take slots 1 to 17, and
        // no nested layout is mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.state, 1);
        // Keyed by R$id.iv_close, while the field it fills is named ivClose. Only slot 2 connects
        // the two.
        sViewsWithIds.put(R$id.iv_close, 2);
        sViewsWithIds.put(R$id.view, 3);
        sViewsWithIds.put(R$id.symbolName, 4);
        sViewsWithIds.put(R$id.posAver, 5);
        sViewsWithIds.put(R$id.posAverValue, 6);
        sViewsWithIds.put(R$id.markPrice, 7);
        sViewsWithIds.put(R$id.markPriceValue, 8);
        sViewsWithIds.put(R$id.trigger, 9);
        sViewsWithIds.put(R$id.priceTypeLoss, 10);
        sViewsWithIds.put(R$id.priceProfitEt, 11);
        sViewsWithIds.put(R$id.profitTip, 12);
        sViewsWithIds.put(R$id.slTrigger, 13);
        sViewsWithIds.put(R$id.slPriceTypeLoss, 14);
        sViewsWithIds.put(R$id.priceSlEt, 15);
        sViewsWithIds.put(R$id.slTip, 16);
        sViewsWithIds.put(R$id.confirm, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PopupStopLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is 17 id slots plus the root. The count must grow whenever the table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The parent's arguments follow alphabetical field order: for example, confirm comes first and
     * reads bindings[17], and view comes last and reads bindings[3].
     */
    private PopupStopLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.app.xt.uikit.edittext.AmountEditText) bindings[11]
            , (com.app.xt.uikit.edittext.AmountEditText) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, so that the view tag is free again.
        this.rootLayout.setTag(null);
        // Links the root view back to this binding for later lookups.
        setRootTag(root);
        // The flag word starts with all 64 bits set once field initializers have run;
        // invalidateAll then replaces it with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here; any nonzero value means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check reads the flag under the same lock that invalidateAll and executeBindings
            // use to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and any value, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never requests a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
