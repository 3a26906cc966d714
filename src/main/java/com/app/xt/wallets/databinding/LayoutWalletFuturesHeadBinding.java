/*
 * Holds typed references to the widgets of the futures wallet header layout and offers the static
 * ways to obtain them. Callers either inflate R.layout.layout_wallet_futures_head through one of
 * the inflate overloads or attach to an already inflated view through bind. Every overload without
 * a component argument passes DataBindingUtil's default component and then lands in a
 * ViewDataBinding helper. The concrete subclass collects the widget instances from the view tree
 * and passes them to the constructor, which keeps each one in a public final field so callers can
 * reach widgets without findViewById.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

/**
 * Abstract because the widget lookup is supplied by LayoutWalletFuturesHeadBindingImpl; the fields
 * are assigned once in the constructor and never reassigned.
 */
public abstract class LayoutWalletFuturesHeadBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbHideNoAssets;

  @NonNull
  public final AppCompatImageView clearIv;

  @NonNull
  public final AppCompatEditText etAssetSearch;

  @NonNull
  public final AppCompatImageView imgAssetObserve;

  @NonNull
  public final AppCompatImageView imgLessAssert;

  @NonNull
  public final AppCompatImageView imgOrder;

  @NonNull
  public final AppCompatImageView imgSearchCoin;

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
   * Parameters follow the alphabetical order of the field names, not their order in the layout, so
   * a subclass must pass each widget in the matching position; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public LayoutWalletFuturesHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbHideNoAssets, AppCompatImageView clearIv, AppCompatEditText etAssetSearch,
      AppCompatImageView imgAssetObserve, AppCompatImageView imgLessAssert,
      AppCompatImageView imgOrder, AppCompatImageView imgSearchCoin, TextView noDateTv,
      RadioGroup radioTypeContract, RadioButton rbCoinContract, RadioButton rbUContract,
      LinearLayout rlEmptyAssetSeedFrg, AppCompatTextView tvFuturesTrade,
      AppCompatTextView tvFuturesTransfer, AppCompatTextView tvTotalAssetsConvert,
      AppCompatTextView tvTotalAssetsCount, AppCompatTextView tvTotalAssetsTitle, View viewSpit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHideNoAssets = cbHideNoAssets;
    this.clearIv = clearIv;
    this.etAssetSearch = etAssetSearch;
    this.imgAssetObserve = imgAssetObserve;
    this.imgLessAssert = imgLessAssert;
    this.imgOrder = imgOrder;
    this.imgSearchCoin = imgSearchCoin;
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
   * Uses the default component, so callers that never registered one get the same result as
   * passing null to the two-argument overload.
   */
  public static LayoutWalletFuturesHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWalletFuturesHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_wallet_futures_head, because the
    // layout id passed here selects which binding class is built.
    return (LayoutWalletFuturesHeadBinding)bind(component, view, R.layout.layout_wallet_futures_head);
  }

  @NonNull
  public static LayoutWalletFuturesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so there is one place where the layout id and the
    // component meet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWalletFuturesHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWalletFuturesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletFuturesHeadBinding>inflateInternal(inflater, R.layout.layout_wallet_futures_head, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWalletFuturesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutWalletFuturesHeadBinding>inflateInternal(inflater, R.layout.layout_wallet_futures_head, root, attachToRoot, component);
  }
}
