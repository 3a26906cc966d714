/*
 * Holds typed references to the twelve views of the activity_address_book layout, among them a
 * SlideRecyclerView, a SmartRefreshLayout, three ConstraintLayouts and four text views. Every
 * static bind and inflate method ends in a ViewDataBinding helper called with this single layout
 * id and casts the result to this type. The overloads without a component parameter supply
 * DataBindingUtil's default component. The fields are final and assigned once, in the constructor
 * that a subclass calls after locating each view in the inflated tree.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;
import com.app.xt.wallets.withdrawv2.ui.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAddressBookBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clOperate;

    @NonNull
    public final ConstraintLayout clRemind;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final AppCompatImageView imgSetting;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final SlideRecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout slRefresh;

    @NonNull
    public final AppCompatTextView tvAddAddress;

    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvCurrency;

    @NonNull
    public final AppCompatTextView tvType;

    /**
     * Parameters are in alphabetical order of the field names, not the order of the layout. The
     * subclass maps its array slots onto this order, so reordering them here needs the same change
     * at the call site.
     */
    public ActivityAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clOperate, ConstraintLayout clRemind, ConstraintLayout clTitle,
            ImageView imgBack, AppCompatImageView imgSetting, LinearLayout llNoData,
            SlideRecyclerView rvList, SmartRefreshLayout slRefresh,
            AppCompatTextView tvAddAddress, AppCompatTextView tvConfirm,
            AppCompatTextView tvCurrency, AppCompatTextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOperate = clOperate;
        this.clRemind = clRemind;
        this.clTitle = clTitle;
        this.imgBack = imgBack;
        this.imgSetting = imgSetting;
        this.llNoData = llNoData;
        this.rvList = rvList;
        this.slRefresh = slRefresh;
        this.tvAddAddress = tvAddAddress;
        this.tvConfirm = tvConfirm;
        this.tvCurrency = tvCurrency;
        this.tvType = tvType;
    }

    public static ActivityAddressBookBinding bind(@NonNull View view) {
        // Fills in the default component and delegates to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view from activity_address_book; if the view came from another
        // layout, the cast fails.
        return (ActivityAddressBookBinding) bind(component, view, R.layout.activity_address_book);
    }

    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form adds the default component and passes through the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates the binding; when attachToRoot is true, the inflated
        // tree is also added to root.
        return (ActivityAddressBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_book, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned unattached and its
        // layout parameters are left unresolved.
        return (ActivityAddressBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_book, null, false, component);
    }
}
