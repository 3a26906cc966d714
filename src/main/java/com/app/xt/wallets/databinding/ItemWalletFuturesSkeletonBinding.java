/*
 * Exposes typed references to the views of the item_wallet_futures_skeleton layout under the same
 * field names as the futures item binding, so code can reach matching views in either layout by
 * the same names. The difference is in types: titles one to five are plain TextView here rather
 * than DashTextView. Static factories inflate the skeleton layout or wrap an existing root, all
 * resolving through ViewDataBinding with this one layout resource, after which callers read the
 * public final fields.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public abstract class ItemWalletFuturesSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContentOne;

  @NonNull
  public final ConstraintLayout clContentThree;

  @NonNull
  public final ConstraintLayout clContentTwo;

  @NonNull
  public final ConstraintLayout clFive;

  @NonNull
  public final ConstraintLayout clFour;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTitleOne;

  @NonNull
  public final ConstraintLayout clTitleThree;

  @NonNull
  public final ConstraintLayout clTitleTwo;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final AppCompatImageView imgCoinLogo;

  @NonNull
  public final AppCompatTextView tvCoinName;

  @NonNull
  public final AppCompatTextView tvFiveAmount;

  /**
   * Typed as android.widget.TextView, as are the other numbered titles except the sixth, so only
   * TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView tvFiveTitle;

  @NonNull
  public final AppCompatTextView tvFourAmount;

  @NonNull
  public final TextView tvFourTitle;

  @NonNull
  public final AppCompatTextView tvOneAmount;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final AppCompatTextView tvSixAmount;

  /**
   * The one title typed as AppCompatTextView, matching the sixth title in the futures item
   * binding.
   */
  @NonNull
  public final AppCompatTextView tvSixTitle;

  @NonNull
  public final AppCompatTextView tvThreeAmount;

  @NonNull
  public final TextView tvThreeTitle;

  @NonNull
  public final AppCompatTextView tvTwoAmount;

  @NonNull
  public final TextView tvTwoTitle;

  @NonNull
  public final View viewSpit;

  /**
   * Parameters follow alphabetical field order and each view is stored as passed, so a caller must
   * supply them in this order; two same-typed arguments in swapped positions still compile but
   * bind each field to the other's view. _localFieldCount goes to the base class as the number of
   * observed fields.
   */
  public ItemWalletFuturesSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContentOne, ConstraintLayout clContentThree,
      ConstraintLayout clContentTwo, ConstraintLayout clFive, ConstraintLayout clFour,
      ConstraintLayout clOne, ConstraintLayout clThree, ConstraintLayout clTitleOne,
      ConstraintLayout clTitleThree, ConstraintLayout clTitleTwo, ConstraintLayout clTwo,
      AppCompatImageView imgCoinLogo, AppCompatTextView tvCoinName, AppCompatTextView tvFiveAmount,
      TextView tvFiveTitle, AppCompatTextView tvFourAmount, TextView tvFourTitle,
      AppCompatTextView tvOneAmount, TextView tvOneTitle, AppCompatTextView tvSixAmount,
      AppCompatTextView tvSixTitle, AppCompatTextView tvThreeAmount, TextView tvThreeTitle,
      AppCompatTextView tvTwoAmount, TextView tvTwoTitle, View viewSpit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentOne = clContentOne;
    this.clContentThree = clContentThree;
    this.clContentTwo = clContentTwo;
    this.clFive = clFive;
    this.clFour = clFour;
    this.clOne = clOne;
    this.clThree = clThree;
    this.clTitleOne = clTitleOne;
    this.clTitleThree = clTitleThree;
    this.clTitleTwo = clTitleTwo;
    this.clTwo = clTwo;
    this.imgCoinLogo = imgCoinLogo;
    this.tvCoinName = tvCoinName;
    this.tvFiveAmount = tvFiveAmount;
    this.tvFiveTitle = tvFiveTitle;
    this.tvFourAmount = tvFourAmount;
    this.tvFourTitle = tvFourTitle;
    this.tvOneAmount = tvOneAmount;
    this.tvOneTitle = tvOneTitle;
    this.tvSixAmount = tvSixAmount;
    this.tvSixTitle = tvSixTitle;
    this.tvThreeAmount = tvThreeAmount;
    this.tvThreeTitle = tvThreeTitle;
    this.tvTwoAmount = tvTwoAmount;
    this.tvTwoTitle = tvTwoTitle;
    this.viewSpit = viewSpit;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only lends layout parameters
   * and the new view is not added to it.
   */
  @NonNull
  public static ItemWalletFuturesSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths that take a component end in inflateInternal with the same skeleton layout
   * resource, so every factory yields the same binding type.
   */
  @Deprecated
  @NonNull
  public static ItemWalletFuturesSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletFuturesSkeletonBinding>inflateInternal(inflater, R.layout.item_wallet_futures_skeleton, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned view is detached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ItemWalletFuturesSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletFuturesSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletFuturesSkeletonBinding>inflateInternal(inflater, R.layout.item_wallet_futures_skeleton, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_wallet_futures_skeleton layout, because the
   * two-argument overload casts the base class result to this type.
   */
  public static ItemWalletFuturesSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletFuturesSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWalletFuturesSkeletonBinding)bind(component, view, R.layout.item_wallet_futures_skeleton);
  }
}
