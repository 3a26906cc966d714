/*
 * Abstract binding holding an icon ImageView and a title TextView as final references, which the
 * constructor stores after passing the binding component, root view and local field count to
 * ViewDataBinding.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActSystemMaintainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    public ActSystemMaintainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

}
