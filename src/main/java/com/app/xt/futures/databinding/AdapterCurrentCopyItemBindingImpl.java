/*
 * Wraps one list-item layout whose root holds two nested sub-layouts, each with its own binding,
 * plus views found by id. The constructor maps the inflated tree into twelve slots, passes them to
 * the parent class and registers both nested bindings. Invalidation, pending checks, the lifecycle
 * owner and binding runs are then all forwarded to those nested bindings. A bit mask guarded by
 * this object's lock marks what needs rebinding. The item binds no values of its own, so a run
 * only clears the mask and runs the nested bindings.
 */
package com.app.xt.futures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.futures.R$id;
import com.app.xt.futures.R$layout;

import com.app.xt.futures.BR;

public class AdapterCurrentCopyItemBindingImpl extends AdapterCurrentCopyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 1 contains the nested layout whose binding lands in slot 3, and slot 2 the one
        // whose binding lands in slot 4; slot 0 is the root, and slots 5 to 11 take the views
        // mapped by id below.
        sIncludes.setIncludes(1, new String[] {"layout_item_currently_copy"},
            new int[] {3},
            new int[] {R$layout.layout_item_currently_copy});
        sIncludes.setIncludes(2, new String[] {"layout_item_currently_copy_summary"},
            new int[] {4},
            new int[] {R$layout.layout_item_currently_copy_summary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.makeMore, 5);
        sViewsWithIds.put(R$id.marketName, 6);
        sViewsWithIds.put(R$id.orderType, 7);
        sViewsWithIds.put(R$id.leaderName, 8);
        sViewsWithIds.put(R$id.shareIv, 9);
        sViewsWithIds.put(R$id.centerLine, 10);
        sViewsWithIds.put(R$id.bottomLine, 11);
    }

    public AdapterCurrentCopyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterCurrentCopyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed local fields 0 and 1, which onFieldChange maps to the two nested
        // bindings.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.app.xt.futures.databinding.LayoutItemCurrentlyCopyBinding) bindings[3]
            , (com.app.xt.futures.databinding.LayoutItemCurrentlyCopySummaryBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tags mapBindings used to locate these views, so they are not left on the
        // views.
        this.content.setTag(null);
        this.copyLayout.setTag(null);
        this.copyLayoutSummary.setTag(null);
        // Makes this binding the container of each nested one, so their rebind requests are passed
        // up to it.
        setContainedBinding(this.include);
        setContainedBinding(this.includeSummary);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone replaces the mask; the nested bindings are invalidated on their own
                // just below.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        includeSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.app.xt.futures.databinding.LayoutItemCurrentlyCopyBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSummary((com.app.xt.futures.databinding.LayoutItemCurrentlyCopySummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.app.xt.futures.databinding.LayoutItemCurrentlyCopyBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true; a single-property
        // change returns false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSummary(com.app.xt.futures.databinding.LayoutItemCurrentlyCopySummaryBinding IncludeSummary, int fieldId) {
        // Same rule as onChangeInclude, with bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the nested runs, so a change flagged while they run
            // stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
        executeBindingsOn(includeSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): includeSummary
        flag 2 (0x4L): null
    flag mapping end*/
}
