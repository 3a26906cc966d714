/*
 * Wraps an inflated layout whose views are located by id and held in typed fields, with no
 * bindable variables. The static block tells mapBindings which view ids to collect and the slot
 * each one goes into. The public constructor has mapBindings walk the view tree and fill the slot
 * array, then hands that array to the second constructor. The second constructor casts each slot
 * and passes it by position to the ActivitySearchBinding constructor, keeping slot 0 as the root
 * LinearLayout. The dirty-flag methods only track whether a rebind was asked for: invalidateAll
 * sets one bit, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id, as the two R.id entries show, and each value is the slot that
        // view fills in the bindings array; no key maps to 0, which the root keeps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131427936, 1);
        sViewsWithIds.put(2131428871, 2);
        sViewsWithIds.put(2131428484, 3);
        sViewsWithIds.put(2131428832, 4);
        sViewsWithIds.put(2131432221, 5);
        sViewsWithIds.put(2131429439, 6);
        sViewsWithIds.put(2131429447, 7);
        sViewsWithIds.put(2131428833, 8);
        sViewsWithIds.put(2131430483, 9);
        sViewsWithIds.put(2131430771, 10);
        sViewsWithIds.put(2131432318, 11);
        sViewsWithIds.put(2131432117, 12);
        sViewsWithIds.put(2131432495, 13);
        sViewsWithIds.put(2131429467, 14);
        sViewsWithIds.put(2131430784, 15);
        sViewsWithIds.put(2131432255, 16);
        sViewsWithIds.put(2131432092, 17);
        sViewsWithIds.put(2131431973, 18);
        sViewsWithIds.put(2131429939, 19);
        sViewsWithIds.put(2131429256, 20);
        sViewsWithIds.put(2131430073, 21);
        sViewsWithIds.put(2131432497, 22);
        sViewsWithIds.put(com.app.xt.R.id.tvCollectedCount, 23);
        sViewsWithIds.put(com.app.xt.R.id.tvMarginCount, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills the array by the ids in sViewsWithIds before
     * delegating.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 25 must be greater than the highest slot in sViewsWithIds, or the casts in
        // the next constructor index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type of the view found under that id, or construction fails with a
     * ClassCastException. The 0 given to super means no observed local fields, which is why
     * onFieldChange never reacts.
     */
    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.angcyo.tablayout.DslTabLayout) bindings[10]
            , (com.angcyo.tablayout.DslTabLayout) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        // Slot 0 is the root itself; its layout tag is cleared once it has been located.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding as the root's tag so it can be looked up again from the view.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x1 and schedules the first,
        // empty, executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, since 0x1 is the only bit this class ever uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, as invalidateAll and executeBindings do, so a read never overlaps their
        // writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and value without storing anything, because this class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed here (count 0 in the constructor), so every change is
        // ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending bit and updates no view; afterwards hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
