/*
 * Implements the coin-list binding. Here the layout root is the SmartRefreshLayout and an unnamed
 * LinearLayout sits at slot 1. mapBindings fills a ten-slot array from the id table, and the
 * constructor casts each slot into the superclass's parameter order. As in the other binding,
 * there are no variables, so the dirty flag in mDirtyFlags is the only state. It is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, all under the object's
 * lock.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public class FragmentWalletCoinBindingImpl extends FragmentWalletCoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids start at slot 2 because slot 0 holds the root and slot 1 holds a LinearLayout
        // that has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_data, 2);
        sViewsWithIds.put(R.id.lin_fwc_search, 3);
        sViewsWithIds.put(R.id.cb_hide_no_assets, 4);
        sViewsWithIds.put(R.id.et_fwc_search, 5);
        sViewsWithIds.put(R.id.img_clean_search, 6);
        sViewsWithIds.put(R.id.img_fwc_search, 7);
        sViewsWithIds.put(R.id.tv_fwc_all, 8);
        sViewsWithIds.put(R.id.recyc_fwc, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentWalletCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 equals root plus the unnamed LinearLayout plus the eight ids listed in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWalletCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlFwfCoin is taken from bindings[0], meaning the refresh layout is the root element of
        // this layout.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // This LinearLayout is kept privately and exposed to no caller; it is located by position
        // rather than by id.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both the inner LinearLayout and the root have their tags cleared before setRootTag
        // stores the binding on the root.
        this.rlFwfCoin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark the binding as needing one pass.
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
        // Accepts any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given a local field count of
        // 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset, so the scheduled rebind leaves every view as the layout defined
        // it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
