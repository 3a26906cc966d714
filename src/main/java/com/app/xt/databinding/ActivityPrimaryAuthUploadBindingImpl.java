/*
 * Binds a layout whose only bound value, headTitle, is forwarded to an included app bar through
 * Android data binding. The constructor maps the view tree into 11 slots once, hands them to
 * ActivityPrimaryAuthUploadBinding, keeps the root LinearLayout and invalidates everything.
 * setHeadTitle and changes inside the app bar set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, passes the title to the app bar when needed, and runs
 * the app bar's bindings.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPrimaryAuthUploadBindingImpl extends ActivityPrimaryAuthUploadBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root, 1 is the include and 2–10 are found by id; the count matches
        // the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits directly in the root (slot 0), and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {2131624184});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots feed fixed constructor arguments; for example, slot 2 becomes titleText and slot
        // 4, left_frame, becomes leftFrame.
        sViewsWithIds.put(com.app.xt.R.id.tv_identification_ordinary2, 2);
        sViewsWithIds.put(com.app.xt.R.id.tv_auth_hold2, 3);
        sViewsWithIds.put(com.app.xt.R.id.left_frame, 4);
        sViewsWithIds.put(com.app.xt.R.id.first_icon, 5);
        sViewsWithIds.put(com.app.xt.R.id.center_frame, 6);
        sViewsWithIds.put(com.app.xt.R.id.second_icon, 7);
        sViewsWithIds.put(com.app.xt.R.id.right_frame, 8);
        sViewsWithIds.put(com.app.xt.R.id.third_icon, 9);
        sViewsWithIds.put(com.app.xt.R.id.submit_button, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty flags: 0x1 commonAppBar, 0x2 headTitle, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public ActivityPrimaryAuthUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Inflation entry point: mapBindings walks root once and fills the 11-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPrimaryAuthUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order (leftFrame, centerFrame, rightFrame,
        // commonAppBar, the three icons, submitButton, titleText, subtitleText); the 1 is the app
        // bar, the only observed field.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.angcyo.widget.DslButton) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the app bar as a child, so its changes arrive at onFieldChange as localFieldId
        // 0.
        setContainedBinding(this.commonAppBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links root back to this binding, then marks everything dirty so the first pass writes
        // the title.
        setRootTag(root);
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
        if (4 == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the base class's bindable field, marks bit 0x2 under the lock, notifies property 4
     * and schedules a rebind.
     */
    public void setHeadTitle(@Nullable java.lang.String HeadTitle) {
        this.headTitle = HeadTitle;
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
                return onCommonAppBarChange((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true so a rebind is scheduled.
     */
    public final boolean onCommonAppBarChange(CommonAppBarBinding CommonAppBar, int fieldId) {
        // 0 means any property of the included binding changed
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
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a setter racing with this method leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = this.headTitle;

        // 0x6 means headTitle or invalidate-all; a change flagged only by the app bar (0x1) skips
        // this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        // Runs the app bar's pending bindings after it has received the title.
        executeBindingsOn(commonAppBar);
    }
}
