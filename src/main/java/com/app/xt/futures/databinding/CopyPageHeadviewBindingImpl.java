/*
 * Builds the copy_page_headview binding by finding its views through an id-to-slot table and
 * passing them to the abstract parent. mapBindings walks the view tree and fills an array in which
 * slot 0 is the root LinearLayout and slots 1 to 9 come from sViewsWithIds. The layout declares no
 * variables and no observed fields, so binding only sets and clears the single dirty bit in
 * mDirtyFlags.
 */
package com.app.xt.futures.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;

public class CopyPageHeadviewBindingImpl extends CopyPageHeadviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is a slot in the bindings array. For example, cumulativeCommission is stored at
    // slot 5, and the constructor casts bindings[5] and passes it as the first view argument.
    // Renumbering here requires the matching cast to change too.
    sViewsWithIds.put(R.id.cumulativeTurnover, 1);
    sViewsWithIds.put(R.id.cumulativeTurnoverValue, 2);
    sViewsWithIds.put(R.id.cumulativeWithSingle, 3);
    sViewsWithIds.put(R.id.cumulativeWithSingleValue, 4);
    sViewsWithIds.put(R.id.cumulativeCommission, 5);
    sViewsWithIds.put(R.id.cumulativeCommissionValue, 6);
    sViewsWithIds.put(R.id.sortRel, 7);
    sViewsWithIds.put(R.id.sortTv, 8);
    sViewsWithIds.put(R.id.searchRel, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CopyPageHeadviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 10 covers root slot 0 plus the nine id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CopyPageHeadviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding marked dirty and schedules a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag this layout uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing the value.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expression touches a view, so clearing the flag is the entire rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
