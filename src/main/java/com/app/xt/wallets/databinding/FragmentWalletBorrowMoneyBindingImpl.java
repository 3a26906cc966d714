/*
 * Implements the borrow-money binding by locating its views once and then keeping only a dirty
 * flag, because it binds no variables or expressions. A static table maps each view id to a slot
 * in the array that mapBindings fills. The private constructor reads those slots in the
 * superclass's parameter order. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock, and a rebind only clears it.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public class FragmentWalletBorrowMoneyBindingImpl extends FragmentWalletBorrowMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot index. Slot 0 is kept for the root LinearLayout, so the ids start
        // at 1 and run to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marketTv, 1);
        sViewsWithIds.put(R.id.number_edit, 2);
        sViewsWithIds.put(R.id.cl_end, 3);
        sViewsWithIds.put(R.id.all_tv, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.coin_lin, 6);
        sViewsWithIds.put(R.id.coin_iv, 7);
        sViewsWithIds.put(R.id.coinName, 8);
        sViewsWithIds.put(R.id.day_rate_value_tv, 9);
        sViewsWithIds.put(R.id.borrow_value_tv, 10);
        sViewsWithIds.put(R.id.max_borrow_value_tv, 11);
        sViewsWithIds.put(R.id.tvSubmit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWalletBorrowMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the root plus the twelve id'd views; raising or lowering the number of
        // ids needs this count and the table to change together. sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBorrowMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that the static table gave that id. For example, all_tv was put
        // at 4, so bindings[4] becomes allTv, and tvSubmit comes from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the layout root, so the layout's top-level element must be a LinearLayout or
        // this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that later lookups of the binding from that
        // view find this instance.
        setRootTag(root);
        // Runs last so that a first bind is scheduled only after every field has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists because no variables or observables add more.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both the id and the value, and returns true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so no change is
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is evaluated. The method only resets the flag under the same lock that
        // invalidateAll uses, which makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
