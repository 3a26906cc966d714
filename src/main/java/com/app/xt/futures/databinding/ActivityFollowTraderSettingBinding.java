/*
 * Declares typed view handles and a bindable title for the follow-trader settings layout, so
 * callers reach its views without lookups. The constructor only stores the references it receives,
 * and which view fills each field is decided by the subclass that maps the layout. Static inflate
 * and bind entry points supply the layout resource and, unless one is given, the default binding
 * component. setHeadTitle is left to the subclass so it can schedule the text update.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;
import com.app.xt.uikit.btn.XTButton;
import com.app.xt.uikit.textview.XTSmartEditText;

public abstract class ActivityFollowTraderSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView advanced;

  @NonNull
  public final ConstraintLayout assertLayout;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView cbText;

  /**
   * Comes from slot 34, the last slot of the 35-slot array.
   */
  @NonNull
  public final XTButton copyBtn;

  @NonNull
  public final TextView copyContract;

  @NonNull
  public final TextView copyContractValue;

  @NonNull
  public final TextView copyTypeTv;

  @NonNull
  public final TextView direction;

  @NonNull
  public final TextView directionTv;

  @NonNull
  public final TextView editTv;

  /**
   * The one XTSmartEditText handle, taken from slot 16.
   */
  @NonNull
  public final XTSmartEditText etMargin;

  @NonNull
  public final TextView investmentTv;

  @NonNull
  public final TextView leverage;

  @NonNull
  public final TextView leverageValue;

  @NonNull
  public final View line;

  @NonNull
  public final TextView margin;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView profitTv;

  @NonNull
  public final TextView stopLoss;

  @NonNull
  public final TextView stopLossValue;

  @NonNull
  public final TextView surplus;

  @NonNull
  public final TextView surplusValue;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView transIcon;

  @NonNull
  public final ImageView tvTopRight;

  /**
   * Slot 1, the only view whose content the subclass sets, from mHeadTitle.
   */
  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView typeMarginTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView unFollowTv;

  /**
   * Bindable, so a change can be announced under BR.headTitle; the subclass's setter writes this
   * field, marks it dirty and notifies listeners.
   */
  @Bindable
  public String mHeadTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0; the view arguments must arrive in this declared order.
   */
  public ActivityFollowTraderSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountTv, TextView advanced, ConstraintLayout assertLayout,
      TextView availableBalance, ImageView avatar, ImageView backIv, CheckBox cb, TextView cbText,
      XTButton copyBtn, TextView copyContract, TextView copyContractValue, TextView copyTypeTv,
      TextView direction, TextView directionTv, TextView editTv, XTSmartEditText etMargin,
      TextView investmentTv, TextView leverage, TextView leverageValue, View line, TextView margin,
      TextView nickName, TextView profitTv, TextView stopLoss, TextView stopLossValue,
      TextView surplus, TextView surplusValue, ConstraintLayout titleLayout, ImageView transIcon,
      ImageView tvTopRight, TextView tvTopTitle, TextView typeMarginTv, TextView typeTv,
      TextView unFollowTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTv = accountTv;
    this.advanced = advanced;
    this.assertLayout = assertLayout;
    this.availableBalance = availableBalance;
    this.avatar = avatar;
    this.backIv = backIv;
    this.cb = cb;
    this.cbText = cbText;
    this.copyBtn = copyBtn;
    this.copyContract = copyContract;
    this.copyContractValue = copyContractValue;
    this.copyTypeTv = copyTypeTv;
    this.direction = direction;
    this.directionTv = directionTv;
    this.editTv = editTv;
    this.etMargin = etMargin;
    this.investmentTv = investmentTv;
    this.leverage = leverage;
    this.leverageValue = leverageValue;
    this.line = line;
    this.margin = margin;
    this.nickName = nickName;
    this.profitTv = profitTv;
    this.stopLoss = stopLoss;
    this.stopLossValue = stopLossValue;
    this.surplus = surplus;
    this.surplusValue = surplusValue;
    this.titleLayout = titleLayout;
    this.transIcon = transIcon;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
    this.typeMarginTv = typeMarginTv;
    this.typeTv = typeTv;
    this.unFollowTv = unFollowTv;
  }

  /**
   * Returns the last value stored by setHeadTitle or setVariable, or null before either is called.
   */
  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  /**
   * Abstract so the mapping subclass can mark the title dirty and request a rebind when it
   * changes.
   */
  public abstract void setHeadTitle(@Nullable String HeadTitle);

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static ActivityFollowTraderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root, if given, only supplies
   * layout params.
   */
  @NonNull
  public static ActivityFollowTraderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate call ends here or in the two-argument variant below, which differs only by
   * passing a null parent and false.
   */
  @NonNull
  @Deprecated
  public static ActivityFollowTraderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowTraderSettingBinding>inflateInternal(inflater, R.layout.activity_follow_trader_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFollowTraderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowTraderSettingBinding>inflateInternal(inflater, R.layout.activity_follow_trader_setting, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ActivityFollowTraderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view keyed by this layout resource and casts the result to this
   * type.
   */
  @Deprecated
  public static ActivityFollowTraderSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFollowTraderSettingBinding)bind(component, view, R.layout.activity_follow_trader_setting);
  }
}
