/*
 * Declares typed handles for the documentary plaza screen: an AppBarLayout with a collapsing
 * toolbar area, three included sub-bindings (title, center, bottom), a leader RecyclerView inside
 * a SmartRefreshLayout, and a no-data view. It also holds a bindable headTitle. The static
 * factories inflate activity_documentary_plaza or attach to a view already inflated, and they
 * return the concrete subclass built by the data-binding library. The title setter is abstract, so
 * the subclass decides how setting the title flags the binding for a rebind.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.futures.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDocumentaryPlazaBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarKline;

  @NonNull
  public final LinearLayout collToolBarKline;

  /**
   * includeBottom, includeCenter and includeTitle are nested bindings for their own layouts, so
   * their views are reached through them, for example includeTitle's fields.
   */
  @NonNull
  public final DocumentaryPlazaBottomBinding includeBottom;

  @NonNull
  public final DocumentaryPlazaCenterBinding includeCenter;

  @NonNull
  public final DocumentaryPlazaTitleBinding includeTitle;

  @NonNull
  public final RecyclerView leaderRev;

  /**
   * Typed only as View, so code must cast it before using anything beyond visibility.
   */
  @NonNull
  public final View noDataLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @Bindable
  public String mHeadTitle;

  /**
   * The subclass passes each view or nested binding already cast, in this parameter order, after
   * resolving them from its bindings array.
   */
  public ActivityDocumentaryPlazaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarKline, LinearLayout collToolBarKline,
      DocumentaryPlazaBottomBinding includeBottom, DocumentaryPlazaCenterBinding includeCenter,
      DocumentaryPlazaTitleBinding includeTitle, RecyclerView leaderRev, View noDataLayout,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarKline = appBarKline;
    this.collToolBarKline = collToolBarKline;
    this.includeBottom = includeBottom;
    this.includeCenter = includeCenter;
    this.includeTitle = includeTitle;
    this.leaderRev = leaderRev;
    this.noDataLayout = noDataLayout;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Implementations must store the value in mHeadTitle, because getHeadTitle reads that field.
   */
  public abstract void setHeadTitle(@Nullable String HeadTitle);

  @Nullable
  public String getHeadTitle() {
    return mHeadTitle;
  }

  @NonNull
  public static ActivityDocumentaryPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentaryPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentaryPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is also added to root.
    return ViewDataBinding.<ActivityDocumentaryPlazaBinding>inflateInternal(inflater, R.layout.activity_documentary_plaza, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentaryPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentaryPlazaBinding>inflateInternal(inflater, R.layout.activity_documentary_plaza, null, false, component);
  }

  public static ActivityDocumentaryPlazaBinding bind(@NonNull View view) {
    // Binds to a view already inflated rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentaryPlazaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_documentary_plaza for this cast to hold.
    return (ActivityDocumentaryPlazaBinding)bind(component, view, R.layout.activity_documentary_plaza);
  }
}
