/*
 * Binds the copy-trading settings layout: a root LinearLayout with an included common app bar and
 * eight views found by id, and one headTitle string that it passes to the app bar. A 3-bit dirty
 * mask links the parts. setHeadTitle sets bit 0x2, a whole-object change in the app bar sets 0x1,
 * and invalidateAll sets 0x4. executeBindings clears the mask under the lock and pushes the title
 * only for 0x2 or 0x4, then runs the app bar's own bindings. The lifecycle owner, invalidation and
 * pending checks all reach the included binding too.
 */
package com.app.xt.futures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.app.xt.futures.BR;

public class ActivityCopyingSettingBindingImpl extends ActivityCopyingSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 10 slots: 0 for the root, 1 for the include, and 2 to 9 for the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The view in slot 0 holds common_app_bar_futures, whose binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar_futures"},
            new int[] {1},
            new int[] {com.app.xt.futures.R.layout.common_app_bar_futures});
        // These slot numbers must match the casts in the private constructor. For example,
        // svTotalRights is slot 9 here and is cast from bindings[9] there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.xt.futures.R.id.clChangeHeader, 2);
        sViewsWithIds.put(com.app.xt.futures.R.id.imgHeader, 3);
        sViewsWithIds.put(com.app.xt.futures.R.id.imgHeaderNext, 4);
        sViewsWithIds.put(com.app.xt.futures.R.id.clChangeNickName, 5);
        sViewsWithIds.put(com.app.xt.futures.R.id.tvNickName, 6);
        sViewsWithIds.put(com.app.xt.futures.R.id.imgNickNameNext, 7);
        sViewsWithIds.put(com.app.xt.futures.R.id.tvTotalRights, 8);
        sViewsWithIds.put(com.app.xt.futures.R.id.svTotalRights, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCopyingSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one walk of the view tree, guided by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCopyingSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the include, as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.app.xt.futures.databinding.CommonAppBarFuturesBinding) bindings[1]
            , (com.app.xt.uikit.switchview.SwitchView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Makes the app bar a child binding so that its change events reach onFieldChange.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag served only the lookup in mapBindings, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty so that the first frame binds the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment to 0x4 drops earlier bits, but 0x4 alone still passes the 0x6
                // test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work still pending in the included app bar.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // headTitle is the only variable. Other ids return false, and a non-String value fails at
        // the cast.
        if (BR.headTitle == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadTitle(@Nullable java.lang.String HeadTitle) {
        // The field is written first, and then bit 0x2 is set under the lock.
        // notifyPropertyChanged tells observers of the bindable property, and requestRebind
        // schedules the pass.
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same owner so that any LiveData it observes follows the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other id returns false, meaning no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.app.xt.futures.databinding.CommonAppBarFuturesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.app.xt.futures.databinding.CommonAppBarFuturesBinding InludeObj, int fieldId) {
        // Any fieldId other than BR._all returns false. The 0x1 bit it sets is not in the 0x6
        // mask, so the title is not pushed again.
        if (fieldId == BR._all) {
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
            // The copy and the clear happen together under the lock, so a bit set by a concurrent
            // setter is never wiped out without being seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;

        // Example: setHeadTitle after the first pass leaves flags at 0x2, and 0x2 & 0x6 = 0x2, so
        // the title is pushed. An app-bar change alone gives 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setHeadTitle(headTitle);
        }
        // Runs on every pass, so the app bar applies the title set just above straight away.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
