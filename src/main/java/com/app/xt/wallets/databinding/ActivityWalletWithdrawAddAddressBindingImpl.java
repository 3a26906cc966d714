/*
 * Concrete binding for the add-address layout. A static table gives each view that has an id a
 * slot number. mapBindings walks the inflated tree once to fill a 21-slot array, and the private
 * constructor passes those slots to the base class by position. The binding holds no variables or
 * observed fields, so its dirty-flag methods only record that a pass is pending and clear it.
 * executeBindings writes nothing to any view, and the constructor's invalidateAll schedules that
 * first empty pass.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.wallets.R;

public class ActivityWalletWithdrawAddAddressBindingImpl extends ActivityWalletWithdrawAddAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so ids take slots 1 to 20 and mapBindings gets an array of
        // 21. Adding a view means a new entry here, a larger count, and a matching cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.llRaiseSelectCoin, 2);
        sViewsWithIds.put(R.id.tvRaiseCoinName, 3);
        sViewsWithIds.put(R.id.llRaiseCoinChain, 4);
        sViewsWithIds.put(R.id.clChain, 5);
        sViewsWithIds.put(R.id.tvChain, 6);
        sViewsWithIds.put(R.id.tv_pause, 7);
        sViewsWithIds.put(R.id.tvChainTip, 8);
        sViewsWithIds.put(R.id.llClickSelectAddress, 9);
        sViewsWithIds.put(R.id.etRaiseAddress, 10);
        sViewsWithIds.put(R.id.imgScanAddress, 11);
        sViewsWithIds.put(R.id.tvAddressTip, 12);
        sViewsWithIds.put(R.id.tvAddressErrorRemind, 13);
        sViewsWithIds.put(R.id.llMemo, 14);
        sViewsWithIds.put(R.id.etRaiseMemo, 15);
        sViewsWithIds.put(R.id.tvMemoTip, 16);
        sViewsWithIds.put(R.id.tvRemind, 17);
        sViewsWithIds.put(R.id.etAddressMemo, 18);
        sViewsWithIds.put(R.id.tvAddressMemoRemind, 19);
        sViewsWithIds.put(R.id.tvRaiseSubmit, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWalletWithdrawAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id R.id.etRaiseAddress lands in slot 10, and bindings[10] is
        // what the constructor passes as the etRaiseAddress argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityWalletWithdrawAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the base constructor's parameter order, not slot order. A cast to the
        // wrong widget type throws ClassCastException as soon as the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.angcyo.widget.DslButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Slot 0 holds the root RelativeLayout, which has no field in the base class. Its tag is
        // cleared, then setRootTag stores this binding on root so it can be found again from that
        // view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which can be written here and read or cleared when the
        // scheduled pass runs.
        synchronized(this) {
                // 0x1 is the only flag in use. Setting it makes hasPendingBindings return true
                // until executeBindings clears it.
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
        // Accepts any id and stores nothing, because there is no variable to bind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no field change can ever request
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there is no expression to evaluate or
            // view to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
