/*
 * Binds a layout with no variables. mapBindings fills a four-slot array with the root and three
 * child views, and the array constructor passes slot 3 as the MaintainingView, slot 1 as the
 * ProgressBar and slot 2 as the LinearLayout to the base class, keeping slot 0 as the
 * RelativeLayout root. invalidateAll marks the binding dirty and requests a rebind;
 * executeBindings only resets the dirty flag.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.weight.pagecontrol.MaintainingView;

public class FragmentContractBindingImpl extends FragmentContractBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Trace: the key 2131430024 maps to slot 1, which the constructor casts to ProgressBar;
        // 2131429549 maps to slot 3, which becomes the MaintainingView.
        sViewsWithIds.put(2131430024, 1);
        sViewsWithIds.put(2131432503, 2);
        sViewsWithIds.put(2131429549, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three table entries at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the order 3, 1, 2 to fit the base constructor's parameter list.
        super(bindingComponent, root, 0
            , (MaintainingView) bindings[3]
            , (ProgressBar) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are set here; clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
