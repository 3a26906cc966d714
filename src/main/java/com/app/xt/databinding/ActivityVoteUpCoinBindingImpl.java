/*
 * Binds a layout with an included app bar called includeTitle and two strings, a head title and a
 * right title. mapBindings fills 21 slots that the constructor casts into base fields. Each setter
 * sets its own dirty bit and requests a rebind. executeBindings reads and clears the bits under
 * the lock, forwards each title whose bit or the full-refresh bit is set, and then runs the app
 * bar's pending bindings.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVoteUpCoinBindingImpl extends ActivityVoteUpCoinBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: slot 0 is the root, slot 1 is the included app bar, and slots 2 to 20 are the
        // id entries below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {2131624184});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131430617, 2);
        sViewsWithIds.put(2131427602, 3);
        sViewsWithIds.put(2131430925, 4);
        sViewsWithIds.put(2131430919, 5);
        sViewsWithIds.put(2131430458, 6);
        sViewsWithIds.put(2131427440, 7);
        sViewsWithIds.put(2131427702, 8);
        sViewsWithIds.put(2131429740, 9);
        sViewsWithIds.put(2131429791, 10);
        sViewsWithIds.put(2131429663, 11);
        sViewsWithIds.put(2131427730, 12);
        sViewsWithIds.put(2131430870, 13);
        sViewsWithIds.put(2131429890, 14);
        sViewsWithIds.put(2131430261, 15);
        sViewsWithIds.put(2131429746, 16);
        sViewsWithIds.put(2131429755, 17);
        sViewsWithIds.put(2131429739, 18);
        sViewsWithIds.put(2131429763, 19);
        sViewsWithIds.put(2131428014, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityVoteUpCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count given to mapBindings must match the 21 used for the included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityVoteUpCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, not the slot order. For example, the
        // ViewPager2 comes from slot 20 and the SmartRefreshLayout from slot 2.
        super(bindingComponent, root, 1
            , (com.angcyo.widget.DslButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.angcyo.widget.DslButton) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (com.angcyo.tablayout.DslTabLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.app.xt.weight.pagecontrol.RushDownTimerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The app bar here is the includeTitle field, linked as a contained binding so lifecycle
        // and rebinds reach it.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both masks in executeBindings, 0xc and 0xa, include
                // it, so an invalidation forwards both titles.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 routes to setRightTitle and id 4 routes to setHeadTitle. Any other id returns
        // false, and a value that is not a String fails its cast.
        if (6 == variableId) {
            setRightTitle((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightTitle(@Nullable java.lang.String RightTitle) {
        this.mRightTitle = RightTitle;
        synchronized(this) {
            // Bit 0x2 belongs to the right title and is checked only by the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setHeadTitle(@Nullable java.lang.String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            // Bit 0x4 belongs to the head title and is checked only by the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onAppBarChanged(com.app.xt.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears in neither mask, so an app bar change forwards no title and
                    // only makes the binding pending.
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
            // The copy and the reset happen under one lock, so a setter that races this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightTitle = mRightTitle;
        java.lang.String headTitle = mHeadTitle;
        // Example: after setRightTitle alone the flags are 0x2. Then 0x2 & 0xc is 0, so the head
        // title is skipped, while 0x2 & 0xa is 0x2, so the right title is sent.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeTitle.setHeadTitle(headTitle);
        }
        // The right title is checked separately from the head title, so changing one does not push
        // the other unless 0x8 is set.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeTitle.setRightTitle(rightTitle);
        }
        // Runs after both titles are handed over, so the app bar's pass sees the values just set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AppBar
        flag 1 (0x2L): rightTitle
        flag 2 (0x4L): headTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
