/*
 * Concrete binding for the withdraw-confirmation popup. A static table gives each view id a slot,
 * mapBindings walks the inflated tree into a 24-slot array, and the private constructor casts the
 * slots into the parent's typed fields. No expressions are bound, so mDirtyFlags only records
 * whether a pass is pending. invalidateAll sets it and calls requestRebind, executeBindings clears
 * it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R$id;

public class PopupBlockchainWithdrawConfirmBindingImpl extends PopupBlockchainWithdrawConfirmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    // Slot 0 is reserved for the root, so numbering starts at 1. The highest slot, 23, is why the
    // array size passed below is 24.
    sViewsWithIds.put(R$id.imgClose, 1);
    sViewsWithIds.put(R$id.tvGet, 2);
    sViewsWithIds.put(R$id.clAmount, 3);
    sViewsWithIds.put(R$id.tvAmountCount, 4);
    sViewsWithIds.put(R$id.tvAmountCoin, 5);
    sViewsWithIds.put(R$id.tvAmount, 6);
    sViewsWithIds.put(R$id.clContent, 7);
    sViewsWithIds.put(R$id.tvAddressTitle, 8);
    sViewsWithIds.put(R$id.tvAddress, 9);
    sViewsWithIds.put(R$id.tvChainTitle, 10);
    sViewsWithIds.put(R$id.tvChain, 11);
    sViewsWithIds.put(R$id.tvSourceTitle, 12);
    sViewsWithIds.put(R$id.tvSource, 13);
    sViewsWithIds.put(R$id.view, 14);
    sViewsWithIds.put(R$id.tvCoinTitle, 15);
    sViewsWithIds.put(R$id.tvCoin, 16);
    sViewsWithIds.put(R$id.tvTotalAmountTitle, 17);
    sViewsWithIds.put(R$id.tvTotalAmount, 18);
    sViewsWithIds.put(R$id.tvFeeAmountTitle, 19);
    sViewsWithIds.put(R$id.tvFeeAmount, 20);
    sViewsWithIds.put(R$id.clWarn, 21);
    sViewsWithIds.put(R$id.imgWarn, 22);
    sViewsWithIds.put(R$id.tvSubmit, 23);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public PopupBlockchainWithdrawConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 is the root plus the 23 mapped ids. Adding an id with a slot of 24 or more without
    // raising this number would index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private PopupBlockchainWithdrawConfirmBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order. For example, clAmount
    // comes from slot 3 and tvSubmit from slot 23, matching the R$id.clAmount and R$id.tvSubmit
    // entries in the table.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (com.angcyo.widget.DslButton) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (android.view.View) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain view tag once mapping has finished.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only dirty bit, since there are no variables or observed fields to track
        // separately.
        mDirtyFlags = 1;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind. Clearing the flag is what makes hasPendingBindings return false
    // afterward.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
