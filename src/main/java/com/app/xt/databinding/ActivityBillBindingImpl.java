/*
 * Resolves a billing screen from a 33-slot array: an included app bar, a refreshable list, a table
 * with rows of text cells, images and many labels. The head title is the only variable, and it is
 * forwarded into the app bar. setHeadTitle records bit 0x2 in mDirtyFlags and requests a rebind.
 * executeBindings swaps the bits out under the object lock, pushes the title when bit 0x2 or the
 * invalidate bit 0x4 is set, and then flushes the app bar. Lifecycle and pending-state queries are
 * passed through to the included binding.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityBillBindingImpl extends ActivityBillBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 33 slots are the root at 0, the included app bar at 1, and the 31 id entries below
        // at 2 to 32.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The root includes common_app_bar into slot 1; the third array carries the layout
        // resource id used to inflate that include.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {2131624184});
        // Each entry maps a view id to its slot; adding a view means adding an entry and a
        // matching cast, and raising the slot count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131432361, 2);
        sViewsWithIds.put(2131432500, 3);
        sViewsWithIds.put(2131429977, 4);
        sViewsWithIds.put(2131432501, 5);
        sViewsWithIds.put(2131430008, 6);
        sViewsWithIds.put(2131427434, 7);
        sViewsWithIds.put(2131432390, 8);
        sViewsWithIds.put(2131427435, 9);
        sViewsWithIds.put(2131432391, 10);
        sViewsWithIds.put(2131429753, 11);
        sViewsWithIds.put(2131431122, 12);
        sViewsWithIds.put(2131431117, 13);
        sViewsWithIds.put(2131431125, 14);
        sViewsWithIds.put(2131431970, 15);
        sViewsWithIds.put(2131431123, 16);
        sViewsWithIds.put(2131431126, 17);
        sViewsWithIds.put(2131431128, 18);
        sViewsWithIds.put(2131431124, 19);
        sViewsWithIds.put(2131431127, 20);
        sViewsWithIds.put(2131430789, 21);
        sViewsWithIds.put(2131431118, 22);
        sViewsWithIds.put(2131431119, 23);
        sViewsWithIds.put(2131431120, 24);
        sViewsWithIds.put(2131431121, 25);
        sViewsWithIds.put(2131431402, 26);
        sViewsWithIds.put(2131429043, 27);
        sViewsWithIds.put(2131430620, 28);
        sViewsWithIds.put(2131430254, 29);
        sViewsWithIds.put(2131431179, 30);
        sViewsWithIds.put(2131431173, 31);
        sViewsWithIds.put(2131431189, 32);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 must equal the number of slots, or the lookups below at indexes up to 32
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example, the table is slot 11, the
        // table row is slot 21, the refresh layout is slot 28 and the list inside it is slot 29.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (CommonAppBarBinding) bindings[1]
            , (ImageView) bindings[27]
            , (TableLayout) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[29]
            , (SmartRefreshLayout) bindings[28]
            , (TableRow) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[32]
            , (ImageView) bindings[15]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Sets this binding as the app bar's container, so the app bar's rebind requests are
        // passed up here.
        setContainedBinding(this.commonAppBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole binding for its first pass by replacing the all-ones flags from the
        // field initializer with the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; it overwrites any earlier bits, and 0x4 & 0x6 is
                // nonzero, so the title is still pushed.
                mDirtyFlags = 0x4L;
        }
        // The app bar is invalidated as well, so its own first pass also runs in full.
        commonAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check reads the flags under the same lock the setters use, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding with nothing pending of its own still reports work when the app bar has any.
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the app bar's lifecycle-aware bindings follow the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects setHeadTitle; any other id returns false so the caller can tell the
        // variable was not accepted.
        if (4 == variableId) {
            setHeadTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadTitle(@Nullable String HeadTitle) {
        // null is accepted and stored, and is forwarded into the app bar like any other value.
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
    public final boolean onCommonAppBarChanged(CommonAppBarBinding CommonAppBar, int fieldId) {
        // Only fieldId 0 from the app bar marks bit 0x1 and reports that a rebind is needed.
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
            // Reading and zeroing the flags in one locked step means a title set during this pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headTitle = mHeadTitle;
        // After setHeadTitle the flags hold 0x2, and 0x2 & 0x6 is nonzero, so the title is pushed;
        // a lone app-bar change gives 0x1, so only the flush below runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        // Always flushes the app bar after the title update, whichever bits were set.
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
