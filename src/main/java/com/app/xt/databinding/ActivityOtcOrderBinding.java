/*
 * Holds final references to a tab layout, a status text view and a ViewPager2 under the included
 * common app bar, plus the bindable headTitle string. ActivityOtcOrderBindingImpl passes in the
 * mapped views and keeps headTitle in sync with the bar.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public abstract class ActivityOtcOrderBinding extends ViewDataBinding {
    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final CommonAppBarBinding commonAppBar;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Written by the subclass's setHeadTitle and copied into the bar during executeBindings.
     */
    @Bindable
    public String mHeadTitle;

    public ActivityOtcOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DslTabLayout tabLayout, CommonAppBarBinding commonAppBar, TextView statusTextView,
        ViewPager2 viewPager) {
        // The subclass passes 1, so there is one observed field: the app bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.commonAppBar = commonAppBar;
        this.statusTextView = statusTextView;
        this.viewPager = viewPager;
    }
}
