/*
 * Binds a layout whose views are sorted by mapBindings into a six-slot array: the constructor
 * passes slots 1 to 5 to the parent type and keeps the root LinearLayout itself. The only
 * variable, headTitle, is forwarded to the included app bar binding. Setters and invalidateAll
 * just set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, sends the title to the include when needed, and then runs the
 * include's own bindings, so a new title reaches the bar only after a binding pass.
 */
package com.app.xt.futures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.app.xt.futures.R;

import com.app.xt.futures.BR;

public class ActivityHistoryDividedBindingImpl extends ActivityHistoryDividedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included app bar and 2 to 5 the views with ids listed
        // below. setIncludes(0, ...) places the include inside the root view at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar_futures"},
            new int[] {1},
            new int[] {R.layout.common_app_bar_futures});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvProfitAmount, 2);
        sViewsWithIds.put(R.id.slRefresh, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.llNoData, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHistoryDividedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover every slot index used here and in the private constructor, or a
        // cast would read outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryDividedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the included binding,
        // reported to onFieldChange as local id 0.
        super(bindingComponent, root, 1
            , (com.app.xt.futures.databinding.CommonAppBarFuturesBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.include);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops earlier bits, but 0x4 alone still passes the
                // 0x6 test in executeBindings, so a pending title is still sent.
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
            // Any id other than headTitle returns false, so the caller learns this layout has no
            // such variable. A non-String value passed for headTitle fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadTitle(@Nullable String HeadTitle) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        if ((dirtyFlags & 0x6L) != 0) {

            // After only setHeadTitle, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the title is
            // sent. After only an include change, 0x1 & 0x6 = 0, so it is skipped, yet the next
            // line still runs the include's pending bindings.
            this.include.setHeadTitle(headTitle);
        }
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
