/*
 * Holds the views of a layout with three FrameLayouts, three ImageViews, a DslButton, two
 * TextViews and an included app bar, plus a bindable headTitle. The constructor only stores the
 * views it is given. ActivityPrimaryAuthUploadBindingImpl finds them in the inflated tree and
 * writes headTitle to the app bar.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.angcyo.widget.DslButton;

public abstract class ActivityPrimaryAuthUploadBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout centerFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final DslButton submitButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CommonAppBarBinding commonAppBar;
    /**
     * Set through the subclass's setHeadTitle, which also marks it dirty; assigning the field
     * directly schedules no rebind.
     */
    @Bindable
    public String headTitle;
    /**
     * Parameter order must match the subclass's super call. localFieldCount is the number of
     * fields the binding observes.
     */
    public ActivityPrimaryAuthUploadBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout leftFrame
        , FrameLayout centerFrame
        , FrameLayout rightFrame
        , CommonAppBarBinding commonAppBar
        , ImageView firstIcon
        , ImageView secondIcon
        , ImageView thirdIcon
        , DslButton submitButton
        , TextView titleText
        , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftFrame = leftFrame;
        this.centerFrame = centerFrame;
        this.rightFrame = rightFrame;
        this.commonAppBar = commonAppBar;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
