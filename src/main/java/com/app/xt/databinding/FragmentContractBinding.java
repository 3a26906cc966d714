/*
 * Keeps a layout's LinearLayout, MaintainingView and ProgressBar as public final fields, assigned
 * once after the base class is constructed.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.xt.weight.pagecontrol.MaintainingView;

public abstract class FragmentContractBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final MaintainingView maintainingView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Parameter order is MaintainingView, ProgressBar, LinearLayout, unlike the field order above;
     * the three types differ, so a misordered call fails to compile.
     */
    public FragmentContractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaintainingView maintainingView
        , ProgressBar progressBar
        , LinearLayout linearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maintainingView = maintainingView;
        this.progressBar = progressBar;
        this.linearLayout = linearLayout;
    }
}
