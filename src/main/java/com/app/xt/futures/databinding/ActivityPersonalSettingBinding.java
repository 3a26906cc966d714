/*
 * Declares the view references and the headTitle variable for the activity_personal_setting
 * layout; a subclass fills every field through the constructor and supplies setHeadTitle. The
 * static inflate overloads inflate that layout resource, and bind wraps a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * each path ends in inflateInternal or bind with R.layout.activity_personal_setting. Callers work
 * with the input fields, checkbox and lists through the public final fields, and read the title
 * through getHeadTitle.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.futures.R;

public abstract class ActivityPersonalSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allRel;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final CheckBox copyCb;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final ConstraintLayout customLayout;

  @NonNull
  public final RelativeLayout imgBg;

  /**
   * Binding of the included app bar, held like the other views and set once in the constructor.
   */
  @NonNull
  public final CommonAppBarFuturesBinding include;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout inputNickNaeLayout;

  @NonNull
  public final TextView inputNum;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView labelRev;

  @NonNull
  public final TextView minOrder;

  @NonNull
  public final EditText minOrderNum;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView realImg;

  @NonNull
  public final RecyclerView rev;

  @NonNull
  public final ConstraintLayout singleLayout;

  @NonNull
  public final LinearLayout uploadLayout;

  /**
   * Readable through getHeadTitle. Its change handling depends on how the subclass implements
   * setHeadTitle, the only setter declared here.
   */
  @Bindable
  public String mHeadTitle;

  /**
   * The subclass must pass views in exactly this order; most neighbouring parameters share a type,
   * such as TextView, LinearLayout or EditText, so a swap still compiles but binds the wrong view
   * to a field.
   */
  public ActivityPersonalSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout allRel, TextView applyBtn, TextView avatarTv,
      CheckBox copyCb, LinearLayout copyLayout, ConstraintLayout customLayout, RelativeLayout imgBg,
      CommonAppBarFuturesBinding include, EditText inputEt, LinearLayout inputNickNaeLayout,
      TextView inputNum, TextView label, RecyclerView labelRev, TextView minOrder,
      EditText minOrderNum, TextView nickName, ImageView realImg, RecyclerView rev,
      ConstraintLayout singleLayout, LinearLayout uploadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRel = allRel;
    this.applyBtn = applyBtn;
    this.avatarTv = avatarTv;
    this.copyCb = copyCb;
    this.copyLayout = copyLayout;
    this.customLayout = customLayout;
    this.imgBg = imgBg;
    this.include = include;
    this.inputEt = inputEt;
    this.inputNickNaeLayout = inputNickNaeLayout;
    this.inputNum = inputNum;
    this.label = label;
    this.labelRev = labelRev;
    this.minOrder = minOrder;
    this.minOrderNum = minOrderNum;
    this.nickName = nickName;
    this.realImg = realImg;
    this.rev = rev;
    this.singleLayout = singleLayout;
    this.uploadLayout = uploadLayout;
  }

  public abstract void setHeadTitle(@Nullable String headTitle);

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_personal_setting under root, attaching it only when attachToRoot
    // is true, and casts the binding to this type.
    return ViewDataBinding.<ActivityPersonalSettingBinding>inflateInternal(inflater, R.layout.activity_personal_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view has no parent until the caller adds it.
    return ViewDataBinding.<ActivityPersonalSettingBinding>inflateInternal(inflater, R.layout.activity_personal_setting, null, false, component);
  }

  public static ActivityPersonalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's id to the inherited static bind and casts what it returns to this type.
    return (ActivityPersonalSettingBinding)bind(component, view, R.layout.activity_personal_setting);
  }
}
