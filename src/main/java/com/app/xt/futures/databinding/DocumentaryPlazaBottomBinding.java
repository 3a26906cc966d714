/*
 * Gives typed access to the views of the documentary_plaza_bottom layout. These include a
 * DslTabLayout, a CheckBox, a ConstraintLayout and eight TextViews. Static inflate overloads build
 * the layout through ViewDataBinding.inflateInternal with R.layout.documentary_plaza_bottom, and
 * bind overloads wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work. The fields
 * are final and assigned once by the constructor.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.futures.R;

/**
 * DocumentaryPlazaBottomBindingImpl extends this class and resolves every view passed to the
 * constructor.
 */
public abstract class DocumentaryPlazaBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTip;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ConstraintLayout lastBtnLayout;

  @NonNull
  public final TextView plazaTv;

  @NonNull
  public final DslTabLayout tab;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  /**
   * Arguments must follow this parameter order. The Impl supplies them from slots in a different
   * order, for instance cb from slot 9 as the second view argument. _localFieldCount counts
   * observed fields, and the Impl passes 0.
   */
  public DocumentaryPlazaBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnTip, CheckBox cb, ConstraintLayout lastBtnLayout,
      TextView plazaTv, DslTabLayout tab, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView type1, TextView type2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTip = btnTip;
    this.cb = cb;
    this.lastBtnLayout = lastBtnLayout;
    this.plazaTv = plazaTv;
    this.tab = tab;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.type1 = type1;
    this.type2 = type2;
  }

  @NonNull
  public static DocumentaryPlazaBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentaryPlazaBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentaryPlazaBottomBinding>inflateInternal(inflater, R.layout.documentary_plaza_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentaryPlazaBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentaryPlazaBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and has no parent layout parameters.
    return ViewDataBinding.<DocumentaryPlazaBottomBinding>inflateInternal(inflater, R.layout.documentary_plaza_bottom, null, false, component);
  }

  public static DocumentaryPlazaBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentaryPlazaBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to identify the view's layout. The cast holds only for views inflated
    // from documentary_plaza_bottom.
    return (DocumentaryPlazaBottomBinding)bind(component, view, R.layout.documentary_plaza_bottom);
  }
}
