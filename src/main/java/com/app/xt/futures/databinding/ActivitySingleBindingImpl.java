/*
 * Maps the views of the single-layout screen into the base class fields and drives rebinding for
 * its two included layouts, a title layout and a head layout, with no variables of its own. The
 * static tables place the two includes in slots 4 and 3 and six id-mapped views in slots 5 to 10
 * of an 11-slot array. Include changes set separate dirty bits under the instance lock, and
 * executeBindings clears them and always runs the head include's pass, then the title include's
 * pass.
 */
package com.app.xt.futures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.futures.R;

import com.app.xt.futures.BR;

public class ActivitySingleBindingImpl extends ActivitySingleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each include is recorded against its containing view: slot 1, a FrameLayout, holds the
        // title layout's binding in slot 4, and slot 2, the collToolBarKline LinearLayout, holds
        // the head layout's binding in slot 3. With the root in slot 0 and six id-mapped views in
        // slots 5 to 10, the array needs 11 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"act_single_title_layout"},
            new int[] {4},
            new int[] {R.layout.act_single_title_layout});
        sIncludes.setIncludes(2, 
            new String[] {"act_single_head_layout"},
            new int[] {3},
            new int[] {R.layout.act_single_head_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefresh, 5);
        sViewsWithIds.put(R.id.appBarKline, 6);
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.currentlyTv, 8);
        sViewsWithIds.put(R.id.vp, 9);
        sViewsWithIds.put(R.id.bottomBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivitySingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields, and onFieldChange maps id 0 to include and id 1 to
        // includeHead. Cast indices must match the slots given above.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.app.xt.futures.databinding.ActSingleTitleLayoutBinding) bindings[4]
            , (com.app.xt.futures.databinding.ActSingleHeadLayoutBinding) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.angcyo.tablayout.DslTabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // collToolBarKline is both a public field and an include container, so its mapping tag is
        // cleared here like the other container views.
        this.collToolBarKline.setTag(null);
        // Both includes get this binding as their container, so their rebind requests are routed
        // through it.
        setContainedBinding(this.include);
        setContainedBinding(this.includeHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The FrameLayout in slot 1 has no public field and is kept privately so its tag can be
        // cleared.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone marks a full refresh. Both includes are invalidated as well because
                // each keeps its own dirty state.
                mDirtyFlags = 0x4L;
        }
        includeHead.invalidateAll();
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
        // Either include's pending work keeps this binding pending, and the head include is
        // checked first.
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this binding's lifecycle owner.
        this.includeHead.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include and 1 is the head include, and any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.app.xt.futures.databinding.ActSingleTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHead((com.app.xt.futures.databinding.ActSingleHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.app.xt.futures.databinding.ActSingleTitleLayoutBinding ViewBinding, int fieldId) {
        // Only BR._all sets flag 0, and any more specific field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHead(com.app.xt.futures.databinding.ActSingleHeadLayoutBinding ViewBinding, int fieldId) {
        // Sets flag 1 for the head include. Like flag 0, it only keeps the binding pending,
        // because executeBindings does not branch on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing here reads the flags, so both nested passes run every time.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHead);
        executeBindingsOn(include);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): null
    flag mapping end*/
}
