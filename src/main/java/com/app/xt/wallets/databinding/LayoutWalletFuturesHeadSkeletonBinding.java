/*
 * Typed access to the widgets of the skeleton variant of the futures wallet header,
 * R.layout.layout_wallet_futures_head_skeleton. It works the same way as the full header: the
 * inflate overloads and bind resolve through DataBindingUtil's default component to
 * ViewDataBinding helpers with this layout id. The concrete subclass passes the widgets found in
 * the tree to the constructor, which stores them in public final fields. This variant has no
 * search field or image views.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

/**
 * Abstract; LayoutWalletFuturesHeadSkeletonBindingImpl supplies the twelve widgets from the
 * inflated tree.
 */
public abstract class LayoutWalletFuturesHeadSkeletonBinding extends ViewDataBinding {
  /**
   * Typed as a plain TextView here, unlike the CheckBox of the same name in
   * LayoutWalletFuturesHeadBinding, so code shared between the two headers cannot treat it as
   * checkable.
   */
  @NonNull
  public final TextView cbHideNoAssets;

  @NonNull
  public final TextView noDateTv;

  @NonNull
  public final RadioGroup radioTypeContract;

  @NonNull
  public final RadioButton rbCoinContract;

  @NonNull
  public final RadioButton rbUContract;

  @NonNull
  public final LinearLayout rlEmptyAssetSeedFrg;

  @NonNull
  public final AppCompatTextView tvFuturesTrade;

  @NonNull
  public final AppCompatTextView tvFuturesTransfer;

  @NonNull
  public final AppCompatTextView tvTotalAssetsConvert;

  @NonNull
  public final AppCompatTextView tvTotalAssetsCount;

  @NonNull
  public final AppCompatTextView tvTotalAssetsTitle;

  @NonNull
  public final View viewSpit;

  /**
   * Widgets arrive in the alphabetical order of the field names, so a subclass must follow this
   * parameter order and not the order of views in the layout.
   */
  public LayoutWalletFuturesHeadSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbHideNoAssets, TextView noDateTv,
      RadioGroup radioTypeContract, RadioButton rbCoinContract, RadioButton rbUContract,
      LinearLayout rlEmptyAssetSeedFrg, AppCompatTextView tvFuturesTrade,
      AppCompatTextView tvFuturesTransfer, AppCompatTextView tvTotalAssetsConvert,
      AppCompatTextView tvTotalAssetsCount, AppCompatTextView tvTotalAssetsTitle, View viewSpit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHideNoAssets = cbHideNoAssets;
    this.noDateTv = noDateTv;
    this.radioTypeContract = radioTypeContract;
    this.rbCoinContract = rbCoinContract;
    this.rbUContract = rbUContract;
    this.rlEmptyAssetSeedFrg = rlEmptyAssetSeedFrg;
    this.tvFuturesTrade = tvFuturesTrade;
    this.tvFuturesTransfer = tvFuturesTransfer;
    this.tvTotalAssetsConvert = tvTotalAssetsConvert;
    this.tvTotalAssetsCount = tvTotalAssetsCount;
    this.tvTotalAssetsTitle = tvTotalAssetsTitle;
    this.viewSpit = viewSpit;
  }

  /**
   * Same as the two-argument bind with DataBindingUtil's default component.
   */
  public static LayoutWalletFuturesHeadSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWalletFuturesHeadSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_wallet_futures_head_skeleton, since
    // that layout id decides which binding is created.
    return (LayoutWalletFuturesHeadSkeletonBinding)bind(component, view, R.layout.layout_wallet_futures_head_skeleton);
  }

  @NonNull
  public static LayoutWalletFuturesHeadSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWalletFuturesHeadSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWalletFuturesHeadSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no container layout parameters are applied and the
    // caller must place the returned root view itself.
    return ViewDataBinding.<LayoutWalletFuturesHeadSkeletonBinding>inflateInternal(inflater, R.layout.layout_wallet_futures_head_skeleton, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWalletFuturesHeadSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are handed to the inflater unchanged, so the tree is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutWalletFuturesHeadSkeletonBinding>inflateInternal(inflater, R.layout.layout_wallet_futures_head_skeleton, root, attachToRoot, component);
  }
}
