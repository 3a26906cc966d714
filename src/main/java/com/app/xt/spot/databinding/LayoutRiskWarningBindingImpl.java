/*
 * Holds the views of a risk-warning layout whose binding has no variables or observable fields, so
 * rebinding only clears a dirty flag. The public constructor has mapBindings scan the inflated
 * tree into a three-slot array: the root at 0, the content text at 1 and the close icon at 2. The
 * private constructor hands those slots to the superclass, tags the root and calls invalidateAll.
 * requestRebind then leads to executeBindings, which resets mDirtyFlags.
 */
package com.app.xt.spot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.spot.R;

public class LayoutRiskWarningBindingImpl extends LayoutRiskWarningBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slots in the array mapBindings fills, and the private constructor reads the
    // same slots. Changing a slot here therefore requires changing the matching cast there.
    sViewsWithIds.put(R.id.tv_risk_content, 1);
    sViewsWithIds.put(R.id.iv_risk_close, 2);
  }

  private long mDirtyFlags = -1L;

  public LayoutRiskWarningBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutRiskWarningBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.llRisk.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
