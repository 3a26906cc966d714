package com.app.xt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * The futures market page: its tab layout, the five tab titles and the pager, under the names
 * ContractMarketFragment reads (constructor in the Impl's order).
 */
public abstract class FragmentContractMarketLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final TextView tvBContract;

  @NonNull
  public final TextView tvBDContract;

  @NonNull
  public final TextView tvUContract;

  @NonNull
  public final TextView tvUDContract;

  @NonNull
  public final TextView tvUPContract;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentContractMarketLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DslTabLayout dslTabLayout, TextView tvBContract, TextView tvBDContract, TextView tvUContract,
      TextView tvUDContract, TextView tvUPContract, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dslTabLayout = dslTabLayout;
    this.tvBContract = tvBContract;
    this.tvBDContract = tvBDContract;
    this.tvUContract = tvUContract;
    this.tvUDContract = tvUDContract;
    this.tvUPContract = tvUPContract;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentContractMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contract_market_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContractMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContractMarketLayoutBinding>inflateInternal(inflater, R.layout.fragment_contract_market_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractMarketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contract_market_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContractMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContractMarketLayoutBinding>inflateInternal(inflater, R.layout.fragment_contract_market_layout, null, false, component);
  }

  public static FragmentContractMarketLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentContractMarketLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentContractMarketLayoutBinding)bind(component, view, R.layout.fragment_contract_market_layout);
  }
}
