/*
 * Concrete binding for the funding-history layout that links its one variable, the header title,
 * to the included app bar binding. The constructor maps the view tree into thirteen slots, hands
 * them to the parent, registers headLayout as a contained binding and invalidates everything.
 * setHeadTitle and onChangeHeadLayout set bits in mDirtyFlags. executeBindings takes and clears
 * those bits under a lock on this instance, copies the title to headLayout when bit 0x2 or 0x4 is
 * set, and then runs headLayout's own pending bindings.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.wallets.BR;

public class ActivityWalletsFundingHistoryAllBindingImpl extends ActivityWalletsFundingHistoryAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the root, contains the wallet_common_app_bar include, and that include's binding
        // goes in slot 1; the id-tagged views in the table below take slots 2 to 12.
        sIncludes.setIncludes(0, 
            new String[] {"wallet_common_app_bar"},
            new int[] {1},
            new int[] {com.app.xt.wallets.R.layout.wallet_common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.xt.wallets.R.id.tab, 2);
        sViewsWithIds.put(com.app.xt.wallets.R.id.tab_deposit, 3);
        sViewsWithIds.put(com.app.xt.wallets.R.id.tab_withdrawals, 4);
        sViewsWithIds.put(com.app.xt.wallets.R.id.tab_transfer, 5);
        sViewsWithIds.put(com.app.xt.wallets.R.id.tab_exchange_xt, 6);
        sViewsWithIds.put(com.app.xt.wallets.R.id.tab_buy_coin, 7);
        sViewsWithIds.put(com.app.xt.wallets.R.id.tab_nft, 8);
        sViewsWithIds.put(com.app.xt.wallets.R.id.tab_etf_records, 9);
        sViewsWithIds.put(com.app.xt.wallets.R.id.tab_distribute, 10);
        sViewsWithIds.put(com.app.xt.wallets.R.id.line, 11);
        sViewsWithIds.put(com.app.xt.wallets.R.id.vp2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWalletsFundingHistoryAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWalletsFundingHistoryAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange maps to headLayout.
        super(bindingComponent, root, 1
            , (com.app.xt.wallets.databinding.WalletCommonAppBarBinding) bindings[1]
            , (android.view.View) bindings[11]
            , (com.angcyo.tablayout.DslTabLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.headLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full invalidation. It falls inside the 0x6 mask in
                // executeBindings, so the title is pushed again even when it has not changed.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included app bar also counts as pending here.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headTitle == variableId) {
            // A non-String value throws ClassCastException here; null passes the cast.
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
        notifyPropertyChanged(BR.headTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change sets bit 0x1. That bit lies outside the 0x6 mask, so it does
        // not resend the title, but executeBindingsOn still updates the child.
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
            // Reading and clearing under one lock means a setter called during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // Example: after setHeadTitle the flags are 0x2, and 0x2 & 0x6 is nonzero, so the title is
        // sent. With only 0x1 set the result is 0 and the call is skipped. The first pass starts
        // with all bits set, so it always sends the title, even when the title is null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headLayout.setHeadTitle(headTitle);
        }
        executeBindingsOn(headLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
