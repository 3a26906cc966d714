/*
 * Abstract binding exposing a bindable head title and final references to an included common app
 * bar binding, a content LinearLayout, a SurfaceVideoView, a RoundProgressBar, two Buttons and a
 * TextView. ViewDataBinding receives the component, root and local field count, and each view
 * reference is stored once and never reassigned.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.weight.pagecontrol.RoundProgressBar;
import com.mabeijianxi.smallvideorecord2.SurfaceVideoView;

public abstract class ActivityAdvancedVideoAuthBinding extends ViewDataBinding {

    /**
     * Assigning this field directly records no dirty bit and schedules nothing; the subclass
     * setter does both.
     */
    @Bindable
    public String headTitle;
    @NonNull
    public final CommonAppBarBinding commonAppBar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SurfaceVideoView videoView;

    @NonNull
    public final RoundProgressBar progressBar;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final TextView titleView;

    public ActivityAdvancedVideoAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonAppBarBinding commonAppBar
        , LinearLayout contentLayout
        , SurfaceVideoView videoView
        , RoundProgressBar progressBar
        , Button button1
        , Button button2
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonAppBar = commonAppBar;
        this.contentLayout = contentLayout;
        this.videoView = videoView;
        this.progressBar = progressBar;
        this.button1 = button1;
        this.button2 = button2;
        this.titleView = titleView;
    }
}
