/*
 * Concrete binding for the futures header. It turns the inflated view tree into typed fields by
 * mapping each widget id to a slot in an array and passing those slots to the base constructor. A
 * static table gives slots 1 to 18 to the ids, and slot 0 holds the root LinearLayout. The layout
 * declares no variables and no observable fields, so the dirty-flag cycle only records that a
 * rebind was requested, and executeBindings clears that record without touching any view.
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

public class LayoutWalletFuturesHeadBindingImpl extends LayoutWalletFuturesHeadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number here is the index the private constructor reads. For example, clearIv is
    // put at 15 and reaches the base class as bindings[15], so renumbering an entry means changing
    // its cast below as well.
    sViewsWithIds.put(R.id.radioType_contract, 1);
    sViewsWithIds.put(R.id.rb_u_contract, 2);
    sViewsWithIds.put(R.id.rb_coin_contract, 3);
    sViewsWithIds.put(R.id.img_order, 4);
    sViewsWithIds.put(R.id.tv_total_assets_title, 5);
    sViewsWithIds.put(R.id.img_asset_observe, 6);
    sViewsWithIds.put(R.id.tv_total_assets_count, 7);
    sViewsWithIds.put(R.id.tv_total_assets_convert, 8);
    sViewsWithIds.put(R.id.tv_futures_trade, 9);
    sViewsWithIds.put(R.id.tv_futures_transfer, 10);
    sViewsWithIds.put(R.id.cb_hide_no_assets, 11);
    sViewsWithIds.put(R.id.img_less_assert, 12);
    sViewsWithIds.put(R.id.img_search_coin, 13);
    sViewsWithIds.put(R.id.etAssetSearch, 14);
    sViewsWithIds.put(R.id.clearIv, 15);
    sViewsWithIds.put(R.id.view_spit, 16);
    sViewsWithIds.put(R.id.rlEmptyAssetSeedFrg, 17);
    sViewsWithIds.put(R.id.no_date_tv, 18);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutWalletFuturesHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array length: slot 0 for the root plus the 18 id entries. A smaller count would
    // leave the highest slots out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private LayoutWalletFuturesHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing observable is bound. The casts are listed in
    // base-constructor parameter order, which is why the indices jump around, starting with 11,
    // 15, 14.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.view.View) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag left on the root during inflation; setRootTag then ties this binding to the
    // root view so a later lookup on that view returns this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind, so hasPendingBindings reports true until
    // the first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever set, because the layout has no variables that would need flags of
        // their own.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings write under, so a call
        // from another thread sees a consistent flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value without storing anything, since the layout has no variables to
    // assign.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change notification never marks this binding
    // dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resetting to 0 is all the binding work there is; afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
