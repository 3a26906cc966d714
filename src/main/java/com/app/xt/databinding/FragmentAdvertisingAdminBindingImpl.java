/*
 * Builds the binding for a RelativeLayout root holding a refresh layout and a list. The
 * constructor maps three slots, passes two to the base class and calls invalidateAll. With no
 * variables or observed fields, executeBindings only clears the one dirty bit that
 * hasPendingBindings reports.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAdvertisingAdminBindingImpl extends FragmentAdvertisingAdminBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Both children are found by id: slot 1 becomes refreshLayout and slot 2 recyclerView.
    sViewsWithIds.put(2131430621, 1);
    sViewsWithIds.put(2131430239, 2);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  // state
  public long mDirtyFlags = -1L;

  public FragmentAdvertisingAdminBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0 and the two children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentAdvertisingAdminBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag and means a pass is pending.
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
    // No expressions are bound, so the pass only resets the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
