/*
 * Declares typed handles for the views of the copy-trading settings layout, one headTitle
 * variable, and static factories that either inflate activity_copying_setting or attach to a view
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout
 * id, and the data-binding library returns the concrete subclass. Callers use the public final
 * fields in place of findViewById. The title setter is abstract so that the subclass can store the
 * value, set a dirty bit and schedule a rebind.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;
import com.app.xt.uikit.switchview.SwitchView;

public abstract class ActivityCopyingSettingBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clChangeHeader;

  @NonNull
  public final ConstraintLayout clChangeNickName;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final AppCompatImageView imgHeaderNext;

  @NonNull
  public final AppCompatImageView imgNickNameNext;

  /**
   * Binding of the included common app bar. The concrete subclass passes headTitle on to it.
   */
  @NonNull
  public final CommonAppBarFuturesBinding include;

  @NonNull
  public final SwitchView svTotalRights;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvTotalRights;

  @Bindable
  public String mHeadTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
   * already cast from the bindings array that the subclass builds.
   */
  public ActivityCopyingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChangeHeader, ConstraintLayout clChangeNickName,
      AppCompatImageView imgHeader, AppCompatImageView imgHeaderNext,
      AppCompatImageView imgNickNameNext, CommonAppBarFuturesBinding include,
      SwitchView svTotalRights, AppCompatTextView tvNickName, AppCompatTextView tvTotalRights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChangeHeader = clChangeHeader;
    this.clChangeNickName = clChangeNickName;
    this.imgHeader = imgHeader;
    this.imgHeaderNext = imgHeaderNext;
    this.imgNickNameNext = imgNickNameNext;
    this.include = include;
    this.svTotalRights = svTotalRights;
    this.tvNickName = tvNickName;
    this.tvTotalRights = tvTotalRights;
  }

  /**
   * Implementations must write mHeadTitle, because getHeadTitle reads that field directly.
   */
  public abstract void setHeadTitle(@Nullable String HeadTitle);

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  @NonNull
  public static ActivityCopyingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCopyingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopyingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as bound.
    return ViewDataBinding.<ActivityCopyingSettingBinding>inflateInternal(inflater, R.layout.activity_copying_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCopyingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCopyingSettingBinding>inflateInternal(inflater, R.layout.activity_copying_setting, null, false, component);
  }

  public static ActivityCopyingSettingBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCopyingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_copying_setting for the cast to this type to hold.
    return (ActivityCopyingSettingBinding)bind(component, view, R.layout.activity_copying_setting);
  }
}
