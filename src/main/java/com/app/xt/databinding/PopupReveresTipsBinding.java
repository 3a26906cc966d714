/*
 * Keeps final references to five views of a popup layout: one CheckBox, one AppCompatImageView and
 * three TextViews. A subclass finds these views and passes them in after ViewDataBinding has been
 * set up.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PopupReveresTipsBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView actionText;
    /**
     * Parameters are in field order. The three TextView arguments can be swapped without a compile
     * error.
     */
    public PopupReveresTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, AppCompatImageView iconImage, TextView titleText
        , TextView contentText, TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.contentText = contentText;
        this.actionText = actionText;
    }
}
