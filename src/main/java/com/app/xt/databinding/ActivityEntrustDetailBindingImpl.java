/*
 * Binds a detail screen of twenty text views and two LinearLayouts beneath an included app bar,
 * relaying a head title to that bar. The constructor maps twenty-two slots, casts them into the
 * parent's fields and ends with invalidateAll. After that, bits in mDirtyFlags, changed only under
 * synchronized(this), decide whether executeBindings pushes the title. Invalidation, pending
 * checks and the lifecycle owner are passed on to the app bar binding.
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

public class ActivityEntrustDetailBindingImpl extends ActivityEntrustDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Twenty-two slots: 0 root, 1 the app bar include inside the root, and 2 to 21 the twenty
    // id-tagged views.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(0, 
        new String[] {"common_app_bar"},
        new int[] {1},
        new int[] {2131624184});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131431259, 2);
    sViewsWithIds.put(2131431258, 3);
    sViewsWithIds.put(2131429410, 4);
    sViewsWithIds.put(2131431752, 5);
    sViewsWithIds.put(2131431746, 6);
    sViewsWithIds.put(2131432053, 7);
    sViewsWithIds.put(2131432044, 8);
    sViewsWithIds.put(2131432054, 9);
    sViewsWithIds.put(2131432046, 10);
    sViewsWithIds.put(2131432055, 11);
    sViewsWithIds.put(2131432048, 12);
    sViewsWithIds.put(2131429293, 13);
    sViewsWithIds.put(2131432056, 14);
    sViewsWithIds.put(2131432049, 15);
    sViewsWithIds.put(2131432057, 16);
    sViewsWithIds.put(2131432050, 17);
    sViewsWithIds.put(2131432058, 18);
    sViewsWithIds.put(2131432051, 19);
    sViewsWithIds.put(2131431707, 20);
    sViewsWithIds.put(2131431256, 21);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public ActivityEntrustDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public ActivityEntrustDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the app bar first, then the other slots in its own parameter order, for
    // example slot 13 and then slot 4 for the two LinearLayouts. If this order and the parent's
    // parameters drift apart, a cast fails or a field gets the wrong view.
    super(bindingComponent, root, 1
        , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    setContainedBinding(this.appBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, once all fields are set, so the app bar reference it forwards to is already
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than merges, leaving 0x4 as the only bit; it still satisfies the 0x6
        // test in executeBindings.
        mDirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Local bits are checked first and the app bar second, so a local change answers without
        // asking the child.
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
    // The title is the only variable here; id 4 matches the id used in notifyPropertyChanged
    // below.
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
      // Example: if 0x1 is pending, OR-ing 0x2 gives 0x3, and 0x3 & 0x6 = 0x2, so the title is
      // pushed on the next pass.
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
        // An app bar change marks 0x1, which keeps hasPendingBindings true but is outside the 0x6
        // title mask.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner goes to this binding first and then to the included app bar, so both observe the
    // same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroed inside the lock right after the copy, so bits set while this pass runs stay for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headTitle = mHeadTitle;

    if ((dirtyFlags & 0x6L) != 0) {
        // Runs for the title bit or invalidate-all; with flags of 0x1 alone it is skipped while
        // the app bar still executes below.
        this.appBar.setHeadTitle(headTitle);
    }
    executeBindingsOn(appBar);
  }
  // dirty flags: 0x1 appBar, 0x2 headTitle, 0x4 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
