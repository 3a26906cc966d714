/*
 * Holds an included app bar binding and a body TextView, which the constructor stores from values
 * a subclass supplies, plus a protected bindable title field.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextDetailBinding extends ViewDataBinding {
    @NonNull
    public final CommonAppBarBinding appBar;
    @NonNull
    public final TextView bodyText;
    /**
     * Protected, so only subclasses and classes in this package can read or write it.
     */
    @Bindable
    protected String mHeadTitle;
    public ActivityTextDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonAppBarBinding appBar, TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bodyText = bodyText;
    }
}
