/*
 * Connects the views of the contract market layout and tracks rebind state for a layout with no
 * variables. mapBindings fills 8 slots. Slot 0 is the root LinearLayout, kept here as
 * containerLayout. Slots 1 to 7 come from sViewsWithIds and go to the superclass in slot order.
 * invalidateAll sets dirtyFlags to 0x1 and schedules a rebind, and executeBindings only clears it.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentContractMarketLayoutBindingImpl extends FragmentContractMarketLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each of slots 1 to 7 appears once. Adding a view needs a new unique slot and a larger
        // size than the 8 used by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428317, 1);
        sViewsWithIds.put(2131428380, 2);
        sViewsWithIds.put(2131428381, 3);
        sViewsWithIds.put(2131428382, 4);
        sViewsWithIds.put(2131428383, 5);
        sViewsWithIds.put(2131428384, 6);
        sViewsWithIds.put(2131432429, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;

    public FragmentContractMarketLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is root slot 0 plus the seven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentContractMarketLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Slot 0 is held in this class rather than in the superclass, and its tag marker is
        // cleared.
        this.containerLayout =  (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and any non-zero value makes hasPendingBindings return
                // true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed, so a change never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
