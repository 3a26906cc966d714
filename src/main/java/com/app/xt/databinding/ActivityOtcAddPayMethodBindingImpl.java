/*
 * Binds the add-payment-method layout into five slots: the root LinearLayout at 0, the included
 * app bar at 1, and a list and two text views at 2 to 4. headTitle is its one variable. Setting it
 * marks a dirty bit and schedules a rebind. executeBindings copies and clears the bits under the
 * lock, sends the title to the app bar when needed, then runs the app bar's own bindings.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOtcAddPayMethodBindingImpl extends ActivityOtcAddPayMethodBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {com.app.xt.R.layout.common_app_bar});
        // Each id maps to one of the slots 2 to 4, which the constructor then casts in the base
        // class's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131431510, 2);
        sViewsWithIds.put(2131430238, 3);
        sViewsWithIds.put(2131431310, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityOtcAddPayMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityOtcAddPayMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleView, slot 3 recyclerView and slot 4 submitView, following the base
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.commonAppBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The app bar is invalidated too, since its own fields are not covered by these flags.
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
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: headTitle
        if (4 == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the title, sets bit 0x2, notifies property 4 and schedules a rebind; nothing reaches
     * the views until executeBindings.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonAppBar((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonAppBar(com.app.xt.databinding.CommonAppBarBinding CommonAppBar, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and zeroing under the lock means a setter racing with this pass sets a new bit,
        // which the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // Example: a pass after setHeadTitle sees 0x2, and 0x2 & 0x6 is nonzero, so the title is
        // sent; a pass with only 0x1 skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.commonAppBar.setHeadTitle(headTitle);
        }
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
