/*
 * Holds direct references to a filter view, a no-data view, a refresh layout and a paging list,
 * with no data expressions to evaluate. mapBindings fills a five-slot array from the view tree,
 * the private constructor hands the slots to the parent, and mDirtyFlags records whether a rebind
 * is still due: invalidateAll sets it, executeBindings clears it.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.wallets.R$id;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentDepositHistoryPagingFilterBindingImpl extends FragmentDepositHistoryPagingFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so these ids use 1
     * to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.layout_filter, 1);
        sViewsWithIds.put(R$id.layout_no_data, 2);
        sViewsWithIds.put(R$id.smartRefresh, 3);
        sViewsWithIds.put(R$id.rv_paging, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentDepositHistoryPagingFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDepositHistoryPagingFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to handle.
        // Slot 4 (rv_paging) is passed before slot 3 (smartRefresh) to match the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so a later lookup from the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
