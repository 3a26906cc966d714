/*
 * Fills the activity_documentary binding from a 13-slot array: the root LinearLayout in slot 0 and
 * twelve views found by id. The layout has no includes, variables or observed fields. Its binding
 * cycle only sets one dirty bit and clears it again, and the views are kept purely for direct
 * access.
 */
package com.app.xt.futures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDocumentaryBindingImpl extends ActivityDocumentaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for sIncludes.
        sIncludes = null;
        // The slot numbers here must match the casts in the private constructor. For example,
        // view_p2 is slot 7 here and bindings[7] is cast to ViewPager2 there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.xt.futures.R.id.title_layout, 1);
        sViewsWithIds.put(com.app.xt.futures.R.id.backIv, 2);
        sViewsWithIds.put(com.app.xt.futures.R.id.mySingleLin, 3);
        sViewsWithIds.put(com.app.xt.futures.R.id.transIcon, 4);
        sViewsWithIds.put(com.app.xt.futures.R.id.shareIcon, 5);
        sViewsWithIds.put(com.app.xt.futures.R.id.applyTrader, 6);
        sViewsWithIds.put(com.app.xt.futures.R.id.view_p2, 7);
        sViewsWithIds.put(com.app.xt.futures.R.id.tab_main, 8);
        sViewsWithIds.put(com.app.xt.futures.R.id.item_tv1, 9);
        sViewsWithIds.put(com.app.xt.futures.R.id.item2Icon, 10);
        sViewsWithIds.put(com.app.xt.futures.R.id.item_tv2, 11);
        sViewsWithIds.put(com.app.xt.futures.R.id.item_tv3, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDocumentaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 is the root and slots 1 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.angcyo.tablayout.DslTabLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was needed only for the lookup in mapBindings, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that hasPendingBindings returns true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 carries no value. It only marks that a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting all-ones value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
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
            // No view takes an expression, so a pass only clears the flags, and hasPendingBindings
            // becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
