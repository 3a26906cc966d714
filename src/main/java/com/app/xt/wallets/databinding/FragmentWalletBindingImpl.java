/*
 * Maps the five id-bearing views of the wallet layout plus its root into the fields of
 * FragmentWalletBinding, with no expressions to evaluate. mapBindings fills a six-slot array from
 * sViewsWithIds; the private constructor casts the slots and keeps the root, which has no id, in
 * mboundView0. mDirtyFlags records a pending rebind between invalidateAll and executeBindings.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.wallets.R$id;

public class FragmentWalletBindingImpl extends FragmentWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * tab_wallet and vp_wallet are snake_case ids while the fields are tabWallet and vpWallet; the
     * slot number, not the name, decides which field gets each view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.statusBarView, 1);
        sViewsWithIds.put(R$id.titleLayout, 2);
        sViewsWithIds.put(R$id.viewImmersion, 3);
        sViewsWithIds.put(R$id.tab_wallet, 4);
        sViewsWithIds.put(R$id.vp_wallet, 5);
    }
    /**
     * -1 until the constructor's invalidateAll sets it to 0x1; executeBindings later resets it to
     * 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (tab_wallet) is passed second to match the parent's parameter order; 0 local
        // fields means onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (DslTabLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (View) bindings[3]
            , (ViewPager2) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which only resets mDirtyFlags to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
