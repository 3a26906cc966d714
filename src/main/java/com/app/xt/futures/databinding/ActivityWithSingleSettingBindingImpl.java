/*
 * Connects the views of the activity_with_single_setting layout and forwards one head-title string
 * into its embedded app-bar binding. setHeadTitle stores the string, sets bit 0x2 and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock, writes the title into
 * include when bit 0x2 or the invalidate-all bit 0x4 is set, then runs the include's own bindings.
 * The constructor ends with invalidateAll, so the first pass always writes the title. A change to
 * the whole include sets bit 0x1, and hasPendingBindings reports it.
 */
package com.app.xt.futures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.xt.futures.BR;

public class ActivityWithSingleSettingBindingImpl extends ActivityWithSingleSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots: index 0 is the root LinearLayout, index 1 is the app bar include,
        // and indexes 2 to 18 are the views listed below. This count must match the 19 used in
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar_futures"},
            new int[] {1},
            new int[] {com.app.xt.futures.R.layout.common_app_bar_futures});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.xt.futures.R.id.clChangeHeader, 2);
        sViewsWithIds.put(com.app.xt.futures.R.id.imgHeader, 3);
        sViewsWithIds.put(com.app.xt.futures.R.id.imgHeaderNext, 4);
        sViewsWithIds.put(com.app.xt.futures.R.id.clChangeNickName, 5);
        sViewsWithIds.put(com.app.xt.futures.R.id.tvNickName, 6);
        sViewsWithIds.put(com.app.xt.futures.R.id.imgNickNameNext, 7);
        sViewsWithIds.put(com.app.xt.futures.R.id.clLabel, 8);
        sViewsWithIds.put(com.app.xt.futures.R.id.tvLabelTitle, 9);
        sViewsWithIds.put(com.app.xt.futures.R.id.rvList, 10);
        sViewsWithIds.put(com.app.xt.futures.R.id.imgLabelNext, 11);
        sViewsWithIds.put(com.app.xt.futures.R.id.tvTotalRights, 12);
        sViewsWithIds.put(com.app.xt.futures.R.id.svTotalRights, 13);
        sViewsWithIds.put(com.app.xt.futures.R.id.tvPositionVolume, 14);
        sViewsWithIds.put(com.app.xt.futures.R.id.svPositionVolume, 15);
        sViewsWithIds.put(com.app.xt.futures.R.id.clDocumenting, 16);
        sViewsWithIds.put(com.app.xt.futures.R.id.tvDocumenting, 17);
        sViewsWithIds.put(com.app.xt.futures.R.id.imgSelectDown, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithSingleSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[19] from the view tree, and the private constructor casts
        // each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityWithSingleSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order. For example,
        // svPositionVolume takes slot 15 and svTotalRights takes slot 13.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.app.xt.futures.databinding.CommonAppBarFuturesBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.app.xt.uikit.switchview.SwitchView) bindings[15]
            , (com.app.xt.uikit.switchview.SwitchView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Ties include to this binding, so its rebinds follow this binding's passes.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This has to come after mboundView0 and include are set, because it touches include and
        // overwrites the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here, because 0x4 is inside the 0x6 mask tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty app bar alone is enough to report pending work.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only headTitle is recognised, and every other id returns false. A non-String value fails
        // the cast.
        boolean variableSet = true;
        if (BR.headTitle == variableId) {
            setHeadTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadTitle(@Nullable String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            // Bit 0x2 marks the title as changed for the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headTitle);
        // Asks for a future pass rather than binding at once, so repeated calls merge.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included app bar on the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, which matches the count of 1 passed to the
                // superclass.
                return onChangeInclude((com.app.xt.futures.databinding.CommonAppBarFuturesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.app.xt.futures.databinding.CommonAppBarFuturesBinding Include, int fieldId) {
        // Only a notification for all properties marks the include dirty. Narrower field ids
        // return false and set nothing.
        if (fieldId == BR._all) {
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
        // Copying and clearing together under the lock keeps a setter call made on another thread
        // during this pass from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;

        // The mask 0x6 is 0x2 or 0x4. After setHeadTitle the flags are 0x2, so 0x2 & 0x6 = 2 and
        // the title is written. A pass caused only by the include (0x1) gives 0x1 & 0x6 = 0 and
        // skips the write.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setHeadTitle(headTitle);
        }
        // Runs the include's bindings at once, so the new title reaches its views in this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
