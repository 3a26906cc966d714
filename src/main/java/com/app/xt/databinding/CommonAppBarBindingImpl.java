/*
 * Builds the app bar binding and fills its two title TextViews from headTitle and rightTitle. The
 * root ConstraintLayout is itself appBarLayout, so there is no separate root field. Each setter
 * ORs its own bit into mDirtyFlags, notifies listeners and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock and rewrites only the views whose mask matches.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommonAppBarBindingImpl extends CommonAppBarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the back icon is found by id, at slot 3; slots 0 to 2 are tagged views whose tags the
    // constructor clears.
    sViewsWithIds.put(2131427595, 3);
  }

  // state: bit 0 headTitle, bit 1 rightTitle, bit 2 full rebind
  public long mDirtyFlags = -1L;

  public CommonAppBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root, two title views and the back icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CommonAppBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root and becomes appBarLayout; 3 is backIcon, 2 leftTitleView, 1
    // rightTitleView.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
    this.appBarLayout.setTag(null);
    this.leftTitleView.setTag(null);
    this.rightTitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 is the full-rebind bit, which both masks in executeBindings include.
        mDirtyFlags = 4L;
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
    boolean variableSet = true;
    // 4 and 6 are the binding variable ids of headTitle and rightTitle
    if (4 == variableId) {
      setHeadTitle((String) variable);
    }
    else if (6 == variableId) {
      setRightTitle((String) variable);
    }
    else {
      // Ids other than 4 and 6 are rejected with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeadTitle(@Nullable String headTitle) {
    this.headTitle = headTitle;
    synchronized(this) {
      // OR keeps other pending bits: after the constructor's 4 this gives 5.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setRightTitle(@Nullable String rightTitle) {
    this.rightTitle = rightTitle;
    synchronized(this) {
      // Bit 1 belongs to rightTitle; with a headTitle change also pending, the flags become 3.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Clearing inside the lock means a setter call during the pass sets a new bit for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headTitle = this.headTitle;
    java.lang.String rightTitle = this.rightTitle;
    // Mask 0x6 is bit 1 plus bit 2, so a rightTitle change or a full rebind reaches this write;
    // flags of 1 alone skip it.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTitleView, rightTitle);
    }
    // Mask 0x5 is bit 0 plus bit 2; with flags of 4 after construction, both writes run.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTitleView, headTitle);
    }
  }
}
