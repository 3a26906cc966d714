/*
 * Binds the select-withdraw-type popup layout to typed view references that have no data
 * variables. The public constructor maps the inflated tree once into a six-slot array. The private
 * constructor then hands slots 1 to 5 to the parent's fields and keeps slot 0 as the root
 * LinearLayout. After that, a single dirty flag drives a rebind that has nothing to bind.
 * mDirtyFlags is the only shared state: it is guarded by the instance lock, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public class PopupSelectWithdrawTypeBindingImpl extends PopupSelectWithdrawTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array index its view lands in. Index 0 is left for the root, which
        // has no entry here, so the array size of six in the constructor covers indices 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.clBlockchain, 2);
        sViewsWithIds.put(R.id.tvBlockchainTitle, 3);
        sViewsWithIds.put(R.id.clInterior, 4);
        sViewsWithIds.put(R.id.tvInteriorTitle, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupSelectWithdrawTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the array before the private
        // constructor runs, because the this(...) call must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupSelectWithdrawTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, and setRootTag then records this binding on the root
        // view.
        setRootTag(root);
        // The start value of mDirtyFlags is all ones, and this call schedules the first
        // executeBindings pass that brings it to 0.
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
            // Any nonzero flag means a rebind is still pending. After executeBindings clears it,
            // this returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, yet every id is reported as set, so callers get true for
        // any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
