/*
 * Finds the 41 views of the interior layout by id and hands them to the fields of
 * FragmentInteriorBinding, with no variables or expressions to evaluate. The public constructor
 * has mapBindings walk the root into a 42-slot array using sViewsWithIds, and the private
 * constructor casts each slot to its field's type. mDirtyFlags then records whether a rebind is
 * pending: invalidateAll sets it and asks for a rebind, executeBindings clears it.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angcyo.widget.DslButton;
import com.app.xt.wallets.R$id;

public class FragmentInteriorBindingImpl extends FragmentInteriorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers run 1 to 41 in the order listed here, not in field order; slot 0 is the root,
     * which needs no id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so this stays null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.llContent, 1);
        sViewsWithIds.put(R$id.llRaiseSelectCoin, 2);
        sViewsWithIds.put(R$id.tvRaiseCoinName, 3);
        sViewsWithIds.put(R$id.otcNumTip, 4);
        sViewsWithIds.put(R$id.clAccount, 5);
        sViewsWithIds.put(R$id.tvAccountTitle, 6);
        sViewsWithIds.put(R$id.clAccountContent, 7);
        sViewsWithIds.put(R$id.clAccountTitle, 8);
        sViewsWithIds.put(R$id.viewPlaceholderOne, 9);
        sViewsWithIds.put(R$id.viewPlaceholderTwo, 10);
        sViewsWithIds.put(R$id.tvCountryCode, 11);
        sViewsWithIds.put(R$id.imgChangeAccount, 12);
        sViewsWithIds.put(R$id.viewLine, 13);
        sViewsWithIds.put(R$id.etAccount, 14);
        sViewsWithIds.put(R$id.imgCleanAddress, 15);
        sViewsWithIds.put(R$id.imgAddressBook, 16);
        sViewsWithIds.put(R$id.viewAccount, 17);
        sViewsWithIds.put(R$id.tvAccountError, 18);
        sViewsWithIds.put(R$id.llViewMemo, 19);
        sViewsWithIds.put(R$id.clMemoTitle, 20);
        sViewsWithIds.put(R$id.tvMemoTitle, 21);
        sViewsWithIds.put(R$id.etWithdrawMemo, 22);
        sViewsWithIds.put(R$id.tvMemoTip, 23);
        sViewsWithIds.put(R$id.etRaiseNumber, 24);
        sViewsWithIds.put(R$id.tvRaiseUnit, 25);
        sViewsWithIds.put(R$id.tvRaiseAll, 26);
        sViewsWithIds.put(R$id.tvAvailableTip, 27);
        sViewsWithIds.put(R$id.tvRaiseAvailable, 28);
        sViewsWithIds.put(R$id.imgTransfer, 29);
        sViewsWithIds.put(R$id.tvTitle, 30);
        sViewsWithIds.put(R$id.clRaise, 31);
        sViewsWithIds.put(R$id.tvPointOne, 32);
        sViewsWithIds.put(R$id.tvRaiseTitle, 33);
        sViewsWithIds.put(R$id.tvRaiseContent, 34);
        sViewsWithIds.put(R$id.tvPointThree, 35);
        sViewsWithIds.put(R$id.tvRaiseAmount, 36);
        sViewsWithIds.put(R$id.llRaiseSubmit, 37);
        sViewsWithIds.put(R$id.tvRaisePracticalNumber, 38);
        sViewsWithIds.put(R$id.tvRaisePracticalUnit, 39);
        sViewsWithIds.put(R$id.tvRaiseFee, 40);
        sViewsWithIds.put(R$id.tvSubmit, 41);
    }
    /**
     * Starts at all bits set; the constructor's invalidateAll narrows it to 0x1 and
     * executeBindings resets it to 0. Reads and writes hold this object's lock so threads see one
     * value.
     */
    private long mDirtyFlags = -1L;

    public FragmentInteriorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 covers slot 0 plus the 41 ids; adding an id without raising this count would put its
        // slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentInteriorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, so each one picks its slot from
        // sViewsWithIds: clAccount comes first but reads bindings[5], and llParent reads
        // bindings[0], the root. A wrong index here gives a ClassCastException when the types
        // differ, or a field pointing at the wrong view when they match.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[31]
            , (AppCompatEditText) bindings[14]
            , (AppCompatEditText) bindings[24]
            , (AppCompatEditText) bindings[22]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[29]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[37]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[27]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[32]
            , (AppCompatTextView) bindings[35]
            , (TextView) bindings[26]
            , (AppCompatTextView) bindings[36]
            , (TextView) bindings[28]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[34]
            , (TextView) bindings[40]
            , (AppCompatTextView) bindings[38]
            , (AppCompatTextView) bindings[39]
            , (TextView) bindings[33]
            , (AppCompatTextView) bindings[25]
            , (DslButton) bindings[41]
            , (TextView) bindings[30]
            , (View) bindings[17]
            , (View) bindings[13]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        // Clears the root's layout tag after mapping; the root is reached through llParent, which
        // received slot 0.
        this.llParent.setTag(null);
        // Links the root view to this binding for later lookups.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    /**
     * With nothing to bind, this only clears the dirty bits, after which hasPendingBindings
     * reports false.
     */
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

    /**
     * Reports every variable id as set while storing nothing; the class holds no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Always false, because the parent was given 0 local fields and no observables are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
