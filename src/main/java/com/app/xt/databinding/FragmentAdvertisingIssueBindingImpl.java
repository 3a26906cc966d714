/*
 * Builds the binding for a screen whose LinearLayout root holds 24 views found by id, among them
 * EditTexts, a CheckBox, a SeekBar, a RecyclerView and a DslButton. The constructor maps all 25
 * slots, hands the 24 child views to the base class and calls invalidateAll. No variables or
 * observed fields exist, so executeBindings only clears the single dirty bit.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAdvertisingIssueBindingImpl extends FragmentAdvertisingIssueBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps each view id to a slot from 1 to 24; slot 0 is the root, which has no entry here.
    sViewsWithIds.put(2131429318, 1);
    sViewsWithIds.put(2131431422, 2);
    sViewsWithIds.put(2131427549, 3);
    sViewsWithIds.put(2131427575, 4);
    sViewsWithIds.put(2131431761, 5);
    sViewsWithIds.put(2131427576, 6);
    sViewsWithIds.put(2131428434, 7);
    sViewsWithIds.put(2131429405, 8);
    sViewsWithIds.put(2131431211, 9);
    sViewsWithIds.put(2131431629, 10);
    sViewsWithIds.put(2131431628, 11);
    sViewsWithIds.put(2131431294, 12);
    sViewsWithIds.put(2131429336, 13);
    sViewsWithIds.put(2131430534, 14);
    sViewsWithIds.put(2131431417, 15);
    sViewsWithIds.put(2131431723, 16);
    sViewsWithIds.put(2131428439, 17);
    sViewsWithIds.put(2131428427, 18);
    sViewsWithIds.put(2131428423, 19);
    sViewsWithIds.put(2131428425, 20);
    sViewsWithIds.put(2131430240, 21);
    sViewsWithIds.put(2131427790, 22);
    sViewsWithIds.put(2131428963, 23);
    sViewsWithIds.put(2131431178, 24);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  // state
  public long mDirtyFlags = -1L;

  public FragmentAdvertisingIssueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is the slot count, the root plus the 24 views above; an index of 25 or more would not fit
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public FragmentAdvertisingIssueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, and each cast must
    // match the view at that slot or a ClassCastException follows. The first parameter takes slot
    // 3 as an ImageView, the fourth takes slot 22 as a CheckBox and the fifteenth takes slot 14 as
    // a SeekBar.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.view.View) bindings[6], (android.widget.CheckBox) bindings[22], (android.widget.EditText) bindings[19], (android.widget.EditText) bindings[20], (android.widget.EditText) bindings[18], (android.widget.EditText) bindings[7], (android.widget.EditText) bindings[17], (android.widget.TextView) bindings[23], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[21], (android.widget.SeekBar) bindings[14], (com.angcyo.widget.DslButton) bindings[24], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[2], (android.widget.EditText) bindings[11], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; invalidateAll sets it and executeBindings clears it.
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
    // No local fields are observed, so there is no change to handle.
    return false;
    }

  @Override
  public void executeBindings() {
    // Nothing is bound; the pass only resets the flag so hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
