/*
 * Holds typed references to the views of the fragment_allcoin layout and offers the static inflate
 * and bind entry points that create it through the data binding library. Each inflate or bind
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and hands off to the
 * overload that takes an Object component. That overload calls ViewDataBinding.inflateInternal, or
 * ViewDataBinding's bind, with R.layout.fragment_allcoin. The class is abstract: a subclass
 * locates the views and passes them to the protected constructor, which only stores them in final
 * fields, so every reference is fixed once the binding exists.
 */
package com.app.xt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.R;
import com.app.xt.weight.pagecontrol.AmountView;
import com.app.xt.weight.pagecontrol.OpenTimeView;
import com.app.xt.weight.pagecontrol.TradeSubmitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.warkiz.widget.IndicatorSeekBar;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * The binding of fragment_allcoin, with its constructor in the order that the first commit's
 * FragmentAllcoinBindingImpl passes the views (the layout's placeholder ids do not sort into it).
 */
public abstract class FragmentAllcoinBinding extends ViewDataBinding {
  /**
   * The fields are declared in name order, not in the order the constructor takes them, so this
   * list does not tell the argument positions.
   */
  @NonNull
  public final TradeSubmitView aX0111;

  @NonNull
  public final TextView aX016;

  @NonNull
  public final TextView aX024;

  @NonNull
  public final AmountView aX029;

  @NonNull
  public final AmountView aX038;

  @NonNull
  public final TextView aX046;

  /**
   * Typed as plain View, so only View methods are reachable here without a cast; line and lineLast
   * below are typed the same way.
   */
  @NonNull
  public final View aX054;

  @NonNull
  public final RecyclerView aX064;

  @NonNull
  public final LinearLayout aX08;

  @NonNull
  public final TextView coinShowTv;

  @NonNull
  public final TextView coinType;

  @NonNull
  public final DslTabLayout coinTypeX01;

  @NonNull
  public final TextView coinTypeX03;

  @NonNull
  public final TextView coinTypeX04;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RelativeLayout ivEntrust;

  @NonNull
  public final ImageView ivKline;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final TextView lastPrice;

  /**
   * A nested binding rather than a view: the views of that part of the layout are reached through
   * its own fields, not through this class.
   */
  @NonNull
  public final LayoutMainTipsWarningBinding tipsWarning;

  @NonNull
  public final TextView leverTv;

  @NonNull
  public final TextView limitName;

  @NonNull
  public final View line;

  @NonNull
  public final View lineLast;

  @NonNull
  public final OpenTimeView lineLastX01;

  @NonNull
  public final TextView lineLastX02;

  @NonNull
  public final RelativeLayout lineLastX03;

  @NonNull
  public final TextView lineLastX04;

  @NonNull
  public final SmartRefreshLayout lineLastX05;

  @NonNull
  public final ImageView lineLastX06;

  @NonNull
  public final RelativeLayout lineLastX07;

  @NonNull
  public final RelativeLayout lineLastX08;

  @NonNull
  public final RelativeLayout lineLastX09;

  @NonNull
  public final IndicatorSeekBar lineLastX10;

  @NonNull
  public final RecyclerView lineLastX11;

  @NonNull
  public final DslTabLayout lineLastX13;

  @NonNull
  public final LinearLayout lineLastX14;

  @NonNull
  public final TextView lineLastX15;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView tvDownUsableContent;

  @NonNull
  public final TextView tvDownUsableNumber;

  @NonNull
  public final TextView tvFilesContent;

  @NonNull
  public final TextView tvLimitContent;

  @NonNull
  public final TextView tvLimitContentX01;

  @NonNull
  public final TextView tvLimitContentX02;

  @NonNull
  public final TextView tvLimitContentX03;

  @NonNull
  public final TextView tvLimitContentX04;

  @NonNull
  public final RelativeLayout tvLimitContentX05;

  @NonNull
  public final RelativeLayout tvLimitContentX06;

  @NonNull
  public final ViewPager2 tvLimitContentX07;

  /**
   * Arguments are matched by position, and the order differs from the field list: aX016 comes
   * after aX064, aX024 after coinTypeX01, and s after lineLastX11. Many neighbouring parameters
   * share the type TextView or RelativeLayout, so moving one of them still compiles but stores the
   * wrong view in a field.
   */
  protected FragmentAllcoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TradeSubmitView aX0111,
      AmountView aX029,
      AmountView aX038,
      TextView aX046,
      View aX054,
      RecyclerView aX064,
      TextView aX016,
      LinearLayout aX08,
      TextView coinShowTv,
      TextView coinType,
      DslTabLayout coinTypeX01,
      TextView aX024,
      TextView coinTypeX03,
      TextView coinTypeX04,
      LinearLayout headLayout,
      RelativeLayout ivEntrust,
      ImageView ivKline,
      ImageView ivTransfer,
      TextView lastPrice,
      LayoutMainTipsWarningBinding tipsWarning,
      TextView leverTv,
      TextView limitName,
      View line,
      View lineLast,
      OpenTimeView lineLastX01,
      TextView lineLastX02,
      RelativeLayout lineLastX03,
      TextView lineLastX04,
      SmartRefreshLayout lineLastX05,
      ImageView lineLastX06,
      RelativeLayout lineLastX07,
      RelativeLayout lineLastX08,
      RelativeLayout lineLastX09,
      IndicatorSeekBar lineLastX10,
      RecyclerView lineLastX11,
      TextView s,
      DslTabLayout lineLastX13,
      LinearLayout lineLastX14,
      TextView lineLastX15,
      TextView tvDownUsableContent,
      TextView tvDownUsableNumber,
      TextView tvFilesContent,
      TextView tvLimitContent,
      TextView tvLimitContentX01,
      TextView tvLimitContentX02,
      TextView tvLimitContentX03,
      TextView tvLimitContentX04,
      RelativeLayout tvLimitContentX05,
      RelativeLayout tvLimitContentX06,
      ViewPager2 tvLimitContentX07) {
    // The component, root view and local field count go to ViewDataBinding first; the view fields
    // below are assigned only after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field receives the argument of the same name, in parameter order, which keeps this list
    // easy to check against the signature.
    this.aX0111 = aX0111;
    this.aX029 = aX029;
    this.aX038 = aX038;
    this.aX046 = aX046;
    this.aX054 = aX054;
    this.aX064 = aX064;
    this.aX016 = aX016;
    this.aX08 = aX08;
    this.coinShowTv = coinShowTv;
    this.coinType = coinType;
    this.coinTypeX01 = coinTypeX01;
    this.aX024 = aX024;
    this.coinTypeX03 = coinTypeX03;
    this.coinTypeX04 = coinTypeX04;
    this.headLayout = headLayout;
    this.ivEntrust = ivEntrust;
    this.ivKline = ivKline;
    this.ivTransfer = ivTransfer;
    this.lastPrice = lastPrice;
    this.tipsWarning = tipsWarning;
    this.leverTv = leverTv;
    this.limitName = limitName;
    this.line = line;
    this.lineLast = lineLast;
    this.lineLastX01 = lineLastX01;
    this.lineLastX02 = lineLastX02;
    this.lineLastX03 = lineLastX03;
    this.lineLastX04 = lineLastX04;
    this.lineLastX05 = lineLastX05;
    this.lineLastX06 = lineLastX06;
    this.lineLastX07 = lineLastX07;
    this.lineLastX08 = lineLastX08;
    this.lineLastX09 = lineLastX09;
    this.lineLastX10 = lineLastX10;
    this.lineLastX11 = lineLastX11;
    this.s = s;
    this.lineLastX13 = lineLastX13;
    this.lineLastX14 = lineLastX14;
    this.lineLastX15 = lineLastX15;
    this.tvDownUsableContent = tvDownUsableContent;
    this.tvDownUsableNumber = tvDownUsableNumber;
    this.tvFilesContent = tvFilesContent;
    this.tvLimitContent = tvLimitContent;
    this.tvLimitContentX01 = tvLimitContentX01;
    this.tvLimitContentX02 = tvLimitContentX02;
    this.tvLimitContentX03 = tvLimitContentX03;
    this.tvLimitContentX04 = tvLimitContentX04;
    this.tvLimitContentX05 = tvLimitContentX05;
    this.tvLimitContentX06 = tvLimitContentX06;
    this.tvLimitContentX07 = tvLimitContentX07;
  }

  /**
   * The root and attachToRoot arguments keep their LayoutInflater meaning: with attachToRoot
   * false, the root only supplies layout params for the inflated view.
   */
  @NonNull
  public static FragmentAllcoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; the layout id is added by the overload it calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_allcoin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAllcoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path of this class ends here or in the two-argument variant below, so the
    // layout id has to change only in these two calls.
    return ViewDataBinding.<FragmentAllcoinBinding>inflateInternal(inflater, R.layout.fragment_allcoin, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's XML layout params are not applied until it is added to a
   * container.
   */
  @NonNull
  public static FragmentAllcoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_allcoin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAllcoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the caller must add the returned root view
    // to the hierarchy itself.
    return ViewDataBinding.<FragmentAllcoinBinding>inflateInternal(inflater, R.layout.fragment_allcoin, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_allcoin, for example by a fragment that
   * inflated its layout some other way.
   */
  public static FragmentAllcoinBinding bind(@NonNull View view) {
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
  public static FragmentAllcoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create for the view, and the
    // result is cast to this class.
    return (FragmentAllcoinBinding)bind(component, view, R.layout.fragment_allcoin);
  }
}
