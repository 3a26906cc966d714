/*
 * Concrete binding for activity_add_address_book that finds the five id-tagged views and the root
 * LinearLayout, then hands them to the abstract parent. The public constructor runs
 * ViewDataBinding.mapBindings over the tree, which fills an array using the slots in
 * sViewsWithIds, and the private constructor casts each slot. There are no variables or observed
 * fields, so the binding cycle only moves mDirtyFlags: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.wallets.R;

public class ActivityAddAddressBookBindingImpl extends ActivityAddAddressBookBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the ids
     * start at 1.
     */
    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.tabType, 2);
        sViewsWithIds.put(R.id.tvBlockchain, 3);
        sViewsWithIds.put(R.id.tvInterior, 4);
        sViewsWithIds.put(R.id.vpType, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;
    public ActivityAddAddressBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 is the array size: the root at slot 0 plus slots 1 to 5. It must grow with any id
        // added to the map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards the flag because hasPendingBindings and executeBindings may read or
            // clear it from another thread.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the parent is built with a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so a rebind pass only clears the flag and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    private ActivityAddAddressBookBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each index must match the slot given to that id in sViewsWithIds; a wrong index either
        // fails the cast or wires the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (DslTabLayout) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (ViewPager2) bindings[5]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears any tag on the root; setRootTag then ties this binding to the root view so later
        // lookups on it find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
