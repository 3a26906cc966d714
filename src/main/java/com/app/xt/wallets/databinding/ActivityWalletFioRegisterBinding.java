/*
 * Holds typed handles to the FIO register screen's views: an input field, an address text, an
 * error text, a register button and an included app-bar binding. It also holds a bindable head
 * title whose setter is left to the subclass. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with the activity_wallet_fio_register layout. The
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.widget.DslButton;
import com.app.xt.wallets.R$layout;

public abstract class ActivityWalletFioRegisterBinding extends ViewDataBinding {
  @NonNull
  public final DslButton dbFioRegister;

  @NonNull
  public final EditText etBtcFio;

  @NonNull
  public final CommonAppBarWalletBinding headLayout;

  @NonNull
  public final AppCompatTextView tvAddressErrorRemind;

  @NonNull
  public final TextView tvFioAddress;

  @Bindable
  public String mHeadTitle;

  /**
   * Views are assigned in the order passed, so a subclass must cast its mapped slots into exactly
   * these types and positions.
   */
  public ActivityWalletFioRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DslButton dbFioRegister, EditText etBtcFio,
      CommonAppBarWalletBinding headLayout, AppCompatTextView tvAddressErrorRemind,
      TextView tvFioAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dbFioRegister = dbFioRegister;
    this.etBtcFio = etBtcFio;
    this.headLayout = headLayout;
    this.tvAddressErrorRemind = tvAddressErrorRemind;
    this.tvFioAddress = tvFioAddress;
  }

  /**
   * An implementation stores the title in mHeadTitle, so getHeadTitle returns whatever was last
   * set, or null before any set.
   */
  public abstract void setHeadTitle(@Nullable String headTitle);

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  @NonNull
  public static ActivityWalletFioRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletFioRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with a null parent and attachToRoot false, so the caller must add the returned
    // root view to its hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletFioRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletFioRegisterBinding>inflateInternal(inflater, R$layout.activity_wallet_fio_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWalletFioRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletFioRegisterBinding>inflateInternal(inflater, R$layout.activity_wallet_fio_register, null, false, component);
  }

  public static ActivityWalletFioRegisterBinding bind(@NonNull View view) {
    // This binds an already inflated view instead of inflating one; the view must come from
    // activity_wallet_fio_register for the cast in the overload it calls to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletFioRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWalletFioRegisterBinding)bind(component, view, R$layout.activity_wallet_fio_register);
  }
}
