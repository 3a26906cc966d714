/*
 * Gives typed, non-null access to the twenty-one views of the fragment_wallet_finance layout.
 * These include a collapsing app bar (AppBarLayout with a CollapsingToolbarLayout), a
 * SmartRefreshLayout, a DslTabLayout and a ViewPager2, along with a set of AppCompatTextView
 * labels and values. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. Each
 * overload that omits a component supplies DataBindingUtil.getDefaultComponent() and delegates to
 * the deprecated variant that takes one. All exposed views are final fields set once in the
 * constructor, so code that drives the tab layout, pager or refresh layout holds these same
 * instances for the binding's lifetime.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.app.xt.wallets.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The class is abstract; ViewDataBinding picks and builds the concrete subclass registered for
 * fragment_wallet_finance.
 */
public abstract class FragmentWalletFinanceBinding extends ViewDataBinding {
    /**
     * appBarAsset and collToolBarAsset together form the collapsing header region above the tabs
     * and pager.
     */
    @NonNull
    public final AppBarLayout appBarAsset;
    @NonNull
    public final CollapsingToolbarLayout collToolBarAsset;
    @NonNull
    public final AppCompatImageView imgAssetObserve;
    @NonNull
    public final AppCompatImageView imgFwfFr;
    /**
     * The refresh layout is exposed so the owning fragment can attach refresh listeners and end
     * the refresh indicator itself.
     */
    @NonNull
    public final SmartRefreshLayout rlFwf;
    /**
     * tabWallet and vpFwf are separate widgets; linking tab selection to the pager's current page
     * is left to whoever uses this binding.
     */
    @NonNull
    public final DslTabLayout tabWallet;
    @NonNull
    public final AppCompatTextView tvFwfCiValue;
    @NonNull
    public final AppCompatTextView tvFwfCiYesterday;
    @NonNull
    public final AppCompatTextView tvFwfCiYue;
    @NonNull
    public final AppCompatTextView tvFwfCiyValue;
    @NonNull
    public final AppCompatTextView tvFwfCiyYue;
    @NonNull
    public final AppCompatTextView tvFwfCoin;
    @NonNull
    public final AppCompatTextView tvFwfCumulativeIncome;
    @NonNull
    public final AppCompatTextView tvFwfHoldproduct;
    @NonNull
    public final AppCompatTextView tvFwfRecharge;
    @NonNull
    public final AppCompatTextView tvFwfTransfer;
    @NonNull
    public final AppCompatTextView tvTotalAssetsConvert;
    @NonNull
    public final AppCompatTextView tvTotalAssetsCount;
    @NonNull
    public final AppCompatTextView tvTotalAssetsTitle;
    @NonNull
    public final View viewCenter;
    @NonNull
    public final ViewPager2 vpFwf;

    /**
     * There are twenty-one view parameters, assigned by position after the three values that
     * ViewDataBinding needs. A concrete subclass must pass them in exactly this order, or
     * same-typed text views such as tvFwfCiValue and tvFwfCiyValue would end up swapped.
     */
    public FragmentWalletFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarAsset, CollapsingToolbarLayout collToolBarAsset,
        AppCompatImageView imgAssetObserve, AppCompatImageView imgFwfFr,
        SmartRefreshLayout rlFwf, DslTabLayout tabWallet, AppCompatTextView tvFwfCiValue,
        AppCompatTextView tvFwfCiYesterday, AppCompatTextView tvFwfCiYue,
        AppCompatTextView tvFwfCiyValue, AppCompatTextView tvFwfCiyYue,
        AppCompatTextView tvFwfCoin, AppCompatTextView tvFwfCumulativeIncome,
        AppCompatTextView tvFwfHoldproduct, AppCompatTextView tvFwfRecharge,
        AppCompatTextView tvFwfTransfer, AppCompatTextView tvTotalAssetsConvert,
        AppCompatTextView tvTotalAssetsCount, AppCompatTextView tvTotalAssetsTitle,
        View viewCenter, ViewPager2 vpFwf) {
        // ViewDataBinding records the component, root and local field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarAsset = appBarAsset;
        this.collToolBarAsset = collToolBarAsset;
        this.imgAssetObserve = imgAssetObserve;
        this.imgFwfFr = imgFwfFr;
        this.rlFwf = rlFwf;
        this.tabWallet = tabWallet;
        this.tvFwfCiValue = tvFwfCiValue;
        this.tvFwfCiYesterday = tvFwfCiYesterday;
        this.tvFwfCiYue = tvFwfCiYue;
        this.tvFwfCiyValue = tvFwfCiyValue;
        this.tvFwfCiyYue = tvFwfCiyYue;
        this.tvFwfCoin = tvFwfCoin;
        this.tvFwfCumulativeIncome = tvFwfCumulativeIncome;
        this.tvFwfHoldproduct = tvFwfHoldproduct;
        this.tvFwfRecharge = tvFwfRecharge;
        this.tvFwfTransfer = tvFwfTransfer;
        this.tvTotalAssetsConvert = tvTotalAssetsConvert;
        this.tvTotalAssetsCount = tvTotalAssetsCount;
        this.tvTotalAssetsTitle = tvTotalAssetsTitle;
        this.viewCenter = viewCenter;
        this.vpFwf = vpFwf;
    }

    @NonNull
    public static FragmentWalletFinanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the returned root must be attached by the caller, for example
        // by returning it from onCreateView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletFinanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The cast to FragmentWalletFinanceBinding holds only when the binding registered for this
        // layout id is a subclass of this type.
        return (FragmentWalletFinanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_finance, null, false, component);
    }

    @NonNull
    public static FragmentWalletFinanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the container with attachToRoot false is the pattern fragments use, because the
        // framework attaches the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletFinanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards the parent and attach flag unchanged to inflateInternal, together with this
        // layout's resource id.
        return (FragmentWalletFinanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_finance, root, attachToRoot, component);
    }

    public static FragmentWalletFinanceBinding bind(@NonNull View view) {
        // Reuses an inflated view instead of inflating a new one, so the fields refer to widgets
        // already on screen.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalletFinanceBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with the finance layout id; a view from another
        // layout can make the cast fail.
        return (FragmentWalletFinanceBinding)bind(component, view, R.layout.fragment_wallet_finance);
    }
}
