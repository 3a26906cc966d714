/*
 * Declares the views of the wallet overview layout as public non-null final fields so callers can
 * reach them without lookups. The views are a CheckBox, ConstraintLayout containers, image views,
 * LinearLayouts, a SmartRefreshLayout and text views. The fields are set only in the
 * protected-by-convention constructor, which a concrete subclass calls after mapping the views
 * from the inflated tree. Static factories create the binding for
 * R.layout.fragment_wallet_overview, either by inflating a new tree with
 * ViewDataBinding.inflateInternal or by wrapping one that exists. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent to the deprecated overloads that take one.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public abstract class FragmentWalletOverviewBinding extends ViewDataBinding {

    /**
     * The only CheckBox in the binding; like every field here it is final, so it cannot be
     * replaced after construction.
     */
    @NonNull
    public final android.widget.CheckBox cbHideNoAssets;
    /**
     * The five ConstraintLayout fields that start here are typed as layouts, not text, so callers
     * reach their children only through the separate text and image fields.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBFutureAmount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFinanceAmount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMarginAmount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSpotAmount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUFutureAmount;
    /**
     * Six AppCompatImageView references follow; each must be the view the subclass mapped for the
     * matching id, since nothing here checks it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAssetObserve;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBFutureNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFinanceNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgMarginNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgUFutureNext;
    /**
     * Three LinearLayout references; callers that toggle visibility act on these objects directly.
     */
    @NonNull
    public final android.widget.LinearLayout llAsset;
    @NonNull
    public final android.widget.LinearLayout llNoAsset;
    @NonNull
    public final android.widget.LinearLayout llTitleAsset;
    /**
     * The single SmartRefreshLayout, the only refresh container the overview binding exposes.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout rlOverView;
    /**
     * The AppCompatTextView fields run from here to the end of the list, in alphabetical order by
     * name, which is also their position in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBFutureAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBFutureOpen;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBFutureTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFinanceAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFinanceTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMarginAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMarginTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOverviewRecharge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOverviewTransfer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOverviewWithdraw;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSpotAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSpotTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotalAssetsConvert;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotalAssetsCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotalAssetsTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUFutureAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUFutureOpen;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUFutureTitle;

    /**
     * Views are taken positionally in the same alphabetical order as the fields. Many neighbours
     * share a type, so a subclass that swaps two text views compiles but binds them to the wrong
     * fields. A maintainer adding a view must keep the field, this parameter list and the subclass
     * call in step.
     */
    public FragmentWalletOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbHideNoAssets
        , androidx.constraintlayout.widget.ConstraintLayout clBFutureAmount
        , androidx.constraintlayout.widget.ConstraintLayout clFinanceAmount
        , androidx.constraintlayout.widget.ConstraintLayout clMarginAmount
        , androidx.constraintlayout.widget.ConstraintLayout clSpotAmount
        , androidx.constraintlayout.widget.ConstraintLayout clUFutureAmount
        , androidx.appcompat.widget.AppCompatImageView imgAssetObserve
        , androidx.appcompat.widget.AppCompatImageView imgBFutureNext
        , androidx.appcompat.widget.AppCompatImageView imgFinanceNext
        , androidx.appcompat.widget.AppCompatImageView imgMarginNext
        , androidx.appcompat.widget.AppCompatImageView imgNext
        , androidx.appcompat.widget.AppCompatImageView imgUFutureNext
        , android.widget.LinearLayout llAsset
        , android.widget.LinearLayout llNoAsset
        , android.widget.LinearLayout llTitleAsset
        , com.scwang.smartrefresh.layout.SmartRefreshLayout rlOverView
        , androidx.appcompat.widget.AppCompatTextView tvBFutureAmount
        , androidx.appcompat.widget.AppCompatTextView tvBFutureOpen
        , androidx.appcompat.widget.AppCompatTextView tvBFutureTitle
        , androidx.appcompat.widget.AppCompatTextView tvFinanceAmount
        , androidx.appcompat.widget.AppCompatTextView tvFinanceTitle
        , androidx.appcompat.widget.AppCompatTextView tvMarginAmount
        , androidx.appcompat.widget.AppCompatTextView tvMarginTitle
        , androidx.appcompat.widget.AppCompatTextView tvOverviewRecharge
        , androidx.appcompat.widget.AppCompatTextView tvOverviewTransfer
        , androidx.appcompat.widget.AppCompatTextView tvOverviewWithdraw
        , androidx.appcompat.widget.AppCompatTextView tvSpotAmount
        , androidx.appcompat.widget.AppCompatTextView tvSpotTitle
        , androidx.appcompat.widget.AppCompatTextView tvSubTitle
        , androidx.appcompat.widget.AppCompatTextView tvTotalAssetsConvert
        , androidx.appcompat.widget.AppCompatTextView tvTotalAssetsCount
        , androidx.appcompat.widget.AppCompatTextView tvTotalAssetsTitle
        , androidx.appcompat.widget.AppCompatTextView tvUFutureAmount
        , androidx.appcompat.widget.AppCompatTextView tvUFutureOpen
        , androidx.appcompat.widget.AppCompatTextView tvUFutureTitle
    ) {
        // The superclass is set up first so the root view and field count are registered before
        // any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one constructor argument into its final field; a null argument
        // would break the @NonNull promise, because nothing here checks it.
        this.cbHideNoAssets = cbHideNoAssets;
        this.clBFutureAmount = clBFutureAmount;
        this.clFinanceAmount = clFinanceAmount;
        this.clMarginAmount = clMarginAmount;
        this.clSpotAmount = clSpotAmount;
        this.clUFutureAmount = clUFutureAmount;
        this.imgAssetObserve = imgAssetObserve;
        this.imgBFutureNext = imgBFutureNext;
        this.imgFinanceNext = imgFinanceNext;
        this.imgMarginNext = imgMarginNext;
        this.imgNext = imgNext;
        this.imgUFutureNext = imgUFutureNext;
        this.llAsset = llAsset;
        this.llNoAsset = llNoAsset;
        this.llTitleAsset = llTitleAsset;
        this.rlOverView = rlOverView;
        this.tvBFutureAmount = tvBFutureAmount;
        this.tvBFutureOpen = tvBFutureOpen;
        this.tvBFutureTitle = tvBFutureTitle;
        this.tvFinanceAmount = tvFinanceAmount;
        this.tvFinanceTitle = tvFinanceTitle;
        this.tvMarginAmount = tvMarginAmount;
        this.tvMarginTitle = tvMarginTitle;
        this.tvOverviewRecharge = tvOverviewRecharge;
        this.tvOverviewTransfer = tvOverviewTransfer;
        this.tvOverviewWithdraw = tvOverviewWithdraw;
        this.tvSpotAmount = tvSpotAmount;
        this.tvSpotTitle = tvSpotTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTotalAssetsConvert = tvTotalAssetsConvert;
        this.tvTotalAssetsCount = tvTotalAssetsCount;
        this.tvTotalAssetsTitle = tvTotalAssetsTitle;
        this.tvUFutureAmount = tvUFutureAmount;
        this.tvUFutureOpen = tvUFutureOpen;
        this.tvUFutureTitle = tvUFutureTitle;
    }


    /**
     * Uses the default component, so callers need not know whether one was installed.
     */
    @NonNull
    public static FragmentWalletOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the overview layout, attaching to root only when attachToRoot is
     * true, and the result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentWalletOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWalletOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_overview, root, attachToRoot, component);
    }
    /**
     * Convenience form for a detached tree with the default component.
     */
    @NonNull
    public static FragmentWalletOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null parent and false attach mean the caller must add the returned root view to a parent
     * itself.
     */
    @NonNull
    @Deprecated
    public static FragmentWalletOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentWalletOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_overview, null, false, component);
    }
    /**
     * Wraps an already inflated view with the default component instead of inflating a new one.
     */
    public static FragmentWalletOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast to FragmentWalletOverviewBinding holds only when view was inflated from the
     * overview layout.
     */
    @Deprecated
    public static FragmentWalletOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWalletOverviewBinding)bind(component, view, R.layout.fragment_wallet_overview);
    }

}
