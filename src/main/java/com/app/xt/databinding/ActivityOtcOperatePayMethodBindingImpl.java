/*
 * Binds a layout with the common_app_bar include and six views that have ids, and mirrors two
 * strings, headTitle and rightTitle, into the bar. Each setter sets its own dirty bit, so a rebind
 * pushes only the values that changed, while invalidateAll pushes both. Construction maps an
 * 8-slot array, gives the typed slots to the parent constructor, registers the bar and invalidates
 * everything. executeBindings clears the bits under the lock, applies each title whose mask
 * matches, and then runs the bar's bindings.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOtcOperatePayMethodBindingImpl extends ActivityOtcOperatePayMethodBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the bar at 1, and views at 2 through 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {com.app.xt.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131431457, 2);
        sViewsWithIds.put(2131428786, 3);
        sViewsWithIds.put(2131431494, 4);
        sViewsWithIds.put(2131430467, 5);
        sViewsWithIds.put(2131430160, 6);
        sViewsWithIds.put(2131431083, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityOtcOperatePayMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityOtcOperatePayMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map: for example, the submit button is slot 7 and the checkbox
        // is slot 6. The 1 is the single observed field, the bar.
        super(bindingComponent, root, 1
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.angcyo.widget.DslButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.commonAppBar);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only BR._all from the bar sets bit 0x1 and returns true. Other field ids return false.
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
                // The invalidate-all bit is 0x8 here because this layout has two variables, at 0x2
                // and 0x4, so invalidate-all moves up to the next bit. Assigning 0x8 makes the
                // next pass push both titles.
                mDirtyFlags = 0x8L;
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
        // A pending change in the included bar keeps this binding pending as well.
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setHeadTitle((String) variable);
        }
        else if (6 == variableId) {
            setRightTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar shares this binding's lifecycle owner.
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bar, is observed; other indexes return false.
        switch (localFieldId) {
            case 0 :
                return onCommonAppBarChange((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    public void setHeadTitle(@Nullable String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setRightTitle(@Nullable String RightTitle) {
        this.mRightTitle = RightTitle;
        synchronized(this) {
            // Bit 0x4 marks rightTitle, separate from headTitle's 0x2, so either title can be
            // pushed alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps a concurrent setter's bit for this pass
            // or the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headTitle = mHeadTitle;
        String rightTitle = mRightTitle;

        // 0xa is headTitle (0x2) or invalidateAll (0x8). Example: after only setRightTitle the
        // flags are 0x4, and 0x4 & 0xa = 0, so the head title is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        // 0xc is rightTitle (0x4) or invalidateAll (0x8). With flags 0x4, 0x4 & 0xc = 0x4, so only
        // the right title is pushed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.commonAppBar.setRightTitle(rightTitle);
        }
        // Runs the bar's own pending bindings after both titles have been set.
        executeBindingsOn(commonAppBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonAppBar
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): rightTitle
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
