/*
 * Declares typed references to five views of the fragment_wallet layout, among them a DslTabLayout
 * and a ViewPager2, plus static factories. inflate inflates R$layout.fragment_wallet and bind
 * works on a view that already exists; overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, and FragmentWalletBindingImpl
 * supplies the views through the constructor.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.wallets.R$layout;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarView;

  @NonNull
  public final DslTabLayout tabWallet;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View viewImmersion;

  @NonNull
  public final ViewPager2 vpWallet;

  /**
   * Stores the views in the given order; FragmentWalletBindingImpl passes them from its mapped
   * slots, and a swap between the two plain View parameters would still compile.
   */
  public FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarView, DslTabLayout tabWallet, LinearLayout titleLayout, View viewImmersion,
      ViewPager2 vpWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.tabWallet = tabWallet;
    this.titleLayout = titleLayout;
    this.viewImmersion = viewImmersion;
    this.vpWallet = vpWallet;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R$layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R$layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for view under the fragment_wallet layout id and casts it to this type.
    return (FragmentWalletBinding)bind(component, view, R$layout.fragment_wallet);
  }
}
