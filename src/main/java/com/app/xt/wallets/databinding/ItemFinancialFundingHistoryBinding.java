/*
 * Holds final references to the four AppCompatTextViews with ids in the
 * item_financial_funding_history layout, and declares no variables. Static inflate methods create
 * the layout and bind methods wrap an existing root. Each path passes a binding component,
 * defaulting to DataBindingUtil's default, to ViewDataBinding, which builds the concrete subclass
 * and fills these fields through the constructor.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public abstract class ItemFinancialFundingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Parameters run alphabetically (tvCurrency, tvPrice, tvStatus, tvTime), and a subclass must
   * pass its mapped views in that same order.
   */
  public ItemFinancialFundingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvCurrency, AppCompatTextView tvPrice,
      AppCompatTextView tvStatus, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrency = tvCurrency;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemFinancialFundingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this call and the four-argument form with that
    // component inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFinancialFundingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinancialFundingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_financial_funding_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFinancialFundingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return inflateInternal(inflater, R.layout.item_financial_funding_history, null, false, component);
  }

  public static ItemFinancialFundingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinancialFundingHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, which makes this cast
    // hold.
    return (ItemFinancialFundingHistoryBinding)bind(component, view, R.layout.item_financial_funding_history);
  }
}
