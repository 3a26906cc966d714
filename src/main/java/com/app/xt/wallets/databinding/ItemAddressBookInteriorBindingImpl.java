/*
 * Builds the concrete binding for the interior address-book item. mapBindings scans the inflated
 * tree once into a seven-slot array holding the root and six id-tagged views, and the private
 * constructor casts those slots into the parent's fields. A dirty-flag word under the instance
 * lock tracks pending work. invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public class ItemAddressBookInteriorBindingImpl extends ItemAddressBookInteriorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to these slots: 1 clParent, 2 tvAccount, 3 tvWhitelist, 4 tvRemark, 5 rlEdit
        // and 6 tvDelete; slot 0 is the root.
        sViewsWithIds.put(R.id.clParent, 1);
        sViewsWithIds.put(R.id.tvAccount, 2);
        sViewsWithIds.put(R.id.tvWhitelist, 3);
        sViewsWithIds.put(R.id.tvRemark, 4);
        sViewsWithIds.put(R.id.rlEdit, 5);
        sViewsWithIds.put(R.id.tvDelete, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = -1L;

    public ItemAddressBookInteriorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddressBookInteriorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Returns true for every id and keeps nothing, since there are no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag lets hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
