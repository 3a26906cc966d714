/*
 * Concrete binding for fragment_blockchain, a layout with no variables or expressions. A static
 * table gives each of the 45 views with an id a slot in the bindings array. The constructor fills
 * every slot in one pass over the tree, casts each view to its declared type and passes them to
 * the base class in parameter order. After that only the dirty flag changes: invalidateAll sets it
 * and requests a rebind, and executeBindings just clears it because there is nothing to bind.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public class FragmentBlockchainBindingImpl extends FragmentBlockchainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indexes run from 1 to 45 without gaps, and slot 0 is the root. Adding a view needs the next
    // free index here, a matching cast in the constructor and a larger array size in mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llRaiseSelectCoin, 1);
    sViewsWithIds.put(R.id.tvRaiseCoinName, 2);
    sViewsWithIds.put(R.id.otcNumTip, 3);
    sViewsWithIds.put(R.id.rlNotRaise, 4);
    sViewsWithIds.put(R.id.view2, 5);
    sViewsWithIds.put(R.id.wrTipIv, 6);
    sViewsWithIds.put(R.id.rlNotPause, 7);
    sViewsWithIds.put(R.id.view1, 8);
    sViewsWithIds.put(R.id.viewTitle1, 9);
    sViewsWithIds.put(R.id.llViewRaise, 10);
    sViewsWithIds.put(R.id.llClickSelectAddress, 11);
    sViewsWithIds.put(R.id.etRaiseAddress, 12);
    sViewsWithIds.put(R.id.imgCleanAddress, 13);
    sViewsWithIds.put(R.id.imgChooseAddress, 14);
    sViewsWithIds.put(R.id.imgScanAddress, 15);
    sViewsWithIds.put(R.id.tvAddressErrorRemind, 16);
    sViewsWithIds.put(R.id.llRaiseCoinChain, 17);
    sViewsWithIds.put(R.id.clChain, 18);
    sViewsWithIds.put(R.id.tvChain, 19);
    sViewsWithIds.put(R.id.tvPause, 20);
    sViewsWithIds.put(R.id.llViewMemo, 21);
    sViewsWithIds.put(R.id.clMemoTitle, 22);
    sViewsWithIds.put(R.id.tvMemoTitle, 23);
    sViewsWithIds.put(R.id.etWithdrawMemo, 24);
    sViewsWithIds.put(R.id.tvMemoTip, 25);
    sViewsWithIds.put(R.id.etRaiseNumber, 26);
    sViewsWithIds.put(R.id.tvRaiseUnit, 27);
    sViewsWithIds.put(R.id.tvRaiseAll, 28);
    sViewsWithIds.put(R.id.tvAvailableTip, 29);
    sViewsWithIds.put(R.id.tvRaiseAvailable, 30);
    sViewsWithIds.put(R.id.imgTransfer, 31);
    sViewsWithIds.put(R.id.tvTitle, 32);
    sViewsWithIds.put(R.id.clRaise, 33);
    sViewsWithIds.put(R.id.tvPointOne, 34);
    sViewsWithIds.put(R.id.tvRaiseTitle, 35);
    sViewsWithIds.put(R.id.tvRaiseContent, 36);
    sViewsWithIds.put(R.id.tvPointTwo, 37);
    sViewsWithIds.put(R.id.tvFeeRange, 38);
    sViewsWithIds.put(R.id.tvPointThree, 39);
    sViewsWithIds.put(R.id.tvRaiseAmount, 40);
    sViewsWithIds.put(R.id.llRaiseSubmit, 41);
    sViewsWithIds.put(R.id.tvRaisePracticalNumber, 42);
    sViewsWithIds.put(R.id.tvRaisePracticalUnit, 43);
    sViewsWithIds.put(R.id.tvRaiseFeeNumber, 44);
    sViewsWithIds.put(R.id.tvRaiseSubmit, 45);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentBlockchainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 46 is the 45 views with ids plus the root in slot 0; mapBindings fills the array by walking
    // the root's tree once.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }
  private FragmentBlockchainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, the
    // first argument, clChain, is read from bindings[18] because R.id.clChain was put at 18, and
    // etRaiseAddress comes from bindings[12]. Each cast throws ClassCastException if the view with
    // that id in the layout is of another class.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (android.widget.TextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
        , (android.widget.TextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (android.widget.TextView) bindings[44]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
        , (com.angcyo.widget.DslButton) bindings[45]
        , (android.widget.TextView) bindings[35]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (android.widget.TextView) bindings[32]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        );
    // Slot 0 is the root, so the layout's top view must be a LinearLayout or this cast throws.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first scheduled pass runs, even though that pass sets no
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this class uses; any nonzero value makes hasPendingBindings report
        // true.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock as the writers, so a concurrent invalidateAll or executeBindings is
    // seen whole.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view is touched, so calling it has no visible effect on the
      // layout.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
