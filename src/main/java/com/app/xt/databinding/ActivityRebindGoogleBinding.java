/*
 * Holds the typed references for a layout with a button, a FrameLayout and an included app bar
 * binding, plus the bindable header title that subclasses fill in and bind.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.uikit.btn.XTButton;

public abstract class ActivityRebindGoogleBinding extends ViewDataBinding {

    @NonNull
    public final XTButton xtButton;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CommonAppBarBinding commonAppBar;
    @Bindable
    public String mHeadTitle;

    /**
     * Parameters are stored by name; callers must pass the three views in this parameter order.
     */
    public ActivityRebindGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XTButton xtButton, FrameLayout frameLayout, CommonAppBarBinding commonAppBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.xtButton = xtButton;
        this.frameLayout = frameLayout;
        this.commonAppBar = commonAppBar;
    }
}
