/*
 * Holds typed references to the views of the activity_wallet_spot_detail layout and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * bind overload ends in ViewDataBinding's bind and each inflate overload ends in inflateInternal,
 * always with this layout id. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and hands them to the
 * constructor, which stores each one in a final public field that callers read directly after
 * binding.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.wallets.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWalletSpotDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clChooseClassification;

  @NonNull
  public final ConstraintLayout clFreeze;

  @NonNull
  public final AppCompatImageView imgChooseClassification;

  @NonNull
  public final AppCompatImageView imgCoinLogo;

  @NonNull
  public final AppCompatImageView imgFreeze;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final RecyclerView rvFinancialRecords;

  @NonNull
  public final RecyclerView rvSpotDeal;

  @NonNull
  public final SmartRefreshLayout slData;

  @NonNull
  public final AppCompatTextView tvAssetsName;

  @NonNull
  public final AppCompatTextView tvAvailableAmount;

  @NonNull
  public final AppCompatTextView tvAvailableTitle;

  @NonNull
  public final AppCompatTextView tvChooseClassification;

  @NonNull
  public final AppCompatTextView tvCoinAmount;

  @NonNull
  public final AppCompatTextView tvCoinConvertAmount;

  @NonNull
  public final AppCompatTextView tvCoinName;

  @NonNull
  public final AppCompatTextView tvFreezeAmount;

  @NonNull
  public final AppCompatTextView tvFreezeTitle;

  @NonNull
  public final AppCompatTextView tvSpotRecharge;

  @NonNull
  public final AppCompatTextView tvSpotTransfer;

  @NonNull
  public final AppCompatTextView tvSpotWithdraw;

  @NonNull
  public final AppCompatTextView tvToTrade;

  @NonNull
  public final View viewSplit;

  /**
   * View arguments after _localFieldCount arrive one per view in field-declaration order. The
   * subclass passes them by position and many share a type, so reordering parameters here without
   * changing the caller would, for example, wire tvCoinAmount to the wrong text view with no
   * compile error.
   */
  public ActivityWalletSpotDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ConstraintLayout clBottom, ConstraintLayout clChooseClassification,
      ConstraintLayout clFreeze, AppCompatImageView imgChooseClassification,
      AppCompatImageView imgCoinLogo, AppCompatImageView imgFreeze, ImageView ivEnd,
      LinearLayout llContent, LinearLayout llNotData, RecyclerView rvFinancialRecords,
      RecyclerView rvSpotDeal, SmartRefreshLayout slData, AppCompatTextView tvAssetsName,
      AppCompatTextView tvAvailableAmount, AppCompatTextView tvAvailableTitle,
      AppCompatTextView tvChooseClassification, AppCompatTextView tvCoinAmount,
      AppCompatTextView tvCoinConvertAmount, AppCompatTextView tvCoinName,
      AppCompatTextView tvFreezeAmount, AppCompatTextView tvFreezeTitle,
      AppCompatTextView tvSpotRecharge, AppCompatTextView tvSpotTransfer,
      AppCompatTextView tvSpotWithdraw, AppCompatTextView tvToTrade, View viewSplit) {
    // The base constructor must run first; _localFieldCount sizes its table of observed fields,
    // and the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.clBottom = clBottom;
    this.clChooseClassification = clChooseClassification;
    this.clFreeze = clFreeze;
    this.imgChooseClassification = imgChooseClassification;
    this.imgCoinLogo = imgCoinLogo;
    this.imgFreeze = imgFreeze;
    this.ivEnd = ivEnd;
    this.llContent = llContent;
    this.llNotData = llNotData;
    this.rvFinancialRecords = rvFinancialRecords;
    this.rvSpotDeal = rvSpotDeal;
    this.slData = slData;
    this.tvAssetsName = tvAssetsName;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvAvailableTitle = tvAvailableTitle;
    this.tvChooseClassification = tvChooseClassification;
    this.tvCoinAmount = tvCoinAmount;
    this.tvCoinConvertAmount = tvCoinConvertAmount;
    this.tvCoinName = tvCoinName;
    this.tvFreezeAmount = tvFreezeAmount;
    this.tvFreezeTitle = tvFreezeTitle;
    this.tvSpotRecharge = tvSpotRecharge;
    this.tvSpotTransfer = tvSpotTransfer;
    this.tvSpotWithdraw = tvSpotWithdraw;
    this.tvToTrade = tvToTrade;
    this.viewSplit = viewSplit;
  }

  /**
   * Attaches to an existing view rather than inflating one; the view must have been inflated from
   * activity_wallet_spot_detail.
   */
  public static ActivityWalletSpotDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletSpotDetailBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The base bind returns a general ViewDataBinding, hence the cast; the layout id tells it
    // which binding class to build for the view.
    return (ActivityWalletSpotDetailBinding)bind(component, view, R.layout.activity_wallet_spot_detail);
  }

  @NonNull
  public static ActivityWalletSpotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload at the bottom, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, a non-null
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // Both component-taking inflate overloads reach inflateInternal with the same layout id, so
    // renaming the layout means changing each R.layout reference in this class.
    return (ActivityWalletSpotDetailBinding)inflateInternal(inflater, R.layout.activity_wallet_spot_detail,
                root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null root and attachToRoot false.
    return (ActivityWalletSpotDetailBinding)inflateInternal(inflater, R.layout.activity_wallet_spot_detail, null, false, component);
  }
}
