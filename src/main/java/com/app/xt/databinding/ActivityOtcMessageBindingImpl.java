/*
 * Binds a layout whose root RelativeLayout contains the common_app_bar include and eleven other
 * views with ids, and mirrors headTitle into the bar. The constructor fills a 13-slot array from
 * the view tree, gives the typed slots to ActivityOtcMessageBinding, registers the bar as a child
 * binding and marks everything dirty. setHeadTitle, reached directly or through setVariable, sets
 * bit 0x2 and requests a rebind. executeBindings clears the bits under the lock, sets the bar's
 * title when needed, and then runs the bar's bindings.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOtcMessageBindingImpl extends ActivityOtcMessageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root at 0, the included bar's binding at 1, and eleven views with ids at 2
        // through 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {com.app.xt.R.layout.common_app_bar});
        // Each view id maps to a fixed slot. The constructor's casts depend on these numbers, so
        // changing one means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131427926, 2);
        sViewsWithIds.put(2131432285, 3);
        sViewsWithIds.put(2131432282, 4);
        sViewsWithIds.put(2131427688, 5);
        sViewsWithIds.put(2131432186, 6);
        sViewsWithIds.put(2131430629, 7);
        sViewsWithIds.put(2131430479, 8);
        sViewsWithIds.put(2131427940, 9);
        sViewsWithIds.put(2131428831, 10);
        sViewsWithIds.put(2131428476, 11);
        sViewsWithIds.put(2131428875, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityOtcMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must equal the number of slots the static tables can fill.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityOtcMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means a single observed local field, the app bar at index 0. The casts must follow
        // the slot numbers above; for example, the countdown view sits in slot 4 and the edit text
        // in slot 11.
        super(bindingComponent, root, 1
            , (com.angcyo.widget.DslButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.app.xt.weight.pagecontrol.TimeRunTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The bar must be registered before invalidateAll, which calls into it.
        setContainedBinding(this.commonAppBar);

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first binding pass copies headTitle into the bar even
        // though it is still null.
        invalidateAll();
    }

    /**
     * Marks bit 0x1 only when the bar reports a change to all fields (BR._all). A change to a
     * single field returns false, and no rebind of this binding is recorded.
     */
    public final boolean onCommonAppBarChange(com.app.xt.databinding.CommonAppBarBinding CommonAppBar, int fieldId) {
        if (fieldId == com.app.xt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, because 0x4 already stands for every
                // value.
                mDirtyFlags = 0x4L;
        }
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
        // The binding stays pending while the included bar has work, even when this binding's own
        // flags are 0.
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the id setHeadTitle announces, is accepted. Other ids return false, and a
        // non-String value fails the cast.
        if (4 == variableId) {
            setHeadTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same owner, so any live data it observes follows this screen's
        // lifecycle.
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only local field, the app bar. Unknown indexes return false.
        switch (localFieldId) {
            case 0 :
                return onCommonAppBarChange((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    public void setHeadTitle(@Nullable String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            // Bit 0x2 marks headTitle. ORing keeps bits that other setters have already recorded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a concurrent setter is
            // never lost: its bit either appears here or stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headTitle = mHeadTitle;

        // Mask 0x6 is headTitle (0x2) or invalidateAll (0x4). A flag word of 0x1, a bar change
        // only, gives 0 and skips the call; 0x2 or 0x4 pushes the title.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        // Runs the bar's pending bindings after its title has been set, so one pass updates both
        // bindings.
        executeBindingsOn(commonAppBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonAppBar
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
