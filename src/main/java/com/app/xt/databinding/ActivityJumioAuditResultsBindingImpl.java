/*
 * Binds the audit-result layout. The library's mapping step fills an eleven-slot array using the
 * include table and the id table, and the constructor casts those slots into the base-class
 * fields, keeps the root and registers the app bar as a child. A three-bit mask held under this
 * object's lock drives rebinding: 0x1 marks an app-bar change, 0x2 a new title and 0x4 a full
 * rebind. Setters and callbacks only set bits and schedule a rebind. executeBindings later takes
 * and clears the mask, sends the title to the app bar if 0x2 or 0x4 is set, and runs the app bar's
 * pending bindings.
 */
package com.app.xt.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityJumioAuditResultsBindingImpl extends ActivityJumioAuditResultsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root, 1 is the app bar, and 2 to 10 are the views with
        // ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include lives in the root view at slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {2131624184});
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131430609, 2);
        sViewsWithIds.put(2131430330, 3);
        sViewsWithIds.put(2131430883, 4);
        sViewsWithIds.put(2131427660, 5);
        sViewsWithIds.put(2131430717, 6);
        sViewsWithIds.put(2131427666, 7);
        sViewsWithIds.put(2131427665, 8);
        // These two entries use named id constants while the others use literal values; both kinds
        // become keys in the same table.
        sViewsWithIds.put(com.app.xt.R.id.btnBack, 9);
        sViewsWithIds.put(com.app.xt.R.id.tip, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityJumioAuditResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size 11 must stay one more than the highest slot, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityJumioAuditResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The cast order must follow the base constructor's parameters, not slot order: slot 5
        // fills statusText and slot 2 fills the icon, while the last two text views take slots 9
        // and 10.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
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
                // Creates a fresh full-rebind state: earlier bits are replaced rather than kept,
                // because everything will be redone.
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
        // Id 4 is the one this class also passes to notifyPropertyChanged; other ids return false.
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
            // OR-ing keeps any bits already pending, so a title change does not cancel a scheduled
            // full rebind.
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
        // Any field id other than 0 is ignored and reported as not handled.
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
            // The mask is copied and then zeroed under the lock, so bits set by another thread
            // during the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // Example: a full invalidation leaves 0x4, and 0x4 & 0x6 = 4, so the title is sent. An
        // app-bar-only change leaves 0x1, and 0x1 & 0x6 = 0, so it is not.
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
