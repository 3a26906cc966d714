/*
 * Holds the typed references for a layout with an included app bar, a RecyclerView and a
 * SmartRefreshLayout, plus the bindable header title that subclasses store and bind into the bar.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRechargeAndRaiseBillBinding extends ViewDataBinding {

    @NonNull
    public final CommonAppBarBinding commonAppBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public String mHeadTitle;

    /**
     * Parameters are stored by name, so callers must supply the bar, list and refresh layout in
     * this exact order.
     */
    public ActivityRechargeAndRaiseBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonAppBarBinding commonAppBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonAppBar = commonAppBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
