/*
 * Declares typed handles for the custom scan screen: a barcode view and an included app-bar
 * binding, plus a bindable head title that subclasses must apply through setHeadTitle. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * activity_wallet_custom_scan layout. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R$layout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ActivityWalletCustomScanBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView dbvCustom;

  @NonNull
  public final CommonAppBarWalletBinding headLayout;

  /**
   * The subclass setter stores the title here, while getHeadTitle only reads it and triggers no
   * rebind; it is null until a title is set.
   */
  @Bindable
  public String mHeadTitle;

  public ActivityWalletCustomScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView dbvCustom, CommonAppBarWalletBinding headLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbvCustom = dbvCustom;
    this.headLayout = headLayout;
  }

  public abstract void setHeadTitle(@Nullable String headTitle);

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  @NonNull
  public static ActivityWalletCustomScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletCustomScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletCustomScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletCustomScanBinding>inflateInternal(inflater, R$layout.activity_wallet_custom_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWalletCustomScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletCustomScanBinding>inflateInternal(inflater, R$layout.activity_wallet_custom_scan, null, false, component);
  }

  public static ActivityWalletCustomScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletCustomScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to bind decides which binding object is built, and the cast relies on
    // that object being of this type.
    return (ActivityWalletCustomScanBinding)bind(component, view, R$layout.activity_wallet_custom_scan);
  }
}
