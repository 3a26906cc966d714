/*
 * Declares the views of the adapter_new_copy item as final public fields, including a RecyclerView
 * and two ConstraintLayout containers. It also provides static factories that inflate the layout
 * or bind to a view already inflated from it. A concrete subclass locates each view and passes it
 * through the constructor, which stores it once. Overloads lacking a component argument fill in
 * DataBindingUtil's default component and route to the deprecated overloads. Those overloads call
 * the base class with the layout id and cast the returned binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.futures.R$layout;

public abstract class AdapterNewCopyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView currentFollowTv;

  @NonNull
  public final TextView earnings7;

  @NonNull
  public final TextView earnings7Tv;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView followersEarnings7;

  @NonNull
  public final TextView followersEarnings7Tv;

  @NonNull
  public final TextView followersTotal;

  @NonNull
  public final TextView followersTotalTv;

  @NonNull
  public final TextView fullTv;

  @NonNull
  public final ImageView leverImg;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView rcLabel;

  @NonNull
  public final TextView roi;

  @NonNull
  public final TextView roiTv;

  @NonNull
  public final TextView totalEquity;

  @NonNull
  public final TextView totalEquityTv;

  @NonNull
  public final TextView winning7;

  @NonNull
  public final TextView winning7Tv;

  /**
   * _localFieldCount is forwarded to the base class as the number of observed local fields; the
   * views are stored as passed, matching parameters to fields by name.
   */
  public AdapterNewCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout centerLayout, ConstraintLayout conLayout, TextView copyBtn,
      TextView currentFollowTv, TextView earnings7, TextView earnings7Tv, TextView editBtn,
      TextView followersEarnings7, TextView followersEarnings7Tv, TextView followersTotal,
      TextView followersTotalTv, TextView fullTv, ImageView leverImg, TextView nickName,
      RecyclerView rcLabel, TextView roi, TextView roiTv, TextView totalEquity,
      TextView totalEquityTv, TextView winning7, TextView winning7Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.centerLayout = centerLayout;
    this.conLayout = conLayout;
    this.copyBtn = copyBtn;
    this.currentFollowTv = currentFollowTv;
    this.earnings7 = earnings7;
    this.earnings7Tv = earnings7Tv;
    this.editBtn = editBtn;
    this.followersEarnings7 = followersEarnings7;
    this.followersEarnings7Tv = followersEarnings7Tv;
    this.followersTotal = followersTotal;
    this.followersTotalTv = followersTotalTv;
    this.fullTv = fullTv;
    this.leverImg = leverImg;
    this.nickName = nickName;
    this.rcLabel = rcLabel;
    this.roi = roi;
    this.roiTv = roiTv;
    this.totalEquity = totalEquity;
    this.totalEquityTv = totalEquityTv;
    this.winning7 = winning7;
    this.winning7Tv = winning7Tv;
  }

  public static AdapterNewCopyBinding bind(@NonNull View view) {
    // Binds an existing view, which should be the root from adapter_new_copy, since that layout id
    // is what the base bind is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterNewCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters and the new view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNewCopyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterNewCopyBinding)bind(component, view, R$layout.adapter_new_copy);
  }

  @Deprecated
  @NonNull
  public static AdapterNewCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterNewCopyBinding)inflateInternal(inflater, R$layout.adapter_new_copy, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNewCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root lacks parent-derived layout parameters until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNewCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (AdapterNewCopyBinding)inflateInternal(inflater, R$layout.adapter_new_copy, null, false, component);
  }
}
