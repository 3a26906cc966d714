/*
 * Binds a layout with no bound variables of its own; only the included app bar takes part in
 * rebinding. The constructor maps the view tree into 19 slots once, passes them to the superclass,
 * keeps the root LinearLayout and invalidates. Changes inside the app bar set a bit in
 * mDirtyFlags, and executeBindings only clears the bits and runs the app bar's bindings.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPreferencesSettingBindingImpl extends ActivityPreferencesSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root, 1 is the include and 2–18 are found by id; this count must
        // equal the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include sits directly in the root (slot 0), and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {2131624184});
        // The constructor casts each slot to a fixed type; for example, reverse_btn in slot 3 is
        // read as a SwitchView, so moving an id means changing that cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.xt.R.id.view, 2);
        sViewsWithIds.put(com.app.xt.R.id.reverse_btn, 3);
        sViewsWithIds.put(com.app.xt.R.id.vt_sound, 4);
        sViewsWithIds.put(com.app.xt.R.id.play_one_sound, 5);
        sViewsWithIds.put(com.app.xt.R.id.btn_currency, 6);
        sViewsWithIds.put(com.app.xt.R.id.tv_notice, 7);
        sViewsWithIds.put(com.app.xt.R.id.vt_notice, 8);
        sViewsWithIds.put(com.app.xt.R.id.kline_vibration_view, 9);
        sViewsWithIds.put(com.app.xt.R.id.kline_vibration, 10);
        sViewsWithIds.put(com.app.xt.R.id.tv_red, 11);
        sViewsWithIds.put(com.app.xt.R.id.tv_raise, 12);
        sViewsWithIds.put(com.app.xt.R.id.tv_downward, 13);
        sViewsWithIds.put(com.app.xt.R.id.tv_green, 14);
        sViewsWithIds.put(com.app.xt.R.id.tv_sound, 15);
        sViewsWithIds.put(com.app.xt.R.id.kline_vibration_group, 16);
        sViewsWithIds.put(com.app.xt.R.id.btn_green, 17);
        sViewsWithIds.put(com.app.xt.R.id.tv_itv_reverse, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty flags: 0x1 commonAppBar, 0x2 invalidate all
    public long mDirtyFlags = -1L;

    public ActivityPreferencesSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Inflation entry point: mapBindings walks root once and fills the 19-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityPreferencesSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; the 1 is the app bar, the only observed
        // field.
        super(bindingComponent, root, 1
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[8]
            , (com.app.xt.weight.pagecontrol.SwitchView) bindings[3]
            , (com.app.xt.weight.pagecontrol.SwitchView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the app bar as a child, so its changes arrive at onFieldChange as localFieldId
        // 0.
        setContainedBinding(this.commonAppBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links root back to this binding and marks it dirty, so hasPendingBindings is true until
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; the app bar is invalidated too, and that
                // is where the real rebinding happens.
                mDirtyFlags = 0x2L;
        }
        commonAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the app bar counts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The app bar gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the app bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onCommonAppBarChange((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true so a rebind is scheduled.
     */
    public final boolean onCommonAppBarChange(CommonAppBarBinding CommonAppBar, int fieldId) {
        // 0 means any property of the included binding changed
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
        // Clearing the flags under the lock ends this binding's pending state; there are no views
        // of its own to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // All visible updates come from the app bar's own pending bindings.
        executeBindingsOn(commonAppBar);
    }
}
