/*
 * Creates the documentary_plaza_center binding by finding its views through a static id-to-slot
 * table and forwarding them to the abstract parent. mapBindings fills an 11-entry array, with the
 * root LinearLayout in slot 0 and ten id slots after it. The layout has no variables or observed
 * fields, so state is limited to a dirty flag that invalidateAll sets and executeBindings clears.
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

public class DocumentaryPlazaCenterBindingImpl extends DocumentaryPlazaCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is a bindings slot. For example, line is stored at slot 8, and bindings[8] is
    // cast to View and passed third. Slot and cast must change together.
    sViewsWithIds.put(R.id.copyTitle, 1);
    sViewsWithIds.put(R.id.copyIncomeTv, 2);
    sViewsWithIds.put(R.id.myCopyOrder, 3);
    sViewsWithIds.put(R.id.recruitLayout, 4);
    sViewsWithIds.put(R.id.recruitTv, 5);
    sViewsWithIds.put(R.id.recruitContent, 6);
    sViewsWithIds.put(R.id.singleBtnLayout, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.mySingleLayout, 9);
    sViewsWithIds.put(R.id.startSingleLayout, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DocumentaryPlazaCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 11 covers root slot 0 plus ten id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DocumentaryPlazaCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields. The views are picked out of slot order to match the parent's parameter
    // list.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the sole flag.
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
      // Accepts any id by returning true, and the variable is not kept.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions bound to views, clearing the flags completes the rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
