/*
 * Drives the withdraw detail screen's one data flow, which forwards the head title set on this
 * binding to the included app-bar binding. Views are located once into a 36-slot array: slot 0 is
 * the root RelativeLayout, slot 1 the included app-bar binding, and slots 2 to 35 the identified
 * views. setHeadTitle and changes in the child raise bits in mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits, pushes the title to the child when needed, then
 * runs the child's own pending bindings. Invalidation, pending checks and the lifecycle owner are
 * all passed on to the child so both update together.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.wallets.R$id;
import com.app.xt.wallets.R$layout;

import com.app.xt.wallets.BR;

public class ActivityWalletWithdrawDetailBindingImpl extends ActivityWalletWithdrawDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 matches the array size passed to mapBindings. setIncludes on slot 0 says the root
        // holds the common_app_bar_wallet layout, whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar_wallet"},
            new int[] {1},
            new int[] {R$layout.common_app_bar_wallet});
        // The id-to-slot table starts at 2 because slots 0 and 1 are taken by the root and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.tv_status, 2);
        sViewsWithIds.put(R$id.img_status, 3);
        sViewsWithIds.put(R$id.tvAmount, 4);
        sViewsWithIds.put(R$id.tvCurrency, 5);
        sViewsWithIds.put(R$id.clNotArrived, 6);
        sViewsWithIds.put(R$id.tvNotArrived, 7);
        sViewsWithIds.put(R$id.clCoin, 8);
        sViewsWithIds.put(R$id.tvCoinName, 9);
        sViewsWithIds.put(R$id.tvTransferType, 10);
        sViewsWithIds.put(R$id.clConfirmations, 11);
        sViewsWithIds.put(R$id.tvConfirmationsNumber, 12);
        sViewsWithIds.put(R$id.clChain, 13);
        sViewsWithIds.put(R$id.tvChainAccount, 14);
        sViewsWithIds.put(R$id.tvNetwork, 15);
        sViewsWithIds.put(R$id.clAddress, 16);
        sViewsWithIds.put(R$id.tvAddressTitle, 17);
        sViewsWithIds.put(R$id.imgCopyAddress, 18);
        sViewsWithIds.put(R$id.tvWithdrawAddress, 19);
        sViewsWithIds.put(R$id.clAccount, 20);
        sViewsWithIds.put(R$id.tvAccountTitle, 21);
        sViewsWithIds.put(R$id.imgCopyAccount, 22);
        sViewsWithIds.put(R$id.tvWithdrawAccount, 23);
        sViewsWithIds.put(R$id.clAccountId, 24);
        sViewsWithIds.put(R$id.tvAccountIdTitle, 25);
        sViewsWithIds.put(R$id.tvWithdrawAccountId, 26);
        sViewsWithIds.put(R$id.clHashTransaction, 27);
        sViewsWithIds.put(R$id.imgCopyHashing, 28);
        sViewsWithIds.put(R$id.tvTransactionHashing, 29);
        sViewsWithIds.put(R$id.clFee, 30);
        sViewsWithIds.put(R$id.tvFee, 31);
        sViewsWithIds.put(R$id.tvTime, 32);
        sViewsWithIds.put(R$id.llBottom, 33);
        sViewsWithIds.put(R$id.dbCancelWithdraw, 34);
        sViewsWithIds.put(R$id.dbSaveAddress, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWalletWithdrawDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityWalletWithdrawDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which the include occupies once
        // setContainedBinding registers it. The casts must follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.angcyo.widget.DslButton) bindings[34]
            , (com.angcyo.widget.DslButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (CommonAppBarWalletBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as observed field 0, so a change inside it reaches onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.include);
        setRootTag(root);
        // Sets the flags to 0x4, so the first executeBindings pushes the title, still null at this
        // point, to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the flag mapping below but is part of the 0x6 test in
                // executeBindings, so a full invalidate re-pushes the title on the next pass.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so it also rebinds all of its own expressions.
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
        // A pending child counts as pending for this binding even when this binding's own flags
        // are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.headTitle is accepted; any other id returns false and leaves state
            // untouched.
            if (BR.headTitle == variableId) {
                // A non-String value throws ClassCastException here, while null passes through.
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
            // Sets 0x2 to mark the title dirty without clearing bits set by other paths.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the title changed before the rebind is scheduled.
        notifyPropertyChanged(BR.headTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows the same lifecycle.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((CommonAppBarWalletBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(CommonAppBarWalletBinding Include, int fieldId) {
        // Only an all-fields change from the include sets 0x1; any other field id returns false
        // and schedules nothing.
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
        // Copies and clears the flags under the lock, so a setHeadTitle arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // 0x6 covers a new title (0x2) and a full invalidate (0x4). With only 0x1 set, 0x1 & 0x6
        // is 0 and the title is not re-pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setHeadTitle(headTitle);
        }
        // Runs the include's pending bindings in this same pass, even when nothing in this binding
        // changed.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): headTitle
    flag mapping end*/
}
