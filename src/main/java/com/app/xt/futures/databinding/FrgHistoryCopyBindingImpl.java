/*
 * Fills FrgHistoryCopyBinding by mapping four ids to slots 2 to 5, and keeps slots 0 and 1 as the
 * root LinearLayout and a RelativeLayout. A single dirty bit, guarded by this object's monitor, is
 * set by invalidateAll and cleared by executeBindings without touching any view.
 */
package com.app.xt.futures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;

public class FrgHistoryCopyBindingImpl extends FrgHistoryCopyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because 0 and 1 are taken by the two layouts not listed here, which are
        // held in mboundView0 and mboundView1.
        sViewsWithIds.put(R.id.noDataLayout, 2);
        sViewsWithIds.put(R.id.allFuturesTv, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rev, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FrgHistoryCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the highest index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order and argument order differ: allFuturesTv comes from slot 3 and noDataLayout from
     * slot 2, so a change to either side must keep them in step.
     */
    private FrgHistoryCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no entry in sViewsWithIds, yet mapBindings still fills it by locating the
        // view through its binding tag rather than an id; that tag is cleared here, as on the
        // root.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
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
    public void executeBindings() {
        // Clearing the flag is all a pass does here; the four bound views are left to the calling
        // code.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
