/*
 * Maps the layout into nine slots, links the included app bar and passes headTitle into it.
 * Setters set a dirty bit under the object lock and request a rebind. executeBindings takes and
 * clears the bits and updates the app bar title when the title bit or full-invalidation bit is
 * set. It then always runs the app bar's own bindings.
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

public class ActivityResetSelectBindingImpl extends ActivityResetSelectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root layout, 1 the included app bar, and 2 to 8 the views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"common_app_bar"},
        new int[] {1},
        new int[] {2131624184});
    // Each entry sends a view id to a slot. For example, the id put in slot 4 is cast to
    // option1Text, while slots 2 and 3 become option2Text and option3Text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131431315, 2);
    sViewsWithIds.put(2131431514, 3);
    sViewsWithIds.put(2131431275, 4);
    sViewsWithIds.put(2131427693, 5);
    // Slots 6 to 8 are keyed by named ids and become the three extra text views, matching the
    // order of the last three constructor parameters.
    sViewsWithIds.put(com.app.xt.R.id.tvGoogleReset, 6);
    sViewsWithIds.put(com.app.xt.R.id.tvPhoneReset, 7);
    sViewsWithIds.put(com.app.xt.R.id.tvEmailReset, 8);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityResetSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 9 here matches the IncludedLayouts size above, since both describe the same slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityResetSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast assumes the slot holds the listed type, for example slot 5 an XTButton and slot 1
    // the app bar binding. A mismatch throws ClassCastException.
    super(bindingComponent, root, 1
        , (com.app.xt.uikit.btn.XTButton) bindings[5]
        , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Routes the app bar binding's rebind requests through this binding.
    setContainedBinding(this.appBar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Because 0x4 & 0x6 is nonzero, the next pass resends the title.
        mDirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if either this binding or the app bar has dirty state.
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
    // Only id 4 is handled. Other ids return false, and a non-String value throws
    // ClassCastException.
    if (4 == variableId) {
      setHeadTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHeadTitle(@Nullable String HeadTitle) {
    this.headTitle = HeadTitle;
    synchronized(this) {
      // Bit 0x2 is in the 0x6 mask, so the new title reaches the app bar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included app bar on the same lifecycle owner.
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
    // Bit 0x1 is outside the 0x6 mask, so an app bar change alone does not resend the title.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared under the lock, so changes during this pass schedule
      // another one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headTitle = this.headTitle;

    if ((dirtyFlags & 0x6L) != 0) {
      this.appBar.setHeadTitle(headTitle);
    }
    // Runs on every pass, so the app bar's own pending changes are applied.
    executeBindingsOn(appBar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appBar
      flag 1 (0x2L): headTitle
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
