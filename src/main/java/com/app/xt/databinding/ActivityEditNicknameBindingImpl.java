/*
 * Binds the nickname-editing layout by mapping its tree into four slots, passing the typed views
 * to the parent and relaying the head title to the app bar. Dirty bits in mDirtyFlags, guarded by
 * synchronized(this), link the setters to executeBindings. Invalidation, pending checks and the
 * lifecycle owner also go to the app bar binding, so it is never left behind its parent.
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

public class ActivityEditNicknameBindingImpl extends ActivityEditNicknameBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: root at 0, app bar include at 1, the input at 2 and the confirm button at 3,
    // matching the casts below.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_app_bar"},
        new int[] {1},
        new int[] {2131624184});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428340, 2);
    sViewsWithIds.put(2131427686, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public ActivityEditNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the four-slot array from the view tree using the include and id tables,
    // and the array constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityEditNicknameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.angcyo.widget.DslButton) bindings[3]
        , (com.app.xt.uikit.textview.LimitLengthEdtText) bindings[2]
        , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
        );
    setContainedBinding(this.appBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // Only variable id 4 is accepted, the same id setHeadTitle passes to notifyPropertyChanged.
    // Any other id returns false and its value is ignored, and a non-String value for id 4 fails
    // the cast.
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
    // Property observers are told before the rebind is requested, so they see the new mHeadTitle
    // before the views change.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headTitle = mHeadTitle;

    // The 0x6 mask covers the title bit (0x2) and invalidate-all (0x4). A flag value of 0x1 from
    // an app bar change skips this call, and a null title is passed through as it is.
    if ((dirtyFlags & 0x6L) != 0) {
        this.appBar.setHeadTitle(headTitle);
    }
    executeBindingsOn(appBar);
  }
  // dirty flags: 0x1 appBar, 0x2 headTitle, 0x4 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
