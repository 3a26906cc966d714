/*
 * Builds the futures item binding by walking the inflated tree once, placing each of the 26
 * ID-bearing views into an array slot taken from sViewsWithIds and passing them to the parent
 * constructor, casting five of them to DashTextView. It declares no variables and observes no
 * fields, so after that its only state is mDirtyFlags, set pending by invalidateAll and cleared by
 * executeBindings.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public class ItemWalletFuturesBindingImpl extends ItemWalletFuturesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slot indices in the array mapBindings returns; slot 0
        // belongs to the root LinearLayout and needs no entry, so the IDs start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_coin_logo, 1);
        sViewsWithIds.put(R.id.tv_coin_name, 2);
        sViewsWithIds.put(R.id.cl_title_one, 3);
        sViewsWithIds.put(R.id.clOne, 4);
        sViewsWithIds.put(R.id.tv_one_title, 5);
        sViewsWithIds.put(R.id.clTwo, 6);
        sViewsWithIds.put(R.id.tv_two_title, 7);
        sViewsWithIds.put(R.id.cl_content_one, 8);
        sViewsWithIds.put(R.id.tv_one_amount, 9);
        sViewsWithIds.put(R.id.tv_two_amount, 10);
        sViewsWithIds.put(R.id.cl_title_two, 11);
        sViewsWithIds.put(R.id.clThree, 12);
        sViewsWithIds.put(R.id.tv_three_title, 13);
        sViewsWithIds.put(R.id.clFour, 14);
        sViewsWithIds.put(R.id.tv_four_title, 15);
        sViewsWithIds.put(R.id.cl_content_two, 16);
        sViewsWithIds.put(R.id.tv_three_amount, 17);
        sViewsWithIds.put(R.id.tv_four_amount, 18);
        sViewsWithIds.put(R.id.cl_title_three, 19);
        sViewsWithIds.put(R.id.clFive, 20);
        sViewsWithIds.put(R.id.tv_five_title, 21);
        sViewsWithIds.put(R.id.tv_six_title, 22);
        sViewsWithIds.put(R.id.cl_content_three, 23);
        sViewsWithIds.put(R.id.tv_five_amount, 24);
        sViewsWithIds.put(R.id.tv_six_amount, 25);
        sViewsWithIds.put(R.id.view_spit, 26);
    }
    // non-zero while bindings are still pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWalletFuturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-seven slots: the root at 0 plus the 26 mapped IDs at 1 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemWalletFuturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; clContentThree is second
        // yet reads bindings[23] because cl_content_three maps to 23, and the DashTextView casts
        // on slots 5, 7, 13, 15 and 21 throw ClassCastException if the layout holds another view
        // type there.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.app.xt.wallets.wallet.ui.DashTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.app.xt.wallets.wallet.ui.DashTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.app.xt.wallets.wallet.ui.DashTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.app.xt.wallets.wallet.ui.DashTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.app.xt.wallets.wallet.ui.DashTextView) bindings[7]
            , (android.view.View) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root, and setRootTag
        // then links root to this binding for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; since the constructor calls this, a new
                // binding reports pending until its first executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is never stored, and every call reports true whatever variableId is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, matching the zero local field count passed to the parent, so
        // no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are written to the views; clearing the flag is the entire binding pass.
            mDirtyFlags = 0;
        }
    }
}
