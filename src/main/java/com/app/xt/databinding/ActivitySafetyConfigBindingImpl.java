/*
 * Maps a layout into thirty slots: a root layout, the included app bar and twenty-eight views
 * looked up by id. These include image views, text views, linear layouts and switch views of two
 * different SwitchView classes. Apart from storing those views, the only value it binds is
 * headTitle, which goes to the app bar. Setters mark dirty bits under the object lock and request
 * a rebind. executeBindings consumes the bits, updates the title when the title bit or
 * full-invalidation bit is set, and always runs the app bar's own bindings.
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

public class ActivitySafetyConfigBindingImpl extends ActivitySafetyConfigBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Thirty slots: 0 is the root layout, 1 the included app bar, and 2 to 29 the views listed
    // below. The count must match the one passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    sIncludes.setIncludes(0, 
        new String[] {"common_app_bar"},
        new int[] {1},
        new int[] {2131624184});
    sViewsWithIds = new SparseIntArray();
    // Each entry sends a view id to a slot. For example, the id put in slot 21 is cast to a
    // pagecontrol SwitchView and becomes the first view argument of the parent constructor.
    sViewsWithIds.put(2131428810, 2);
    sViewsWithIds.put(2131428811, 3);
    sViewsWithIds.put(2131428812, 4);
    sViewsWithIds.put(2131432263, 5);
    sViewsWithIds.put(2131429309, 6);
    sViewsWithIds.put(2131431312, 7);
    sViewsWithIds.put(2131429033, 8);
    sViewsWithIds.put(2131429319, 9);
    sViewsWithIds.put(2131431762, 10);
    sViewsWithIds.put(2131431756, 11);
    sViewsWithIds.put(2131429032, 12);
    sViewsWithIds.put(2131429320, 13);
    sViewsWithIds.put(2131431767, 14);
    sViewsWithIds.put(2131431757, 15);
    sViewsWithIds.put(2131429034, 16);
    sViewsWithIds.put(2131429321, 17);
    sViewsWithIds.put(2131429322, 18);
    sViewsWithIds.put(2131431618, 19);
    sViewsWithIds.put(2131428534, 20);
    sViewsWithIds.put(2131428533, 21);
    sViewsWithIds.put(2131428627, 22);
    sViewsWithIds.put(2131429413, 23);
    sViewsWithIds.put(2131431554, 24);
    sViewsWithIds.put(2131429307, 25);
    // Slots 26 to 29 are keyed by named ids. Slots 27 and 28 must hold the uikit SwitchView, not
    // the pagecontrol one used for slots 21 and 22, and slot 29 a LinearLayout.
    sViewsWithIds.put(com.app.xt.R.id.tvEmail, 26);
    sViewsWithIds.put(com.app.xt.R.id.switchGesture, 27);
    sViewsWithIds.put(com.app.xt.R.id.switchFingerprint, 28);
    sViewsWithIds.put(com.app.xt.R.id.fingerprintLayout, 29);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ActivitySafetyConfigBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of thirty slots, the same length given to IncludedLayouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  public ActivitySafetyConfigBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent constructor takes slots out of order, for example 21, 20 and 22 first, then 2, 3
    // and 4, then 1 for the app bar. Moving or retyping a view in the layout means updating both
    // the id map and these casts, or a ClassCastException is thrown here.
    super(bindingComponent, root, 1
        , (com.app.xt.weight.pagecontrol.SwitchView) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        , (com.app.xt.weight.pagecontrol.SwitchView) bindings[22]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[26]
        , (com.app.xt.uikit.switchview.SwitchView) bindings[27]
        , (com.app.xt.uikit.switchview.SwitchView) bindings[28]
        , (android.widget.LinearLayout) bindings[29]
        );
    // Routes the app bar binding's rebind requests through this binding.
    setContainedBinding(this.appBar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapped.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view.
    setRootTag(root);
    // Makes the first binding pass push the current title and run the app bar's bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites all bits with 0x4. Because 0x4 & 0x6 is nonzero, the next pass resends the
        // title.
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
    // Only id 4 is handled and others return false. A non-String value fails the cast with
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
      // Bit 0x2 is in the 0x6 mask, so the new title reaches the app bar on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included app bar on the same lifecycle owner, so its lifecycle-bound values follow
    // this binding.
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
    // Only field id 0 counts. Bit 0x1 is outside the 0x6 mask, so the title is not resent for it.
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
      // The bits are taken and cleared under the lock. A setter running during this pass sets
      // fresh bits and schedules another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headTitle = this.headTitle;

    // For example, bits 0x1 alone give 0x1 & 0x6 = 0 and skip this, while 0x2 or 0x4 pass.
    if ((dirtyFlags & 0x6L) != 0) {
      this.appBar.setHeadTitle(headTitle);
    }
    // Runs on every pass, so changes inside the app bar are always applied.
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
