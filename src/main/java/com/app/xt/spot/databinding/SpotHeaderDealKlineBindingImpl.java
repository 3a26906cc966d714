/*
 * Fills the three TextView fields of the parent binding from one mapping pass over the view tree,
 * and tracks pending work in a single dirty-flag word. The layout binds no variables, so a rebind
 * does nothing but clear that flag. The constructor maps the views, tags the root and calls
 * invalidateAll, which sets the flag and requests a rebind. executeBindings later resets the flag
 * to zero, and hasPendingBindings reports whether that reset has happened.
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

public class SpotHeaderDealKlineBindingImpl extends SpotHeaderDealKlineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to a slot in the bindings array that mapBindings fills. Slot 0 is not in
    // this table and is read as the root LinearLayout, so 4 slots are requested in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.tvTransKlinePrice, 1);
    sViewsWithIds.put(R$id.tvTransKlineCnyPrice, 2);
    sViewsWithIds.put(R$id.tvTransKlineNum, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public SpotHeaderDealKlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SpotHeaderDealKlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to match the super constructor's parameters: tvTransKlineCnyPrice
    // comes from slot 2, tvTransKlineNum from slot 3 and tvTransKlinePrice from slot 1, as the
    // table above assigns them.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags root with this binding so that the binding can later be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, and requestRebind schedules the executeBindings
        // call that clears it.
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
      // Stores neither argument and returns true for any variableId.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound to the views, so a rebind only marks the binding as clean.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Set to all ones when the field is initialised after super returns, then lowered to 0x1 by the
   * constructor's invalidateAll. Every read and write happens under synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
