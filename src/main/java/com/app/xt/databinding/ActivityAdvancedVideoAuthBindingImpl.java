/*
 * Concrete binding that maps an eight-slot view tree into the superclass fields, with the root
 * LinearLayout in slot 0 and the included common app bar in slot 1, then links and invalidates the
 * bar. Its one variable, the head title, is forwarded to the bar during executeBindings. Bit 0x1
 * records a bar change, 0x2 a title change and 0x4 a full invalidation.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAdvancedVideoAuthBindingImpl extends ActivityAdvancedVideoAuthBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"common_app_bar"}
            , new int[] {1}
            , new int[] { 2131624184});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131431721, 2);
        sViewsWithIds.put(2131429545, 3);
        sViewsWithIds.put(2131430022, 4);
        sViewsWithIds.put(2131429404, 5);
        sViewsWithIds.put(2131431171, 6);
        sViewsWithIds.put(2131431184, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAdvancedVideoAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityAdvancedVideoAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: slot 5 is the content layout, slot 3 the video
        // view, slot 4 the progress bar, slots 6 and 7 the two buttons, and slot 2 the title.
        super(bindingComponent, root, 1
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mabeijianxi.smallvideorecord2.SurfaceVideoView) bindings[3]
            , (com.app.xt.weight.pagecontrol.RoundProgressBar) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Linking makes the bar's rebind requests go through this binding.
        setContainedBinding(this.commonAppBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-invalidation bit alone, which is enough
                // for executeBindings to push the title.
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
        // This binding also reports pending work when only the bar has it.
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the headTitle variable id
        if (4 == variableId) {
            // An id other than 4 is rejected with false; a non-String value throws
            // ClassCastException.
            setHeadTitle((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadTitle(@Nullable String HeadTitle) {
        this.headTitle = HeadTitle;
        synchronized(this) {
            // Sets the title bit, so the scheduled pass forwards the new title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included bar, the only observed field, since the
                // constructor passes a count of 1.
                return onChangeCommonAppBar(((com.app.xt.databinding.CommonAppBarBinding) object), fieldId);
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a bit set mid-execution
        // survives for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headTitle = this.headTitle;
        // For example, after setHeadTitle the flags hold 0x2, and 0x2 & 0x6 = 0x2, so the bar
        // receives the new title; flags of 0x1 alone give 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        // The bar's pending bindings run last, after any title update.
        executeBindingsOn(commonAppBar);
    }
    public final boolean onChangeCommonAppBar(CommonAppBarBinding CommonAppBar, int fieldId) {
        // Only field id 0 dirties this binding with 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
