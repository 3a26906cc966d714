/*
 * Binding type for the wallet_common_app_bar layout, exposing the back icon, the title container
 * and two title text views, plus two bindable strings for the head and right titles. The getters
 * read the m-prefixed fields directly, while the setters are abstract. This leaves the concrete
 * subclass to decide how a new title marks the binding dirty and reaches the text views. The
 * static inflate and bind overloads fill in DataBindingUtil's default component and end in
 * ViewDataBinding calls that carry this layout's id.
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

public abstract class WalletCommonAppBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Holds the last value given to setHeadTitle and may be null. Change it through the setter: a
   * direct write only reaches the text view on a later rebind whose flags include the head title.
   */
  @Bindable
  public String mHeadTitle;

  /**
   * The same rule applies to the right title, which should be changed through setRightTitle.
   */
  @Bindable
  public String mRightTitle;

  /**
   * The views arrive positionally, and the two TextViews share a type, so swapping tvTopRight and
   * tvTopTitle at a call site would compile but bind each title to the other view.
   */
  public WalletCommonAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ConstraintLayout titleLayout, TextView tvTopRight, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.titleLayout = titleLayout;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  @Nullable
  public String getRightTitle() {
    return mRightTitle;
  }

  /**
   * Implementations store the title, flag it dirty and request a rebind; null is accepted.
   */
  public abstract void setHeadTitle(@Nullable String head_title);

  public abstract void setRightTitle(@Nullable String right_title);

  @NonNull
  public static WalletCommonAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletCommonAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WalletCommonAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletCommonAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // When a root is passed with attachToRoot false, the inflater uses it only for layout params
    // and does not add the view to it.
    return ViewDataBinding.<WalletCommonAppBarBinding>inflateInternal(inflater, R.layout.wallet_common_app_bar, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static WalletCommonAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<WalletCommonAppBarBinding>inflateInternal(inflater, R.layout.wallet_common_app_bar, null, false, dataBindingComponent);
  }

  @Deprecated
  public static WalletCommonAppBarBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (WalletCommonAppBarBinding)bind(dataBindingComponent, view, R.layout.wallet_common_app_bar);
  }
}
