/*
 * Fills the ActivitySetPwdBinding fields from a 5-slot array built by mapBindings, with the app
 * bar included at slot 1 inside the root. headTitle is the only variable. setHeadTitle stores it,
 * sets bit 0x2 and requests a rebind, and executeBindings copies it into the bar when bit 0x2 or
 * 0x4 is set. The bar's own bindings are then executed from there. Invalidation, pending checks
 * and the lifecycle owner are all extended to the bar.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySetPwdBindingImpl extends ActivitySetPwdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, the included bar 1 inside the root, and id-mapped views 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {com.app.xt.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428443, 2);
        sViewsWithIds.put(2131428444, 3);
        sViewsWithIds.put(2131427673, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the array, with the bar's binding placed in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By slot: bindings[4] is the XTButton, [2] and [3] the two inputs in parameter order, and
        // [1] the bar. Swapping 2 and 3 would still compile because the types match. The 1
        // reserves local field 0 for the bar.
        super(bindingComponent, root, 1
            , (com.app.xt.uikit.btn.XTButton) bindings[4]
            , (com.app.xt.uikit.textview.XTSmartEditText) bindings[2]
            , (com.app.xt.uikit.textview.XTSmartEditText) bindings[3]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            );
        // Must follow super, which sets commonAppBar; registers this binding as the bar's
        // container.
        setContainedBinding(this.commonAppBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets bit 0x4, so the first pass hands the title, null until set, to the bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any other bits; 0x4 alone passes the 0x6 check.
                mDirtyFlags = 0x4L;
        }
        // The bar's flags are separate and must be invalidated on their own.
        commonAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the bar's pending work, which executeBindings here runs.
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 matches the id in setHeadTitle; other ids return false without using the value.
        if (4 == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeadTitle(@Nullable java.lang.String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers learn of the change at once, while the bar updates only on the scheduled
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonAppBarChanged((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonAppBarChanged(com.app.xt.databinding.CommonAppBarBinding CommonAppBar, int fieldId) {
        // Only a whole-object change marks bit 0x1; specific field ids return false.
        if (fieldId == com.app.xt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags under the lock, so later changes set new bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // 0x6 = headTitle bit 0x2 | invalidate bit 0x4; flags of 0x1 alone give 0 and skip the
        // copy.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        // Always runs, so the bar applies the copied title and its own changes.
        executeBindingsOn(commonAppBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common_app_bar
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
