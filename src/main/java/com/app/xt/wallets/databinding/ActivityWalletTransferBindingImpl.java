/*
 * Concrete binding for activity_wallet_transfer: an id-to-slot table drives mapBindings, the
 * constructor casts each slot into the parent's fields, and an initial invalidate schedules one
 * rebind. The layout has no variables or expressions, so setVariable ignores its input,
 * onFieldChange reports nothing and executeBindings just clears mDirtyFlags. That flag field is
 * shared state guarded by the instance lock.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public class ActivityWalletTransferBindingImpl extends ActivityWalletTransferBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its bindings-array slot; slot 0 belongs to the root RelativeLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 25 must stay unique and below 26, the array size given to mapBindings; for
    // example, db_submit at slot 25 becomes dbSubmit.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_iv, 1);
    sViewsWithIds.put(R.id.ivOtcOrder, 2);
    sViewsWithIds.put(R.id.cl_from, 3);
    sViewsWithIds.put(R.id.tv_from, 4);
    sViewsWithIds.put(R.id.tvFromAccount, 5);
    sViewsWithIds.put(R.id.iv_from_img, 6);
    sViewsWithIds.put(R.id.img_arrow, 7);
    sViewsWithIds.put(R.id.cl_to, 8);
    sViewsWithIds.put(R.id.tv_to, 9);
    sViewsWithIds.put(R.id.tvToAccount, 10);
    sViewsWithIds.put(R.id.iv_to_img, 11);
    sViewsWithIds.put(R.id.img_transfer, 12);
    sViewsWithIds.put(R.id.cl_market, 13);
    sViewsWithIds.put(R.id.tv_market_name, 14);
    sViewsWithIds.put(R.id.img_market_change, 15);
    sViewsWithIds.put(R.id.cl_coin, 16);
    sViewsWithIds.put(R.id.img_coin_logo, 17);
    sViewsWithIds.put(R.id.tv_coin_name, 18);
    sViewsWithIds.put(R.id.img_coin_change, 19);
    sViewsWithIds.put(R.id.et_amount_count, 20);
    sViewsWithIds.put(R.id.tv_amount_unit, 21);
    sViewsWithIds.put(R.id.tv_all_coin, 22);
    sViewsWithIds.put(R.id.tv_transfers_number_title, 23);
    sViewsWithIds.put(R.id.tv_transfers_number, 24);
    sViewsWithIds.put(R.id.db_submit, 25);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityWalletTransferBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds a 26-slot array from root: the root sits at slot 0 and the 25 listed views follow it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityWalletTransferBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: back_iv (slot 1) is first,
    // cl_coin (slot 16) second and cl_from (slot 3) third.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.angcyo.widget.DslButton) bindings[25]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on it, which is what
    // DataBindingUtil.getBinding reads.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty, so the first scheduled rebind calls executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 alone marks the state dirty, replacing the all-ones initial value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id without storing anything.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever requests a rebind.
    return false;
  }



  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to evaluate; zeroing the flags under the lock is the entire binding pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
