/*
 * Connects a layout that includes an app bar to three bindable values. hintHidden chooses both an
 * input hint string and the visibility of a ConstraintLayout, headTitle is forwarded to the app
 * bar binding, and mode is only stored. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the object lock, updates only the views
 * whose bits or the full-refresh bit 0x10 are set, and then runs the app bar binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the included app
 * bar.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySettingGoogleBindingImpl extends ActivitySettingGoogleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots; the include at root slot 0 places the common_app_bar binding in
        // slot 3, which the constructor casts to CommonAppBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {3},
            new int[] {2131624184});
        // Slots 4 to 14 are views found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131430883, 4);
        sViewsWithIds.put(2131429134, 5);
        sViewsWithIds.put(2131429019, 6);
        sViewsWithIds.put(2131431626, 7);
        sViewsWithIds.put(2131431627, 8);
        sViewsWithIds.put(2131431314, 9);
        sViewsWithIds.put(2131428401, 10);
        sViewsWithIds.put(2131431527, 11);
        sViewsWithIds.put(2131428449, 12);
        sViewsWithIds.put(2131428599, 13);
        sViewsWithIds.put(2131427680, 14);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    public ActivitySettingGoogleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivitySettingGoogleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the app bar, which onFieldChange
        // matches as localFieldId 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[14]
            , (EditText) bindings[10]
            , (EditText) bindings[2]
            , (EditText) bindings[12]
            , (TextView) bindings[13]
            , (CommonAppBarBinding) bindings[3]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            );
        // The roots and the views that executeBindings writes are the only views whose mapping
        // tags are cleared.
        this.hintInput.setTag(null);
        // Registers the included binding so its change notifications come back through
        // onFieldChange.
        setContainedBinding(this.appBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first pass can reach all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x10 is set; it passes both the 0x12 and 0x14 masks in
                // executeBindings, so every bound view is updated, and the app bar is invalidated
                // as well.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included app bar also counts as pending work for this binding.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters below pass to notifyPropertyChanged, and any other
        // id returns false; a value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setHintHidden((Boolean) variable);
        }
        else if (4 == variableId) {
            setHeadTitle((String) variable);
        }
        else if (7 == variableId) {
            setMode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHintHidden(@Nullable Boolean hintHidden) {
        this.hintHidden = hintHidden;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute both the hint and the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setHeadTitle(@Nullable String headTitle) {
        this.headTitle = headTitle;
        synchronized(this) {
            // Bit 0x4 passes only the title mask 0x14, so a title change leaves the hint and the
            // visibility untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setMode(@Nullable Integer mode) {
        // Only stores the value: no dirty bit, property notification or rebind follows, and
        // executeBindings never reads mode.
        this.mode = mode;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included app bar observes the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A true result makes the base class schedule a rebind; a change to a single app bar property,
     * where fieldId is not 0, is ignored.
     */
    public final boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside both the 0x12 and 0x14 masks, so it changes no views; it
                    // only keeps hasPendingBindings true until the next pass.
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
            // The flags are copied and cleared in one locked step, so a setter that runs meanwhile
            // sets bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hintHidden = this.hintHidden;
        String headTitle = this.headTitle;
        String stringValueResourceId = null;
        int mboundView1VISIBLEMboundView1GONE = 0;

        // Mask 0x12 covers hintHidden (0x2) and full refresh (0x10). After setHintHidden alone,
        // dirtyFlags is 0x2 and 0x2 & 0x12 = 0x2, so this branch runs. After setHeadTitle alone,
        // dirtyFlags is 0x4 and the branch is skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxHintHidden = safeUnbox(hintHidden);
            if ((dirtyFlags & 0x12L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxHintHidden) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // True gives GONE for the ConstraintLayout and the first of the two hint strings;
            // false or null gives VISIBLE and the second string.
            mboundView1VISIBLEMboundView1GONE = androidxDatabindingViewDataBindingSafeUnboxHintHidden ? View.GONE : View.VISIBLE;
            stringValueResourceId = this.hintInput.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxHintHidden ? 2132021422 : 2132021421);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.hintInput.setHint(stringValueResourceId);
            this.mboundView1.setVisibility(mboundView1VISIBLEMboundView1GONE);
        }
        // Mask 0x14 covers headTitle (0x4) and full refresh (0x10), and a null title is passed on
        // as it is.
        if ((dirtyFlags & 0x14L) != 0) {
            this.appBar.setHeadTitle(headTitle);
        }
        // Runs last, after the title has been handed to the app bar.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): hintHidden
        flag 2 (0x4L): headTitle
        flag 4 (0x10L): null
    flag mapping end*/
}
