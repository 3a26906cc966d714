/*
 * Concrete binding for the edit-address popup. A static table gives fourteen view ids the slots 1
 * to 14, mapBindings fills a 15-slot array with the root in slot 0, and the private constructor
 * casts each slot into the matching parent field. Nothing is bound by expression, so mDirtyFlags
 * only records a pending pass: invalidateAll sets it to 1, executeBindings resets it to 0, and
 * hasPendingBindings reads it under the instance lock.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R$id;

public class PopupEditBlockchainAddressBindingImpl extends PopupEditBlockchainAddressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    // Slot 0 is the root, which is why the array size below is 15.
    sViewsWithIds.put(R$id.imgClose, 1);
    sViewsWithIds.put(R$id.tvCoinTitle, 2);
    sViewsWithIds.put(R$id.tvCoinContent, 3);
    sViewsWithIds.put(R$id.tvAddressTitle, 4);
    sViewsWithIds.put(R$id.tvAddressContent, 5);
    sViewsWithIds.put(R$id.tvChainTitle, 6);
    sViewsWithIds.put(R$id.tvChainContent, 7);
    sViewsWithIds.put(R$id.clMemo, 8);
    sViewsWithIds.put(R$id.tvMemoTitle, 9);
    sViewsWithIds.put(R$id.tvMemoContent, 10);
    sViewsWithIds.put(R$id.tvRemarkTitle, 11);
    sViewsWithIds.put(R$id.etRemark, 12);
    sViewsWithIds.put(R$id.cbWhitelist, 13);
    sViewsWithIds.put(R$id.tvSubmit, 14);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PopupEditBlockchainAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 must stay one more than the highest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private PopupEditBlockchainAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, so cbWhitelist comes from slot 13 and
    // etRemark from slot 12 even though they are listed first.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.angcyo.widget.DslButton) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain view tag once mapping has finished.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found from that view later.
    setRootTag(root);
    // Triggers the first pass, whose only effect is to clear the dirty flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No observed fields exist, so changes never require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass and makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
