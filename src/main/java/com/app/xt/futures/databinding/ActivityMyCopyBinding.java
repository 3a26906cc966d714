/*
 * Declares the view references and the headTitle variable for the activity_my_copy layout; a
 * subclass fills them through the constructor and supplies setHeadTitle. The static inflate
 * methods create an instance by inflating the layout resource, and bind attaches to a view that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so each path ends in inflateInternal or bind with
 * R.layout.activity_my_copy. Callers then reach the views through the public final fields and the
 * title through getHeadTitle.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.futures.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyCopyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarKline;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout collToolBarKline;

  @NonNull
  public final TextView copyData;

  @NonNull
  public final TextView currentCount;

  /**
   * Binding of the included app bar; the subclass sends headTitle to it during each binding pass.
   */
  @NonNull
  public final CommonAppBarFuturesBinding include;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView openProfitLoss;

  @NonNull
  public final TextView openProfitLossValue;

  @NonNull
  public final TextView profitLossSettled;

  @NonNull
  public final TextView profitLossSettledValue;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final DslTabLayout tab;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView totalIncomeValue;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The subclass's setHeadTitle writes this field, sets a dirty bit and requests a rebind.
   * Assigning the field directly skips both steps, so the included bar would not update.
   */
  @Bindable
  public String mHeadTitle;

  /**
   * Parameter order must match the argument order in ActivityMyCopyBindingImpl's private
   * constructor, which passes slots from its mapped array. Swapping two parameters of the same
   * type, such as two TextViews, still compiles but wires the wrong views.
   */
  public ActivityMyCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarKline, ImageView avatar, ConstraintLayout collToolBarKline,
      TextView copyData, TextView currentCount, CommonAppBarFuturesBinding include,
      TextView nickName, TextView openProfitLoss, TextView openProfitLossValue,
      TextView profitLossSettled, TextView profitLossSettledValue, ImageView settingIcon,
      SmartRefreshLayout smartRefresh, DslTabLayout tab, TextView totalIncome,
      TextView totalIncomeValue, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarKline = appBarKline;
    this.avatar = avatar;
    this.collToolBarKline = collToolBarKline;
    this.copyData = copyData;
    this.currentCount = currentCount;
    this.include = include;
    this.nickName = nickName;
    this.openProfitLoss = openProfitLoss;
    this.openProfitLossValue = openProfitLossValue;
    this.profitLossSettled = profitLossSettled;
    this.profitLossSettledValue = profitLossSettledValue;
    this.settingIcon = settingIcon;
    this.smartRefresh = smartRefresh;
    this.tab = tab;
    this.totalIncome = totalIncome;
    this.totalIncomeValue = totalIncomeValue;
    this.vp = vp;
  }

  public abstract void setHeadTitle(@Nullable String headTitle);

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  @NonNull
  public static ActivityMyCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_copy under the given root, attaching only if attachToRoot is
    // true, and returns its binding cast to this type.
    return ViewDataBinding.<ActivityMyCopyBinding>inflateInternal(inflater, R.layout.activity_my_copy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is not added to any parent.
    return ViewDataBinding.<ActivityMyCopyBinding>inflateInternal(inflater, R.layout.activity_my_copy, null, false, component);
  }

  public static ActivityMyCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with this layout's id and casts the result to this type.
    return (ActivityMyCopyBinding)bind(component, view, R.layout.activity_my_copy);
  }
}
