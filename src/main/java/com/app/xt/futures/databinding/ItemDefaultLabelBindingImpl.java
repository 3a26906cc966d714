/*
 * Resolves the label item into a 2-slot array and passes the text view to the parent. Slot 0 holds
 * the RelativeLayout root and slot 1 tvLabel. The layout has no variables, so the binding cycle
 * only tracks one dirty bit: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.app.xt.futures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R$id;

public class ItemDefaultLabelBindingImpl extends ItemDefaultLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts tvLabel in slot 1. The 2 passed to mapBindings makes room for that slot plus the
        // root at 0.
        sViewsWithIds.put(R$id.tvLabel, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemDefaultLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views first so that the private constructor can pass them straight to
        // super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDefaultLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root here is a RelativeLayout, unlike the ConstraintLayout roots of the other item
        // bindings; the cast must match the layout's root element.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // runs.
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
        // With no variables declared, nothing is stored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false means no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no view takes a value from an expression here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
