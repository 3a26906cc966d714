/*
 * Binds the apply-trader layout: a root LinearLayout that holds an included common app bar, plus
 * views found by id, and passes one headTitle string into that app bar. Calling setHeadTitle sets
 * a dirty bit and asks for a rebind. executeBindings then reads and clears the bits under the
 * object lock and pushes the title into the app bar when the title bit or the full-refresh bit is
 * set. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the included
 * binding, so the parent and the app bar refresh together.
 */
package com.app.xt.futures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.app.xt.futures.BR;

public class ActivityApplyTraderBindingImpl extends ActivityApplyTraderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 is the size of the bindings array: slot 0 is the root, slot 1 the included app
        // bar and slots 2 to 9 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Records that the view in slot 0 contains common_app_bar_futures, and that its binding
        // goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar_futures"},
            new int[] {1},
            new int[] {com.app.xt.futures.R.layout.common_app_bar_futures});
        // Each id maps to a slot in the bindings array. The constructor casts those same slots to
        // view types, so the numbers here and there must match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.xt.futures.R.id.emailEt, 2);
        sViewsWithIds.put(com.app.xt.futures.R.id.userLevelTv, 3);
        sViewsWithIds.put(com.app.xt.futures.R.id.toAuth, 4);
        sViewsWithIds.put(com.app.xt.futures.R.id.totalTv, 5);
        sViewsWithIds.put(com.app.xt.futures.R.id.toTrans, 6);
        sViewsWithIds.put(com.app.xt.futures.R.id.revPhoto, 7);
        sViewsWithIds.put(com.app.xt.futures.R.id.applyBtn, 8);
        sViewsWithIds.put(com.app.xt.futures.R.id.agreement, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyTraderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 10-slot array from the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityApplyTraderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The include is local field 0, and its
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (com.app.xt.futures.databinding.CommonAppBarFuturesBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the app bar as a child binding so that its changes reach this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was needed only to find the root during mapBindings. Clearing it leaves the
        // view's tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the starting flags so that the first pass runs every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 matches the 0x6 mask in executeBindings,
                // so the title (null if never set) is pushed again.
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
        // Work still pending in the app bar counts as pending here too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only headTitle is accepted, and any other id returns false. A value that is not a String
        // fails at the cast.
        boolean variableSet = true;
        if (BR.headTitle == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadTitle(@Nullable java.lang.String HeadTitle) {
        // The value is stored before the bit is set, so the next executeBindings reads the new
        // title.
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
                return onChangeInclude((com.app.xt.futures.databinding.CommonAppBarFuturesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.app.xt.futures.databinding.CommonAppBarFuturesBinding InludeObj, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. That bit lies outside the 0x6 mask,
        // so it does not push the title again.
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
            // Taking a copy and clearing under the lock means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;

        // 0x6 is the headTitle bit (0x2) plus the full-refresh bit (0x4). After construction the
        // flags are 0x4, and 0x4 & 0x6 is nonzero, so the title is pushed. After only an app-bar
        // change the flags are 0x1, and 0x1 & 0x6 is 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setHeadTitle(headTitle);
        }
        // Runs the app bar's own pending bindings after the title is set, so the new title shows
        // in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
