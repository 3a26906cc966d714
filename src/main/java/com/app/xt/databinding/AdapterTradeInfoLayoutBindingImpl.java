/*
 * Builds the trade info row binding from an inflated tree whose root is a FrameLayout. The
 * constructor maps six slots, passes five of them to the base class and calls invalidateAll. Since
 * the layout binds no expressions, executeBindings only clears the single dirty bit that
 * hasPendingBindings reports.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterTradeInfoLayoutBindingImpl extends AdapterTradeInfoLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each of the five child views is found by its id and stored at slots 1 to 5; slot 0 is the
    // root.
    sViewsWithIds.put(2131431024, 1);
    sViewsWithIds.put(2131429448, 2);
    sViewsWithIds.put(2131428729, 3);
    sViewsWithIds.put(2131432186, 4);
    sViewsWithIds.put(2131432131, 5);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  // state
  public long mDirtyFlags = -1L;

  public AdapterTradeInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public AdapterTradeInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order differs from slot order: 3 is icon, 2 container, 1 percentView, 5 titleView,
    // 4 valueView.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (com.app.xt.weight.pagecontrol.BackPercentView) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag and means a pass has been requested.
        mDirtyFlags = 1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
    }

  @Override
  public void executeBindings() {
    // Nothing is bound here; clearing the flag just makes hasPendingBindings return false until
    // invalidateAll sets it again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
