/*
 * Holds typed references to the search screen's views, among them one nested list-layout binding,
 * and offers static factories that inflate or bind R.layout.activity_search_futures_copy. The
 * shorter inflate and bind overloads fill in the default binding component and forward to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. Every field is final and set
 * once in the constructor.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;

public abstract class ActivitySearchFuturesCopyBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final AppCompatImageView imgClean;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final CommonListLayoutBinding include;

  /**
   * Stores views already located by the caller, and _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  public ActivitySearchFuturesCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ConstraintLayout clSearch, EditText etSearchContent,
      AppCompatImageView imgClean, AppCompatImageView imgSearch, CommonListLayoutBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clSearch = clSearch;
    this.etSearchContent = etSearchContent;
    this.imgClean = imgClean;
    this.imgSearch = imgSearch;
    this.include = include;
  }

  @NonNull
  public static ActivitySearchFuturesCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, and the result is the same as the one-argument form of the
    // deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchFuturesCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFuturesCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivitySearchFuturesCopyBinding>inflateInternal(inflater, R.layout.activity_search_futures_copy, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFuturesCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view to it.
    return ViewDataBinding.<ActivitySearchFuturesCopyBinding>inflateInternal(inflater, R.layout.activity_search_futures_copy, root, attachToRoot, component);
  }

  public static ActivitySearchFuturesCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFuturesCopyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (ActivitySearchFuturesCopyBinding)bind(component, view, R.layout.activity_search_futures_copy);
  }
}
