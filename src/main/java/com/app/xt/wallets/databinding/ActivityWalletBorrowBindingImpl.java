/*
 * Binds the wallet borrow screen's layout to typed view fields. The public constructor walks the
 * root view once with mapBindings, and the private constructor casts the resulting array slots
 * into the superclass fields and then marks the binding dirty. No variables or watched fields are
 * declared, so setVariable, onFieldChange and executeBindings touch no views; the dirty flag only
 * feeds hasPendingBindings.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.wallets.R$id;

public class ActivityWalletBorrowBindingImpl extends ActivityWalletBorrowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is reserved for the
        // root, so these start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.back_iv, 1);
        sViewsWithIds.put(R$id.ivOtcOrder, 2);
        sViewsWithIds.put(R$id.dslTabLayout_borrow, 3);
        sViewsWithIds.put(R$id.item1, 4);
        sViewsWithIds.put(R$id.item2, 5);
        sViewsWithIds.put(R$id.viewPager_borrow, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWalletBorrowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBorrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 2
        // (ivOtcOrder) is passed fifth. The leading 0 means no local fields are watched.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (DslTabLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (ViewPager2) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set, and invalidateAll narrows it to 0x1 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x1 is the only flag, so hasPendingBindings
                // stays true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, yet nothing is stored and no binding step
        // reads a variable.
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
            // This only clears the flag, so a rebind pass leaves every view as it is.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
