/*
 * Gives typed, final references to the views of the fragment_add_address_blockchain layout and
 * static ways to obtain them: inflate builds the tree from the layout resource, and bind wraps a
 * view that already exists. Both routes go through ViewDataBinding, which creates the concrete
 * binding for the layout id and hands the found views to this constructor. Overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one. No binding variables are declared, so callers use the fields directly once the
 * binding exists.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.widget.DslButton;
import com.app.xt.wallets.R;

/**
 * Abstract; a concrete subclass such as FragmentAddAddressBlockchainBindingImpl supplies the
 * rebind logic and the view lookup.
 */
public abstract class FragmentAddAddressBlockchainBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbWhitelist;

  @NonNull
  public final ConstraintLayout clChain;

  @NonNull
  public final AppCompatEditText etAddressMemo;

  @NonNull
  public final AppCompatEditText etRaiseAddress;

  @NonNull
  public final AppCompatEditText etRaiseMemo;

  @NonNull
  public final ImageView imgScanAddress;

  @NonNull
  public final RelativeLayout llClickSelectAddress;

  @NonNull
  public final LinearLayout llMemo;

  @NonNull
  public final LinearLayout llRaiseCoinChain;

  @NonNull
  public final LinearLayout llRaiseSelectCoin;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final AppCompatTextView tvAddressErrorRemind;

  @NonNull
  public final AppCompatTextView tvAddressMemoRemind;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvChain;

  @NonNull
  public final TextView tvChainTip;

  @NonNull
  public final TextView tvMemoTip;

  @NonNull
  public final AppCompatTextView tvPause;

  @NonNull
  public final TextView tvRaiseCoinName;

  @NonNull
  public final DslButton tvRaiseSubmit;

  @NonNull
  public final AppCompatTextView tvRemind;

  /**
   * Arguments must arrive in exactly this order; several share a type (four LinearLayouts, five
   * TextViews, four AppCompatTextViews, three AppCompatEditTexts), so a swap would still compile
   * and give a field the wrong view.
   */
  public FragmentAddAddressBlockchainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbWhitelist, ConstraintLayout clChain,
      AppCompatEditText etAddressMemo, AppCompatEditText etRaiseAddress,
      AppCompatEditText etRaiseMemo, ImageView imgScanAddress, RelativeLayout llClickSelectAddress,
      LinearLayout llMemo, LinearLayout llRaiseCoinChain, LinearLayout llRaiseSelectCoin,
      LinearLayout rlBottom, AppCompatTextView tvAddressErrorRemind,
      AppCompatTextView tvAddressMemoRemind, TextView tvAddressTip, TextView tvChain,
      TextView tvChainTip, TextView tvMemoTip, AppCompatTextView tvPause, TextView tvRaiseCoinName,
      DslButton tvRaiseSubmit, AppCompatTextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWhitelist = cbWhitelist;
    this.clChain = clChain;
    this.etAddressMemo = etAddressMemo;
    this.etRaiseAddress = etRaiseAddress;
    this.etRaiseMemo = etRaiseMemo;
    this.imgScanAddress = imgScanAddress;
    this.llClickSelectAddress = llClickSelectAddress;
    this.llMemo = llMemo;
    this.llRaiseCoinChain = llRaiseCoinChain;
    this.llRaiseSelectCoin = llRaiseSelectCoin;
    this.rlBottom = rlBottom;
    this.tvAddressErrorRemind = tvAddressErrorRemind;
    this.tvAddressMemoRemind = tvAddressMemoRemind;
    this.tvAddressTip = tvAddressTip;
    this.tvChain = tvChain;
    this.tvChainTip = tvChainTip;
    this.tvMemoTip = tvMemoTip;
    this.tvPause = tvPause;
    this.tvRaiseCoinName = tvRaiseCoinName;
    this.tvRaiseSubmit = tvRaiseSubmit;
    this.tvRemind = tvRemind;
  }

  @NonNull
  public static FragmentAddAddressBlockchainBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it is not attached and its root gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddAddressBlockchainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root's layout params come from that parent; attachToRoot true also adds
    // the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAddressBlockchainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentAddAddressBlockchainBinding>inflateInternal(inflater, R.layout.fragment_add_address_blockchain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddAddressBlockchainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAddressBlockchainBinding>inflateInternal(inflater, R.layout.fragment_add_address_blockchain, null, false, component);
  }

  public static FragmentAddAddressBlockchainBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAddressBlockchainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the cast assumes the view came
    // from this layout.
    return (FragmentAddAddressBlockchainBinding)bind(component, view, R.layout.fragment_add_address_blockchain);
  }
}
