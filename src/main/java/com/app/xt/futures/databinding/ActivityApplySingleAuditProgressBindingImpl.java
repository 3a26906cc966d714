/*
 * Implements the progress screen's binding. At construction it walks the inflated view tree once
 * to find every bound view, passes them to the parent constructor, and marks everything dirty. The
 * only data it binds is headTitle, which it forwards to the included app-bar binding: setHeadTitle
 * and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later clears
 * the bits and pushes the title. The lifecycle owner, the pending-binding check and invalidation
 * are passed on to the included binding so the two stay in step. Access to mDirtyFlags is guarded
 * by synchronizing on this binding.
 */
package com.app.xt.futures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;

import com.app.xt.futures.BR;

public class ActivityApplySingleAuditProgressBindingImpl extends ActivityApplySingleAuditProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Creates 28 slots: index 0 is the root RelativeLayout, index 1 is the included app bar,
        // and indexes 2 through 27 are the 26 views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Declares that the root, at index 0, contains one include of common_app_bar_futures whose
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar_futures"},
            new int[] {1},
            new int[] {com.app.xt.futures.R.layout.common_app_bar_futures});
        // Maps each view id to its slot in the bindings array, and the constructor reads the same
        // slots; for example, R.id.cbRule goes to slot 26 and bindings[26] becomes cbRule.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clProgressBar, 2);
        sViewsWithIds.put(R.id.clProgressOne, 3);
        sViewsWithIds.put(R.id.imgProgressOne, 4);
        sViewsWithIds.put(R.id.clProgressTwo, 5);
        sViewsWithIds.put(R.id.imgProgressTwo, 6);
        sViewsWithIds.put(R.id.clProgressThree, 7);
        sViewsWithIds.put(R.id.imgProgressThree, 8);
        sViewsWithIds.put(R.id.clProgressMsg, 9);
        sViewsWithIds.put(R.id.tvProgressOne, 10);
        sViewsWithIds.put(R.id.tvProgressTwo, 11);
        sViewsWithIds.put(R.id.tvProgressThree, 12);
        sViewsWithIds.put(R.id.llProgressOne, 13);
        sViewsWithIds.put(R.id.tvRealName, 14);
        sViewsWithIds.put(R.id.tvAuth, 15);
        sViewsWithIds.put(R.id.llProgressTwo, 16);
        sViewsWithIds.put(R.id.tvNeedAmount, 17);
        sViewsWithIds.put(R.id.tvConfirm, 18);
        sViewsWithIds.put(R.id.tvTransfers, 19);
        sViewsWithIds.put(R.id.tvRecharge, 20);
        sViewsWithIds.put(R.id.svProgressThree, 21);
        sViewsWithIds.put(R.id.etNickName, 22);
        sViewsWithIds.put(R.id.rvPhotoList, 23);
        sViewsWithIds.put(R.id.llBottom, 24);
        sViewsWithIds.put(R.id.tvRemind, 25);
        sViewsWithIds.put(R.id.cbRule, 26);
        sViewsWithIds.put(R.id.tvOperate, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityApplySingleAuditProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 28-element array using sIncludes and sViewsWithIds,
        // and the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityApplySingleAuditProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.app.xt.futures.databinding.CommonAppBarFuturesBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Registers the app-bar binding as a child so that its changes and rebind requests are
        // routed through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on root so it can be found again from the view.
        setRootTag(root);
        // Makes the first executeBindings push headTitle into the app bar, even while headTitle is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 on its own is enough: executeBindings
                // treats it the same as a headTitle change.
                mDirtyFlags = 0x4L;
        }
        // Invalidation carries on to the included binding so its views are refreshed as well.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are checked under the lock and the included binding is asked
            // outside it; pending work in either one makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only headTitle is recognised, and any other id returns false so the caller knows the
        // variable does not belong to this layout; a headTitle value that is not a String throws
        // ClassCastException.
        if (BR.headTitle == variableId) {
            setHeadTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadTitle(@Nullable String HeadTitle) {
        // The field is written before the flag is set, so a rebind triggered by the flag reads the
        // new title.
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified first; the views themselves change only when the
        // scheduled rebind runs.
        notifyPropertyChanged(BR.headTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same owner so any observation inside it follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0, the include, is the only observed field, so any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.app.xt.futures.databinding.CommonAppBarFuturesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.app.xt.futures.databinding.CommonAppBarFuturesBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; a change to a single property of the
        // include is ignored and returns false.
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
            // Taking a copy of the flags and clearing them under the lock means a setter that runs
            // during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // The mask 0x6 covers headTitle (0x2) and invalidate all (0x4). After setHeadTitle the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the title is pushed; with only 0x1 set, 0x1 & 0x6
        // = 0 and the title is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setHeadTitle(headTitle);
        }
        // The include's own pending bindings run on every pass, including one in which the title
        // has just been pushed into it.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Include
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
