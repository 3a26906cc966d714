/*
 * Declares the binding type for the activity_wallet_margin_detail layout. It holds one public
 * final reference for each view that has an id, and offers static factories that inflate the
 * layout or bind an existing view tree. The overloads without a component fill in
 * DataBindingUtil's default component and fall through to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal, or ViewDataBinding.bind, with this layout's resource id. The
 * concrete subclass supplies the view references through the constructor.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public abstract class ActivityWalletMarginDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so each points at the same view for
   * the binding's whole lifetime.
   */
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView imgBuyLogo;

  @NonNull
  public final AppCompatImageView imgCoinLogo;

  @NonNull
  public final AppCompatImageView imgSellLogo;

  @NonNull
  public final AppCompatImageView ivEnd;

  /**
   * llContent is typed LinearLayout and clBottom is typed ConstraintLayout, and the subclass casts
   * its array slots to exactly these types.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * The tvBuy* and tvSell* fields mirror each other. Each group has a Title view and an Amount
   * view for Available, Borrowed, Freeze and Interest, plus a Name view.
   */
  @NonNull
  public final AppCompatTextView tvBuyAvailableAmount;

  @NonNull
  public final AppCompatTextView tvBuyAvailableTitle;

  @NonNull
  public final AppCompatTextView tvBuyBorrowedAmount;

  @NonNull
  public final AppCompatTextView tvBuyBorrowedTitle;

  @NonNull
  public final AppCompatTextView tvBuyFreezeAmount;

  @NonNull
  public final AppCompatTextView tvBuyFreezeTitle;

  @NonNull
  public final AppCompatTextView tvBuyInterestAmount;

  @NonNull
  public final AppCompatTextView tvBuyInterestTitle;

  @NonNull
  public final AppCompatTextView tvBuyName;

  @NonNull
  public final AppCompatTextView tvCoinAmount;

  @NonNull
  public final AppCompatTextView tvCoinConvertAmount;

  @NonNull
  public final AppCompatTextView tvCoinName;

  @NonNull
  public final AppCompatTextView tvMarginDeal;

  @NonNull
  public final AppCompatTextView tvMarginLoan;

  @NonNull
  public final AppCompatTextView tvMarginRepayment;

  @NonNull
  public final AppCompatTextView tvMarginTransfer;

  @NonNull
  public final AppCompatTextView tvSellAvailableAmount;

  @NonNull
  public final AppCompatTextView tvSellAvailableTitle;

  @NonNull
  public final AppCompatTextView tvSellBorrowedAmount;

  @NonNull
  public final AppCompatTextView tvSellBorrowedTitle;

  @NonNull
  public final AppCompatTextView tvSellFreezeAmount;

  @NonNull
  public final AppCompatTextView tvSellFreezeTitle;

  @NonNull
  public final AppCompatTextView tvSellInterestAmount;

  @NonNull
  public final AppCompatTextView tvSellInterestTitle;

  @NonNull
  public final AppCompatTextView tvSellName;

  /**
   * These four references are held only as View, and the subclass fills them from slots 28, 23, 16
   * and 11 of its array.
   */
  @NonNull
  public final View viewBuyTwoVertical;

  @NonNull
  public final View viewBuyVertical;

  @NonNull
  public final View viewSellTwoVertical;

  @NonNull
  public final View viewSellVertical;

  /**
   * Parameters follow the fields' alphabetical order, not the layout order, and are purely
   * positional. Many share the type AppCompatTextView, so swapping two of them in the subclass
   * still compiles but binds the wrong view. _localFieldCount is forwarded unchanged, and the
   * subclass passes 0.
   */
  public ActivityWalletMarginDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIv, ConstraintLayout clBottom,
      AppCompatImageView imgBuyLogo, AppCompatImageView imgCoinLogo,
      AppCompatImageView imgSellLogo, AppCompatImageView ivEnd, LinearLayout llContent,
      AppCompatTextView tvBuyAvailableAmount, AppCompatTextView tvBuyAvailableTitle,
      AppCompatTextView tvBuyBorrowedAmount, AppCompatTextView tvBuyBorrowedTitle,
      AppCompatTextView tvBuyFreezeAmount, AppCompatTextView tvBuyFreezeTitle,
      AppCompatTextView tvBuyInterestAmount, AppCompatTextView tvBuyInterestTitle,
      AppCompatTextView tvBuyName, AppCompatTextView tvCoinAmount,
      AppCompatTextView tvCoinConvertAmount, AppCompatTextView tvCoinName,
      AppCompatTextView tvMarginDeal, AppCompatTextView tvMarginLoan,
      AppCompatTextView tvMarginRepayment, AppCompatTextView tvMarginTransfer,
      AppCompatTextView tvSellAvailableAmount, AppCompatTextView tvSellAvailableTitle,
      AppCompatTextView tvSellBorrowedAmount, AppCompatTextView tvSellBorrowedTitle,
      AppCompatTextView tvSellFreezeAmount, AppCompatTextView tvSellFreezeTitle,
      AppCompatTextView tvSellInterestAmount, AppCompatTextView tvSellInterestTitle,
      AppCompatTextView tvSellName, View viewBuyTwoVertical, View viewBuyVertical,
      View viewSellTwoVertical, View viewSellVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.clBottom = clBottom;
    this.imgBuyLogo = imgBuyLogo;
    this.imgCoinLogo = imgCoinLogo;
    this.imgSellLogo = imgSellLogo;
    this.ivEnd = ivEnd;
    this.llContent = llContent;
    this.tvBuyAvailableAmount = tvBuyAvailableAmount;
    this.tvBuyAvailableTitle = tvBuyAvailableTitle;
    this.tvBuyBorrowedAmount = tvBuyBorrowedAmount;
    this.tvBuyBorrowedTitle = tvBuyBorrowedTitle;
    this.tvBuyFreezeAmount = tvBuyFreezeAmount;
    this.tvBuyFreezeTitle = tvBuyFreezeTitle;
    this.tvBuyInterestAmount = tvBuyInterestAmount;
    this.tvBuyInterestTitle = tvBuyInterestTitle;
    this.tvBuyName = tvBuyName;
    this.tvCoinAmount = tvCoinAmount;
    this.tvCoinConvertAmount = tvCoinConvertAmount;
    this.tvCoinName = tvCoinName;
    this.tvMarginDeal = tvMarginDeal;
    this.tvMarginLoan = tvMarginLoan;
    this.tvMarginRepayment = tvMarginRepayment;
    this.tvMarginTransfer = tvMarginTransfer;
    this.tvSellAvailableAmount = tvSellAvailableAmount;
    this.tvSellAvailableTitle = tvSellAvailableTitle;
    this.tvSellBorrowedAmount = tvSellBorrowedAmount;
    this.tvSellBorrowedTitle = tvSellBorrowedTitle;
    this.tvSellFreezeAmount = tvSellFreezeAmount;
    this.tvSellFreezeTitle = tvSellFreezeTitle;
    this.tvSellInterestAmount = tvSellInterestAmount;
    this.tvSellInterestTitle = tvSellInterestTitle;
    this.tvSellName = tvSellName;
    this.viewBuyTwoVertical = viewBuyTwoVertical;
    this.viewBuyVertical = viewBuyVertical;
    this.viewSellTwoVertical = viewSellTwoVertical;
    this.viewSellVertical = viewSellVertical;
  }

  @NonNull
  public static ActivityWalletMarginDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletMarginDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params. Either way the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletMarginDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by its resource id; component may be null and is passed through as it
    // is.
    return ViewDataBinding.<ActivityWalletMarginDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_margin_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWalletMarginDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<ActivityWalletMarginDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_margin_detail, null, false, component);
  }

  public static ActivityWalletMarginDetailBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_wallet_margin_detail layout; the default
    // component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletMarginDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the result of the generic bind to this type.
    return (ActivityWalletMarginDetailBinding)bind(component, view, R.layout.activity_wallet_margin_detail);
  }
}
