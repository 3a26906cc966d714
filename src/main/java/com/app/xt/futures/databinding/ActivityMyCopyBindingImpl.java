/*
 * Binds the activity_my_copy layout. mapBindings fills a 19-slot array, and the constructor passes
 * seventeen slots to ActivityMyCopyBinding while keeping the root LinearLayout and an inner
 * RelativeLayout. Its single variable, headTitle, is forwarded to the included app bar binding.
 * Setters, invalidateAll and include changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock, sends the title when bit 0x2
 * or 0x4 is set, and then runs the include's bindings.
 */
package com.app.xt.futures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.app.xt.futures.R;

import com.app.xt.futures.BR;

public class ActivityMyCopyBindingImpl extends ActivityMyCopyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root LinearLayout, 1 a RelativeLayout, 2 the included app bar
        // placed inside slot 1 by setIncludes(1, ...), and 3 to 18 the views with ids listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar_futures"},
            new int[] {2},
            new int[] {R.layout.common_app_bar_futures});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefresh, 3);
        sViewsWithIds.put(R.id.appBarKline, 4);
        sViewsWithIds.put(R.id.collToolBarKline, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.nickName, 7);
        sViewsWithIds.put(R.id.settingIcon, 8);
        sViewsWithIds.put(R.id.copyData, 9);
        sViewsWithIds.put(R.id.openProfitLoss, 10);
        sViewsWithIds.put(R.id.openProfitLossValue, 11);
        sViewsWithIds.put(R.id.profitLossSettled, 12);
        sViewsWithIds.put(R.id.profitLossSettledValue, 13);
        sViewsWithIds.put(R.id.totalIncome, 14);
        sViewsWithIds.put(R.id.totalIncomeValue, 15);
        sViewsWithIds.put(R.id.tab, 16);
        sViewsWithIds.put(R.id.currentCount, 17);
        sViewsWithIds.put(R.id.vp, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMyCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 must cover the highest slot index, 18, used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot recorded for that id above, in the parameter order of
        // ActivityMyCopyBinding's constructor; for example, bindings[4] is appBarKline because
        // R.id.appBarKline maps to 4. The 1 is the count of observed local fields, only the
        // include.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (com.app.xt.futures.databinding.CommonAppBarFuturesBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.angcyo.tablayout.DslTabLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no id in the table but is kept because it holds the include; its tag is
        // cleared like the root's.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as local field 0, so its changes arrive in onFieldChange under
        // case 0.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. Assigning instead of ORing drops earlier bits, yet 0x4
                // alone still passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has dirty bits or when the included app bar has
        // any of its own.
        synchronized(this) {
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
        if (BR.headTitle == variableId) {
            setHeadTitle((String) variable);
        }
        else {
            // Returns false for any id but headTitle; a non-String value passed for headTitle
            // fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadTitle(@Nullable String HeadTitle) {
        // No view changes here: the value reaches the include only when executeBindings runs after
        // the requested rebind.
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
        // Only a whole-object change of the include (BR._all) sets bit 0x1. Any other field id
        // returns false and marks nothing.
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
            // Taking and clearing the bits under the lock lets a setter that runs during this pass
            // set fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setHeadTitle(headTitle);
        }
        // Runs even when the 0x6 test fails, so changes inside the include still get bound.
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
