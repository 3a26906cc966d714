/*
 * Maps the four TextViews of a spot_item_trans_kline tree in one pass and reorders them for the
 * parent constructor. A single dirty-flag word tracks whether a rebind is pending. No variables
 * are bound, so the only work is the flag cycle: invalidateAll sets it to 0x1 and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 * The constructor runs invalidateAll once to start that cycle.
 */
package com.app.xt.spot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.spot.R$id;

public class SpotItemTransKlineBindingImpl extends SpotItemTransKlineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slots follow the table order tvItemTime 1, tvItemBuyPrice 2, tvItemCnyPrice 3, tvItemNum
    // 4, and slot 0 is the root, so 5 slots are needed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.tvItemTime, 1);
    sViewsWithIds.put(R$id.tvItemBuyPrice, 2);
    sViewsWithIds.put(R$id.tvItemCnyPrice, 3);
    sViewsWithIds.put(R$id.tvItemNum, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public SpotItemTransKlineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SpotItemTransKlineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed as 2, 3, 4, 1, so tvItemTime, which is slot 1, arrives last to match
    // the parameter list.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 is read as the root LinearLayout, its tag is cleared, and setRootTag then ties root
    // to this binding.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Raises the single flag bit before asking for a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // true until the next executeBindings call resets the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and discards the value, returning true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts as all ones once super returns, and the constructor's invalidateAll then sets it to
   * 0x1. It is accessed only inside synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
