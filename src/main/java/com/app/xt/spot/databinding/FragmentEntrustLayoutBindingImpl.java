/*
 * Implements the entrust-layout binding by locating 10 views and passing 8 of them to the parent
 * constructor. The root LinearLayout and an inner ConstraintLayout are found by their binding tags
 * and kept privately. No variables or expressions are bound, so a binding pass only clears the
 * single full-rebind bit.
 */
package com.app.xt.spot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.spot.R;

public class FragmentEntrustLayoutBindingImpl extends FragmentEntrustLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 and 1 are taken by the two tagged layouts, so the ids fill slots 2 to 9.
        sViewsWithIds.put(R.id.noDataLayout, 2);
        sViewsWithIds.put(R.id.allSymbol, 3);
        sViewsWithIds.put(R.id.otherTv, 4);
        sViewsWithIds.put(R.id.tv_batch_cancel, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.hideCancelCb, 7);
        sViewsWithIds.put(R.id.smartRefreshEntrust, 8);
        sViewsWithIds.put(R.id.recyclerViewEntrust, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This tagged inner layout has no public field in the parent, so it is held here only so its
     * tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private long mDirtyFlags = -1L;

    public FragmentEntrustLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 and 1 are found by tag, and 2 to 9 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEntrustLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not the slot order. For
        // example, allSymbol comes first, from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both tags are cleared once they have served to find the views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so the pass only clears the pending bit set by
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
