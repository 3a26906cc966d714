/*
 * Binds the tabbed screen. mapBindings fills a seven-slot array from the static id table, and the
 * constructor casts the slots into the superclass's parameter order and marks the binding dirty.
 * The other overrides only manage mDirtyFlags under the instance lock, because nothing is bound.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public class FragmentOtcBindingImpl extends FragmentOtcBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 take the mapped views; slot 0 is the root.
    sViewsWithIds.put(2131430782, 1);
    sViewsWithIds.put(2131431058, 2);
    sViewsWithIds.put(2131431059, 3);
    sViewsWithIds.put(2131428502, 4);
    sViewsWithIds.put(2131429037, 5);
    sViewsWithIds.put(2131432491, 6);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public FragmentOtcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FragmentOtcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example trace: slot 4 becomes headerText, slot 1 becomes tabLayout and slot 6 becomes
    // viewPager; a wrong cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (DslTabLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ViewPager2) bindings[6]
    );
    // Root LinearLayout; its tag is cleared before setRootTag registers this binding on it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Resets the all-ones initial flag to 0x1 and schedules a rebind.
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
    // Any id is reported as set, and nothing is kept.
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
