/*
 * Wires the search screen's views into the base class fields and drives rebinding for its one
 * included list layout. The static tables place the include in slot 1 of a 7-slot array and the
 * five id-mapped views in slots 2 to 6, and the private constructor casts them out. No variables
 * are bound here. Dirty bits in mDirtyFlags are set under the instance lock, and executeBindings
 * only clears them and runs the include's pass.
 */
package com.app.xt.futures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.futures.R;

import com.app.xt.futures.BR;

public class ActivitySearchFuturesCopyBindingImpl extends ActivitySearchFuturesCopyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, contains the common_list_layout include stored in slot 1,
        // and 7 covers slots 0 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_list_layout"},
            new int[] {1},
            new int[] {R.layout.common_list_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_search, 2);
        sViewsWithIds.put(R.id.img_search, 3);
        sViewsWithIds.put(R.id.etSearchContent, 4);
        sViewsWithIds.put(R.id.img_clean, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchFuturesCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array that the private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchFuturesCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 local field, the include, handled as id 0 in onFieldChange, and the cast
        // indices must agree with the slot tables above.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.app.xt.futures.databinding.CommonListLayoutBinding) bindings[1]
            );
        // Makes this binding the include's container so the include's rebind requests pass through
        // it.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 and invalidates the include, so the first pass runs both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone marks a full refresh. The include is invalidated too because it
                // tracks its own state.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work keeps this binding pending even when its own flags are 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.app.xt.futures.databinding.CommonListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.app.xt.futures.databinding.CommonListLayoutBinding ViewBinding, int fieldId) {
        // Only BR._all marks flag 0. Since executeBindings reads no flags, the bit only keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist here, so the flags are just cleared before the include's
            // own bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
