/*
 * Gives typed access to the views of the documentary_plaza_title layout: three ImageViews, a
 * ConstraintLayout and a TextView. inflate builds the layout through
 * ViewDataBinding.inflateInternal with R.layout.documentary_plaza_title, and bind wraps a view
 * already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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

import com.app.xt.futures.R;

public abstract class DocumentaryPlazaTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView noticeIv;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must be passed in this parameter order, because each argument is stored in the field at
   * the same position. _localFieldCount is the number of observed fields.
   */
  public DocumentaryPlazaTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView noticeIv, ImageView searchIv, ConstraintLayout titleLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.noticeIv = noticeIv;
    this.searchIv = searchIv;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DocumentaryPlazaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the inflated layout to root and only taking root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentaryPlazaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentaryPlazaTitleBinding>inflateInternal(inflater, R.layout.documentary_plaza_title, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentaryPlazaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentaryPlazaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<DocumentaryPlazaTitleBinding>inflateInternal(inflater, R.layout.documentary_plaza_title, null, false, component);
  }

  public static DocumentaryPlazaTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentaryPlazaTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind can match the view. The cast holds only for
    // documentary_plaza_title views.
    return (DocumentaryPlazaTitleBinding)bind(component, view, R.layout.documentary_plaza_title);
  }
}
