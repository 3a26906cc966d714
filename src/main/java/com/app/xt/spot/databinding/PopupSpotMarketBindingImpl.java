/*
 * Concrete binding for popup_spot_market that collects eight views, the root plus seven with IDs,
 * from the inflated tree. It publishes seven of them through the superclass fields and keeps the
 * root privately. There are no variables or observed fields, so the cycle of invalidateAll,
 * requestRebind and executeBindings updates no views and only moves mDirtyFlags between 1 and 0.
 */
package com.app.xt.spot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.spot.R;

public class PopupSpotMarketBindingImpl extends PopupSpotMarketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tradeName, 1);
    sViewsWithIds.put(R.id.llSearch, 2);
    sViewsWithIds.put(R.id.ivSearch, 3);
    sViewsWithIds.put(R.id.etSearch, 4);
    sViewsWithIds.put(R.id.clearIv, 5);
    sViewsWithIds.put(R.id.tab, 6);
    sViewsWithIds.put(R.id.vp, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 1, and executeBindings
   * drops it to 0.
   */
  private long mDirtyFlags = -1L;

  public PopupSpotMarketBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count: slot 0 holds the root and slots 1 to 7 come from sViewsWithIds,
    // matching the indices the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PopupSpotMarketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (EditText) bindings[4]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (DslTabLayout) bindings[6]
        , (TextView) bindings[1]
        , (ViewPager2) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the plain tag the layout put on the root during inflation; setRootTag then stores
    // this binding on the root.
    this.mboundView0.setTag(null);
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
