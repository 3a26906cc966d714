/*
 * Binds a two-view layout whose root is the refresh layout and whose only mapped child is the
 * list. mapBindings fills a two-slot array, and the constructor casts both slots and marks the
 * binding dirty. The other overrides only manage mDirtyFlags under the instance lock.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentPersonalOtcTypeBindingImpl extends FragmentPersonalOtcTypeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The single mapped view goes to slot 1; slot 0 is the root.
    sViewsWithIds.put(2131430320, 1);
  }

  public FragmentPersonalOtcTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FragmentPersonalOtcTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[0]
        , (RecyclerView) bindings[1]
    );
    // The root is refreshLayout, so its tag is cleared through that field before setRootTag
    // registers this binding.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x1, replacing the all-ones initializer, and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id is accepted, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
