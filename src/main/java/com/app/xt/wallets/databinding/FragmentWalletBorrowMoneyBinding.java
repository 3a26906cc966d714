/*
 * Gives typed, non-null access to the twelve views of the fragment_wallet_borrow_money layout, so
 * callers avoid findViewById lookups and casts. Each static inflate or bind overload passes this
 * layout's resource id to ViewDataBinding, which builds the concrete binding and hands back the
 * located views. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated form that takes one. The
 * views come from whoever calls the constructor, and the fields are final, so they stay fixed for
 * the binding's lifetime.
 */
package com.app.xt.wallets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

/**
 * The class is abstract. A concrete instance, such as FragmentWalletBorrowMoneyBindingImpl, is
 * created by ViewDataBinding from the layout id, and callers reach it through inflate or bind.
 */
public abstract class FragmentWalletBorrowMoneyBinding extends ViewDataBinding {
    @NonNull
    public final TextView allTv;
    @NonNull
    public final TextView borrowValueTv;
    @NonNull
    public final ConstraintLayout clEnd;
    @NonNull
    public final ImageView coinIv;
    @NonNull
    public final ConstraintLayout coinLin;
    @NonNull
    public final TextView coinName;
    @NonNull
    public final TextView dayRateValueTv;
    @NonNull
    public final TextView marketTv;
    @NonNull
    public final TextView maxBorrowValueTv;
    @NonNull
    public final EditText numberEdit;
    @NonNull
    public final AppCompatTextView tvSubmit;
    @NonNull
    public final View viewLine;

    /**
     * The caller must pass views whose positions match the parameter list; if two same-typed views
     * are swapped, the fields silently point at the wrong widgets. _localFieldCount goes straight
     * to ViewDataBinding, and the concrete subclass passes 0.
     */
    public FragmentWalletBorrowMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView allTv, TextView borrowValueTv, ConstraintLayout clEnd, ImageView coinIv,
        ConstraintLayout coinLin, TextView coinName, TextView dayRateValueTv, TextView marketTv,
        TextView maxBorrowValueTv, EditText numberEdit, AppCompatTextView tvSubmit, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allTv = allTv;
        this.borrowValueTv = borrowValueTv;
        this.clEnd = clEnd;
        this.coinIv = coinIv;
        this.coinLin = coinLin;
        this.coinName = coinName;
        this.dayRateValueTv = dayRateValueTv;
        this.marketTv = marketTv;
        this.maxBorrowValueTv = maxBorrowValueTv;
        this.numberEdit = numberEdit;
        this.tvSubmit = tvSubmit;
        this.viewLine = viewLine;
    }

    @NonNull
    public static FragmentWalletBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent, so the returned root view is not attached
        // anywhere and the caller must add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The result is cast to this type. A concrete binding that is not a
        // FragmentWalletBorrowMoneyBinding fails here with ClassCastException.
        return (FragmentWalletBorrowMoneyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_borrow_money, null, false, component);
    }

    @NonNull
    public static FragmentWalletBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the usual form inside a fragment. root supplies the parent, and attachToRoot
        // decides whether the inflated layout is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, LayoutInflater adds the inflated view to root. When it is
        // false, root is only used to build layout parameters for the returned view.
        return (FragmentWalletBorrowMoneyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_borrow_money, root, attachToRoot, component);
    }

    public static FragmentWalletBorrowMoneyBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, for example one returned by a fragment's
        // onCreateView, without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalletBorrowMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's protected bind with this layout's id. The view must come from
        // fragment_wallet_borrow_money, or the cast may fail.
        return (FragmentWalletBorrowMoneyBinding)bind(component, view, R.layout.fragment_wallet_borrow_money);
    }
}
