/*
 * Holds typed references to the views of activity_funding_financial_detail and a bindable
 * headTitle, with inflate and bind factories fixed to that layout id. The header comes from an
 * included CommonAppBarWalletBinding held in the field named include, so its views are reached
 * through that nested binding. The inflate and bind overloads without a component argument supply
 * the default binding component and forward to the deprecated forms, which pass the layout id to
 * the library. setHeadTitle is abstract and left to a subclass.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public abstract class ActivityFundingFinancialDetailBinding extends ViewDataBinding {
  /**
   * This is a binding, not a View, so the included app bar's members are reached as include's own
   * fields.
   */
  @NonNull
  public final CommonAppBarWalletBinding include;

  @NonNull
  public final AppCompatTextView tvAffdNum;

  @NonNull
  public final AppCompatTextView tvAffdRemark;

  @NonNull
  public final AppCompatTextView tvAffdTime;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvConfirmationsNumber;

  @NonNull
  public final AppCompatTextView tvCounterpartId;

  @NonNull
  public final AppCompatTextView tvTransferType;

  /**
   * Backing field that getHeadTitle returns as is. It stays null until a value is stored.
   */
  @Bindable
  public String mHeadTitle;

  /**
   * The parameters are positional and seven share the AppCompatTextView type. Views passed out of
   * this order would land in the wrong fields without any error.
   */
  public ActivityFundingFinancialDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppBarWalletBinding include, AppCompatTextView tvAffdNum,
      AppCompatTextView tvAffdRemark, AppCompatTextView tvAffdTime, AppCompatTextView tvAmount,
      AppCompatTextView tvConfirmationsNumber, AppCompatTextView tvCounterpartId,
      AppCompatTextView tvTransferType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvAffdNum = tvAffdNum;
    this.tvAffdRemark = tvAffdRemark;
    this.tvAffdTime = tvAffdTime;
    this.tvAmount = tvAmount;
    this.tvConfirmationsNumber = tvConfirmationsNumber;
    this.tvCounterpartId = tvCounterpartId;
    this.tvTransferType = tvTransferType;
  }

  /**
   * The subclass defines how the value is stored; getHeadTitle only reads mHeadTitle, so it
   * reflects whatever that implementation writes there.
   */
  public abstract void setHeadTitle(@Nullable String headTitle);

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  @NonNull
  public static ActivityFundingFinancialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the returned binding's root still has to
   * be placed in a hierarchy.
   */
  @NonNull
  public static ActivityFundingFinancialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundingFinancialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFundingFinancialDetailBinding>inflateInternal(inflater, R.layout.activity_funding_financial_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFundingFinancialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFundingFinancialDetailBinding>inflateInternal(inflater, R.layout.activity_funding_financial_detail, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_funding_financial_detail layout, because
   * the lookup goes by that layout id before the cast.
   */
  public static ActivityFundingFinancialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFundingFinancialDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFundingFinancialDetailBinding)bind(component, view, R.layout.activity_funding_financial_detail);
  }
}
