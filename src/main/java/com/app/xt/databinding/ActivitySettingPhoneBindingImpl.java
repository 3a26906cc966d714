/*
 * Binds a layout with an included app bar to two values. contentHidden sets the visibility of a
 * LinearLayout and a plain View together, and headTitle is forwarded to the app bar binding.
 * Setters OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the object lock and applies only the updates whose mask matches, with 0x8 standing
 * for a full refresh. The app bar is registered as observed local field 0 and shares invalidation,
 * pending checks and the lifecycle owner with this binding.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySettingPhoneBindingImpl extends ActivitySettingPhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots, and the app bar binding from the root's include lands in slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {3},
            new int[] {2131624184});
        // Slots 4 to 12 are views found by id, while slots 0 to 2 come from the layout's own
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131431235, 4);
        sViewsWithIds.put(2131428428, 5);
        sViewsWithIds.put(2131428401, 6);
        sViewsWithIds.put(2131431527, 7);
        sViewsWithIds.put(2131428449, 8);
        sViewsWithIds.put(2131428599, 9);
        sViewsWithIds.put(2131428404, 10);
        sViewsWithIds.put(2131431314, 11);
        sViewsWithIds.put(2131427680, 12);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final View mboundView2;

    public ActivitySettingPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySettingPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the app bar only.
        super(bindingComponent, root, 1
            , (TextView) bindings[12]
            , (EditText) bindings[6]
            , (EditText) bindings[10]
            , (EditText) bindings[5]
            , (EditText) bindings[8]
            , (TextView) bindings[9]
            , (CommonAppBarBinding) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            );
        setContainedBinding(this.appBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 is typed as a plain View, and only its visibility is ever set.
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned so the first pass can reach every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; it matches both the 0xa and 0xc masks, so the
                // next pass sets the title and both visibilities, and the app bar is invalidated
                // as well.
                mDirtyFlags = 0x8L;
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
        // Ids 3 and 4 match the ids the setters notify, and anything else returns false; a value
        // of the wrong type fails at the cast.
        if (3 == variableId) {
            setContentHidden((Boolean) variable);
        }
        else if (4 == variableId) {
            setHeadTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentHidden(@Nullable Boolean contentHidden) {
        this.contentHidden = contentHidden;
        synchronized(this) {
            // Bit 0x2 is picked up only by mask 0xa, so the title is not sent again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setHeadTitle(@Nullable String headTitle) {
        this.headTitle = headTitle;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, so the visibilities are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included app bar the same lifecycle owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, and other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A true result makes the base class schedule a rebind.
     */
    public final boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside both the 0xa and 0xc masks, so it changes no views; it
                    // keeps hasPendingBindings true until the next pass.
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
            // The copy and the clear happen together under the lock, so bits a setter adds after
            // this point are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean contentHidden = this.contentHidden;
        String headTitle = this.headTitle;
        int mboundView1VISIBLEMboundView1GONE = 0;

        // The mask is 0xa = 0x2 | 0x8, meaning contentHidden changed or a full refresh is due. For
        // example, after setContentHidden(true), dirtyFlags is 0x2 and 0x2 & 0xa = 0x2, so both
        // views become GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // true gives GONE, while false or null (null unboxes to false) gives VISIBLE for both
            // views.
            boolean androidxDatabindingViewDataBindingSafeUnboxContentHidden = safeUnbox(contentHidden);
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxContentHidden) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            mboundView1VISIBLEMboundView1GONE = androidxDatabindingViewDataBindingSafeUnboxContentHidden ? View.GONE : View.VISIBLE;
        }
        // The mask is 0xc = 0x4 | 0x8; after setContentHidden alone, 0x2 & 0xc = 0, so the title
        // is not sent again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.appBar.setHeadTitle(headTitle);
        }
        // Both views receive the same value, so they always show or hide together.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility(mboundView1VISIBLEMboundView1GONE);
            this.mboundView2.setVisibility(mboundView1VISIBLEMboundView1GONE);
        }
        // Runs the included binding last, after it has received any new title.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): contentHidden
        flag 2 (0x4L): headTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
