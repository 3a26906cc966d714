/*
 * Maps a layout whose root is a ConstraintLayout into eight slots, links the included app bar and
 * passes a head title into it. The title lives in the inherited mHeadTitle field: setHeadTitle
 * writes it and executeBindings reads it. Setters mark dirty bits under the object lock and
 * request a rebind. executeBindings consumes the bits, updates the app bar title only when the
 * title bit or full-invalidation bit is set, then always runs the app bar's bindings.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityResidenceAreaBindingImpl extends ActivityResidenceAreaBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 the included app bar, and 2 to 7 the views mapped by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"common_app_bar"},
        new int[] {1},
        new int[] {2131624184});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131430910, 2);
    sViewsWithIds.put(2131428131, 3);
    sViewsWithIds.put(2131428130, 4);
    sViewsWithIds.put(2131428132, 5);
    sViewsWithIds.put(2131428128, 6);
    sViewsWithIds.put(2131428050, 7);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityResidenceAreaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills eight slots, the same count given to IncludedLayouts above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityResidenceAreaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the parent constructor in its parameter order: 1 the app bar, 7 an XTButton, 6
    // and 4 image views, 3 a linear layout, and 5 and 2 text views. A slot holding another type
    // fails the cast.
    super(bindingComponent, root, 1
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (com.app.xt.uikit.btn.XTButton) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
    // Routes the app bar binding's rebind requests through this binding.
    setContainedBinding(this.appBar);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once it is mapped; setRootTag below then stores this binding on the
    // root.
    this.rootLayout.setTag(null);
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
        // Reports pending work if this binding or the app bar is dirty.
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
    // Only id 4 is handled and other ids return false. A non-String value throws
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
    // The value goes into the inherited mHeadTitle, which executeBindings reads back. Bit 0x2 then
    // selects the title update.
    this.mHeadTitle = HeadTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included app bar the same lifecycle owner.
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
      // The bits are taken and cleared under the lock, so a setter that runs during this pass
      // triggers another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headTitle = this.mHeadTitle;

    // For example, after setHeadTitle the bits are 0x2, and 0x2 & 0x6 is nonzero.
    if ((dirtyFlags & 0x6L) != 0) {
      this.appBar.setHeadTitle(headTitle);
    }
    // Runs on every pass, whatever bits were set.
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
