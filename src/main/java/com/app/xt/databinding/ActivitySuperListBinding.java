/*
 * Holds the typed parts of a layout with an included app bar binding, a RecyclerView and a
 * TextView, plus a bindable headTitle that the subclass forwards to the app bar.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySuperListBinding extends ViewDataBinding {
    @NonNull
    public final CommonAppBarBinding appBar;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    public String headTitle;
    /**
     * The subclass passes in the mapped views, and this constructor only stores them.
     */
    public ActivitySuperListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonAppBarBinding appBar, RecyclerView listView, TextView titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.listView = listView;
        this.titleLabel = titleLabel;
    }
}
