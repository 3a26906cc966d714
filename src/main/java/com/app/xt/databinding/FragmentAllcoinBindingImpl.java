/*
 * Builds the binding for a large LinearLayout-rooted screen that includes a second layout,
 * layout_main_tips_warning, as the nested binding tipsWarning. The constructor maps 51 slots,
 * passes the mapped views and the nested binding to the base class, registers the nested binding
 * as contained and calls invalidateAll. The outer binding has no expressions of its own, so its
 * work is keeping the nested binding in step. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass through to tipsWarning, and onFieldChange marks this binding dirty
 * when the nested one reports a change.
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

public class FragmentAllcoinBindingImpl extends FragmentAllcoinBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 51 slots so include information can be looked up by slot index.
    sIncludes = new ViewDataBinding.IncludedLayouts(51);
    // Slot 0, the root, includes layout_main_tips_warning; its binding goes into slot 1, and the
    // int is that layout's resource id.
    sIncludes.setIncludes(0, new String[] {"layout_main_tips_warning"},new int[] {1},new int[] {2131624578});

    // Slots 2 to 50 hold views found by id; slots 0 and 1 are the root and the included binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428675, 2);
    sViewsWithIds.put(2131428009, 3);
    sViewsWithIds.put(2131427989, 4);
    sViewsWithIds.put(2131429113, 5);
    sViewsWithIds.put(2131429143, 6);
    sViewsWithIds.put(2131429219, 7);
    sViewsWithIds.put(2131428623, 8);
    sViewsWithIds.put(2131429256, 9);
    sViewsWithIds.put(2131430287, 10);
    sViewsWithIds.put(2131427774, 11);
    sViewsWithIds.put(2131430777, 12);
    sViewsWithIds.put(2131427713, 13);
    sViewsWithIds.put(2131430557, 14);
    sViewsWithIds.put(2131431020, 15);
    sViewsWithIds.put(2131430309, 16);
    sViewsWithIds.put(2131427518, 17);
    sViewsWithIds.put(2131427517, 18);
    sViewsWithIds.put(2131430533, 19);
    sViewsWithIds.put(2131432389, 20);
    sViewsWithIds.put(2131432304, 21);
    sViewsWithIds.put(2131432305, 22);
    sViewsWithIds.put(2131432388, 23);
    sViewsWithIds.put(2131431936, 24);
    sViewsWithIds.put(2131431937, 25);
    sViewsWithIds.put(2131427509, 26);
    sViewsWithIds.put(2131430921, 27);
    sViewsWithIds.put(2131432316, 28);
    sViewsWithIds.put(2131432314, 29);
    sViewsWithIds.put(2131430554, 30);
    sViewsWithIds.put(2131429963, 31);
    sViewsWithIds.put(2131429169, 32);
    sViewsWithIds.put(2131427553, 33);
    sViewsWithIds.put(2131430089, 34);
    sViewsWithIds.put(2131427709, 35);
    sViewsWithIds.put(2131430408, 36);
    sViewsWithIds.put(2131428521, 37);
    sViewsWithIds.put(2131431950, 38);
    sViewsWithIds.put(2131430409, 39);
    sViewsWithIds.put(2131429233, 40);
    sViewsWithIds.put(2131432076, 41);
    sViewsWithIds.put(2131427628, 42);
    sViewsWithIds.put(2131430401, 43);
    sViewsWithIds.put(2131428318, 44);
    sViewsWithIds.put(2131428379, 45);
    sViewsWithIds.put(2131429932, 46);
    sViewsWithIds.put(2131429012, 47);
    sViewsWithIds.put(2131429276, 48);
    sViewsWithIds.put(2131432430, 49);
    sViewsWithIds.put(2131429807, 50);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  // state: bit 0 marks the included tips layout as changed, bit 1 requests a full rebind
  public long mDirtyFlags = -1L;

  public FragmentAllcoinBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 51 must cover the highest slot index, 50.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
  }

  public FragmentAllcoinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local field 0 for the included binding at slot 1; the view
    // arguments follow the base constructor's parameter order rather than slot order.
    super(bindingComponent, root, 1, (com.app.xt.weight.pagecontrol.TradeSubmitView) bindings[26], (com.app.xt.weight.pagecontrol.AmountView) bindings[18], (com.app.xt.weight.pagecontrol.AmountView) bindings[17], (android.widget.TextView) bindings[33], (android.view.View) bindings[42], (androidx.recyclerview.widget.RecyclerView) bindings[35], (android.widget.TextView) bindings[13], (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (com.angcyo.tablayout.DslTabLayout) bindings[44], (android.widget.TextView) bindings[45], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[2], (android.widget.RelativeLayout) bindings[47], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[32], (com.app.xt.databinding.LayoutMainTipsWarningBinding) bindings[1], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[40], (android.view.View) bindings[9], (android.view.View) bindings[48], (com.app.xt.weight.pagecontrol.OpenTimeView) bindings[50], (android.widget.TextView) bindings[46], (android.widget.RelativeLayout) bindings[31], (android.widget.TextView) bindings[34], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10], (android.widget.ImageView) bindings[16], (android.widget.RelativeLayout) bindings[36], (android.widget.RelativeLayout) bindings[39], (android.widget.RelativeLayout) bindings[43], (com.warkiz.widget.IndicatorSeekBar) bindings[19], (androidx.recyclerview.widget.RecyclerView) bindings[30], (android.widget.TextView) bindings[14], (com.angcyo.tablayout.DslTabLayout) bindings[12], (android.widget.LinearLayout) bindings[27], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[28], (android.widget.RelativeLayout) bindings[23], (android.widget.RelativeLayout) bindings[20], (androidx.viewpager2.widget.ViewPager2) bindings[49]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links tipsWarning to this binding so its rebind requests are routed through this binding
    // instead of being scheduled on their own.
    setContainedBinding(tipsWarning);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the full-rebind flag; bit 0 is set only by onTipsWarningChanged.
        mDirtyFlags = 2L;
    }
    // Invalidates the nested binding too, so the following pass rebinds both.
    tipsWarning.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding also counts, even when this binding's own flags are 0.
    if (tipsWarning.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the nested binding so both observe data against one lifecycle.
    tipsWarning.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the included binding reserved by the constructor's field count of 1;
      // other ids fall through to false.
      case 0 :
        return onTipsWarningChanged((com.app.xt.databinding.LayoutMainTipsWarningBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0 and returns true only for fieldId 0, which tells the caller this binding became
   * dirty; any other property id is ignored with false. For example, with flags at 0, a field-0
   * report makes them 1 and hasPendingBindings turns true.
   */
  public final boolean onTipsWarningChanged(LayoutMainTipsWarningBinding TipsWarning, int fieldId) {
    // field id 0 means every property of the included binding changed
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
    // Clearing first means a change reported during the nested pass sets a bit for a later pass
    // instead of being lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the nested binding's pending work inside this pass, since its rebind requests are
    // routed here.
    executeBindingsOn(tipsWarning);
  }
}
