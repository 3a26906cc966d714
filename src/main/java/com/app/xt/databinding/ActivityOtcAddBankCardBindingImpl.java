/*
 * Binds the bank card form layout into 15 slots: the root LinearLayout at 0, the included app bar
 * at 1 and the form's views at 2 to 14. Two string variables, headTitle and rightTitle, each have
 * their own dirty bit. Their setters mark that bit and schedule a rebind. executeBindings then
 * pushes into the app bar only the titles whose bit, or the invalidateAll bit, is set, and then
 * runs the app bar's own bindings.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOtcAddBankCardBindingImpl extends ActivityOtcAddBankCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 15 must equal the count given to mapBindings and cover slots 0 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {com.app.xt.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131430286, 2);
        sViewsWithIds.put(2131431453, 3);
        sViewsWithIds.put(2131429378, 4);
        sViewsWithIds.put(2131431152, 5);
        sViewsWithIds.put(2131428410, 6);
        sViewsWithIds.put(2131428412, 7);
        sViewsWithIds.put(2131428396, 8);
        sViewsWithIds.put(2131431632, 9);
        sViewsWithIds.put(2131429290, 10);
        sViewsWithIds.put(2131428405, 11);
        sViewsWithIds.put(2131431314, 12);
        sViewsWithIds.put(2131430158, 13);
        sViewsWithIds.put(2131431081, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityOtcAddBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityOtcAddBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slot numbers jump
        // around. A view whose type no longer matches its cast fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (com.angcyo.widget.DslButton) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.commonAppBar);
        setRootTag(root);
        // Leaves only the invalidateAll bit 0x8, so the first pass sends both titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this binding 0x8 is the invalidateAll bit, because rightTitle takes 0x2 and
                // headTitle takes 0x4.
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
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 6 goes to rightTitle and id 4 to headTitle, and any other id returns false. A
        // non-String value throws ClassCastException.
        boolean variableSet = true;
        // 6: rightTitle, 4: headTitle
        if (6 == variableId) {
            setRightTitle((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, notifies property 6 and schedules a rebind; the app bar gets the new text on
     * the next bind pass.
     */
    public void setRightTitle(@Nullable java.lang.String RightTitle) {
        this.mRightTitle = RightTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Works like setRightTitle but uses bit 0x4 and property 4.
     */
    public void setHeadTitle(@Nullable java.lang.String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
    /**
     * Only field id 0 sets the app bar bit 0x1. That bit is in neither title mask, so it resends
     * no title.
     */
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightTitle = mRightTitle;
        java.lang.String headTitle = mHeadTitle;
        // 0xc is the headTitle bit 0x4 plus the invalidateAll bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            this.commonAppBar.setHeadTitle(headTitle);
        }
        // 0xa is the rightTitle bit 0x2 plus the invalidateAll bit 0x8. Example: after only
        // setRightTitle the flags are 0x2, so 0x2 & 0xc is 0 and the head title is skipped, while
        // 0x2 & 0xa is 0x2 and the right title is sent.
        if ((dirtyFlags & 0xaL) != 0) {

            this.commonAppBar.setRightTitle(rightTitle);
        }
        // Always runs the app bar's pending bindings, so the titles set above reach its views in
        // this same pass.
        executeBindingsOn(commonAppBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonAppBar
        flag 1 (0x2L): rightTitle
        flag 2 (0x4L): headTitle
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
