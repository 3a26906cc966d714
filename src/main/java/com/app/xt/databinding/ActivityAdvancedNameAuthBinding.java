/*
 * Abstract binding exposing a bindable head title and final references to an included common app
 * bar binding, two ImageViews, a ProgressView, a SurfaceView and two TextViews. The constructor
 * hands the binding component, root and local field count to ViewDataBinding and stores each
 * reference once.
 */
package com.app.xt.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.weight.pagecontrol.ProgressView;

public abstract class ActivityAdvancedNameAuthBinding extends ViewDataBinding {

    /**
     * Public and writable, but assigning it directly sets no dirty bit; only the subclass setter
     * schedules a rebind that pushes it into the app bar.
     */
    @Bindable
    public String headTitle;
    @NonNull
    public final CommonAppBarBinding commonAppBar;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView backIconView;

    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tipView;

    public ActivityAdvancedNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonAppBarBinding commonAppBar
        , ImageView iconView
        , ImageView backIconView
        , ProgressView progressView
        , SurfaceView surfaceView
        , TextView titleView
        , TextView tipView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonAppBar = commonAppBar;
        this.iconView = iconView;
        this.backIconView = backIconView;
        this.progressView = progressView;
        this.surfaceView = surfaceView;
        this.titleView = titleView;
        this.tipView = tipView;
    }
}
