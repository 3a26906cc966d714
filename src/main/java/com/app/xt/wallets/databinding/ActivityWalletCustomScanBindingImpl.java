/*
 * Connects the custom scan layout to its abstract binding by mapping the root into a 3-slot array:
 * slot 1 holds the included app-bar binding and slot 2 holds the barcode view. setHeadTitle stores
 * the title, sets bit 0x2 and requests a rebind. executeBindings then copies the title into the
 * app-bar binding when bit 0x2 or the full-rebind bit 0x4 is set, and runs the child's pending
 * bindings. Invalidation, pending checks and the lifecycle owner are all passed on to the app-bar
 * binding.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.xt.wallets.R$id;
import com.app.xt.wallets.R$layout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import com.app.xt.wallets.BR;

public class ActivityWalletCustomScanBindingImpl extends ActivityWalletCustomScanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include is registered under root slot 0, and its common_app_bar_wallet binding is placed
    // in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"common_app_bar_wallet"},
        new int[] {1},
        new int[] {R$layout.common_app_bar_wallet});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.dbv_custom, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityWalletCustomScanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityWalletCustomScanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of watched local fields; field 0 is the app-bar binding.
    super(bindingComponent, root, 1
        , (DecoratedBarcodeView) bindings[2]
        , (CommonAppBarWalletBinding) bindings[1]
        );
    // Registering headLayout as a child means changes it reports come back through onFieldChange
    // as local field 0.
    setContainedBinding(this.headLayout);

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit; combined with the 0x6 mask in executeBindings, it forces the
        // title to be reapplied.
        mDirtyFlags = 0x4L;
    }
    headLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller the variable does not belong to this
    // layout.
    if (BR.headTitle == variableId) {
      setHeadTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeadTitle(@Nullable String HeadTitle) {
    this.mHeadTitle = HeadTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.headTitle);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeadLayout((CommonAppBarWalletBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeadLayout(CommonAppBarWalletBinding HeadLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x1 is not tested in executeBindings, because the child's own bindings always run
        // through executeBindingsOn.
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
      mDirtyFlags = 0;
    }
    java.lang.String headTitle = mHeadTitle;
    // Example: after setHeadTitle the flags are 0x2, and 0x2 & 0x6 is nonzero, so the title is
    // pushed; flags of only 0x1 give 0 and skip this step.
    if ((dirtyFlags & 0x6L) != 0) {
      headLayout.setHeadTitle(headTitle);
    }
    // This runs after the title is set, so the child applies the new title in the same pass.
    executeBindingsOn(headLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headLayout
      flag 1 (0x2L): headTitle
    flag mapping end*/
}
