/*
 * Concrete skeleton-header binding. It builds a 13-slot array from the view tree, with slot 0 for
 * the root LinearLayout and slots 1 to 12 for the id'ed widgets, and feeds the slots to the base
 * constructor. With no variables or observable fields, invalidation only sets one dirty bit, and
 * executeBindings clears it without updating any view.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public class LayoutWalletFuturesHeadSkeletonBindingImpl extends LayoutWalletFuturesHeadSkeletonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indices cast in the private constructor. For example,
    // cb_hide_no_assets is slot 9 and arrives as bindings[9] in the first widget position.
    sViewsWithIds.put(R.id.radioType_contract, 1);
    sViewsWithIds.put(R.id.rb_u_contract, 2);
    sViewsWithIds.put(R.id.rb_coin_contract, 3);
    sViewsWithIds.put(R.id.tv_total_assets_title, 4);
    sViewsWithIds.put(R.id.tv_total_assets_count, 5);
    sViewsWithIds.put(R.id.tv_total_assets_convert, 6);
    sViewsWithIds.put(R.id.tv_futures_trade, 7);
    sViewsWithIds.put(R.id.tv_futures_transfer, 8);
    sViewsWithIds.put(R.id.cb_hide_no_assets, 9);
    sViewsWithIds.put(R.id.view_spit, 10);
    sViewsWithIds.put(R.id.rlEmptyAssetSeedFrg, 11);
    sViewsWithIds.put(R.id.no_date_tv, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutWalletFuturesHeadSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the root slot plus the 12 entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutWalletFuturesHeadSkeletonBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields; the index order 9, 12, 1, 3, 2 and so on mirrors the base constructor's
    // parameter order, not the slot numbering.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the inflation tag before setRootTag ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding marked dirty, so hasPendingBindings is true until the first
    // executeBindings clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, because no variable flags exist for this layout.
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
        // Reports success for any variable id without storing the value, since the layout has no
        // variables.
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never requests a rebind, because no observable field is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag under the lock is the whole of execution, so hasPendingBindings
        // returns false afterward.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
