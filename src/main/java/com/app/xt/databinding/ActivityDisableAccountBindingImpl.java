/*
 * Maps the inflated tree into a seven-slot array, hands the typed views to the parent, and
 * forwards the head title into the included app bar. All state sits in mDirtyFlags, read and
 * written under synchronized(this). Setters and child callbacks set bits and request a rebind, and
 * executeBindings takes and clears them before acting. Invalidation, pending checks and the
 * lifecycle owner are passed on to the app bar binding, so parent and child stay in step.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityDisableAccountBindingImpl extends ActivityDisableAccountBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root LinearLayout, 1 the app bar include declared inside slot 0, and 2
    // to 6 the five id-tagged views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"common_app_bar"},
        new int[] {1},
        new int[] {2131624184});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427659, 2);
    sViewsWithIds.put(2131427747, 3);
    sViewsWithIds.put(2131427748, 4);
    sViewsWithIds.put(2131427749, 5);
    sViewsWithIds.put(2131427750, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public ActivityDisableAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityDisableAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the app bar, which is the only case
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
        );
    setContainedBinding(this.appBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set every bit; this call replaces that with 0x4, so the
    // first executeBindings pushes the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment discards any partial bits; 0x4 alone is enough because executeBindings tests
        // the 0x6 mask.
        mDirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setHeadTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHeadTitle(@Nullable String HeadTitle) {
    this.mHeadTitle = HeadTitle;
    synchronized(this) {
      // Example: flags 0x0 become 0x2, and 0x2 & 0x6 is non-zero, so the next pass calls
      // appBar.setHeadTitle.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAppBarChange((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onAppBarChange(com.app.xt.databinding.CommonAppBarBinding AppBar, int fieldId) {
    // Only fieldId 0 sets 0x1. That bit lies outside the 0x6 mask, so it makes hasPendingBindings
    // true but does not push the title again.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock means a setter racing with this pass sets fresh bits
      // for the next pass, and they are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headTitle = mHeadTitle;

    if ((dirtyFlags & 0x6L) != 0) {
        this.appBar.setHeadTitle(headTitle);
    }
    // Runs after the title has been handed over, so the app bar can apply it in this same pass.
    executeBindingsOn(appBar);
  }
  // dirty flags: 0x1 appBar, 0x2 headTitle, 0x4 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
