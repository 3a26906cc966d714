/*
 * Holds typed references to four views of the fragment_blockchain_add_address layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory ends in ViewDataBinding's bind or inflateInternal with the same fixed layout id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * constructor stores the views once in final fields, and the concrete subclass is what locates
 * them in the tree and passes them in.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public abstract class FragmentBlockchainAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccountTitle;

  @NonNull
  public final AppCompatImageView imgChangeAccount;

  @NonNull
  public final View viewPlaceholderOne;

  @NonNull
  public final View viewPlaceholderTwo;

  /**
   * Views arrive already located by the subclass, and _localFieldCount is handed to
   * ViewDataBinding unchanged before any field is set.
   */
  public FragmentBlockchainAddAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAccountTitle, AppCompatImageView imgChangeAccount,
      View viewPlaceholderOne, View viewPlaceholderTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountTitle = clAccountTitle;
    this.imgChangeAccount = imgChangeAccount;
    this.viewPlaceholderOne = viewPlaceholderOne;
    this.viewPlaceholderTwo = viewPlaceholderTwo;
  }

  public static FragmentBlockchainAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlockchainAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlockchainAddAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result to this type, so it only holds for a view inflated from
    // fragment_blockchain_add_address.
    return (FragmentBlockchainAddAddressBinding) bind(component, view, R.layout.fragment_blockchain_add_address);
  }

  @Deprecated
  @NonNull
  public static FragmentBlockchainAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockchainAddAddressBinding>inflateInternal(inflater, R.layout.fragment_blockchain_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockchainAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlockchainAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout params from a
    // container and is returned unattached.
    return ViewDataBinding.<FragmentBlockchainAddAddressBinding>inflateInternal(inflater, R.layout.fragment_blockchain_add_address, null, false, component);
  }
}
