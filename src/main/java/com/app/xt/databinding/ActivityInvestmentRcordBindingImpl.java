/*
 * Binds the investment-record screen. The constructor maps a nine-slot array in which slot 0 is
 * the root, slot 1 the included app bar and slots 2 to 8 the views with ids, hands them to the
 * base class and registers the app bar as a child. State is a three-bit mask guarded by this
 * object's lock: 0x1 for an app-bar change, 0x2 for the title and 0x4 for a full rebind. The
 * setter and the change callback set bits and ask for a rebind. executeBindings reads and clears
 * the mask, forwards the title to the app bar when bit 0x2 or 0x4 is set, then runs the app bar's
 * own bindings.
 */
package com.app.xt.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInvestmentRcordBindingImpl extends ActivityInvestmentRcordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits in the root view, slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {2131624184});
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428317, 2);
        sViewsWithIds.put(2131428379, 3);
        sViewsWithIds.put(2131428381, 4);
        sViewsWithIds.put(2131428382, 5);
        sViewsWithIds.put(2131428383, 6);
        sViewsWithIds.put(2131428384, 7);
        sViewsWithIds.put(2131432429, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityInvestmentRcordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityInvestmentRcordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There is one tracked local field, the app bar, which is local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.angcyo.tablayout.DslTabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the full-rebind bit, so the first
                // pass pushes the title even while it is still null.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included app bar counts as pending here too, because it only
        // runs through this binding's executeBindings.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 4 is the same one announced by notifyPropertyChanged in setHeadTitle; any other
        // id returns false and its value is stored nowhere.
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
        // Property listeners are told of the change before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onAppBarChanged(CommonAppBarBinding AppBar, int fieldId) {
        // Only field id 0 from the app bar sets bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // Example: setHeadTitle sets 0x2, and 0x2 & 0x6 is nonzero, so the title goes to the app
        // bar. An app-bar change alone gives 0x1, and 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.appBar.setHeadTitle(headTitle);
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
