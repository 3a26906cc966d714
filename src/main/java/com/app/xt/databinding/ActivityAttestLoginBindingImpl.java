/*
 * Resolves a twelve-slot login screen: a root, an inner container that holds the included app bar,
 * one text label and four pairs of row containers and images. The head title is forwarded into the
 * app bar through dirty bits. The setter marks 0x2 and requests a rebind, and executeBindings
 * snapshots and clears the bits under the object lock before pushing the title. The included
 * binding is invalidated, observed and flushed together with this one.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAttestLoginBindingImpl extends ActivityAttestLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Unlike a root-level include, this include sits in slot 1, the inner container, and
        // places common_app_bar in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar"},
            new int[] {2},
            new int[] {2131624184});
        // Id entries fill slots 3 to 11, registered in pairs (4 with 5, 6 with 7, and so on), but
        // the constructor groups all images before all row containers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131431838, 3);
        sViewsWithIds.put(2131429431, 4);
        sViewsWithIds.put(2131429137, 5);
        sViewsWithIds.put(2131429432, 6);
        sViewsWithIds.put(2131429138, 7);
        sViewsWithIds.put(2131429433, 8);
        sViewsWithIds.put(2131429139, 9);
        sViewsWithIds.put(2131429434, 10);
        sViewsWithIds.put(2131429140, 11);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;

    public ActivityAttestLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the twelve found views, indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityAttestLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images are slots 5, 7, 9 and 11 and the row containers are slots 4, 6, 8 and 10,
        // passed in that order to match the parent's parameters.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[3]
            );
        setContainedBinding(this.commonAppBar);
        // Both the root and the inner container are kept as fields and have their tags cleared,
        // because each held a layout tag that was used only to find them.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that code holding only the view can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 instead of OR-ing, which replaces the all-ones initial value; 0x4 falls
                // in the 0x6 mask, so the title is pushed on the next pass.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; for any other id the method returns false and nothing changes.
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
        // Observers of property 4 are notified before the rebind request, which only schedules the
        // view update.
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
        // A change on the app bar with fieldId 0 sets bit 0x1 and returns true to ask for a
        // rebind; any other fieldId returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headTitle = mHeadTitle;
        // A pending change on the app bar alone gives 0x1, and 0x1 & 0x6 is 0, so the title is
        // left as it is while the app bar's own bindings still run below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        // Runs the app bar's bindings in this same pass, after its title has been updated.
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
