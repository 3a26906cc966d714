/*
 * Declares the typed view fields and the head-title variable for the activity_with_single_setting
 * layout, plus static ways to inflate it or attach to an existing view. The constructor only
 * stores the views it is handed, and a subclass implements setHeadTitle. Each inflate and bind
 * overload either passes the default component from DataBindingUtil or takes one explicitly, then
 * ends in ViewDataBinding's inflateInternal or bind for this layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.futures.R;
import com.app.xt.uikit.switchview.SwitchView;

public abstract class ActivityWithSingleSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChangeHeader;

  @NonNull
  public final ConstraintLayout clChangeNickName;

  @NonNull
  public final ConstraintLayout clDocumenting;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final AppCompatImageView imgHeaderNext;

  @NonNull
  public final AppCompatImageView imgLabelNext;

  @NonNull
  public final AppCompatImageView imgNickNameNext;

  @NonNull
  public final AppCompatImageView imgSelectDown;

  /**
   * This is the nested app-bar binding, not a plain view. A subclass can push the head title into
   * it.
   */
  @NonNull
  public final CommonAppBarFuturesBinding include;

  /**
   * Only the reference is held here; adapter and layout manager setup happen outside this class.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwitchView svPositionVolume;

  @NonNull
  public final SwitchView svTotalRights;

  @NonNull
  public final AppCompatTextView tvDocumenting;

  @NonNull
  public final AppCompatTextView tvLabelTitle;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPositionVolume;

  @NonNull
  public final AppCompatTextView tvTotalRights;

  @Bindable
  public String mHeadTitle;

  /**
   * Takes every view in one call because each field is final. _localFieldCount goes to the
   * superclass, which sizes its change-tracking slots from it.
   */
  public ActivityWithSingleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChangeHeader, ConstraintLayout clChangeNickName,
      ConstraintLayout clDocumenting, ConstraintLayout clLabel, AppCompatImageView imgHeader,
      AppCompatImageView imgHeaderNext, AppCompatImageView imgLabelNext,
      AppCompatImageView imgNickNameNext, AppCompatImageView imgSelectDown,
      CommonAppBarFuturesBinding include, RecyclerView rvList, SwitchView svPositionVolume,
      SwitchView svTotalRights, AppCompatTextView tvDocumenting, AppCompatTextView tvLabelTitle,
      AppCompatTextView tvNickName, AppCompatTextView tvPositionVolume,
      AppCompatTextView tvTotalRights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChangeHeader = clChangeHeader;
    this.clChangeNickName = clChangeNickName;
    this.clDocumenting = clDocumenting;
    this.clLabel = clLabel;
    this.imgHeader = imgHeader;
    this.imgHeaderNext = imgHeaderNext;
    this.imgLabelNext = imgLabelNext;
    this.imgNickNameNext = imgNickNameNext;
    this.imgSelectDown = imgSelectDown;
    this.include = include;
    this.rvList = rvList;
    this.svPositionVolume = svPositionVolume;
    this.svTotalRights = svTotalRights;
    this.tvDocumenting = tvDocumenting;
    this.tvLabelTitle = tvLabelTitle;
    this.tvNickName = tvNickName;
    this.tvPositionVolume = tvPositionVolume;
    this.tvTotalRights = tvTotalRights;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, rather than
   * updating views directly.
   */
  public abstract void setHeadTitle(@Nullable String HeadTitle);

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  @NonNull
  public static ActivityWithSingleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, so a caller with no component gets
    // the same behavior as the four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithSingleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the view is not added
    // to it.
    return ViewDataBinding.<ActivityWithSingleSettingBinding>inflateInternal(inflater, R.layout.activity_with_single_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithSingleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means the returned root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithSingleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithSingleSettingBinding>inflateInternal(inflater, R.layout.activity_with_single_setting, null, false, component);
  }

  public static ActivityWithSingleSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithSingleSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an activity_with_single_setting layout. The cast fails if the
    // layout id resolves to another binding class.
    return (ActivityWithSingleSettingBinding)bind(component, view, R.layout.activity_with_single_setting);
  }
}
