/*
 * Builds the view binding for a layout whose root is a LinearLayout. A static table gives fourteen
 * view ids the slots 1 to 14, and the constructor collects the views into a 15-slot array and
 * hands them to the superclass. A dirty-flag word records whether a rebind is pending. No
 * expressions are bound, so a rebind only clears that flag.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.wallets.R;

public class ActivityWalletLessAssetExchangeXtBindingImpl extends ActivityWalletLessAssetExchangeXtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.tv_top_title, 2);
        sViewsWithIds.put(R.id.tv_top_right, 3);
        sViewsWithIds.put(R.id.data_layout, 4);
        sViewsWithIds.put(R.id.cb, 5);
        sViewsWithIds.put(R.id.coin_rev, 6);
        sViewsWithIds.put(R.id.no_data_layout, 7);
        sViewsWithIds.put(R.id.not_list_tv, 8);
        sViewsWithIds.put(R.id.all_cb, 9);
        sViewsWithIds.put(R.id.last_tv, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.comfirm_btn, 12);
        sViewsWithIds.put(R.id.expect_exchange, 13);
        sViewsWithIds.put(R.id.exchange_num, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWalletLessAssetExchangeXtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWalletLessAssetExchangeXtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.angcyo.widget.DslButton) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so later binding lookups on that view
        // return this object.
        setRootTag(root);
        // This runs after the field initializer below has set every bit, so the flags end up as 1
        // and a first rebind is scheduled through requestRebind.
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
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them, so the answer matches their latest update.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole pass, and hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
