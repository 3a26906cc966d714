/*
 * Resolves an option screen from an eight-slot array: the root, an included app bar, a radio group
 * and five buttons. The head title is the only variable. setHeadTitle marks bit 0x2 and requests a
 * rebind. executeBindings copies and clears the bits under the object lock and forwards the title
 * into the app bar when bit 0x2 or the invalidate bit 0x4 is set. Invalidation, pending state and
 * lifecycle are all passed through to the app bar.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAssistCurrencySetBindingImpl extends ActivityAssistCurrencySetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The eight slots are the root at 0, the included app bar at 1, the group at 2 and the
        // buttons at 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {2131624184});
        // The slot numbers follow the order in which the views are registered, not the option
        // numbering, so the constructor must remap them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131430090, 2);
        sViewsWithIds.put(2131430157, 3);
        sViewsWithIds.put(2131430104, 4);
        sViewsWithIds.put(2131430135, 5);
        sViewsWithIds.put(2131430134, 6);
        sViewsWithIds.put(2131430105, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityAssistCurrencySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityAssistCurrencySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button slots do not run in order: radioOption1 is slot 4, radioOption2 is slot 7,
        // radioOption3 is slot 6, radioOption4 is slot 5 and radioOption5 is slot 3.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[1]
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[3]
            );
        // Makes this binding the app bar's container so that the app bar's rebind requests reach
        // this binding.
        setContainedBinding(this.commonAppBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, which still satisfies the 0x6 test, so the
        // first pass sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 4 is the only variable; other ids return false, and a non-String value throws on the
        // cast.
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
        // A change with fieldId 0 on the app bar marks bit 0x1 and asks for a rebind by returning
        // true; other ids return false.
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
            // The copy and reset share one lock, so a bit set by a concurrent setter lands either
            // in this pass or the next one and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headTitle = mHeadTitle;
        // For example, after invalidateAll the flags are 0x4, 0x4 & 0x6 is nonzero, and the
        // current title, null included, is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        // The app bar's bindings run last, after it has received the title.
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
