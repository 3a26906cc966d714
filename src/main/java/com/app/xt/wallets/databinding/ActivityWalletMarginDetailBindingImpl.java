/*
 * Supplies the concrete binding for activity_wallet_margin_detail. A static table gives each of 36
 * view ids a slot from 1 to 36. mapBindings walks the inflated tree and fills a 37-slot array,
 * with slot 0 holding the root RelativeLayout. The private constructor then casts the slots and
 * passes them to ActivityWalletMarginDetailBinding in that class's parameter order. A dirty-flag
 * word, guarded by this object's lock, records whether a rebind is pending; no expressions are
 * bound, so executeBindings only clears it.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.wallets.R;

public class ActivityWalletMarginDetailBindingImpl extends ActivityWalletMarginDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.img_coin_logo, 3);
        sViewsWithIds.put(R.id.tv_coin_name, 4);
        sViewsWithIds.put(R.id.iv_end, 5);
        sViewsWithIds.put(R.id.tv_coin_amount, 6);
        sViewsWithIds.put(R.id.tv_coin_convert_amount, 7);
        sViewsWithIds.put(R.id.img_sell_logo, 8);
        sViewsWithIds.put(R.id.tv_sell_name, 9);
        sViewsWithIds.put(R.id.tv_sell_available_title, 10);
        sViewsWithIds.put(R.id.view_sell_vertical, 11);
        sViewsWithIds.put(R.id.tv_sell_freeze_title, 12);
        sViewsWithIds.put(R.id.tv_sell_available_amount, 13);
        sViewsWithIds.put(R.id.tv_sell_freeze_amount, 14);
        sViewsWithIds.put(R.id.tv_sell_borrowed_title, 15);
        sViewsWithIds.put(R.id.view_sell_two_vertical, 16);
        sViewsWithIds.put(R.id.tv_sell_interest_title, 17);
        sViewsWithIds.put(R.id.tv_sell_borrowed_amount, 18);
        sViewsWithIds.put(R.id.tv_sell_interest_amount, 19);
        sViewsWithIds.put(R.id.img_buy_logo, 20);
        sViewsWithIds.put(R.id.tv_buy_name, 21);
        sViewsWithIds.put(R.id.tv_buy_available_title, 22);
        sViewsWithIds.put(R.id.view_buy_vertical, 23);
        sViewsWithIds.put(R.id.tv_buy_freeze_title, 24);
        sViewsWithIds.put(R.id.tv_buy_available_amount, 25);
        sViewsWithIds.put(R.id.tv_buy_freeze_amount, 26);
        sViewsWithIds.put(R.id.tv_buy_borrowed_title, 27);
        sViewsWithIds.put(R.id.view_buy_two_vertical, 28);
        sViewsWithIds.put(R.id.tv_buy_interest_title, 29);
        sViewsWithIds.put(R.id.tv_buy_borrowed_amount, 30);
        sViewsWithIds.put(R.id.tv_buy_interest_amount, 31);
        sViewsWithIds.put(R.id.cl_bottom, 32);
        sViewsWithIds.put(R.id.tv_margin_deal, 33);
        sViewsWithIds.put(R.id.tv_margin_loan, 34);
        sViewsWithIds.put(R.id.tv_margin_repayment, 35);
        sViewsWithIds.put(R.id.tv_margin_transfer, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWalletMarginDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size: the root at slot 0 plus the 36 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityWalletMarginDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // Each cast must match both the real view class in the layout and the parameter type. A
        // mismatch only shows up as a ClassCastException when the binding is constructed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root, so later lookups from that view can find
        // it.
        setRootTag(root);
        // This is called after the flag field's initializer has set all bits, so it narrows the
        // flags to 1 and schedules the first rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers keeps this check consistent with
        // invalidateAll and executeBindings on other threads.
        synchronized(this) {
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
        // With a local field count of 0 there are no observed fields, so a change here never asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; the views keep whatever the layout and
            // other code have set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
