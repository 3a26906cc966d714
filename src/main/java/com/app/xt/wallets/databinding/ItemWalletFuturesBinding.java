/*
 * Exposes typed references to the views of the item_wallet_futures layout: a coin logo and name,
 * title and content containers numbered one to three, and six title and amount text pairs. Factory
 * methods inflate that layout or wrap an existing root, and all of them resolve through
 * ViewDataBinding with this one layout resource, so the concrete subclass does the view lookup.
 * Titles one to five are DashTextView while the sixth title is an AppCompatTextView, so
 * DashTextView-specific calls apply only to the first five.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;
import com.app.xt.wallets.wallet.ui.DashTextView;

public abstract class ItemWalletFuturesBinding extends ViewDataBinding {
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
   * A DashTextView field needs the view with that ID in the layout to be a DashTextView, or the
   * subclass cast fails while the binding is built.
   */
  @NonNull
  public final DashTextView tvFiveTitle;

  @NonNull
  public final AppCompatTextView tvFourAmount;

  @NonNull
  public final DashTextView tvFourTitle;

  @NonNull
  public final AppCompatTextView tvOneAmount;

  @NonNull
  public final DashTextView tvOneTitle;

  @NonNull
  public final AppCompatTextView tvSixAmount;

  /**
   * Typed differently from the other titles; changing its type means changing the layout view and
   * the subclass cast together.
   */
  @NonNull
  public final AppCompatTextView tvSixTitle;

  @NonNull
  public final AppCompatTextView tvThreeAmount;

  @NonNull
  public final DashTextView tvThreeTitle;

  @NonNull
  public final AppCompatTextView tvTwoAmount;

  @NonNull
  public final DashTextView tvTwoTitle;

  @NonNull
  public final View viewSpit;

  /**
   * Parameters follow alphabetical field order and the subclass passes views in exactly this
   * order; swapping two arguments of the same type, such as clOne and clTwo, still compiles but
   * points each field at the other's view.
   */
  public ItemWalletFuturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContentOne, ConstraintLayout clContentThree, ConstraintLayout clContentTwo,
      ConstraintLayout clFive, ConstraintLayout clFour, ConstraintLayout clOne,
      ConstraintLayout clThree, ConstraintLayout clTitleOne, ConstraintLayout clTitleThree,
      ConstraintLayout clTitleTwo, ConstraintLayout clTwo, AppCompatImageView imgCoinLogo,
      AppCompatTextView tvCoinName, AppCompatTextView tvFiveAmount, DashTextView tvFiveTitle,
      AppCompatTextView tvFourAmount, DashTextView tvFourTitle, AppCompatTextView tvOneAmount,
      DashTextView tvOneTitle, AppCompatTextView tvSixAmount, AppCompatTextView tvSixTitle,
      AppCompatTextView tvThreeAmount, DashTextView tvThreeTitle, AppCompatTextView tvTwoAmount,
      DashTextView tvTwoTitle, View viewSpit) {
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
   * and the new view stays unattached.
   */
  @NonNull
  public static ItemWalletFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletFuturesBinding>inflateInternal(inflater, R.layout.item_wallet_futures, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned view is detached and gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ItemWalletFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletFuturesBinding>inflateInternal(inflater, R.layout.item_wallet_futures, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_wallet_futures layout, since the two-argument
   * overload casts the base class result to this type.
   */
  public static ItemWalletFuturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletFuturesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalletFuturesBinding)bind(component, view, R.layout.item_wallet_futures);
  }
}
