/*
 * Concrete binding for the margin funding-history layout that keeps the included app bar's title
 * in step with this binding's headTitle variable. Construction maps ten slots, passes the tab and
 * pager views to the parent, makes headLayout a contained binding and calls invalidateAll to
 * schedule a first pass. Dirty state lives in mDirtyFlags, guarded by this instance: bit 0x1 marks
 * a headLayout change, 0x2 a new title and 0x4 a full invalidation.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.wallets.BR;

public class ActivityWalletsMarginFundingHistoryAllBindingImpl extends ActivityWalletsMarginFundingHistoryAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits under the root in slot 0 and its binding fills slot 1, so the eight ids
        // below use slots 2 to 9 of the ten.
        sIncludes.setIncludes(0, 
            new String[] {"wallet_common_app_bar"},
            new int[] {1},
            new int[] {com.app.xt.wallets.R.layout.wallet_common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.xt.wallets.R.id.tab, 2);
        sViewsWithIds.put(com.app.xt.wallets.R.id.tab_transfer, 3);
        sViewsWithIds.put(com.app.xt.wallets.R.id.tab_loan, 4);
        sViewsWithIds.put(com.app.xt.wallets.R.id.tab_repay, 5);
        sViewsWithIds.put(com.app.xt.wallets.R.id.tab_interest, 6);
        sViewsWithIds.put(com.app.xt.wallets.R.id.tab_trade, 7);
        sViewsWithIds.put(com.app.xt.wallets.R.id.line, 8);
        sViewsWithIds.put(com.app.xt.wallets.R.id.vp2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWalletsMarginFundingHistoryAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWalletsMarginFundingHistoryAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order: tabInterest is read from slot 6 even though it is the
        // first TextView argument.
        super(bindingComponent, root, 1
            , (com.app.xt.wallets.databinding.WalletCommonAppBarBinding) bindings[1]
            , (android.view.View) bindings[8]
            , (com.angcyo.tablayout.DslTabLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers headLayout as contained in this binding, so the child's rebinds run as part of
        // this binding's passes.
        setContainedBinding(this.headLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so the next pass rebinds the app bar in full.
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
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves state unchanged and returns false.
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
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's headTitle property before the rebind is scheduled.
        notifyPropertyChanged(BR.headTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so that its observed data follows the same
        // lifecycle.
        headLayout.setLifecycleOwner(lifecycleOwner);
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
            // Flags are copied and zeroed together under the lock, so bits set during the pass
            // wait for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // Mask 0x6 covers a new title (0x2) and a full invalidation (0x4) but not 0x1. For
        // example, flags 0x3 send the title, while flags 0x1 alone do not.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headLayout.setHeadTitle(headTitle);
        }
        // Runs after the title is set, so headLayout binds the new value in this same pass.
        executeBindingsOn(headLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
