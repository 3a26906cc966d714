/*
 * Binds the documentary plaza screen by mapping a ten-slot view array from the inflated layout, in
 * which three nested layouts (title, center, bottom) get their own bindings, and wiring those
 * bindings as observed children. Each nested binding is local field 0, 1 or 2 in onFieldChange and
 * owns one dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * fan out to the three children. executeBindings writes to no view of its own: it only clears the
 * flags and runs the children. The title variable is accepted through setVariable but only stored.
 */
package com.app.xt.futures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.futures.BR;

public class ActivityDocumentaryPlazaBindingImpl extends ActivityDocumentaryPlazaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, one per tracked view; setIncludes attaches each nested layout to its parent
        // slot, e.g. the title layout sits inside slot 0 (the root LinearLayout) and is stored at
        // slot 5, bottom inside slot 1 at 7, center inside slot 2 at 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"documentary_plaza_title"},
            new int[] {5},
            new int[] {com.app.xt.futures.R.layout.documentary_plaza_title});
        sIncludes.setIncludes(1, 
            new String[] {"documentary_plaza_bottom"},
            new int[] {7},
            new int[] {com.app.xt.futures.R.layout.documentary_plaza_bottom});
        sIncludes.setIncludes(2, 
            new String[] {"documentary_plaza_center"},
            new int[] {6},
            new int[] {com.app.xt.futures.R.layout.documentary_plaza_center});
        // Views reached by id: the no-data view lands at slot 4, the refresh layout at 8 and the
        // RecyclerView at 9, and the constructor casts exactly these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.xt.futures.R.id.noDataLayout, 4);
        sViewsWithIds.put(com.app.xt.futures.R.id.smartRefresh, 8);
        sViewsWithIds.put(com.app.xt.futures.R.id.leaderRev, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public ActivityDocumentaryPlazaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled ten-slot array that the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentaryPlazaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields to observe, one per nested binding; the slot indexes
        // cast here must agree with sIncludes and sViewsWithIds or the casts fail.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.app.xt.futures.databinding.DocumentaryPlazaBottomBinding) bindings[7]
            , (com.app.xt.futures.databinding.DocumentaryPlazaCenterBinding) bindings[6]
            , (com.app.xt.futures.databinding.DocumentaryPlazaTitleBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            );
        // Clears the tags of views once they are mapped; mboundView0 and mboundView3 get the same
        // treatment below.
        this.appBarKline.setTag(null);
        this.collToolBarKline.setTag(null);
        // Registers each nested binding as a child so its changes reach onFieldChange and its
        // pending work is run through executeBindingsOn.
        setContainedBinding(this.includeBottom);
        setContainedBinding(this.includeCenter);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind finds all views and
        // children in place.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which none of the three include bits uses, so hasPendingBindings turns
     * true; then invalidates every child before scheduling one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        includeCenter.invalidateAll();
        includeBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any child does, checking title,
     * center and bottom in that order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeCenter.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headTitle == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested here.
     */
    @Override
    public void setHeadTitle(@Nullable java.lang.String HeadTitle) {
        this.mHeadTitle = HeadTitle;
    }
    /**
     * Passes the same owner to each child so LiveData observed inside the nested layouts follows
     * this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeCenter.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId maps 0 to center, 1 to title, 2 to bottom; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCenter((com.app.xt.futures.databinding.DocumentaryPlazaCenterBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.app.xt.futures.databinding.DocumentaryPlazaTitleBinding) object, fieldId);
            case 2 :
                return onChangeIncludeBottom((com.app.xt.futures.databinding.DocumentaryPlazaBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCenter(com.app.xt.futures.databinding.DocumentaryPlazaCenterBinding IncludeCenter, int fieldId) {
        // Only a whole-binding change (BR._all) marks the center bit 0x1; any other field id
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.app.xt.futures.databinding.DocumentaryPlazaTitleBinding IncludeTitle, int fieldId) {
        // Same rule as the center handler, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBottom(com.app.xt.futures.databinding.DocumentaryPlazaBottomBinding IncludeBottom, int fieldId) {
        // Same rule again, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving while they execute
            // sets a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeCenter);
        executeBindingsOn(includeBottom);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeCenter
        flag 1 (0x2L): IncludeTitle
        flag 2 (0x4L): IncludeBottom
    flag mapping end*/
}
