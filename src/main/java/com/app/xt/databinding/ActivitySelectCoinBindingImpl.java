/*
 * Fills the ActivitySelectCoinBinding fields from a 5-slot array that mapBindings builds, with the
 * app bar included at slot 1 inside the root. Its one variable, headTitle, is stored by
 * setHeadTitle, which flags bit 0x2 and asks for a rebind. executeBindings later copies the title
 * into the included bar when bit 0x2 or 0x4 is set, then lets the bar run its own bindings.
 * Invalidation, pending checks and the lifecycle owner are passed through to the bar as well.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySelectCoinBindingImpl extends ActivitySelectCoinBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included bar at 1 inside the root, and the id-mapped
        // views at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {com.app.xt.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428451, 2);
        sViewsWithIds.put(2131427952, 3);
        sViewsWithIds.put(2131428910, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySelectCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all five slots, putting the bar's binding into slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySelectCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: bindings[3] is the RelativeLayout and
        // bindings[2] the EditText, as the sViewsWithIds values give. The 1 reserves local field 0
        // for the bar.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[4]
            );
        // Must follow super, which stores commonAppBar; makes this binding the included one's
        // container.
        setContainedBinding(this.commonAppBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets bit 0x4, so the first pass pushes the still-null title to the bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; 0x4 alone is enough to make executeBindings push the title.
                mDirtyFlags = 0x4L;
        }
        // The bar tracks its own dirty state, so it is invalidated separately.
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
        // The bar's pending work counts, since it is run from executeBindings here.
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 matches notifyPropertyChanged in setHeadTitle; any other id returns false and drops
        // the value.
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
        // Observers of property 4 hear of the change now, but the bar is updated only on the later
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the bar observing with the same owner as this binding.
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
        // Only a whole-object change on the bar marks bit 0x1 and returns true.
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
        // Snapshot then clear under the lock, so updates made during binding are caught next time.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the title is
        // passed on; a bar-only change (0x1) gives 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        // Always runs, so the bar applies the title and any of its own changes.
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
