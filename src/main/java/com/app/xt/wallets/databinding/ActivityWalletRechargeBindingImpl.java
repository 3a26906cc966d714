/*
 * Concrete binding for activity_wallet_recharge: it finds every view once, hands them to the
 * parent constructor, and keeps a dirty flag even though no expressions are bound. The public
 * constructor calls mapBindings, which walks the root and fills a 39-slot array using
 * sViewsWithIds. The private constructor then casts each slot to its field's type. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: invalidation
 * sets the flag and requests a rebind, and executing clears it without touching any view.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public class ActivityWalletRechargeBindingImpl extends ActivityWalletRechargeBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 kept for
        // the root so ids start at 1. For example, R.id.chain_layout maps to 17, and bindings[17]
        // later becomes chainLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_question, 3);
        sViewsWithIds.put(R.id.img_order, 4);
        sViewsWithIds.put(R.id.nv_content, 5);
        sViewsWithIds.put(R.id.llRechargeSelectCoin, 6);
        sViewsWithIds.put(R.id.tvRechargeCoinName, 7);
        sViewsWithIds.put(R.id.rlNotAddress, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.wr_tip_iv, 10);
        sViewsWithIds.put(R.id.rlNotRecharge, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.viewTitle1, 13);
        sViewsWithIds.put(R.id.qr_code_layout, 14);
        sViewsWithIds.put(R.id.rlSaveQrView, 15);
        sViewsWithIds.put(R.id.ivRechargeQr, 16);
        sViewsWithIds.put(R.id.chain_layout, 17);
        sViewsWithIds.put(R.id.cl_change_china, 18);
        sViewsWithIds.put(R.id.chain_tv, 19);
        sViewsWithIds.put(R.id.tv_pause, 20);
        sViewsWithIds.put(R.id.llViewAddress, 21);
        sViewsWithIds.put(R.id.tv_address_remind, 22);
        sViewsWithIds.put(R.id.tvRechargeAddress, 23);
        sViewsWithIds.put(R.id.tvClickAddress, 24);
        sViewsWithIds.put(R.id.memo_tip_coin, 25);
        sViewsWithIds.put(R.id.llViewMemo, 26);
        sViewsWithIds.put(R.id.tvMemoTitle, 27);
        sViewsWithIds.put(R.id.tvRechargeMemo, 28);
        sViewsWithIds.put(R.id.tvClickMemo, 29);
        sViewsWithIds.put(R.id.memo_tip, 30);
        sViewsWithIds.put(R.id.llViewRechargeHint, 31);
        sViewsWithIds.put(R.id.tvRechargeTimesTitle, 32);
        sViewsWithIds.put(R.id.tvRechargeTimesContent, 33);
        sViewsWithIds.put(R.id.vRechargeTitle, 34);
        sViewsWithIds.put(R.id.tvRechargeContent, 35);
        sViewsWithIds.put(R.id.cl_save, 36);
        sViewsWithIds.put(R.id.tvClickImage, 37);
        sViewsWithIds.put(R.id.tvSaveAddress, 38);
    }

    public ActivityWalletRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one more than the highest slot (38), so the array holds the root at 0 plus one
        // slot for every id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityWalletRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, each cast from its slot; rlNormal
        // gets bindings[0], the root itself, and localFieldCount 0 means no observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's layout tag, then setRootTag ties the root view to this binding so
        // later lookups on that view find it.
        this.rlNormal.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1L is the only bit set here, and it
                // replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writes the flag, so an invalidation made on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with localFieldCount 0, no observable is registered whose change
        // could require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no binding expressions are applied, so views change only
            // through direct use of the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
