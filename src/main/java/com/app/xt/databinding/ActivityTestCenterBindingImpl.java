/*
 * Binds headTitle into an included app bar binding inside a ScrollView-rooted layout; the buttons,
 * the row and the image are only mapped. The setter and invalidateAll write bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, sends the
 * title when bit 0x2 or the full-refresh bit 0x4 is set, and then runs the app bar binding.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityTestCenterBindingImpl extends ActivityTestCenterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include is declared under slot 1, the inner LinearLayout, rather than under the
        // root, and its binding takes slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar"},
            new int[] {2},
            new int[] {2131624184});
        // Slots 3 to 8 are the row, the four buttons and the image, all found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429440, 3);
        sViewsWithIds.put(2131430811, 4);
        sViewsWithIds.put(2131430812, 5);
        sViewsWithIds.put(2131430813, 6);
        sViewsWithIds.put(2131430814, 7);
        sViewsWithIds.put(2131430938, 8);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public ActivityTestCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityTestCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the app bar.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (ImageView) bindings[8]
            );
        setContainedBinding(this.appBar);
        // The root here is a ScrollView, and both slots 0 and 1 have their mapping tags cleared.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x4 is set; 0x4 & 0x6 is nonzero, so the next pass
                // sends the title, and the app bar is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass pending in the app bar also counts as pending here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is recognised and other ids return false; a value that is not a String fails
        // at the cast.
        if (4 == variableId) {
            setHeadTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadTitle(@Nullable String headTitle) {
        this.headTitle = headTitle;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask checked in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the app bar on the same lifecycle owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one observed.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind.
     */
    public final boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so it only keeps hasPendingBindings true
                    // until the next pass.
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
            // Copying and clearing under one lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headTitle = this.headTitle;

        // For example, after setHeadTitle alone, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the
        // title goes out; after an app bar change alone it is 0x1, and nothing is sent.
        if ((dirtyFlags & 0x6L) != 0) {
            this.appBar.setHeadTitle(headTitle);
        }
        // Runs the included binding last, after the title has been handed over.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
