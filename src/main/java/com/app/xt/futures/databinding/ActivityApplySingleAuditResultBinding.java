/*
 * Declares the binding for the activity_apply_single_audit_result layout: the app-bar binding, two
 * LinearLayout containers, two text views and a bindable headTitle. The static inflate overloads
 * inflate that layout and the bind overloads attach to an existing view, all through
 * ViewDataBinding with the same layout id. A subclass implements setHeadTitle and the actual
 * binding of the title.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;

public abstract class ActivityApplySingleAuditResultBinding extends ViewDataBinding {
    @NonNull
    public final CommonAppBarFuturesBinding include;
    @NonNull
    public final LinearLayout llAuditFail;
    @NonNull
    public final LinearLayout llAuditing;
    @NonNull
    public final AppCompatTextView tvAuditFailedReason;
    @NonNull
    public final AppCompatTextView tvResubmit;
    /**
     * Written only through the subclass's setHeadTitle, so getHeadTitle returns null until a title
     * has been set.
     */
    @Bindable
    public String mHeadTitle;

    /**
     * The view arguments come in alphabetical order of field name, so llAuditFail comes before
     * llAuditing even though the implementation maps them to slots 3 and 2.
     */
    public ActivityApplySingleAuditResultBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, CommonAppBarFuturesBinding include, LinearLayout llAuditFail,
                                                    LinearLayout llAuditing, AppCompatTextView tvAuditFailedReason,
                                                    AppCompatTextView tvResubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.llAuditFail = llAuditFail;
        this.llAuditing = llAuditing;
        this.tvAuditFailedReason = tvAuditFailedReason;
        this.tvResubmit = tvResubmit;
    }

    /**
     * The subclass stores the title and schedules a rebind instead of updating the app bar at
     * once.
     */
    public abstract void setHeadTitle(@Nullable String headTitle);

    @Nullable
    public String getHeadTitle() {
        return mHeadTitle;
    }

    @NonNull
    public static ActivityApplySingleAuditResultBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component, which is null
        // unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplySingleAuditResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A non-null root supplies the layout params, and attachToRoot true also adds the inflated
        // tree to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplySingleAuditResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with R.layout.activity_apply_single_audit_result.
        return ViewDataBinding.<ActivityApplySingleAuditResultBinding>inflateInternal(inflater,
                R.layout.activity_apply_single_audit_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityApplySingleAuditResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplySingleAuditResultBinding>inflateInternal(inflater,
                R.layout.activity_apply_single_audit_result, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout and inflates nothing itself.
     */
    public static ActivityApplySingleAuditResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplySingleAuditResultBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        return (ActivityApplySingleAuditResultBinding)bind(component, view, R.layout.activity_apply_single_audit_result);
    }
}
