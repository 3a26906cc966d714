/*
 * Maps the inflated layout into four slots, links the included app bar and pushes headTitle into
 * it. Setters record a dirty bit under the object lock and request a rebind. executeBindings later
 * takes and clears those bits. It updates the app bar title only when the title bit or the
 * full-invalidation bit is set, then runs the app bar's own pending bindings. The app bar is the
 * single observed local field, with id 0.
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

public class ActivityResetKeyResultBindingImpl extends ActivityResetKeyResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root layout, 1 the included app bar, and 2 and 3 the views mapped by id
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_app_bar"},
        new int[] {1},
        new int[] {2131624184});
    // Each entry sends a view id to a slot. The constructor casts slot 2 to the title text view
    // and slot 3 to the button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131431599, 2);
    sViewsWithIds.put(2131427693, 3);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityResetKeyResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills an array of four slots, which the other constructor
    // then casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityResetKeyResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.app.xt.uikit.btn.XTButton) bindings[3]
        , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Marks the app bar binding as contained by this one, so its rebind requests are routed
    // through here.
    setContainedBinding(this.appBar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Makes the first binding pass push the current title into the app bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. Since 0x4 & 0x6 is nonzero, the next pass resends the title
        // even if it never changed.
        mDirtyFlags = 4;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding has dirty bits or the app bar does, so the include is
    // flushed too.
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
    // Only id 4 is handled, and any other id returns false. For id 4 a non-String value fails the
    // cast with ClassCastException, while null is accepted.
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
      // Bit 0x2 lies inside the 0x6 mask that executeBindings checks, so the new title reaches the
      // app bar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The app bar gets the same owner, so its lifecycle-bound values follow this binding's owner.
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
    // Only field id 0 of the app bar counts as a change. It sets bit 0x1, which is outside the 0x6
    // mask.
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
      // The bits are taken and cleared under the lock. A setter that runs during this pass
      // therefore sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headTitle = this.headTitle;

    // If only 0x1 is set, as after onChangeAppBar, 0x1 & 0x6 is 0 and the title is not resent.
    if ((dirtyFlags & 0x6L) != 0) {
      this.appBar.setHeadTitle(headTitle);
    }
    // Runs on every pass whatever bits were set, so pending changes inside the app bar are always
    // applied.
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
