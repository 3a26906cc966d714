/*
 * Typed access to the widgets of the margin wallet header layout,
 * R.layout.layout_wallet_margin_head, along with the static inflate and bind entry points.
 * Overloads without a component argument use DataBindingUtil's default component and then delegate
 * to ViewDataBinding's inflateInternal or bind with this layout id. A concrete subclass passes the
 * widget instances to the constructor, which stores each in a public final field. Next to the
 * asset totals, the layout has a second set of loan total fields and loan, repayment and transfer
 * text views.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

/**
 * Abstract; a subclass has to collect the seventeen widgets from the inflated tree and hand them
 * to the constructor.
 */
public abstract class LayoutWalletMarginHeadBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbHideNoAssets;

  @NonNull
  public final AppCompatEditText etInputCoin;

  @NonNull
  public final AppCompatImageView fundingHistory;

  @NonNull
  public final AppCompatImageView imgAssetObserve;

  @NonNull
  public final AppCompatImageView imgCleanSearch;

  @NonNull
  public final AppCompatImageView imgLessAssert;

  @NonNull
  public final AppCompatImageView imgSearchCoin;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final AppCompatTextView tvMarginLoan;

  @NonNull
  public final AppCompatTextView tvMarginRepayment;

  @NonNull
  public final AppCompatTextView tvMarginTransfer;

  @NonNull
  public final AppCompatTextView tvTotalAssetsConvert;

  @NonNull
  public final AppCompatTextView tvTotalAssetsCount;

  @NonNull
  public final AppCompatTextView tvTotalAssetsTitle;

  @NonNull
  public final AppCompatTextView tvTotalLoanConvert;

  @NonNull
  public final AppCompatTextView tvTotalLoanCount;

  @NonNull
  public final AppCompatTextView tvTotalLoanTitle;

  /**
   * Parameters run in the alphabetical order of the field names, from cbHideNoAssets to
   * tvTotalLoanTitle, so a subclass must pass each widget in that exact position. Swapping two of
   * the same type, such as tvTotalLoanCount and tvTotalLoanTitle, would compile but wire the wrong
   * views.
   */
  public LayoutWalletMarginHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbHideNoAssets, AppCompatEditText etInputCoin,
      AppCompatImageView fundingHistory, AppCompatImageView imgAssetObserve,
      AppCompatImageView imgCleanSearch, AppCompatImageView imgLessAssert,
      AppCompatImageView imgSearchCoin, LinearLayout llNotData, AppCompatTextView tvMarginLoan,
      AppCompatTextView tvMarginRepayment, AppCompatTextView tvMarginTransfer,
      AppCompatTextView tvTotalAssetsConvert, AppCompatTextView tvTotalAssetsCount,
      AppCompatTextView tvTotalAssetsTitle, AppCompatTextView tvTotalLoanConvert,
      AppCompatTextView tvTotalLoanCount, AppCompatTextView tvTotalLoanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHideNoAssets = cbHideNoAssets;
    this.etInputCoin = etInputCoin;
    this.fundingHistory = fundingHistory;
    this.imgAssetObserve = imgAssetObserve;
    this.imgCleanSearch = imgCleanSearch;
    this.imgLessAssert = imgLessAssert;
    this.imgSearchCoin = imgSearchCoin;
    this.llNotData = llNotData;
    this.tvMarginLoan = tvMarginLoan;
    this.tvMarginRepayment = tvMarginRepayment;
    this.tvMarginTransfer = tvMarginTransfer;
    this.tvTotalAssetsConvert = tvTotalAssetsConvert;
    this.tvTotalAssetsCount = tvTotalAssetsCount;
    this.tvTotalAssetsTitle = tvTotalAssetsTitle;
    this.tvTotalLoanConvert = tvTotalLoanConvert;
    this.tvTotalLoanCount = tvTotalLoanCount;
    this.tvTotalLoanTitle = tvTotalLoanTitle;
  }

  /**
   * Equivalent to bind(view, DataBindingUtil.getDefaultComponent()).
   */
  public static LayoutWalletMarginHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWalletMarginHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast depends on the view coming from layout_wallet_margin_head, because the layout
    // id picks the binding class that is built.
    return (LayoutWalletMarginHeadBinding)bind(component, view, R.layout.layout_wallet_margin_head);
  }

  @NonNull
  public static LayoutWalletMarginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Single path into the four-argument overload, so the default component is applied in one
    // place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWalletMarginHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, so the caller has to attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWalletMarginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false to inflateInternal, so no parent layout parameters apply to the root
    // view.
    return ViewDataBinding.<LayoutWalletMarginHeadBinding>inflateInternal(inflater, R.layout.layout_wallet_margin_head, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWalletMarginHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated tree joins root depends only on attachToRoot, which is passed through
    // unchanged.
    return ViewDataBinding.<LayoutWalletMarginHeadBinding>inflateInternal(inflater, R.layout.layout_wallet_margin_head, root, attachToRoot, component);
  }
}
