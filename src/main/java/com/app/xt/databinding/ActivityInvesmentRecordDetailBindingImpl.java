/*
 * Wires the record-detail layout to its views and two included layouts, and keeps them in step
 * through a four-bit dirty mask. The constructor maps a ten-slot array (root 0, body 1, includes 2
 * and 3, views with ids 4 to 9), registers both includes as children and schedules a full rebind.
 * setHeadTitle and the change callbacks only set bits and request a rebind. executeBindings later
 * takes and clears the mask under the lock, pushes the title to the app bar when needed, and then
 * runs both children's bindings.
 */
package com.app.xt.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInvesmentRecordDetailBindingImpl extends ActivityInvesmentRecordDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The first argument is the slot of the parent view: the app bar include sits inside the
        // root (slot 0) and its binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {2},
            new int[] {2131624184});
        // The second include sits inside the body layout at slot 1, which has no id of its own,
        // and its binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_record_detail_top"},
            new int[] {3},
            new int[] {2131624594});
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131430508, 4);
        sViewsWithIds.put(2131429810, 5);
        sViewsWithIds.put(2131430233, 6);
        sViewsWithIds.put(2131429900, 7);
        sViewsWithIds.put(2131429870, 8);
        sViewsWithIds.put(2131431812, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout bodyLayout;

    public ActivityInvesmentRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityInvesmentRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of tracked local fields, which matches the two cases in
        // onFieldChange: topInfo is 0 and appBar is 1.
        super(bindingComponent, root, 2
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.app.xt.databinding.LayoutRecordDetailTopBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        // Registering the includes as children makes their rebind requests run through this
        // binding, which is why hasPendingBindings also checks them.
        setContainedBinding(this.appBar);
        setContainedBinding(this.topInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x8; the two children are invalidated separately
                // on the next lines.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        topInfo.invalidateAll();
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
        if (topInfo.hasPendingBindings()) {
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
        synchronized(this) {
            // Bit 0x4 marks the title; together with the full-rebind bit it forms the 0xc mask
            // tested in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in a tracked child to its handler by local field id; an unknown id
        // returns false, so nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onTopInfoChanged((com.app.xt.databinding.LayoutRecordDetailTopBinding) object, fieldId);
            case 1 :
                return onAppBarChanged((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopInfoChanged(LayoutRecordDetailTopBinding TopInfo, int fieldId) {
        // Only field id 0 marks the child as changed; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAppBarChanged(CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so any lifecycle-aware bindings inside them follow
        // this screen.
        appBar.setLifecycleOwner(lifecycleOwner);
        topInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change made while the bindings
            // run sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // Example: after setHeadTitle the mask is 0x4, and 0x4 & 0xc is nonzero, so the title is
        // pushed. After only an app-bar change the mask is 0x2, and 0x2 & 0xc is 0, so the title
        // is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.appBar.setHeadTitle(headTitle);
        }
        // The children run last, so the title just set on the app bar is applied in this same
        // pass.
        executeBindingsOn(appBar);
        executeBindingsOn(topInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topInfo
        flag 1 (0x2L): appBar
        flag 2 (0x4L): headTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
