/*
 * Fills the advertising screen's view handles from a six-slot array, then keeps the included app
 * bar's head and right titles in step with mHeadTitle and mRightTitle. Each setter marks a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the object
 * lock, forwards only the titles whose bits are set, then flushes the app bar's own bindings.
 * Lifecycle, invalidation and pending state are forwarded to the app bar as well.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public class ActivityAdvertisingBindingImpl extends ActivityAdvertisingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, whose layout includes common_app_bar into slot 1; the last array
        // holds that include's layout resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {2131624184});
        // Views found by id fill slots 2 to 5; the constructor picks each slot by index, so these
        // entries and its casts must stay paired.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428316, 2);
        sViewsWithIds.put(2131427704, 3);
        sViewsWithIds.put(2131430545, 4);
        sViewsWithIds.put(2131432429, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityAdvertisingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAdvertisingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: btnNext2 is slot 3
        // and tabLayout is slot 2. The 1 reserves one observed local field, id 0, for the app bar.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (DslTabLayout) bindings[2]
            , (CommonAppBarBinding) bindings[1]
            , (TextView) bindings[4]
            , (ViewPager2) bindings[5]
            );
        // Makes this binding the app bar's container, so a rebind the app bar requests is passed
        // up to this binding.
        setContainedBinding(this.commonAppBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this replaces them with flag 3 alone,
        // which is enough for the first pass to push both titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setHeadTitle and id 6 to setRightTitle; any other id returns false and
        // changes nothing, and a non-String value fails the cast.
        if (4 == variableId) {
            setHeadTitle((String) variable);
        }
        else if (6 == variableId) {
            setRightTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadTitle(@Nullable String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setRightTitle(@Nullable String RightTitle) {
        this.mRightTitle = RightTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonAppBarChanged((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks flag 0 and returns true, telling the base class that a rebind is
     * needed; any other id is ignored.
     */
    public final boolean onCommonAppBarChanged(CommonAppBarBinding CommonAppBar, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headTitle = mHeadTitle;
        String rightTitle = mRightTitle;
        // 0xa is the head-title bit plus the invalidate bit. After only setRightTitle the flags
        // are 0x4, and 0x4 & 0xa is 0, so the head title is not pushed again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.commonAppBar.setRightTitle(rightTitle);
        }
        // This runs after both titles are set, so the app bar applies them in the same pass.
        executeBindingsOn(commonAppBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonAppBar
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): rightTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
