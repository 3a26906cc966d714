/*
 * Connects the FIO register layout to its abstract binding by mapping the tree into 7 slots. Slot
 * 0 is the root RelativeLayout, slot 1 is the inner LinearLayout that hosts the included app bar,
 * slot 2 is the app-bar binding, and slots 3 to 6 are the input, texts and button. Setting the
 * head title marks bit 0x2 and requests a rebind. executeBindings then forwards the title to the
 * app-bar binding and runs that child's own pending work.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.angcyo.widget.DslButton;
import com.app.xt.wallets.R$id;
import com.app.xt.wallets.R$layout;

import com.app.xt.wallets.BR;

public class ActivityWalletFioRegisterBindingImpl extends ActivityWalletFioRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots cover the root, the container, the include and the four mapped ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include is registered on slot 1, not the root, because the app bar sits inside that
    // LinearLayout; its binding lands in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"common_app_bar_wallet"},
        new int[] {2},
        new int[] {R$layout.common_app_bar_wallet});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R$id.etBtcFio, 3);
    sViewsWithIds.put(R$id.tvFioAddress, 4);
    sViewsWithIds.put(R$id.tvAddressErrorRemind, 5);
    sViewsWithIds.put(R$id.dbFioRegister, 6);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  public ActivityWalletFioRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityWalletFioRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order; for example, the button in slot 6 is passed
    // first.
    super(bindingComponent, root, 1
        , (DslButton) bindings[6]
        , (EditText) bindings[3]
        , (CommonAppBarWalletBinding) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (TextView) bindings[4]
        );
    setContainedBinding(this.headLayout);

    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Construction ends with a full invalidate, so the first executeBindings applies the title
    // even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites earlier bits with the full-rebind bit and also invalidates the child, so
        // both rebind on the next pass.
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
    // A pending child counts as pending here as well, because executeBindings runs the child's
    // bindings.
    if (headLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
      // OR keeps any bits set earlier before the next pass, such as 0x4 from a full invalidate.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.headTitle);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the included app bar observe with the same lifecycle as this
    // binding.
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
    // Only a whole-object change (BR._all) marks the child dirty; a change to a single property
    // returns false and leaves the flags alone.
    if (fieldId == BR._all) {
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
      // Copying and clearing under the lock means a setHeadTitle that arrives during the pass sets
      // a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headTitle = mHeadTitle;
    // Example: a full invalidate leaves 0x4, and 0x4 & 0x6 = 0x4, so the title is applied even
    // when it has not changed.
    if ((dirtyFlags & 0x6L) != 0) {
      headLayout.setHeadTitle(headTitle);
    }
    executeBindingsOn(headLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headLayout
      flag 1 (0x2L): headTitle
    flag mapping end*/
}
