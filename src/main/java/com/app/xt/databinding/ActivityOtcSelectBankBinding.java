/*
 * Holds final references to the included common app bar binding and a RecyclerView, plus a
 * bindable headTitle string that a subclass is expected to push into the bar.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOtcSelectBankBinding extends ViewDataBinding {
    @NonNull
    public final CommonAppBarBinding commonAppBar;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public String mHeadTitle;

    public ActivityOtcSelectBankBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CommonAppBarBinding commonAppBar, RecyclerView recyclerView) {
        // The count of observed local fields is whatever the caller passes in; the two views are
        // stored once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonAppBar = commonAppBar;
        this.recyclerView = recyclerView;
    }
}
