/*
 * Holds typed references to the views of the activity_wallet_transfer layout, including an
 * editable amount field and a DslButton from the angcyo widget library. It offers static ways to
 * inflate that layout or to attach to a view already inflated from it. Bind overloads end in
 * ViewDataBinding's bind and inflate overloads end in inflateInternal, each with the same layout
 * id. The overloads without a component use DataBindingUtil.getDefaultComponent(), and a subclass
 * resolves the views and passes them to the constructor, which fixes them in final public fields.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.widget.DslButton;
import com.app.xt.wallets.R;

public abstract class ActivityWalletTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ConstraintLayout clFrom;

  @NonNull
  public final ConstraintLayout clMarket;

  @NonNull
  public final ConstraintLayout clTo;

  @NonNull
  public final DslButton dbSubmit;

  /**
   * This is the only editable view in this binding; the other widgets are image, text, layout or
   * button views.
   */
  @NonNull
  public final AppCompatEditText etAmountCount;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgCoinChange;

  @NonNull
  public final AppCompatImageView imgCoinLogo;

  @NonNull
  public final AppCompatImageView imgMarketChange;

  @NonNull
  public final AppCompatImageView imgTransfer;

  @NonNull
  public final AppCompatImageView ivFromImg;

  @NonNull
  public final ImageView ivOtcOrder;

  @NonNull
  public final AppCompatImageView ivToImg;

  @NonNull
  public final AppCompatTextView tvAllCoin;

  @NonNull
  public final AppCompatTextView tvAmountUnit;

  @NonNull
  public final AppCompatTextView tvCoinName;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvFromAccount;

  @NonNull
  public final AppCompatTextView tvMarketName;

  @NonNull
  public final AppCompatTextView tvTo;

  @NonNull
  public final AppCompatTextView tvToAccount;

  @NonNull
  public final AppCompatTextView tvTransfersNumber;

  @NonNull
  public final AppCompatTextView tvTransfersNumberTitle;

  /**
   * View arguments arrive by position in field-declaration order. Several share a type, so
   * swapping tvFrom and tvTo here without changing the caller would still compile but mislabel
   * both views.
   */
  public ActivityWalletTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ConstraintLayout clCoin, ConstraintLayout clFrom,
      ConstraintLayout clMarket, ConstraintLayout clTo, DslButton dbSubmit,
      AppCompatEditText etAmountCount, AppCompatImageView imgArrow, AppCompatImageView imgCoinChange,
      AppCompatImageView imgCoinLogo, AppCompatImageView imgMarketChange,
      AppCompatImageView imgTransfer, AppCompatImageView ivFromImg, ImageView ivOtcOrder,
      AppCompatImageView ivToImg, AppCompatTextView tvAllCoin, AppCompatTextView tvAmountUnit,
      AppCompatTextView tvCoinName, AppCompatTextView tvFrom, AppCompatTextView tvFromAccount,
      AppCompatTextView tvMarketName, AppCompatTextView tvTo, AppCompatTextView tvToAccount,
      AppCompatTextView tvTransfersNumber, AppCompatTextView tvTransfersNumberTitle) {
    // The base is initialised before any field is assigned; the shown subclass passes 0 for
    // _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.clCoin = clCoin;
    this.clFrom = clFrom;
    this.clMarket = clMarket;
    this.clTo = clTo;
    this.dbSubmit = dbSubmit;
    this.etAmountCount = etAmountCount;
    this.imgArrow = imgArrow;
    this.imgCoinChange = imgCoinChange;
    this.imgCoinLogo = imgCoinLogo;
    this.imgMarketChange = imgMarketChange;
    this.imgTransfer = imgTransfer;
    this.ivFromImg = ivFromImg;
    this.ivOtcOrder = ivOtcOrder;
    this.ivToImg = ivToImg;
    this.tvAllCoin = tvAllCoin;
    this.tvAmountUnit = tvAmountUnit;
    this.tvCoinName = tvCoinName;
    this.tvFrom = tvFrom;
    this.tvFromAccount = tvFromAccount;
    this.tvMarketName = tvMarketName;
    this.tvTo = tvTo;
    this.tvToAccount = tvToAccount;
    this.tvTransfersNumber = tvTransfersNumber;
    this.tvTransfersNumberTitle = tvTransfersNumberTitle;
  }

  /**
   * Attaches to a view that was already inflated from activity_wallet_transfer, using the default
   * component.
   */
  public static ActivityWalletTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's ViewDataBinding result to this type.
    return (ActivityWalletTransferBinding)bind(component, view, R.layout.activity_wallet_transfer);
  }

  @NonNull
  public static ActivityWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload at the bottom, which inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares the layout id with the other inflateInternal call and with the bind overload; all
    // three must name the same layout.
    return (ActivityWalletTransferBinding)inflateInternal(inflater, R.layout.activity_wallet_transfer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (ActivityWalletTransferBinding)inflateInternal(inflater, R.layout.activity_wallet_transfer, null, false, component);
  }
}
