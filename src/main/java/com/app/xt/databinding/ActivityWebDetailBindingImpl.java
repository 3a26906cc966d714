/*
 * Builds the web detail binding from an inflated view tree and keeps headTitleView's text in step
 * with headTitle. The constructor maps the tree into a six-slot array, hands the slots to the base
 * class and calls invalidateAll. setHeadTitle and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the object lock and
 * writes the text only when a relevant bit was set.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityWebDetailBindingImpl extends ActivityWebDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps layout view ids to slot indexes for mapBindings; slots 0 and 1 are not listed, and the
    // constructor clears their tags once the array is built.
    sViewsWithIds.put(2131427595, 2);
    sViewsWithIds.put(2131430577, 3);
    sViewsWithIds.put(2131429412, 4);
    sViewsWithIds.put(2131432505, 5);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  // state: bit 0 marks headTitle as changed, bit 1 requests a full rebind
  public long mDirtyFlags = -1L;

  public ActivityWebDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivityWebDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order: 2 is iconLeft, 4
    // contentLayout, 3 iconRight, 1 headTitleView, 5 webView. A local field count of 0 means no
    // observable fields are watched.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[4], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[1], (android.webkit.WebView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.headTitleView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes the current headTitle, still null here, into
    // headTitleView.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; bit 1 alone is enough because executeBindings tests the 0x3
        // mask, which includes it.
        mDirtyFlags = 2L;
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
    // 4 is the binding variable id of headTitle
    if (4 == variableId) {
      // A value that is not a String throws ClassCastException here.
      setHeadTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHeadTitle(@Nullable String headTitle) {
    this.headTitle = headTitle;
    synchronized(this) {
      // ORs bit 0 in so a pending full rebind survives: after the constructor's 2, a call here
      // leaves 3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under one lock means a setter running during this pass sets a fresh bit
    // and gets its own pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headTitle = this.headTitle;
    // Flags 2 from the constructor or 1 from setHeadTitle both pass this mask, while flags 0 skips
    // the write.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headTitleView, headTitle);
    }
  }
}
