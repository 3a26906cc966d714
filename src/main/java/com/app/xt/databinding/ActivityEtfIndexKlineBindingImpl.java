/*
 * Binds the chart screen by mapping fifteen slots and wiring two included bindings, a tips warning
 * and an index header, into this one. No variables exist, so mDirtyFlags only records child
 * changes and invalidation, and executeBindings just clears it and runs both children. Each
 * invalidation, pending check and lifecycle owner is relayed to both children in the same order:
 * tips warning first, header second.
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

public class ActivityEtfIndexKlineBindingImpl extends ActivityEtfIndexKlineBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Fifteen slots: the tips-warning include (slot 2) is declared inside slot 0, the header
    // include (slot 3) inside slot 1, the content LinearLayout; slots 4 to 14 are id-tagged views.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
        new String[] {"layout_main_tips_warning"},
        new int[] {2},
        new int[] {2131624578});
    sIncludes.setIncludes(1, 
        new String[] {"index_kline_head_layout"},
        new int[] {3},
        new int[] {2131624376});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427595, 4);
    sViewsWithIds.put(2131430625, 5);
    sViewsWithIds.put(2131427539, 6);
    sViewsWithIds.put(2131428017, 7);
    sViewsWithIds.put(2131429154, 8);
    sViewsWithIds.put(2131429798, 9);
    sViewsWithIds.put(2131430770, 10);
    sViewsWithIds.put(2131429824, 11);
    sViewsWithIds.put(2131432490, 12);
    sViewsWithIds.put(2131427667, 13);
    sViewsWithIds.put(2131427668, 14);
  }

  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final LinearLayout contentLayout;

  public ActivityEtfIndexKlineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public ActivityEtfIndexKlineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves field 0 for the tips warning binding and field 1 for the
    // index header, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[14]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.app.xt.databinding.IndexKlineHeadLayoutBinding) bindings[3]
        , (com.app.xt.kline.KLineChartView) bindings[8]
        , (com.app.xt.databinding.LayoutMainTipsWarningBinding) bindings[2]
        , (com.app.xt.weight.pagecontrol.EtfOpenTimeView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (com.angcyo.tablayout.DslTabLayout) bindings[10]
        , (androidx.viewpager2.widget.ViewPager2) bindings[12]
        );
    // Both included bindings are registered as contained bindings so the base class knows they
    // belong to this binding.
    setContainedBinding(this.indexHeadLayout);
    setContainedBinding(this.tipsWarningLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nothing in executeBindings reads 0x4 here; it only keeps hasPendingBindings true until
        // the next pass.
        mDirtyFlags = 0x4L;
    }
    tipsWarningLayout.invalidateAll();
    indexHeadLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (tipsWarningLayout.hasPendingBindings()) {
        return true;
    }
    if (indexHeadLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without reading or storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTipsWarningChange((com.app.xt.databinding.LayoutMainTipsWarningBinding) object, fieldId);
      case 1 :
        return onIndexHeadChange((com.app.xt.databinding.IndexKlineHeadLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets 0x2 when the header reports field 0. executeBindings never tests this bit, so it affects
   * only hasPendingBindings.
   */
  public final boolean onIndexHeadChange(com.app.xt.databinding.IndexKlineHeadLayoutBinding IndexHead, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x1 on field 0 of the tips warning; any other field id returns false and leaves the flags
   * alone.
   */
  public final boolean onTipsWarningChange(com.app.xt.databinding.LayoutMainTipsWarningBinding TipsWarning, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tipsWarningLayout.setLifecycleOwner(lifecycleOwner);
    indexHeadLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    // All bits are cleared without being inspected, since no value of this binding depends on
    // them; both children then run their own pending bindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(tipsWarningLayout);
    executeBindingsOn(indexHeadLayout);
  }
  // dirty flags: 0x1 tipsWarningLayout, 0x2 indexHeadLayout, 0x4 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
