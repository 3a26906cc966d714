/*
 * Holds final references to the six id-carrying views of the item_address_book_interior layout: a
 * ConstraintLayout, a RelativeLayout and four AppCompatTextViews. No variables are declared, so
 * callers fill these views directly. Inflate overloads create the layout and bind wraps an
 * existing root. All of them go through ViewDataBinding's inflateInternal or bind, and the short
 * forms take the component from DataBindingUtil.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public abstract class ItemAddressBookInteriorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvWhitelist;

  /**
   * Arguments follow alphabetical field order: the subclass passes slot 5 (rlEdit) second and slot
   * 2 (tvAccount) third, so the parameter list and the subclass casts must change together.
   */
  public ItemAddressBookInteriorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, RelativeLayout rlEdit,
      AppCompatTextView tvAccount, AppCompatTextView tvDelete, AppCompatTextView tvRemark,
      AppCompatTextView tvWhitelist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.rlEdit = rlEdit;
    this.tvAccount = tvAccount;
    this.tvDelete = tvDelete;
    this.tvRemark = tvRemark;
    this.tvWhitelist = tvWhitelist;
  }

  @NonNull
  public static ItemAddressBookInteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, pass the container as root with attachToRoot false, so the item's layout
    // params are resolved without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressBookInteriorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBookInteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_address_book_interior, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressBookInteriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached and its layout params are not resolved
    // against a container.
    return inflateInternal(inflater, R.layout.item_address_book_interior, null, false, component);
  }

  public static ItemAddressBookInteriorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBookInteriorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class that ViewDataBinding builds, which makes the cast
    // match.
    return (ItemAddressBookInteriorBinding)bind(component, view, R.layout.item_address_book_interior);
  }
}
