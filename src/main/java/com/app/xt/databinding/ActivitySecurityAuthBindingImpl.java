/*
 * Connects the layout to its binding: static tables direct mapBindings to fill 15 slots, and the
 * constructor casts them into the base class fields and links the included app bar's binding. The
 * single variable, headTitle, reaches the screen only through that included binding. setHeadTitle
 * stores it and sets bit 0x2, and requestRebind later runs executeBindings. executeBindings passes
 * the title on when bit 0x2 or 0x4 is set, then runs the bar's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each act on this binding and on
 * commonAppBar together.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.xt.R;

public class ActivitySecurityAuthBindingImpl extends ActivitySecurityAuthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots. Slot 0 is the root, slot 1 is the included common_app_bar declared
        // inside the root, and slots 2 to 14 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The three arrays run in parallel, one entry per include: its layout name, its target
        // slot and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {com.app.xt.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131430530, 2);
        sViewsWithIds.put(2131430755, 3);
        sViewsWithIds.put(2131428537, 4);
        sViewsWithIds.put(2131430531, 5);
        // For example, R.id.container fills slot 6, which the constructor casts to FrameLayout for
        // contentFrame.
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(2131427664, 7);
        sViewsWithIds.put(2131429741, 8);
        sViewsWithIds.put(2131430494, 9);
        sViewsWithIds.put(com.app.xt.R.id.noReceive, 10);
        sViewsWithIds.put(com.app.xt.R.id.safetyTv, 11);
        sViewsWithIds.put(com.app.xt.R.id.secondTitle, 12);
        sViewsWithIds.put(com.app.xt.R.id.tvTab, 13);
        sViewsWithIds.put(com.app.xt.R.id.tvTab2, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * After mapBindings, slot 1 already holds a CommonAppBarBinding built from sIncludes, ready
     * for the cast in the next constructor.
     */
    public ActivitySecurityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivitySecurityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange handles as
        // commonAppBar.
        super(bindingComponent, root, 1
            , (com.app.xt.uikit.btn.XTButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.angcyo.tablayout.DslTabLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Must come after super, which stores commonAppBar; makes this binding the container of
        // the included one.
        setContainedBinding(this.commonAppBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets bit 0x4 and invalidates the bar, so the first executeBindings pushes headTitle to
        // the bar even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops bits 0x1 and 0x2 too; that loses nothing,
                // because 0x4 alone passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The bar keeps its own separate flags, so it must be invalidated on its own.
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
        // The bar's pending work counts as well, since executeBindings here is what drives it.
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setHeadTitle announces. Any other id returns false and ignores the
        // value, and a non-String value for id 4 throws ClassCastException.
        if (4 == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bar receives the new title only later, when the scheduled executeBindings runs, not in
     * this call.
     */
    public void setHeadTitle(@Nullable java.lang.String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onCommonAppBarChanged((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonAppBarChanged(com.app.xt.databinding.CommonAppBarBinding CommonAppBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property of the
        // bar returns false and marks nothing.
        if (fieldId == com.app.xt.BR._all) {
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
        // Reads and clears the flags under the lock, so changes made while binding set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // 0x6 covers headTitle (0x2) and invalidate-all (0x4). After setHeadTitle alone the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the title is pushed. After only a bar change the flags
        // are 0x1, and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        // Runs whatever the flags are, letting the bar apply its own pending bindings, including a
        // title just passed on.
        executeBindingsOn(commonAppBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common_app_bar
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
