/*
 * Fills the ActivitySelectCurrencyBinding fields from a 7-slot array and keeps two unnamed
 * containers, the root at slot 0 and a RelativeLayout at slot 1, in which the app bar is included.
 * The single variable, headTitle, follows one path. setHeadTitle stores it, sets bit 0x2 and
 * requests a rebind, and executeBindings passes it to the included bar when bit 0x2 or 0x4 is set.
 * The bar's binding is then run from there. The invalidateAll, hasPendingBindings and
 * setLifecycleOwner calls are applied to the bar too.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySelectCurrencyBindingImpl extends ActivitySelectCurrencyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, RelativeLayout 1, included bar 2, and id-mapped views 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument is the parent slot: the include sits inside slot 1, not the root, so
        // its binding lands in slot 2, as the int array states.
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar"},
            new int[] {2},
            new int[] {com.app.xt.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428451, 3);
        sViewsWithIds.put(2131427952, 4);
        sViewsWithIds.put(2131430629, 5);
        sViewsWithIds.put(2131430266, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public ActivitySelectCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7 slots, with the bar's binding already in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySelectCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By slot: bindings[4] RelativeLayout, [3] EditText, [2] bar binding, [6] RecyclerView,
        // [5] SmartRefreshLayout. The 1 reserves local field 0 for the bar.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Must follow super, which stores commonAppBar; links the included binding to this one.
        setContainedBinding(this.commonAppBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no typed field in the base class, so it is kept here and its layout tag is
        // cleared like the root's.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings pushes the title, null until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment: 0x4 replaces the all-ones start value and any earlier bits.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the bar's own, separate flags.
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
        // Pending work in the bar counts, because executeBindings here drives it.
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the one setHeadTitle notifies; other ids return false, and a non-String for 4
        // throws ClassCastException.
        if (4 == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x2 and schedules a rebind; the bar gets the value only when executeBindings runs.
     */
    public void setHeadTitle(@Nullable java.lang.String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar observes with the same lifecycle owner as this binding.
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
        // Only BR._all sets bit 0x1; other field ids from the bar are ignored.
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
        // Copy and reset under the lock, so updates made during the pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // Bits 0x2 and 0x4 both trigger the copy; for example, flags 0x3 give 0x3 & 0x6 = 0x2, so
        // the title is passed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        // Runs every time, so the bar's own pending bindings are applied.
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
