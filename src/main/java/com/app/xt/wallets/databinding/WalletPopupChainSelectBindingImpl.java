/*
 * Concrete binding for the chain-selection popup. The root is mapped once into a seven-slot array:
 * slots 1 to 6 are cast to the parent's six view fields, and slot 0 is kept as the root
 * LinearLayout. With no variables, binding reduces to the dirty flag. invalidateAll sets it to 1
 * under the instance lock, and executeBindings clears it without writing to any view.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public class WalletPopupChainSelectBindingImpl extends WalletPopupChainSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are not in field order, and the private constructor reads them by these
        // indices; for example, close_tv comes from slot 2 and tv_hint_dialog_title from slot 1.
        // Both places must change together.
        sViewsWithIds.put(R.id.tv_hint_dialog_title, 1);
        sViewsWithIds.put(R.id.close_tv, 2);
        sViewsWithIds.put(R.id.tip_tx, 3);
        sViewsWithIds.put(R.id.xt_tip, 4);
        sViewsWithIds.put(R.id.rev, 5);
        sViewsWithIds.put(R.id.xt_chain, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WalletPopupChainSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WalletPopupChainSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException if the view at an index changes type in the layout,
        // for example if rev were no longer a RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting from the all-ones field value, this pass brings mDirtyFlags to 1 and then, once
        // executeBindings runs, to 0.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for any id, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
