/*
 * Declares the typed view references for the fragment_interior layout and the static factories
 * that create them. Callers get an instance through an inflate overload, which inflates
 * R$layout.fragment_interior, or through bind on a view that is already inflated. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one. FragmentInteriorBindingImpl supplies the views by passing
 * them to the constructor, which only stores them, so each field is set once.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.widget.DslButton;
import com.app.xt.wallets.R$layout;

/**
 * Abstract because locating the views and running bindings are left to a subclass; this type fixes
 * only the field set and the factory methods.
 */
public abstract class FragmentInteriorBinding extends ViewDataBinding {
  /**
   * Fields appear in alphabetical order, the same order as the constructor parameters, and a
   * subclass must pass its views in that order.
   */
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clAccountContent;

  @NonNull
  public final ConstraintLayout clAccountTitle;

  @NonNull
  public final ConstraintLayout clMemoTitle;

  @NonNull
  public final ConstraintLayout clRaise;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etRaiseNumber;

  @NonNull
  public final AppCompatEditText etWithdrawMemo;

  @NonNull
  public final AppCompatImageView imgAddressBook;

  @NonNull
  public final AppCompatImageView imgChangeAccount;

  @NonNull
  public final AppCompatImageView imgCleanAddress;

  @NonNull
  public final AppCompatImageView imgTransfer;

  @NonNull
  public final LinearLayout llContent;

  /**
   * FragmentInteriorBindingImpl fills this from slot 0, so it is the layout root itself.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRaiseSelectCoin;

  /**
   * Typed as ConstraintLayout despite its ll prefix, so casts and callers must treat it as one.
   */
  @NonNull
  public final ConstraintLayout llRaiseSubmit;

  @NonNull
  public final LinearLayout llViewMemo;

  @NonNull
  public final TextView otcNumTip;

  @NonNull
  public final AppCompatTextView tvAccountError;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final TextView tvAvailableTip;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final TextView tvMemoTip;

  @NonNull
  public final TextView tvMemoTitle;

  @NonNull
  public final TextView tvPointOne;

  @NonNull
  public final AppCompatTextView tvPointThree;

  @NonNull
  public final TextView tvRaiseAll;

  @NonNull
  public final AppCompatTextView tvRaiseAmount;

  @NonNull
  public final TextView tvRaiseAvailable;

  @NonNull
  public final TextView tvRaiseCoinName;

  @NonNull
  public final AppCompatTextView tvRaiseContent;

  @NonNull
  public final TextView tvRaiseFee;

  @NonNull
  public final AppCompatTextView tvRaisePracticalNumber;

  @NonNull
  public final AppCompatTextView tvRaisePracticalUnit;

  @NonNull
  public final TextView tvRaiseTitle;

  @NonNull
  public final AppCompatTextView tvRaiseUnit;

  /**
   * A DslButton, not a plain TextView, despite the tv prefix.
   */
  @NonNull
  public final DslButton tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewAccount;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPlaceholderOne;

  @NonNull
  public final View viewPlaceholderTwo;

  /**
   * The parameter list mirrors the field list one to one; swapping two parameters of the same type
   * would still compile and silently bind the wrong view.
   */
  public FragmentInteriorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccount, ConstraintLayout clAccountContent,
      ConstraintLayout clAccountTitle, ConstraintLayout clMemoTitle, ConstraintLayout clRaise,
      AppCompatEditText etAccount, AppCompatEditText etRaiseNumber,
      AppCompatEditText etWithdrawMemo, AppCompatImageView imgAddressBook,
      AppCompatImageView imgChangeAccount, AppCompatImageView imgCleanAddress,
      AppCompatImageView imgTransfer, LinearLayout llContent, LinearLayout llParent,
      LinearLayout llRaiseSelectCoin, ConstraintLayout llRaiseSubmit, LinearLayout llViewMemo,
      TextView otcNumTip, AppCompatTextView tvAccountError, AppCompatTextView tvAccountTitle,
      TextView tvAvailableTip, AppCompatTextView tvCountryCode, TextView tvMemoTip,
      TextView tvMemoTitle, TextView tvPointOne, AppCompatTextView tvPointThree,
      TextView tvRaiseAll, AppCompatTextView tvRaiseAmount, TextView tvRaiseAvailable,
      TextView tvRaiseCoinName, AppCompatTextView tvRaiseContent, TextView tvRaiseFee,
      AppCompatTextView tvRaisePracticalNumber, AppCompatTextView tvRaisePracticalUnit,
      TextView tvRaiseTitle, AppCompatTextView tvRaiseUnit, DslButton tvSubmit, TextView tvTitle,
      View viewAccount, View viewLine, View viewPlaceholderOne, View viewPlaceholderTwo) {
    // _localFieldCount sizes the parent's table of observed fields; FragmentInteriorBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.clAccountContent = clAccountContent;
    this.clAccountTitle = clAccountTitle;
    this.clMemoTitle = clMemoTitle;
    this.clRaise = clRaise;
    this.etAccount = etAccount;
    this.etRaiseNumber = etRaiseNumber;
    this.etWithdrawMemo = etWithdrawMemo;
    this.imgAddressBook = imgAddressBook;
    this.imgChangeAccount = imgChangeAccount;
    this.imgCleanAddress = imgCleanAddress;
    this.imgTransfer = imgTransfer;
    this.llContent = llContent;
    this.llParent = llParent;
    this.llRaiseSelectCoin = llRaiseSelectCoin;
    this.llRaiseSubmit = llRaiseSubmit;
    this.llViewMemo = llViewMemo;
    this.otcNumTip = otcNumTip;
    this.tvAccountError = tvAccountError;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAvailableTip = tvAvailableTip;
    this.tvCountryCode = tvCountryCode;
    this.tvMemoTip = tvMemoTip;
    this.tvMemoTitle = tvMemoTitle;
    this.tvPointOne = tvPointOne;
    this.tvPointThree = tvPointThree;
    this.tvRaiseAll = tvRaiseAll;
    this.tvRaiseAmount = tvRaiseAmount;
    this.tvRaiseAvailable = tvRaiseAvailable;
    this.tvRaiseCoinName = tvRaiseCoinName;
    this.tvRaiseContent = tvRaiseContent;
    this.tvRaiseFee = tvRaiseFee;
    this.tvRaisePracticalNumber = tvRaisePracticalNumber;
    this.tvRaisePracticalUnit = tvRaisePracticalUnit;
    this.tvRaiseTitle = tvRaiseTitle;
    this.tvRaiseUnit = tvRaiseUnit;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewAccount = viewAccount;
    this.viewLine = viewLine;
    this.viewPlaceholderOne = viewPlaceholderOne;
    this.viewPlaceholderTwo = viewPlaceholderTwo;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static FragmentInteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R$layout.fragment_interior and returns the binding for it;
    // component may be null.
    return ViewDataBinding.<FragmentInteriorBinding>inflateInternal(inflater, R$layout.fragment_interior, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteriorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without layout params
    // from a parent; the caller must add the returned root itself.
    return ViewDataBinding.<FragmentInteriorBinding>inflateInternal(inflater, R$layout.fragment_interior, null, false, component);
  }

  public static FragmentInteriorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteriorBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for view under the fragment_interior layout id and casts the result to
    // this type.
    return (FragmentInteriorBinding)bind(component, view, R$layout.fragment_interior);
  }
}
