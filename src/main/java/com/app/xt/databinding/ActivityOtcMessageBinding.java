/*
 * Holds final, typed references to the views of a layout with an action footer, a refreshable list
 * and the included common app bar, plus the bindable headTitle value.
 * ActivityOtcMessageBindingImpl maps the view tree and passes the finished views into the
 * constructor, which stores each one once. Nothing in this class reads or changes a view; all
 * rebinding logic lives in the subclass.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.widget.DslButton;
import com.app.xt.weight.pagecontrol.TimeRunTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityOtcMessageBinding extends ViewDataBinding {
    @NonNull
    public final DslButton button;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatEditText editText;
    /**
     * Holds the binding of the included app bar rather than a View. The subclass sets the bar's
     * title through this object.
     */
    @NonNull
    public final CommonAppBarBinding commonAppBar;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Refresh container for the list. Both references come from separate slots of the same mapped
     * array.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final TimeRunTextView countdownTextView;
    @NonNull
    public final AppCompatTextView actionTextView;
    @Bindable
    public String mHeadTitle;

    public ActivityOtcMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DslButton button, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
        AppCompatEditText editText, CommonAppBarBinding commonAppBar,
        AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, AppCompatTextView titleTextView,
        TimeRunTextView countdownTextView, AppCompatTextView actionTextView) {
        // _localFieldCount sizes the parent's table of observed fields. The subclass passes 1, for
        // the app bar alone.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.editText = editText;
        this.commonAppBar = commonAppBar;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleTextView = titleTextView;
        this.countdownTextView = countdownTextView;
        this.actionTextView = actionTextView;
    }
}
