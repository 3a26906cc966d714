/*
 * Holds typed references to the views of the activity_finance_detail layout and offers static
 * factories that either inflate that layout or wrap a root that is already inflated. The inflate
 * and bind overloads without a component argument fill in the default binding component and
 * forward to the forms that take one, which pass this layout's resource id to the library. The
 * concrete subclass ActivityFinanceDetailBindingImpl takes each view from its mapped view array
 * and passes it to the constructor, which stores it in a final field. The layout declares no
 * variables, so the class exposes no bindable properties or setters.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public abstract class ActivityFinanceDetailBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the subclass's view array. For example,
   * backIv is bindings[2] because the subclass maps R.id.back_iv to slot 2.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvAfdBuy;

  @NonNull
  public final AppCompatTextView tvAfdBuyNum;

  @NonNull
  public final AppCompatTextView tvAfdBuyNumValue;

  @NonNull
  public final AppCompatTextView tvAfdCheckDetails;

  @NonNull
  public final AppCompatTextView tvAfdCumulative;

  @NonNull
  public final AppCompatTextView tvAfdCumulativeIncome;

  @NonNull
  public final AppCompatTextView tvAfdEae;

  @NonNull
  public final AppCompatTextView tvAfdEaeValue;

  @NonNull
  public final AppCompatTextView tvAfdGet;

  @NonNull
  public final AppCompatTextView tvAfdGetNum;

  @NonNull
  public final AppCompatTextView tvAfdName;

  @NonNull
  public final AppCompatTextView tvAfdPledge;

  @NonNull
  public final AppCompatTextView tvAfdPledgeNum;

  @NonNull
  public final AppCompatTextView tvAfdPostlock;

  @NonNull
  public final AppCompatTextView tvAfdPostlockNum;

  @NonNull
  public final AppCompatTextView tvAfdStart;

  @NonNull
  public final AppCompatTextView tvAfdStartValue;

  @NonNull
  public final AppCompatTextView tvAfdStatus;

  @NonNull
  public final AppCompatTextView tvAfdStatusValue;

  @NonNull
  public final AppCompatTextView tvAfdType;

  @NonNull
  public final AppCompatTextView tvAfdYesterday;

  @NonNull
  public final AppCompatTextView tvAfdYesterdayEarnings;

  /**
   * tvTopRight and tvTopTitle are typed as plain TextView, while the other text fields are
   * AppCompatTextView, matching the casts the subclass applies to bindings[4] and bindings[3].
   */
  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * The parameters are positional, and most share the AppCompatTextView type. Swapping two would
   * still compile but would wire the wrong view to a field, so this order must match the order of
   * the subclass's casts. _localFieldCount goes to the base class as the number of observed
   * fields, and the subclass passes 0.
   */
  public ActivityFinanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ConstraintLayout titleLayout, AppCompatTextView tvAfdBuy,
      AppCompatTextView tvAfdBuyNum, AppCompatTextView tvAfdBuyNumValue,
      AppCompatTextView tvAfdCheckDetails, AppCompatTextView tvAfdCumulative,
      AppCompatTextView tvAfdCumulativeIncome, AppCompatTextView tvAfdEae,
      AppCompatTextView tvAfdEaeValue, AppCompatTextView tvAfdGet, AppCompatTextView tvAfdGetNum,
      AppCompatTextView tvAfdName, AppCompatTextView tvAfdPledge, AppCompatTextView tvAfdPledgeNum,
      AppCompatTextView tvAfdPostlock, AppCompatTextView tvAfdPostlockNum,
      AppCompatTextView tvAfdStart, AppCompatTextView tvAfdStartValue,
      AppCompatTextView tvAfdStatus, AppCompatTextView tvAfdStatusValue,
      AppCompatTextView tvAfdType, AppCompatTextView tvAfdYesterday,
      AppCompatTextView tvAfdYesterdayEarnings, TextView tvTopRight, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.titleLayout = titleLayout;
    this.tvAfdBuy = tvAfdBuy;
    this.tvAfdBuyNum = tvAfdBuyNum;
    this.tvAfdBuyNumValue = tvAfdBuyNumValue;
    this.tvAfdCheckDetails = tvAfdCheckDetails;
    this.tvAfdCumulative = tvAfdCumulative;
    this.tvAfdCumulativeIncome = tvAfdCumulativeIncome;
    this.tvAfdEae = tvAfdEae;
    this.tvAfdEaeValue = tvAfdEaeValue;
    this.tvAfdGet = tvAfdGet;
    this.tvAfdGetNum = tvAfdGetNum;
    this.tvAfdName = tvAfdName;
    this.tvAfdPledge = tvAfdPledge;
    this.tvAfdPledgeNum = tvAfdPledgeNum;
    this.tvAfdPostlock = tvAfdPostlock;
    this.tvAfdPostlockNum = tvAfdPostlockNum;
    this.tvAfdStart = tvAfdStart;
    this.tvAfdStartValue = tvAfdStartValue;
    this.tvAfdStatus = tvAfdStatus;
    this.tvAfdStatusValue = tvAfdStatusValue;
    this.tvAfdType = tvAfdType;
    this.tvAfdYesterday = tvAfdYesterday;
    this.tvAfdYesterdayEarnings = tvAfdYesterdayEarnings;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * With attachToRoot true the inflated views are added to root. Otherwise root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityFinanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * hierarchy or set it as content.
   */
  @NonNull
  public static ActivityFinanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal does the inflation for R.layout.activity_finance_detail and returns the
   * binding created for it. The component is passed through as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFinanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinanceDetailBinding>inflateInternal(inflater, R.layout.activity_finance_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFinanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFinanceDetailBinding>inflateInternal(inflater, R.layout.activity_finance_detail, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_finance_detail layout, because the
   * base-class bind looks the binding up by that layout id before the cast.
   */
  public static ActivityFinanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFinanceDetailBinding)bind(component, view, R.layout.activity_finance_detail);
  }
}
