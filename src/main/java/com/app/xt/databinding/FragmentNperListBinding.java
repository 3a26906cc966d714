/*
 * Declares final references to four views: an ImageView, a RecyclerView, a RelativeLayout and a
 * TextView. A concrete subclass supplies them once through the constructor.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNperListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  /**
   * Passes the component, root and observable-field count to ViewDataBinding, then stores each
   * view unchanged.
   */
  public FragmentNperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, RelativeLayout relativeLayout,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }
}
