/*
 * Connects a four-slot layout to its views: slot 0 is the root LinearLayout, slot 1 the included
 * app bar, slot 2 a FrameLayout and slot 3 a button. The header title is the only bindable value;
 * setHeadTitle sets bit 0x2, invalidateAll sets bit 0x4, and executeBindings clears the flags
 * under the lock and sends the title to the bar when either bit is set.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityRebindGoogleBindingImpl extends ActivityRebindGoogleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 4 must match the slot count given to mapBindings and exceed every slot used, here 0
        // to 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_app_bar"}, new int[]{1}, new int[]{2131624184});
        sViewsWithIds = new android.util.SparseIntArray();
        // Key is the view id, value the slot; ids not listed are not captured.
        sViewsWithIds.put(com.app.xt.R.id.container, 2);
        sViewsWithIds.put(2131427693, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityRebindGoogleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order (button, frame, bar), so slots appear as 3,
     * 2, 1; a cast that does not match the view in its slot throws ClassCastException.
     */
    public ActivityRebindGoogleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.app.xt.uikit.btn.XTButton) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            );
        setContainedBinding(this.commonAppBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last, because it touches commonAppBar; it replaces the all-ones start value of
        // mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the header title; any other id returns false, and a non-String value fails the
        // cast.
        if (4 == variableId) {
            setHeadTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadTitle(@Nullable String HeadTitle) {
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
        commonAppBar.setLifecycleOwner(lifecycleOwner);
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
        // Only the bar's field id 0 marks bit 0x1; other ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // For example flags 0x2 give 0x2 & 0x6 = 0x2, so the title is sent, while 0x1 alone gives
        // 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        executeBindingsOn(commonAppBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonAppBar
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
