/*
 * Base binding for the item_leader layout, holding 24 views as public final fields: an avatar
 * image, many TextViews, two LinearLayouts, a plain View, a ConstraintLayout and an AAChartView
 * chart. Subclasses supply the views through the constructor. The static bind and inflate
 * overloads end in ViewDataBinding.bind or inflateInternal with R.layout.item_leader, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.app.xt.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public abstract class ItemLeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final TextView copyBtn;
    @NonNull
    public final TextView currentFollowTv;
    @NonNull
    public final TextView daysTitle;
    @NonNull
    public final TextView followerTrade;
    @NonNull
    public final TextView followerTradeDays;
    @NonNull
    public final TextView followerTradeValue;
    @NonNull
    public final TextView fullBtn;
    @NonNull
    public final TextView hadCopyBtn;
    @NonNull
    public final LinearLayout inComeDataLayout;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View line;
    /**
     * The chart type comes from the AAChartModel library, not the platform.
     */
    @NonNull
    public final AAChartView lineChart;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final TextView percentTv;
    @NonNull
    public final TextView rateRatioValue;
    @NonNull
    public final TextView rateValue;
    @NonNull
    public final TextView seeMainBtn;
    @NonNull
    public final TextView sl;
    @NonNull
    public final LinearLayout slLayout;
    @NonNull
    public final TextView slValue;
    @NonNull
    public final TextView totalIncome;
    @NonNull
    public final TextView totalIncomeDays;
    @NonNull
    public final TextView totalIncomeValue;

    /**
     * Arguments are assigned by position, so a subclass must pass all 24 views in exactly this
     * order; swapping two TextView parameters compiles but wires the wrong view.
     */
    public ItemLeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar, ConstraintLayout content, TextView copyBtn, TextView currentFollowTv,
        TextView daysTitle, TextView followerTrade, TextView followerTradeDays,
        TextView followerTradeValue, TextView fullBtn, TextView hadCopyBtn, LinearLayout inComeDataLayout,
        View line, AAChartView lineChart, TextView nickName, TextView percentTv,
        TextView rateRatioValue, TextView rateValue, TextView seeMainBtn, TextView sl,
        LinearLayout slLayout, TextView slValue, TextView totalIncome, TextView totalIncomeDays,
        TextView totalIncomeValue) {
        // super must run first, and the assignments after it fix each view for the binding's
        // lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.content = content;
        this.copyBtn = copyBtn;
        this.currentFollowTv = currentFollowTv;
        this.daysTitle = daysTitle;
        this.followerTrade = followerTrade;
        this.followerTradeDays = followerTradeDays;
        this.followerTradeValue = followerTradeValue;
        this.fullBtn = fullBtn;
        this.hadCopyBtn = hadCopyBtn;
        this.inComeDataLayout = inComeDataLayout;
        this.line = line;
        this.lineChart = lineChart;
        this.nickName = nickName;
        this.percentTv = percentTv;
        this.rateRatioValue = rateRatioValue;
        this.rateValue = rateValue;
        this.seeMainBtn = seeMainBtn;
        this.sl = sl;
        this.slLayout = slLayout;
        this.slValue = slValue;
        this.totalIncome = totalIncome;
        this.totalIncomeDays = totalIncomeDays;
        this.totalIncomeValue = totalIncomeValue;
    }

    public static ItemLeaderBinding bind(@NonNull View view) {
        // Binds an already-inflated item_leader view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLeaderBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes the layout id so the inherited bind builds the binding for item_leader.
        return (ItemLeaderBinding)bind(bindingComponent, view, R.layout.item_leader);
    }

    @Deprecated
    @NonNull
    public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the view to root; false returns it detached while root still
        // supplies layout parameters.
        return (ItemLeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_leader, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent, the root's layout parameters from XML are not applied until the view
        // is added.
        return (ItemLeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_leader, null, false, bindingComponent);
    }
}
