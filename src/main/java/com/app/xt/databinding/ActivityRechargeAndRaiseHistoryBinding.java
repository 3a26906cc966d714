/*
 * Holds the typed references for a layout with a tab strip, a ViewPager2 and an included app bar
 * binding, plus the bindable header title written by subclasses.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public abstract class ActivityRechargeAndRaiseHistoryBinding extends ViewDataBinding {

    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final CommonAppBarBinding commonAppBar;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    public String mHeadTitle;

    /**
     * Stored by parameter name; the tab layout, bar and pager must be passed in this order.
     */
    public ActivityRechargeAndRaiseHistoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DslTabLayout tabLayout, CommonAppBarBinding commonAppBar,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.commonAppBar = commonAppBar;
        this.viewPager = viewPager;
    }
}
