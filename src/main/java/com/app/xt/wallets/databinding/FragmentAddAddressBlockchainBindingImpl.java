/*
 * Concrete binding for fragment_add_address_blockchain that only locates views: the layout has no
 * variables or expressions, so a binding pass does nothing but clear the dirty flag. Construction
 * runs mapBindings over the root to fill a 22-slot array, using sViewsWithIds to place each view
 * with an id. It then casts those slots into the fields of the base constructor. invalidateAll and
 * executeBindings still run the normal rebind cycle, but each pass just resets mDirtyFlags to
 * zero.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.wallets.R;

public class FragmentAddAddressBlockchainBindingImpl extends FragmentAddAddressBlockchainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 21 come from this table and slot 0 is left for the root, which is why
        // mapBindings is given a size of 22.
        sViewsWithIds.put(R.id.llRaiseSelectCoin, 1);
        sViewsWithIds.put(R.id.tvRaiseCoinName, 2);
        sViewsWithIds.put(R.id.llRaiseCoinChain, 3);
        sViewsWithIds.put(R.id.clChain, 4);
        sViewsWithIds.put(R.id.tvChain, 5);
        sViewsWithIds.put(R.id.tv_pause, 6);
        sViewsWithIds.put(R.id.tvChainTip, 7);
        sViewsWithIds.put(R.id.llClickSelectAddress, 8);
        sViewsWithIds.put(R.id.etRaiseAddress, 9);
        sViewsWithIds.put(R.id.imgScanAddress, 10);
        sViewsWithIds.put(R.id.tvAddressTip, 11);
        sViewsWithIds.put(R.id.tvAddressErrorRemind, 12);
        sViewsWithIds.put(R.id.llMemo, 13);
        sViewsWithIds.put(R.id.etRaiseMemo, 14);
        sViewsWithIds.put(R.id.tvMemoTip, 15);
        sViewsWithIds.put(R.id.tvRemind, 16);
        sViewsWithIds.put(R.id.etAddressMemo, 17);
        sViewsWithIds.put(R.id.tvAddressMemoRemind, 18);
        sViewsWithIds.put(R.id.rlBottom, 19);
        sViewsWithIds.put(R.id.cbWhitelist, 20);
        sViewsWithIds.put(R.id.tvRaiseSubmit, 21);
    }
    /**
     * Root RelativeLayout taken from slot 0; the constructor clears its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddAddressBlockchainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAddAddressBlockchainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the table above, for example cbWhitelist is slot 20 and is
        // passed first; zero local fields are passed since nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.angcyo.widget.DslButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag exists only to mark a pending pass, and that pass just clears it
                // again.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change ever
        // forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to views; clearing under the lock makes hasPendingBindings report
        // false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
