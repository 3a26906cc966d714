/*
 * Connects a sixteen-slot layout of an edit text, an image, text views, two ConstraintLayouts and
 * a DslButton to typed references in the superclass. The static table places 15 identified views
 * in slots 1 to 15. The constructor casts each slot in the superclass's parameter order, keeps
 * slot 0 as the root LinearLayout and marks the binding dirty. With no variables or observed
 * fields, the other overrides only set, test and clear mDirtyFlags under the instance lock.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angcyo.widget.DslButton;

public class FragmentOtcDealCoinBindingImpl extends FragmentOtcDealCoinBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Keys are view ids and values are slots; every value from 1 to 15 appears once, so the array
    // needs 16 entries with the root.
    sViewsWithIds.put(2131428478, 1);
    sViewsWithIds.put(2131431893, 2);
    sViewsWithIds.put(2131431815, 3);
    sViewsWithIds.put(2131432077, 4);
    sViewsWithIds.put(2131427939, 5);
    sViewsWithIds.put(2131431853, 6);
    sViewsWithIds.put(2131431852, 7);
    sViewsWithIds.put(2131432319, 8);
    sViewsWithIds.put(2131427899, 9);
    sViewsWithIds.put(2131428866, 10);
    sViewsWithIds.put(2131432153, 11);
    sViewsWithIds.put(2131432151, 12);
    sViewsWithIds.put(2131432150, 13);
    sViewsWithIds.put(2131432152, 14);
    sViewsWithIds.put(2131427694, 15);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public FragmentOtcDealCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public FragmentOtcDealCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, then the slots in argument order: for example, the button is
    // bindings[15] and the edit text is bindings[1].
    super(bindingComponent, root, 0
        , (DslButton) bindings[15]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[5]
        , (AppCompatEditText) bindings[1]
        , (AppCompatImageView) bindings[10]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[8]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initializer with 0x1 and requests the first rebind.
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
    // Returns true for any id, although no variable is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags; no view values are written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
