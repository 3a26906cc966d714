/*
 * Implements the all-entrust binding: it maps the inflated view tree into an array, hands the
 * views to the parent constructor, and copies the head title into the included app bar binding.
 * State lives in mDirtyFlags, a bit set guarded by synchronizing on this. Setters and change
 * callbacks set bits and call requestRebind, then executeBindings reads and clears the bits and
 * applies only what changed. The included binding is registered as a child, so invalidation,
 * pending checks, the lifecycle owner and execution all pass into it as well.
 */
package com.app.xt.spot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.app.xt.spot.BR;

public class ActivityAllEntrustBindingImpl extends ActivityAllEntrustBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root LinearLayout, slot 1 receives the included
        // common_app_bar_spot binding found inside it, and slots 2 to 11 are the views listed by
        // id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar_spot"},
            new int[] {1},
            new int[] {com.app.xt.spot.R.layout.common_app_bar_spot});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.xt.spot.R.id.dslTabLayout, 2);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvTab1, 3);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvTab2, 4);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvTab3, 5);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvTab4, 6);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvTab5, 7);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvTab6, 8);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvTab7, 9);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvTab8, 10);
        sViewsWithIds.put(com.app.xt.spot.R.id.viewPager, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAllEntrustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAllEntrustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observed slot, id 0, for the included binding;
        // onFieldChange dispatches on that id.
        super(bindingComponent, root, 1
            , (com.angcyo.tablayout.DslTabLayout) bindings[2]
            , (com.app.xt.spot.databinding.CommonAppBarSpotBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x4 marks a full refresh, so the first executeBindings copies the title into the app
        // bar even if setHeadTitle was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the included binding also counts, because executeBindings runs that
        // binding too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headTitle == variableId) {
            // A non-String value throws ClassCastException here; any id other than headTitle
            // returns false and changes nothing.
            setHeadTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadTitle(@Nullable String HeadTitle) {
        // The field is written before bit 0x2 is set, so the rebind that sees the bit reads the
        // new title.
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.app.xt.spot.databinding.CommonAppBarSpotBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.app.xt.spot.databinding.CommonAppBarSpotBinding include, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false and
        // request no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // Mask 0x6 covers the title bit and the full-refresh bit. Example: after setHeadTitle the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the title is copied; after only an include
        // change, 0x1 & 0x6 = 0, so the copy is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setHeadTitle(headTitle);
        }
        // This runs whatever the flags are, so the included binding applies its own pending
        // changes in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
