/*
 * Binds the withdraw screen's layout to typed view references and carries no data bindings. A
 * static table gives each identified view a slot from 1 to 43, and the root LinearLayout takes
 * slot 0. The public constructor walks the view tree once into a 44-slot array, and the private
 * constructor casts those slots and passes them to the parent class. A single dirty-flag word,
 * guarded by the instance lock, tracks whether a rebind is pending; executeBindings only clears
 * it, because no expression updates any view.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.wallets.R$id;

public class ActivityWalletWithdrawBindingImpl extends ActivityWalletWithdrawBinding  {

    /**
     * There are no included sub-layouts, so null is passed to mapBindings in place of include
     * data.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These slot numbers must match the
        // indices cast in the private constructor: img_back goes to slot 1 and arrives there as
        // the ImageView bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.img_back, 1);
        sViewsWithIds.put(R$id.img_question, 2);
        sViewsWithIds.put(R$id.img_order, 3);
        sViewsWithIds.put(R$id.llRaiseSelectCoin, 4);
        sViewsWithIds.put(R$id.tvRaiseCoinName, 5);
        sViewsWithIds.put(R$id.otc_num_tip, 6);
        sViewsWithIds.put(R$id.rlNotRaise, 7);
        sViewsWithIds.put(R$id.view2, 8);
        sViewsWithIds.put(R$id.wr_tip_iv, 9);
        sViewsWithIds.put(R$id.rlNotPause, 10);
        sViewsWithIds.put(R$id.view1, 11);
        sViewsWithIds.put(R$id.viewTitle1, 12);
        sViewsWithIds.put(R$id.llRaiseCoinChain, 13);
        sViewsWithIds.put(R$id.clChain, 14);
        sViewsWithIds.put(R$id.chain_tv, 15);
        sViewsWithIds.put(R$id.tv_pause, 16);
        sViewsWithIds.put(R$id.llViewRaise, 17);
        sViewsWithIds.put(R$id.llClickSelectAddress, 18);
        sViewsWithIds.put(R$id.etRaiseAddress, 19);
        sViewsWithIds.put(R$id.imgChooseAddress, 20);
        sViewsWithIds.put(R$id.imgScanAddress, 21);
        sViewsWithIds.put(R$id.tvAddressErrorRemind, 22);
        sViewsWithIds.put(R$id.llViewMemo, 23);
        sViewsWithIds.put(R$id.clMemoTitle, 24);
        sViewsWithIds.put(R$id.tvMemoTitle, 25);
        sViewsWithIds.put(R$id.etWithdrawMemo, 26);
        sViewsWithIds.put(R$id.tvMemoTip, 27);
        sViewsWithIds.put(R$id.etRaiseNumber, 28);
        sViewsWithIds.put(R$id.tvRaiseUnit, 29);
        sViewsWithIds.put(R$id.tvRaiseAll, 30);
        sViewsWithIds.put(R$id.tvAvailableTip, 31);
        sViewsWithIds.put(R$id.tvRaiseAvailable, 32);
        sViewsWithIds.put(R$id.imgTransfer, 33);
        sViewsWithIds.put(R$id.tv_title, 34);
        sViewsWithIds.put(R$id.cl_raise, 35);
        sViewsWithIds.put(R$id.tvRaiseTitle, 36);
        sViewsWithIds.put(R$id.tvRaiseContent, 37);
        sViewsWithIds.put(R$id.tvRaiseAmount, 38);
        sViewsWithIds.put(R$id.llRaiseSubmit, 39);
        sViewsWithIds.put(R$id.tvRaisePracticalNumber, 40);
        sViewsWithIds.put(R$id.tvRaisePracticalUnit, 41);
        sViewsWithIds.put(R$id.tvRaiseFeeNumber, 42);
        sViewsWithIds.put(R$id.tvRaiseSubmit, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWalletWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 covers root slot 0 plus the 43 id slots filled in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityWalletWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since nothing here is watched. The casts
        // must follow the parent constructor's parameter order, and each must agree with the view
        // type found at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (com.angcyo.widget.DslButton) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root view now that mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later lookup of the binding for that view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules a first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending; 0x1 is the only bit this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings, rather than binding
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so the check sees the latest value
        // written from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps neither the id nor the value and answers true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because no view is driven by an expression and nothing else
            // needs updating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
