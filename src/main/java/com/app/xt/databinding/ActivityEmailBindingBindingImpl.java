/*
 * Binds the email screen by mapping thirteen slots, ten of them id-tagged views, and forwarding
 * the head title to an app bar nested inside a title bar container. mDirtyFlags, guarded by
 * synchronized(this), is the only shared state: setHeadTitle and the app bar callback set bits,
 * and executeBindings reads and clears them. Each invalidation, pending check and lifecycle owner
 * is relayed to the app bar binding as well.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityEmailBindingBindingImpl extends ActivityEmailBindingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots. Here the include sits inside slot 1, the title bar RelativeLayout, and takes
    // slot 2, so the id-tagged views start at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
        new String[] {"common_app_bar"},
        new int[] {2},
        new int[] {2131624184});
    // The ten id-tagged views fill slots 3 to 12. The constructor passes them in the parent's
    // parameter order, not slot order; slot 12 comes first.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428402, 3);
    sViewsWithIds.put(2131428403, 4);
    sViewsWithIds.put(2131431528, 5);
    sViewsWithIds.put(2131428436, 6);
    sViewsWithIds.put(2131431529, 7);
    sViewsWithIds.put(2131428449, 8);
    sViewsWithIds.put(2131429406, 9);
    sViewsWithIds.put(2131428404, 10);
    sViewsWithIds.put(2131431314, 11);
    sViewsWithIds.put(2131427661, 12);
  }

  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RelativeLayout titleBarLayout;

  public ActivityEmailBindingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivityEmailBindingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[12]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[8]
        , (com.app.xt.databinding.CommonAppBarBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    setContainedBinding(this.appBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 is kept only on this class, not on the parent, and its tag is cleared just like the
    // root's.
    this.titleBarLayout = (RelativeLayout) bindings[1];
    this.titleBarLayout.setTag(null);
    setRootTag(root);
    // Runs last so every field, including the app bar reference it uses, is assigned before the
    // first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true if any local bit is set; otherwise it asks the app bar, after the lock has
        // been released.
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
    // Id 4 routes to setHeadTitle and returns true; every other id returns false without touching
    // state.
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
    if (fieldId == 0) {
      synchronized(this) {
        // Only fieldId 0 from the app bar sets 0x1; any other field id is reported as unhandled.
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
      // Taking a snapshot and zeroing it in one locked step keeps bits set by concurrent setters
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headTitle = mHeadTitle;

    if ((dirtyFlags & 0x6L) != 0) {
        this.appBar.setHeadTitle(headTitle);
    }
    executeBindingsOn(appBar);
  }
  // dirty flags: 0x1 appBar, 0x2 headTitle, 0x4 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
