/*
 * Resolves the four child views of a spot_item_depth_kline_buy tree in one mapping pass and hands
 * them to the parent constructor. It keeps a dirty-flag word that tells whether a rebind is
 * pending. No variables or observable fields are bound, so executeBindings only clears the flag
 * that the constructor's call to invalidateAll set. hasPendingBindings reads that flag under the
 * same lock.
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

public class SpotItemDepthKlineBuyBindingImpl extends SpotItemDepthKlineBuyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers run 1 to 4 for tradePercentBuy, tvCoinNumBuy, tvCoinNumberBuy and
    // tvCoinPriceBuy. Slot 0 is left for the root, which is why mapBindings is asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.tradePercentBuy, 1);
    sViewsWithIds.put(R$id.tvCoinNumBuy, 2);
    sViewsWithIds.put(R$id.tvCoinNumberBuy, 3);
    sViewsWithIds.put(R$id.tvCoinPriceBuy, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public SpotItemDepthKlineBuyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SpotItemDepthKlineBuyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots 1, 2, 3 and 4 already match the parameter order, so they pass through in sequence.
    super(bindingComponent, root, 0
        , (com.app.xt.spot.kline.ui.weight.BackPercentView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 0 is cast to the root LinearLayout and its tag is cleared before setRootTag tags root
    // with this binding.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one unit of pending work; requestRebind then schedules the executeBindings call
        // that resets it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from the time invalidateAll runs until executeBindings clears the flag.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId and keeps no value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount is 0, so no field change is ever observed here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts at all ones until the constructor's invalidateAll sets it to 0x1. Access is guarded by
   * synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
