/*
 * Keeps three child views of a layout as public final fields, each set once by the constructor
 * after the base class receives the component, root and local field count.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAssetseedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Views come by position as LinearLayout, RecyclerView, SmartRefreshLayout; since all three
     * types differ, a wrong order fails to compile.
     */
    public FragmentAssetseedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout
        , RecyclerView recyclerView
        , SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
