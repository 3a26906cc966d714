/*
 * Holds typed references to the sixteen id-carrying views of the item_address_book_block layout:
 * three ConstraintLayouts, a LinearLayout, a RelativeLayout, ten AppCompatTextViews and a plain
 * View. The type declares no variable setters, so callers fill these views directly. Static
 * inflate overloads create the layout and bind wraps an existing root. Every path reaches
 * ViewDataBinding's inflateInternal or bind with a binding component, and the short forms supply
 * DataBindingUtil's default.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public abstract class ItemAddressBookBlockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clWithdraw;

  @NonNull
  public final ConstraintLayout clWithdrawPause;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvChain;

  @NonNull
  public final AppCompatTextView tvChainPause;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvMemo;

  @NonNull
  public final AppCompatTextView tvPause;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvWhitelist;

  @NonNull
  public final AppCompatTextView tvWhitelistPause;

  @NonNull
  public final View viewLine;

  /**
   * Parameters follow alphabetical field order rather than the layout's id order, so a subclass
   * must pass its mapped slots to match. For example, tvAddress is the sixth argument but slot 12
   * in the id table. Swapping two AppCompatTextView arguments would still compile and put text in
   * the wrong view.
   */
  public ItemAddressBookBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, ConstraintLayout clWithdraw,
      ConstraintLayout clWithdrawPause, LinearLayout llTitle, RelativeLayout rlEdit,
      AppCompatTextView tvAddress, AppCompatTextView tvChain, AppCompatTextView tvChainPause,
      AppCompatTextView tvCurrency, AppCompatTextView tvDelete, AppCompatTextView tvMemo,
      AppCompatTextView tvPause, AppCompatTextView tvRemark, AppCompatTextView tvWhitelist,
      AppCompatTextView tvWhitelistPause, View viewLine) {
    // _localFieldCount is the number of observed fields the binding tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.clWithdraw = clWithdraw;
    this.clWithdrawPause = clWithdrawPause;
    this.llTitle = llTitle;
    this.rlEdit = rlEdit;
    this.tvAddress = tvAddress;
    this.tvChain = tvChain;
    this.tvChainPause = tvChainPause;
    this.tvCurrency = tvCurrency;
    this.tvDelete = tvDelete;
    this.tvMemo = tvMemo;
    this.tvPause = tvPause;
    this.tvRemark = tvRemark;
    this.tvWhitelist = tvWhitelist;
    this.tvWhitelistPause = tvWhitelistPause;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemAddressBookBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the deprecated four-argument form, so behaviour matches
    // inflating with an explicit null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressBookBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBookBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, and the method still returns this
    // binding, not the parent.
    return inflateInternal(inflater, R.layout.item_address_book_block, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressBookBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so, as with LayoutInflater without a parent, the item root's layout
    // params are not resolved against a container.
    return inflateInternal(inflater, R.layout.item_address_book_block, null, false, component);
  }

  public static ItemAddressBookBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBookBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view, and that is what
    // lets the result be cast to this type.
    return (ItemAddressBookBlockBinding)bind(component, view, R.layout.item_address_book_block);
  }
}
