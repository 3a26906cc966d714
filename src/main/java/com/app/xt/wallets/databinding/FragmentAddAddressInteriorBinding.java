/*
 * Holds final, typed references to the views of the fragment_add_address_interior layout, covering
 * the account input area, a remark field, a whitelist checkbox and a submit button. Callers get an
 * instance from inflate, which builds the views from the layout resource, or from bind, which
 * attaches to views already inflated. Each path reaches ViewDataBinding with the layout id, and
 * ViewDataBinding creates the concrete binding and passes the found views into this constructor.
 * Overloads without a component argument substitute DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.widget.DslButton;
import com.app.xt.wallets.R;

/**
 * Abstract; FragmentAddAddressInteriorBindingImpl provides the concrete lookup and the empty
 * binding pass.
 */
public abstract class FragmentAddAddressInteriorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbWhitelist;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clAccountContent;

  @NonNull
  public final ConstraintLayout clAccountTitle;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatImageView imgChangeAccount;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final AppCompatTextView tvAccountError;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final DslButton tvSubmit;

  @NonNull
  public final View viewAccount;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPlaceholderOne;

  @NonNull
  public final View viewPlaceholderTwo;

  /**
   * Order matters: there are three ConstraintLayouts, two AppCompatEditTexts, three
   * AppCompatTextViews and four plain Views, so swapped arguments of one type would compile yet
   * bind the wrong view.
   */
  public FragmentAddAddressInteriorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbWhitelist, ConstraintLayout clAccount,
      ConstraintLayout clAccountContent, ConstraintLayout clAccountTitle,
      AppCompatEditText etAccount, AppCompatEditText etRemark,
      AppCompatImageView imgChangeAccount, LinearLayout rlBottom,
      AppCompatTextView tvAccountError, AppCompatTextView tvAccountTitle,
      AppCompatTextView tvCountryCode, DslButton tvSubmit, View viewAccount, View viewLine,
      View viewPlaceholderOne, View viewPlaceholderTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWhitelist = cbWhitelist;
    this.clAccount = clAccount;
    this.clAccountContent = clAccountContent;
    this.clAccountTitle = clAccountTitle;
    this.etAccount = etAccount;
    this.etRemark = etRemark;
    this.imgChangeAccount = imgChangeAccount;
    this.rlBottom = rlBottom;
    this.tvAccountError = tvAccountError;
    this.tvAccountTitle = tvAccountTitle;
    this.tvCountryCode = tvCountryCode;
    this.tvSubmit = tvSubmit;
    this.viewAccount = viewAccount;
    this.viewLine = viewLine;
    this.viewPlaceholderOne = viewPlaceholderOne;
    this.viewPlaceholderTwo = viewPlaceholderTwo;
  }

  @NonNull
  public static FragmentAddAddressInteriorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddAddressInteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout params for the root, and attachToRoot true adds the inflated tree
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAddressInteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, passing this layout's resource id so the matching binding is
    // created.
    return ViewDataBinding.<FragmentAddAddressInteriorBinding>inflateInternal(inflater, R.layout.fragment_add_address_interior, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddAddressInteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentAddAddressInteriorBinding>inflateInternal(inflater, R.layout.fragment_add_address_interior, null, false, component);
  }

  public static FragmentAddAddressInteriorBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAddressInteriorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of fragment_add_address_interior; the layout id selects
    // the binding before the cast.
    return (FragmentAddAddressInteriorBinding)bind(component, view, R.layout.fragment_add_address_interior);
  }
}
