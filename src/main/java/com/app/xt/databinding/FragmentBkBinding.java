/*
 * Keeps a layout's DslTabLayout and ViewPager2 as public final fields, each set once by the
 * constructor after the base class gets the component, root and local field count.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public abstract class FragmentBkBinding extends ViewDataBinding {
    @NonNull
    public final DslTabLayout dslTabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    public FragmentBkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DslTabLayout dslTabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dslTabLayout = dslTabLayout;
        this.viewPager = viewPager;
    }
}
