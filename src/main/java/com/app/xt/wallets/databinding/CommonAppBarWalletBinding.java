/*
 * Abstract binding for the wallet app bar layout. It exposes the back icon, the title container
 * and two text views as typed fields, along with two bindable strings, headTitle and rightTitle,
 * whose setters are left to a concrete subclass. Its static inflate and bind methods all end in
 * inflateInternal or bind with R.layout.common_app_bar_wallet. Those without a component argument
 * supply DataBindingUtil's default one.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public abstract class CommonAppBarWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  @Bindable
  public String mHeadTitle;

  @Bindable
  public String mRightTitle;

  public CommonAppBarWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ConstraintLayout titleLayout, TextView tvTopRight, TextView tvTopTitle) {
    // _localFieldCount counts the observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.titleLayout = titleLayout;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  public abstract void setHeadTitle(@Nullable String headTitle);

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  public abstract void setRightTitle(@Nullable String rightTitle);

  @Nullable
  public String getRightTitle() {
    return mRightTitle;
  }

  @NonNull
  public static CommonAppBarWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonAppBarWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAppBarWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<CommonAppBarWalletBinding>inflateInternal(inflater, R.layout.common_app_bar_wallet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommonAppBarWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonAppBarWalletBinding>inflateInternal(inflater, R.layout.common_app_bar_wallet, root, attachToRoot, component);
  }

  public static CommonAppBarWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAppBarWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the views of a root already inflated from common_app_bar_wallet; the cast presumes the
    // view came from that layout.
    return (CommonAppBarWalletBinding)bind(component, view, R.layout.common_app_bar_wallet);
  }
}
