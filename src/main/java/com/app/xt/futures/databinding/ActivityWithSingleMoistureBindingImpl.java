/*
 * Connects the views of the activity_with_single_moisture layout, including the embedded
 * common_app_bar_futures binding, and pushes two title strings into that app bar. The setters
 * store a value, set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, and copies only the titles whose bits are set into include.
 * invalidateAll sets a single bit that stands for "everything", and the constructor calls it last,
 * so the first pass always writes both titles. All reads and writes of mDirtyFlags happen under
 * the binding's own lock.
 */
package com.app.xt.futures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.xt.futures.BR;

public class ActivityWithSingleMoistureBindingImpl extends ActivityWithSingleMoistureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 slots are arranged as follows: index 0 is the root RelativeLayout, index 1 is the
        // included app bar, and indexes 2 to 17 are the id-bearing views listed below. This count
        // must equal the 18 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar_futures"},
            new int[] {1},
            new int[] {com.app.xt.futures.R.layout.common_app_bar_futures});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.xt.futures.R.id.clTotal, 2);
        sViewsWithIds.put(com.app.xt.futures.R.id.llTotal, 3);
        sViewsWithIds.put(com.app.xt.futures.R.id.tvTotalTitle, 4);
        sViewsWithIds.put(com.app.xt.futures.R.id.tvTotalAmount, 5);
        sViewsWithIds.put(com.app.xt.futures.R.id.llYesterday, 6);
        sViewsWithIds.put(com.app.xt.futures.R.id.tvYesterdayTitle, 7);
        sViewsWithIds.put(com.app.xt.futures.R.id.tvYesterdayAmount, 8);
        sViewsWithIds.put(com.app.xt.futures.R.id.llProportion, 9);
        sViewsWithIds.put(com.app.xt.futures.R.id.tvProportionTitle, 10);
        sViewsWithIds.put(com.app.xt.futures.R.id.tvProportionAmount, 11);
        sViewsWithIds.put(com.app.xt.futures.R.id.viewOne, 12);
        sViewsWithIds.put(com.app.xt.futures.R.id.tabTitle, 13);
        sViewsWithIds.put(com.app.xt.futures.R.id.tvExpectedDivided, 14);
        sViewsWithIds.put(com.app.xt.futures.R.id.tvHistoryDivided, 15);
        sViewsWithIds.put(com.app.xt.futures.R.id.viewTwo, 16);
        sViewsWithIds.put(com.app.xt.futures.R.id.vpPager, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWithSingleMoistureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object[18] by slot index, which
        // the private constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWithSingleMoistureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case 0 that onFieldChange routes to
        // onChangeInclude.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.app.xt.futures.databinding.CommonAppBarFuturesBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.angcyo.tablayout.DslTabLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // Links include to this binding as its container, so the app bar is tied to this binding's
        // rebinds instead of standing alone.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root layout's own tag is cleared here, and setRootTag then records this binding
        // against root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must run last, once every field is assigned, because it replaces the all-ones
        // initial flag value with 0x8 and reaches into include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, since 0x8 alone is covered by both
                // masks in executeBindings (0xa and 0xc).
                mDirtyFlags = 0x8L;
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
        // Work still pending in the app bar also counts, so a clean parent with a dirty include
        // still reports true.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the result false, which tells the caller this layout has no such
        // variable. A value that is neither null nor a String fails on the cast.
        boolean variableSet = true;
        if (BR.rightTitle == variableId) {
            setRightTitle((String) variable);
        }
        else if (BR.headTitle == variableId) {
            setHeadTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightTitle(@Nullable String RightTitle) {
        this.mRightTitle = RightTitle;
        synchronized(this) {
            // Bit 0x2 marks only the right title, so the next pass skips the head-title write
            // unless its own bit is set too.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rightTitle);
        // Schedules executeBindings rather than running it, so several setter calls before the
        // next frame merge into one pass.
        super.requestRebind();
    }
    @Override
    public void setHeadTitle(@Nullable String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.app.xt.futures.databinding.CommonAppBarFuturesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.app.xt.futures.databinding.CommonAppBarFuturesBinding Include, int fieldId) {
        // Only a change to all of the include's properties marks bit 0x1. Any narrower change
        // reports false and sets no bit.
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
        // The bits are copied and cleared in one locked step. A setter that runs on another thread
        // after this point leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightTitle = mRightTitle;
        java.lang.String headTitle = mHeadTitle;

        // The mask 0xa is 0x2 or 0x8. After only setHeadTitle, the flags are 0x4, so 0x4 & 0xa = 0
        // and the right title is not written, while 0x4 & 0xc = 4 writes the head title.
        if ((dirtyFlags & 0xaL) != 0) {
            this.include.setRightTitle(rightTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.include.setHeadTitle(headTitle);
        }
        // Runs the include's pending bindings now, so the titles just set reach its views in this
        // same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): rightTitle
        flag 2 (0x4L): headTitle
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
