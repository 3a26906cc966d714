/*
 * Declares the binding for the activity_apply_single_audit_progress layout: one final reference
 * per view with an id, the nested app-bar binding, and one bindable headTitle string. Callers get
 * an instance from the static inflate overloads, which inflate the layout, or from bind, which
 * attaches to a view that is already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same layout resource. The
 * concrete subclass implements setHeadTitle and decides how the title reaches the views;
 * getHeadTitle only reads the stored field.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.xt.futures.R;

/**
 * Abstract so that a layout-specific subclass can implement setHeadTitle and the binding logic;
 * every view field is assigned once in the constructor and never reassigned.
 */
public abstract class ActivityApplySingleAuditProgressBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbRule;
    @NonNull
    public final ConstraintLayout clProgressBar;
    @NonNull
    public final ConstraintLayout clProgressMsg;
    @NonNull
    public final ConstraintLayout clProgressOne;
    @NonNull
    public final ConstraintLayout clProgressThree;
    @NonNull
    public final ConstraintLayout clProgressTwo;
    @NonNull
    public final AppCompatEditText etNickName;
    @NonNull
    public final AppCompatImageView imgProgressOne;
    @NonNull
    public final AppCompatImageView imgProgressThree;
    @NonNull
    public final AppCompatImageView imgProgressTwo;
    /**
     * This field holds the binding of the included app bar rather than a raw view, so that bar's
     * own views and its headTitle are reached through it.
     */
    @NonNull
    public final CommonAppBarFuturesBinding include;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llProgressOne;
    @NonNull
    public final LinearLayout llProgressTwo;
    @NonNull
    public final RecyclerView rvPhotoList;
    @NonNull
    public final NestedScrollView svProgressThree;
    @NonNull
    public final AppCompatTextView tvAuth;
    @NonNull
    public final AppCompatTextView tvConfirm;
    @NonNull
    public final AppCompatTextView tvNeedAmount;
    @NonNull
    public final AppCompatTextView tvOperate;
    @NonNull
    public final AppCompatTextView tvProgressOne;
    @NonNull
    public final AppCompatTextView tvProgressThree;
    @NonNull
    public final AppCompatTextView tvProgressTwo;
    @NonNull
    public final AppCompatTextView tvRealName;
    @NonNull
    public final AppCompatTextView tvRecharge;
    @NonNull
    public final AppCompatTextView tvRemind;
    @NonNull
    public final AppCompatTextView tvTransfers;
    @Bindable
    public String mHeadTitle;

    /**
     * The views arrive already found in the inflated tree, ordered alphabetically by field name
     * rather than by position in the layout; _localFieldCount tells the base class how many
     * observable fields the subclass tracks.
     */
    public ActivityApplySingleAuditProgressBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, CheckBox cbRule, ConstraintLayout clProgressBar,
                                                      ConstraintLayout clProgressMsg, ConstraintLayout clProgressOne,
                                                      ConstraintLayout clProgressThree, ConstraintLayout clProgressTwo,
                                                      AppCompatEditText etNickName, AppCompatImageView imgProgressOne,
                                                      AppCompatImageView imgProgressThree,
                                                      AppCompatImageView imgProgressTwo,
                                                      CommonAppBarFuturesBinding include, LinearLayout llBottom,
                                                      LinearLayout llProgressOne, LinearLayout llProgressTwo,
                                                      RecyclerView rvPhotoList, NestedScrollView svProgressThree,
                                                      AppCompatTextView tvAuth, AppCompatTextView tvConfirm,
                                                      AppCompatTextView tvNeedAmount, AppCompatTextView tvOperate,
                                                      AppCompatTextView tvProgressOne, AppCompatTextView tvProgressThree,
                                                      AppCompatTextView tvProgressTwo, AppCompatTextView tvRealName,
                                                      AppCompatTextView tvRecharge, AppCompatTextView tvRemind,
                                                      AppCompatTextView tvTransfers) {
        // The base class must be initialised before the view fields are stored, because it records
        // the root view and the binding component.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRule = cbRule;
        this.clProgressBar = clProgressBar;
        this.clProgressMsg = clProgressMsg;
        this.clProgressOne = clProgressOne;
        this.clProgressThree = clProgressThree;
        this.clProgressTwo = clProgressTwo;
        this.etNickName = etNickName;
        this.imgProgressOne = imgProgressOne;
        this.imgProgressThree = imgProgressThree;
        this.imgProgressTwo = imgProgressTwo;
        this.include = include;
        this.llBottom = llBottom;
        this.llProgressOne = llProgressOne;
        this.llProgressTwo = llProgressTwo;
        this.rvPhotoList = rvPhotoList;
        this.svProgressThree = svProgressThree;
        this.tvAuth = tvAuth;
        this.tvConfirm = tvConfirm;
        this.tvNeedAmount = tvNeedAmount;
        this.tvOperate = tvOperate;
        this.tvProgressOne = tvProgressOne;
        this.tvProgressThree = tvProgressThree;
        this.tvProgressTwo = tvProgressTwo;
        this.tvRealName = tvRealName;
        this.tvRecharge = tvRecharge;
        this.tvRemind = tvRemind;
        this.tvTransfers = tvTransfers;
    }

    /**
     * The subclass stores the value in mHeadTitle and schedules a rebind, so calling this does not
     * update the views straight away.
     */
    public abstract void setHeadTitle(@Nullable String headTitle);

    @Nullable
    public String getHeadTitle() {
        return mHeadTitle;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to one; it uses the process-wide default component, which is null unless one was
     * set.
     */
    @NonNull
    public static ActivityApplySingleAuditProgressBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root supplies the layout params for the inflated tree, and attachToRoot true also
     * adds the tree to that root.
     */
    @NonNull
    public static ActivityApplySingleAuditProgressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplySingleAuditProgressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this call with the same fixed layout id, so each one
        // binds activity_apply_single_audit_progress.
        return ViewDataBinding.<ActivityApplySingleAuditProgressBinding>inflateInternal(inflater,
                R.layout.activity_apply_single_audit_progress, root, attachToRoot, component);
    }

    /**
     * Behaves like the three-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityApplySingleAuditProgressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplySingleAuditProgressBinding>inflateInternal(inflater,
                R.layout.activity_apply_single_audit_progress, null, false, component);
    }

    /**
     * Binds to a view inflated elsewhere from this layout and inflates nothing itself.
     */
    public static ActivityApplySingleAuditProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplySingleAuditProgressBinding bind(@NonNull View view,
                                                               @Nullable Object component) {
        // The cast depends on the view having been inflated from
        // activity_apply_single_audit_progress.
        return (ActivityApplySingleAuditProgressBinding)bind(component, view, R.layout.activity_apply_single_audit_progress);
    }
}
