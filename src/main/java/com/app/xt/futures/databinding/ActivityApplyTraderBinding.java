/*
 * Declares the binding for the activity_apply_trader layout: final references to a checkbox, an
 * email field, a photo RecyclerView, several TextViews, the included app-bar binding, and a
 * bindable headTitle. The static inflate and bind overloads create or attach the binding for that
 * layout through ViewDataBinding, always with R.layout.activity_apply_trader. A subclass must
 * implement setHeadTitle and decide how the title reaches the views.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.futures.R;

public abstract class ActivityApplyTraderBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreement;
    @NonNull
    public final TextView applyBtn;
    @NonNull
    public final EditText emailEt;
    /**
     * This field holds the binding of the included app bar rather than a plain view.
     */
    @NonNull
    public final CommonAppBarFuturesBinding include;
    @NonNull
    public final RecyclerView revPhoto;
    @NonNull
    public final TextView toAuth;
    @NonNull
    public final TextView toTrans;
    @NonNull
    public final TextView totalTv;
    @NonNull
    public final TextView userLevelTv;
    /**
     * Null until setHeadTitle stores a value; getHeadTitle returns this field as it is.
     */
    @Bindable
    public String mHeadTitle;

    /**
     * Each view is stored once, and the arguments arrive in alphabetical order of field name.
     */
    public ActivityApplyTraderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CheckBox agreement, TextView applyBtn, EditText emailEt, CommonAppBarFuturesBinding include,
                                         RecyclerView revPhoto, TextView toAuth, TextView toTrans, TextView totalTv,
                                         TextView userLevelTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.applyBtn = applyBtn;
        this.emailEt = emailEt;
        this.include = include;
        this.revPhoto = revPhoto;
        this.toAuth = toAuth;
        this.toTrans = toTrans;
        this.totalTv = totalTv;
        this.userLevelTv = userLevelTv;
    }

    /**
     * Implemented by the subclass, which alone decides how and when the title reaches the views.
     */
    public abstract void setHeadTitle(@Nullable String headTitle);

    @Nullable
    public String getHeadTitle() {
        return mHeadTitle;
    }

    @NonNull
    public static ActivityApplyTraderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component, which is null
        // unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyTraderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies the layout params, and attachToRoot true also adds the inflated
        // tree to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplyTraderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with R.layout.activity_apply_trader.
        return ViewDataBinding.<ActivityApplyTraderBinding>inflateInternal(inflater,
                R.layout.activity_apply_trader, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityApplyTraderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyTraderBinding>inflateInternal(inflater,
                R.layout.activity_apply_trader, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout without inflating anything.
     */
    public static ActivityApplyTraderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyTraderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityApplyTraderBinding)bind(component, view, R.layout.activity_apply_trader);
    }
}
