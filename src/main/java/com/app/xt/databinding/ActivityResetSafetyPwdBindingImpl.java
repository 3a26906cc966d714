/*
 * Maps the form layout into thirteen slots, links the included app bar and drives two bindable
 * values. visible switches a nested layout and a divider between VISIBLE and GONE, and headTitle
 * is passed to the app bar. Setters OR a dirty bit under the object lock and request a rebind.
 * executeBindings takes and clears the bits and works out the visibility once. It applies only the
 * updates whose bits are set, then runs the app bar's own bindings.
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

/**
 * 重置安全码
 */
public class ActivityResetSafetyPwdBindingImpl extends ActivityResetSafetyPwdBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: 0 is the root container, 1 and 2 the nested layout and divider, 3 the
    // included app bar, and 4 to 12 the views mapped by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"common_app_bar"},
        new int[] {3},
        new int[] {2131624184});
    // Slots 1 and 2 do not appear here because they are found through their tags. Only the ids
    // listed here fill slots 4 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428416, 4);
    sViewsWithIds.put(2131428430, 5);
    sViewsWithIds.put(2131428431, 6);
    sViewsWithIds.put(2131428401, 7);
    sViewsWithIds.put(2131431527, 8);
    sViewsWithIds.put(2131428404, 9);
    sViewsWithIds.put(2131431314, 10);
    sViewsWithIds.put(2131427746, 11);
    sViewsWithIds.put(2131427674, 12);
  }
  // views
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final View divider;

  public ActivityResetSafetyPwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivityResetSafetyPwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not slot order. For example,
    // slot 12 becomes title and slot 4 becomes confirmPwdInput.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[12]
        , (android.widget.CheckBox) bindings[11]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (com.app.xt.databinding.CommonAppBarBinding) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        );
    // Routes the app bar binding's rebind requests through this binding.
    setContainedBinding(this.appBar);
    this.containerLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that located this view once it has been mapped; the same is done for the
    // other two bound views.
    this.containerLayout.setTag(null);
    this.passwordLayout = (android.widget.LinearLayout) bindings[1];
    this.passwordLayout.setTag(null);
    this.divider = (android.view.View) bindings[2];
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x8, which is in both masks 0xa and 0xc. The next pass therefore
        // recomputes visibility and resends the title.
        mDirtyFlags = 0x8L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if this binding or the included app bar has any.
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
    // Id 3 casts to Boolean and id 4 to String, and a value of the wrong type throws
    // ClassCastException. Any other id returns false.
    if (3 == variableId) {
      setVisible((Boolean) variable);
    }
    else if (4 == variableId) {
      setHeadTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisible(@Nullable Boolean Visible) {
    this.visible = Visible;
    synchronized(this) {
      // Bit 0x2 is only in mask 0xa, so this change reruns just the visibility updates.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setHeadTitle(@Nullable String HeadTitle) {
    this.headTitle = HeadTitle;
    synchronized(this) {
      // Bit 0x4 is only in mask 0xc, so this change resends just the title.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    // Bit 0x1 is in neither mask, so a pass caused only by the app bar just runs the app bar's own
    // bindings.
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
      dirtyFlags = mDirtyFlags;
      // The bits are taken and cleared under the lock, so a setter running during this pass leaves
      // fresh bits for another pass.
      mDirtyFlags = 0;
    }
    java.lang.Boolean visible = this.visible;
    java.lang.String headTitle = this.headTitle;
    // Starts at 0, the value of View.VISIBLE, but is only applied under the same 0xa check that
    // recomputes it.
    int visibleViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0xaL) != 0) {
        // safeUnbox turns a null visible into false. A visible that was never set therefore gives
        // GONE and hides both views.
        boolean visibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(visible);
    if((dirtyFlags & 0xaL) != 0) {
        if(visibleUnboxed) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
        visibleViewVISIBLEViewGONE = ((visibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Runs when headTitle changed or everything was invalidated; for example bits 0x8 & 0xc give
      // 0x8.
      this.appBar.setHeadTitle(headTitle);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The nested layout and the divider always receive the same visibility.
      this.passwordLayout.setVisibility(visibleViewVISIBLEViewGONE);
      this.divider.setVisibility(visibleViewVISIBLEViewGONE);
    }
    // Runs on every pass, whichever bits were set.
    executeBindingsOn(appBar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appBar
      flag 1 (0x2L): visible
      flag 2 (0x4L): headTitle
      flag 3 (0x8L): invalidateAll
      flag 4 (0x10L): visible is false, android.view.View.GONE
      flag 5 (0x20L): visible is true, android.view.View.VISIBLE
    flag mapping end*/
}
