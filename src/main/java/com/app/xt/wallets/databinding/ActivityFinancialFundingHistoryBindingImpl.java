/*
 * Concrete binding for activity_financial_funding_history that maps seven view slots, wires in the
 * included header binding and keeps the header's title in step with headTitle. setHeadTitle sets
 * bit 0x2, invalidateAll sets 0x4 and also invalidates the header, and a whole-object change
 * reported for the header sets 0x1. executeBindings snapshots and clears these bits under the
 * lock. It pushes the title to the header when 0x2 or 0x4 is set, then runs the header's own
 * pending bindings in the same pass.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

import com.app.xt.wallets.BR;

public class ActivityFinancialFundingHistoryBindingImpl extends ActivityFinancialFundingHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the seven slots. setIncludes(0, ...) registers one included
        // wallet_common_app_bar layout under the root at slot 0, and its binding lands in slot 2,
        // which the constructor casts to WalletCommonAppBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"wallet_common_app_bar"},
            new int[] {2},
            new int[] {R.layout.wallet_common_app_bar});
        // Slot 2 is missing from this map because it is filled through the include table above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_data, 1);
        sViewsWithIds.put(R.id.filter1, 3);
        sViewsWithIds.put(R.id.filter3, 4);
        sViewsWithIds.put(R.id.smartRefresh, 5);
        sViewsWithIds.put(R.id.recyc_affh, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFinancialFundingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFinancialFundingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Field slot 0 is what onFieldChange treats as the
        // header.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.app.xt.wallets.databinding.WalletCommonAppBarBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Links the included binding to this one as its container, so a rebind request from the
        // header is routed through this binding.
        setContainedBinding(this.headLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full refresh redraws its views and not only the
        // title this binding passes to it.
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since executeBindings runs it.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.headTitle is accepted; for any other id nothing changes and false is returned. A
        // value that is not a String throws ClassCastException.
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
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are notified before the pass is scheduled. The header's text only
        // changes when executeBindings runs.
        notifyPropertyChanged(BR.headTitle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((com.app.xt.wallets.databinding.WalletCommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadLayout(com.app.xt.wallets.databinding.WalletCommonAppBarBinding HeadLayout, int fieldId) {
        // Only a whole-object change (BR._all) is recorded, as bit 0x1. Per-field changes return
        // false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included header observes the same lifecycle owner.
        headLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // 0x6 is 0x2 | 0x4, so the title is pushed after setHeadTitle or invalidateAll, while a
        // pass with only 0x1 set skips it. Right after construction the flags are 0x4, and 0x4 &
        // 0x6 is non-zero, so the header receives the initial title, which is null if none was
        // set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headLayout.setHeadTitle(headTitle);
        }
        // Runs after the title is set, so the header applies it within this same pass.
        executeBindingsOn(headLayout);
    }
    // dirty flag: 0x1L headLayout changed, 0x2L headTitle changed, 0x4L invalidate all
    private  long mDirtyFlags = -1L;
}
