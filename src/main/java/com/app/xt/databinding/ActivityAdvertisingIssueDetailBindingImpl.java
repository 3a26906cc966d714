/*
 * Resolves a detail screen's views from a 31-slot array: an included app bar, two lists, a
 * checkbox, two constraint layouts and many text labels. One variable, the head title, is
 * forwarded into the app bar. Setting it marks bit 0x2 and requests a rebind. executeBindings
 * snapshots and clears the bits under the object lock and pushes the title when bit 0x2 or the
 * invalidate bit 0x4 is set. The included binding's pending work always runs at the end of each
 * pass.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.R;

public class ActivityAdvertisingIssueDetailBindingImpl extends ActivityAdvertisingIssueDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 31 slots are the root at 0, the included app bar at 1, and the 29 id entries below
        // at 2 to 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The root in slot 0 includes the common_app_bar layout into slot 1; the third array
        // carries that include's layout resource id.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {2131624184});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131431058, 2);
        sViewsWithIds.put(2131431021, 3);
        sViewsWithIds.put(2131431059, 4);
        sViewsWithIds.put(2131429584, 5);
        sViewsWithIds.put(2131429765, 6);
        sViewsWithIds.put(2131429772, 7);
        sViewsWithIds.put(2131429226, 8);
        sViewsWithIds.put(2131429234, 9);
        sViewsWithIds.put(2131429968, 10);
        sViewsWithIds.put(2131429969, 11);
        sViewsWithIds.put(2131428543, 12);
        sViewsWithIds.put(2131429961, 13);
        sViewsWithIds.put(2131429962, 14);
        sViewsWithIds.put(2131428563, 15);
        // This entry is looked up through R rather than a literal, but it is handled like the
        // others: slot 16 is cast to TextView in the constructor.
        sViewsWithIds.put(R.id.floating, 16);
        sViewsWithIds.put(2131428569, 17);
        sViewsWithIds.put(2131428564, 18);
        sViewsWithIds.put(2131428567, 19);
        sViewsWithIds.put(2131429939, 20);
        sViewsWithIds.put(2131429966, 21);
        sViewsWithIds.put(2131428681, 22);
        sViewsWithIds.put(2131428682, 23);
        sViewsWithIds.put(2131430262, 24);
        sViewsWithIds.put(2131430263, 25);
        sViewsWithIds.put(2131429756, 26);
        sViewsWithIds.put(2131429757, 27);
        sViewsWithIds.put(2131428963, 28);
        sViewsWithIds.put(2131427790, 29);
        sViewsWithIds.put(2131431177, 30);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityAdvertisingIssueDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by slot, which the
        // second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityAdvertisingIssueDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; for example, the
        // first argument is the CheckBox from slot 29 and the lists come from slots 24 and 25. A
        // slot holding a view of another type fails its cast.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[29]
            , (CommonAppBarBinding) bindings[1]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[28]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[25]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[30]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            );
        // Registers this binding as the app bar's container, so rebind requests from the app bar
        // are passed up here.
        setContainedBinding(this.commonAppBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones field initializer with 0x4 only, and because 0x4 is in the
        // 0x6 mask the first pass still sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The app bar is invalidated too, so its own first pass also runs in full.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false without touching state.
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 4 before the rebind, so listeners see the new value while
        // the view update is still pending.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonAppBarChanged((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, after marking bit 0x1. No branch of executeBindings tests
     * that bit, but the included bindings are executed every pass anyway.
     */
    public final boolean onCommonAppBarChanged(CommonAppBarBinding CommonAppBar, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headTitle = mHeadTitle;
        // 0x6 combines the title bit and the invalidate bit: after setHeadTitle the flags are 0x2,
        // and 0x2 & 0x6 is nonzero; after a change to the app bar alone they are 0x1, and 0x1 &
        // 0x6 is 0, so the title is not pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        // Flushes the app bar's own pending bindings, including the title just set.
        executeBindingsOn(commonAppBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonAppBar
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
