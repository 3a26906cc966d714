/*
 * Concrete binding for the classification popup. mapBindings fills a three-slot array, with the
 * root in slot 0 and the two mapped views in slots 1 and 2, and the constructor hands those slots
 * to the parent's fields. With no variables or observed fields, mDirtyFlags only tracks whether a
 * binding pass is pending.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R$id;

public class PopupClassificationBindingImpl extends PopupClassificationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    // Slot numbers must stay below the 3 passed to mapBindings in the constructor.
    sViewsWithIds.put(R$id.rv_classification, 1);
    sViewsWithIds.put(R$id.tv_cancel, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PopupClassificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PopupClassificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // rvClassification takes slot 1 and tvCancel takes slot 2, as set by the
    // R$id.rv_classification and R$id.tv_cancel entries.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the initial pass, which only clears the dirty flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because there is nothing finer to invalidate.
        mDirtyFlags = 1;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes never request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
