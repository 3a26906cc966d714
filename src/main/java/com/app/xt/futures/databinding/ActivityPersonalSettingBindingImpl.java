/*
 * Connects the personal-settings layout's views to typed fields and keeps one String variable, the
 * head title, in step with an included app-bar binding. The static tables tell mapBindings which
 * slot of a 21-element array each view and the include go into, and the private constructor casts
 * those slots into the base class fields. Setters and change callbacks set bits in mDirtyFlags
 * under the instance lock and ask for a rebind. executeBindings later takes and clears those bits,
 * pushes the title to the include when needed and runs the include's own pass.
 */
package com.app.xt.futures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.futures.R;

import com.app.xt.futures.BR;

public class ActivityPersonalSettingBindingImpl extends ActivityPersonalSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds one include of common_app_bar_futures whose binding
        // is stored in slot 1. The size 21 covers slot 0, that include and the 19 id-mapped views
        // in slots 2 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar_futures"},
            new int[] {1},
            new int[] {R.layout.common_app_bar_futures});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.allRel, 2);
        sViewsWithIds.put(R.id.imgBg, 3);
        sViewsWithIds.put(R.id.uploadLayout, 4);
        sViewsWithIds.put(R.id.realImg, 5);
        sViewsWithIds.put(R.id.avatarTv, 6);
        sViewsWithIds.put(R.id.rev, 7);
        sViewsWithIds.put(R.id.nickName, 8);
        sViewsWithIds.put(R.id.inputNickNaeLayout, 9);
        sViewsWithIds.put(R.id.inputEt, 10);
        sViewsWithIds.put(R.id.inputNum, 11);
        sViewsWithIds.put(R.id.singleLayout, 12);
        sViewsWithIds.put(R.id.minOrder, 13);
        sViewsWithIds.put(R.id.copyLayout, 14);
        sViewsWithIds.put(R.id.minOrderNum, 15);
        sViewsWithIds.put(R.id.label, 16);
        sViewsWithIds.put(R.id.labelRev, 17);
        sViewsWithIds.put(R.id.customLayout, 18);
        sViewsWithIds.put(R.id.copyCb, 19);
        sViewsWithIds.put(R.id.applyBtn, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 21-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the include, handled as local
        // field 0 in onFieldChange. Each cast index must match the slot given in the static tables
        // and the base constructor's parameter order, or a ClassCastException or a swapped view
        // results.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.app.xt.futures.databinding.CommonAppBarFuturesBinding) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Links the include to this binding as its container, so the include's rebind requests are
        // routed through this one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that layout mapping relied on.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass by way of flag 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: flag 2 alone means refresh everything, and it lies
                // inside the 0x6 mask that executeBindings checks, so the title is pushed on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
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
        // Pending work in the include counts too, even when this binding's own flags are 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // headTitle is the only variable accepted, and any other id changes nothing and
            // returns false. A non-String value for headTitle throws ClassCastException at the
            // cast.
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
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            // Flag 1 marks the title, and the field is written before the flag so the next
            // executeBindings reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headTitle);
        // Schedules executeBindings rather than running it now, so several setter calls fold into
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include is bound to the same lifecycle.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include, and any other id is not tracked and returns false.
                return onChangeInclude((com.app.xt.futures.databinding.CommonAppBarFuturesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.app.xt.futures.databinding.CommonAppBarFuturesBinding ViewBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0, and more specific field ids from the
        // include are ignored here.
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
            // Takes and clears the flags in one locked step, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;

        // push the title down to the included app bar when it or everything changed
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, after setHeadTitle the flags are 0x2 and 0x2 & 0x6 is 2, so the title
            // is pushed. After only an include change they are 0x1 and 0x1 & 0x6 is 0, so it is
            // not.
            this.include.setHeadTitle(headTitle);
        }
        // Runs the include's pending bindings on every pass, including any title just set on it.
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
