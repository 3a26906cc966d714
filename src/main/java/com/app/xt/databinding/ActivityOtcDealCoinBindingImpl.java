/*
 * Binds an activity layout whose root LinearLayout holds the shared common_app_bar include and 22
 * other views that have ids, and keeps the bar's title in step with the headTitle variable. The
 * constructor maps the view tree into a 24-slot array and hands the typed slots to the parent
 * constructor. It then registers the included bar and marks everything dirty. setVariable and
 * setHeadTitle store a value, set a dirty bit and request a rebind. executeBindings later takes
 * the bits under the object lock, pushes the title into the bar, then runs the bar's own pending
 * bindings.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOtcDealCoinBindingImpl extends ActivityOtcDealCoinBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: layout common_app_bar, whose binding goes into slot
        // 1. The size 24 must match the array length given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {com.app.xt.R.layout.common_app_bar});
        // Maps each view id in the layout to its slot, 2 through 23. The constructor below casts
        // these same slots to typed fields, so the slot numbers here and there must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131432189, 2);
        sViewsWithIds.put(2131432186, 3);
        sViewsWithIds.put(2131432127, 4);
        sViewsWithIds.put(2131432123, 5);
        sViewsWithIds.put(2131428182, 6);
        sViewsWithIds.put(2131427895, 7);
        sViewsWithIds.put(2131430769, 8);
        sViewsWithIds.put(2131427713, 9);
        sViewsWithIds.put(2131430557, 10);
        sViewsWithIds.put(2131432494, 11);
        sViewsWithIds.put(2131427944, 12);
        sViewsWithIds.put(2131431875, 13);
        sViewsWithIds.put(2131427922, 14);
        sViewsWithIds.put(2131427924, 15);
        sViewsWithIds.put(2131432104, 16);
        sViewsWithIds.put(2131428883, 17);
        sViewsWithIds.put(2131432413, 18);
        sViewsWithIds.put(2131432283, 19);
        sViewsWithIds.put(2131431933, 20);
        sViewsWithIds.put(2131432210, 21);
        sViewsWithIds.put(2131432209, 22);
        sViewsWithIds.put(2131429456, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityOtcDealCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array using both static tables. The length 24
        // must cover the highest slot used, which is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityOtcDealCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only field 0, the included app bar, is
        // tracked, which matches the single case in onFieldChange. The casts follow the slot
        // numbers from the static block, not the order of views in the layout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.angcyo.tablayout.DslTabLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Registers the included bar as a child binding, so its rebinds are driven from this
        // binding.
        setContainedBinding(this.commonAppBar);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view now that its slot has been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the dirty word with the invalidate-all bit 0x4. The first executeBindings
        // therefore pushes the title, null at first, even if setHeadTitle is never called.
        invalidateAll();
    }

    /**
     * Only a whole-object change (BR._all) from the included bar sets bit 0x1 and returns true.
     * Any other field id returns false and leaves the flags alone. Bit 0x1 by itself never
     * re-pushes the title, because executeBindings tests the mask 0x6.
     */
    public final boolean onCommonAppBarChange(com.app.xt.databinding.CommonAppBarBinding CommonAppBar, int fieldId) {
        if (fieldId == com.app.xt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending bits are replaced by 0x4, which
                // executeBindings treats as "push every value".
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
        // Pending work in the included bar also counts as pending here, so a caller waiting for
        // this binding to go idle also waits for the bar.
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same id setHeadTitle passes to notifyPropertyChanged. A value that is not a
        // String fails the cast with ClassCastException. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (4 == variableId) {
            setHeadTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar observes the same lifecycle as this binding.
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included app bar. No other local field exists, so every other id
        // falls through to false.
        switch (localFieldId) {
            case 0 :
                return onCommonAppBarChange((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    public void setHeadTitle(@Nullable String HeadTitle) {
        // The field is written outside the lock; only the dirty bit is set under synchronization.
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running at the same time either lands
        // in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headTitle = mHeadTitle;

        // 0x6 combines headTitle (0x2) and invalidateAll (0x4). Example: after only setHeadTitle
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the title is pushed. After only a bar change
        // they are 0x1, and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        // Runs the bar's own pending bindings in this same pass, after its title has been set.
        executeBindingsOn(commonAppBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonAppBar
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
