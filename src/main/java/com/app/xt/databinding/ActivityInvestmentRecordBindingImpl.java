/*
 * Maps the investment-record layout into an eight-slot array (root 0, app bar include 1, views
 * with ids 2 to 7), passes the views to the base class and keeps the app bar as a child binding. A
 * dirty mask held under this object's lock records what has to be redone: 0x1 for an app-bar
 * change, 0x2 for a new title and 0x4 for everything. Setting the title or receiving an app-bar
 * change marks bits and asks for a rebind. executeBindings then consumes the mask, copies the
 * title into the app bar if 0x2 or 0x4 was set, and lets the app bar bind.
 */
package com.app.xt.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInvestmentRecordBindingImpl extends ActivityInvestmentRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {2131624184});
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131430098, 2);
        sViewsWithIds.put(2131430094, 3);
        sViewsWithIds.put(2131430096, 4);
        sViewsWithIds.put(2131430095, 5);
        sViewsWithIds.put(2131430617, 6);
        sViewsWithIds.put(2131430232, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityInvestmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 8 is one past the highest slot, 7; adding another view with an id means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityInvestmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are not passed in order: for example, slot 2 becomes contentLayout and slot 7
        // becomes recordList, so each cast must agree with the id table above.
        super(bindingComponent, root, 1
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Without this, the app bar's own rebind requests would not be coordinated with this
        // binding.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is also the first dirty state after construction, overriding the field's
                // all-ones initial value.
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
        if (appBar.hasPendingBindings()) {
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadTitle(@Nullable String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        // The bit is set under the lock so it cannot be lost to a concurrent executeBindings that
        // is clearing the mask.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        // Field id 0 is the only change that marks the app bar dirty; any other field id returns
        // false.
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
        // Forwarded so the included app bar observes the same lifecycle as this screen.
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
        // The mask 0x6 covers the title bit and the full-rebind bit. After a full invalidation the
        // mask is 0x4, and 0x4 & 0x6 is 4, so the title is pushed even if it never changed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.appBar.setHeadTitle(headTitle);
        }
        // Runs the app bar's pending bindings now, including the title just set on it.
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
