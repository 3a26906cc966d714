/*
 * Declares the binding type for the popup_transter_type layout, which holds the RecyclerView and
 * the cancel text view as final fields and offers static inflate and bind entry points. The
 * shorter overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass this layout's id to ViewDataBinding, so the binding that comes back is
 * tied to that layout.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.wallets.R;

public abstract class PopupTransterTypeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvClassification;
    @NonNull
    public final AppCompatTextView tvCancel;

    /**
     * Subclasses pass the views they pulled from the mapped tree. _localFieldCount is the number
     * of observable fields the subclass tracks, which is 0 for PopupTransterTypeBindingImpl.
     */
    public PopupTransterTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvClassification
        , AppCompatTextView tvCancel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvClassification = rvClassification;
        this.tvCancel = tvCancel;
    }
    @NonNull
    public static PopupTransterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupTransterTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopupTransterTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupTransterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<PopupTransterTypeBinding>inflateInternal(inflater, R.layout.popup_transter_type, root, attachToRoot, dataBindingComponent);
    }
    @Deprecated
    @NonNull
    public static PopupTransterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is returned detached, so
        // the caller must add it where it is needed.
        return ViewDataBinding.<PopupTransterTypeBinding>inflateInternal(inflater, R.layout.popup_transter_type, null, false, dataBindingComponent);
    }
    @Deprecated
    public static PopupTransterTypeBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast narrows the base-type result to this binding, and the layout id passed with the
        // view names which layout the tree came from.
        return (PopupTransterTypeBinding)bind(dataBindingComponent, view, R.layout.popup_transter_type);
    }
}
