/*
 * Concrete binding for activity_wallet_spot_detail: it maps view ids to slots of an array, copies
 * each slot into the parent's fields, and then runs a rebind cycle that has nothing to evaluate.
 * The layout carries no variables or expressions, so setVariable accepts anything, onFieldChange
 * reports no change and executeBindings only clears the dirty flags. mDirtyFlags is the one piece
 * of mutable state, and it is read and written under the instance lock so invalidateAll,
 * hasPendingBindings and executeBindings stay consistent across threads.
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

public class ActivityWalletSpotDetailBindingImpl extends ActivityWalletSpotDetailBinding {

  /**
   * There are no included layouts, so mapBindings gets null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id in the layout to its slot in the bindings array; slot 0 is left for the
   * root, so these slots start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots must stay unique and below 28, the array size passed to mapBindings, because the
    // constructor reads each one by index; for example, ll_content at slot 1 becomes llContent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_content, 1);
    sViewsWithIds.put(R.id.back_iv, 2);
    sViewsWithIds.put(R.id.img_coin_logo, 3);
    sViewsWithIds.put(R.id.tv_coin_name, 4);
    sViewsWithIds.put(R.id.iv_end, 5);
    sViewsWithIds.put(R.id.sl_data, 6);
    sViewsWithIds.put(R.id.tv_assets_name, 7);
    sViewsWithIds.put(R.id.tv_coin_amount, 8);
    sViewsWithIds.put(R.id.tv_coin_convert_amount, 9);
    sViewsWithIds.put(R.id.tv_available_title, 10);
    sViewsWithIds.put(R.id.clFreeze, 11);
    sViewsWithIds.put(R.id.imgFreeze, 12);
    sViewsWithIds.put(R.id.tv_freeze_title, 13);
    sViewsWithIds.put(R.id.tv_available_amount, 14);
    sViewsWithIds.put(R.id.tv_freeze_amount, 15);
    sViewsWithIds.put(R.id.tv_to_trade, 16);
    sViewsWithIds.put(R.id.rv_spot_deal, 17);
    sViewsWithIds.put(R.id.cl_choose_classification, 18);
    sViewsWithIds.put(R.id.tv_choose_classification, 19);
    sViewsWithIds.put(R.id.img_choose_classification, 20);
    sViewsWithIds.put(R.id.view_split, 21);
    sViewsWithIds.put(R.id.rv_financial_records, 22);
    sViewsWithIds.put(R.id.ll_not_data, 23);
    sViewsWithIds.put(R.id.cl_bottom, 24);
    sViewsWithIds.put(R.id.tv_spot_recharge, 25);
    sViewsWithIds.put(R.id.tv_spot_withdraw, 26);
    sViewsWithIds.put(R.id.tv_spot_transfer, 27);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityWalletSpotDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 28-slot array from root: slot 0 is the root itself and slots 1 to 27 are
    // the views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivityWalletSpotDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order: slot 2 (back_iv) comes
    // first and slot 24 (cl_bottom) second. Passing 0 local fields means nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (android.view.View) bindings[21]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then stores this binding on root so
    // DataBindingUtil.getBinding can find it from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty so that its first rebind runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used because there are no variables; this replaces the all-ones starting
      // value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings runs, and again after each
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and ignores the value, so a caller cannot detect that a variable
    // id does not belong to this layout.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never asks for a rebind, since no fields are observed.
    return false;
  }



  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind; views keep whatever values are set on them
      // directly.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
