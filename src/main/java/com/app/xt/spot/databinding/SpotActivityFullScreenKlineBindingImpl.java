/*
 * Concrete binding for spot_activity_full_screen_kline. mapBindings scans the inflated tree into a
 * 29-slot array, and the private constructor casts 28 numbered slots into the superclass's view
 * fields while keeping slot 0, the root LinearLayout, for itself. There are no variables or
 * observable fields, so setVariable, onFieldChange and executeBindings change no views. The only
 * mutable state is mDirtyFlags, which every method that reads or writes it guards with
 * synchronized(this).
 */
package com.app.xt.spot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.kline.KLineChartView;
import com.app.xt.spot.R;

public class SpotActivityFullScreenKlineBindingImpl extends SpotActivityFullScreenKlineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run 1 to 28 in the order of these puts. The constructor looks up each view by
    // slot, so renumbering an entry here requires changing the matching cast.
    sViewsWithIds.put(R.id.tvFullCoin, 1);
    sViewsWithIds.put(R.id.tvFullPrice, 2);
    sViewsWithIds.put(R.id.tvFullRate, 3);
    sViewsWithIds.put(R.id.tvFullPriceCny, 4);
    sViewsWithIds.put(R.id.tvFullHeightNum, 5);
    sViewsWithIds.put(R.id.tvFullLowNum, 6);
    sViewsWithIds.put(R.id.tvFull24HNum, 7);
    sViewsWithIds.put(R.id.ivFullClose, 8);
    sViewsWithIds.put(R.id.mKViewFk, 9);
    sViewsWithIds.put(R.id.rgFullType1, 10);
    sViewsWithIds.put(R.id.rbtnFullMA, 11);
    sViewsWithIds.put(R.id.rbtnFullEMA, 12);
    sViewsWithIds.put(R.id.rbtnFullBOLL, 13);
    sViewsWithIds.put(R.id.rbtnFullHide1, 14);
    sViewsWithIds.put(R.id.rgFullType2, 15);
    sViewsWithIds.put(R.id.rbtnFullMACD, 16);
    sViewsWithIds.put(R.id.rbtnFullKDJ, 17);
    sViewsWithIds.put(R.id.rbtnFullRSI, 18);
    sViewsWithIds.put(R.id.rbtnFullWR, 19);
    sViewsWithIds.put(R.id.rbtnFullHide2, 20);
    sViewsWithIds.put(R.id.rgFullTime, 21);
    sViewsWithIds.put(R.id.rbtnFullMin1, 22);
    sViewsWithIds.put(R.id.rbtnFullMin15, 23);
    sViewsWithIds.put(R.id.rbtnFullHour1, 24);
    sViewsWithIds.put(R.id.rbtnFullHour4, 25);
    sViewsWithIds.put(R.id.rbtnFullDay1, 26);
    sViewsWithIds.put(R.id.rbtnFullWeek1, 27);
    sViewsWithIds.put(R.id.rbtnFullMonth1, 28);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SpotActivityFullScreenKlineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 is slot 0 for the root plus the 28 ID slots registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private SpotActivityFullScreenKlineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's name-sorted parameter list, so the slots appear out of
    // order. For example, ivFullClose comes first but reads slot 8, and rbtnFullBOLL comes third
    // but reads slot 13.
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (KLineChartView) bindings[9]
        , (RadioButton) bindings[13]
        , (RadioButton) bindings[26]
        , (RadioButton) bindings[12]
        , (RadioButton) bindings[14]
        , (RadioButton) bindings[20]
        , (RadioButton) bindings[24]
        , (RadioButton) bindings[25]
        , (RadioButton) bindings[17]
        , (RadioButton) bindings[11]
        , (RadioButton) bindings[16]
        , (RadioButton) bindings[22]
        , (RadioButton) bindings[23]
        , (RadioButton) bindings[28]
        , (RadioButton) bindings[18]
        , (RadioButton) bindings[19]
        , (RadioButton) bindings[27]
        , (RadioGroup) bindings[21]
        , (RadioGroup) bindings[10]
        , (RadioGroup) bindings[15]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the plain tag inflation left on the root so that setRootTag can attach this binding
    // to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind right after construction.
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
      // Returns true for any id while storing nothing, since this binding has no variable fields.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells ViewDataBinding that no rebind is needed; with 0 local fields, none
    // are registered anyway.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clearing the flag is needed, since there are no expressions to evaluate;
      // hasPendingBindings then returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
