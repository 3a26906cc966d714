/*
 * Finds the four child views of a spot_item_depth_kline_sell tree in one mapping pass and passes
 * them to the parent in its parameter order. A dirty-flag word records whether a rebind is
 * pending. The constructor sets that flag through invalidateAll, and executeBindings clears it
 * without touching any view, because the layout binds no variables. hasPendingBindings reports the
 * flag under the same lock.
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

public class SpotItemDepthKlineSellBindingImpl extends SpotItemDepthKlineSellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slots are tradePercentSell 1, tvCoinPriceSell 2, tvCoinNumberSell 3 and tvCoinNumSell 4,
    // with slot 0 held for the root, so 5 slots are mapped.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.tradePercentSell, 1);
    sViewsWithIds.put(R$id.tvCoinPriceSell, 2);
    sViewsWithIds.put(R$id.tvCoinNumberSell, 3);
    sViewsWithIds.put(R$id.tvCoinNumSell, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public SpotItemDepthKlineSellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SpotItemDepthKlineSellBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed as 1, 4, 3, 2, so tvCoinNumSell receives slot 4 and tvCoinPriceSell
    // receives slot 2. Changing the table order without updating these indices would put the wrong
    // TextView in each field.
    super(bindingComponent, root, 0
        , (com.app.xt.spot.kline.ui.weight.BackPercentView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root LinearLayout from slot 0 loses its tag, and then setRootTag links root to this
    // binding.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets pending work and asks for a rebind, which later runs executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means executeBindings has not yet run since the last invalidation.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Always reports success without storing variableId or variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no bound expressions, executeBindings only returns the binding to the clean state.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Initialised to all ones after super returns, then replaced with 0x1 by invalidateAll in the
   * constructor. It is read and written only while holding this object's monitor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
