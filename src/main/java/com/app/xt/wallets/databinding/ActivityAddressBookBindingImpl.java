/*
 * Concrete binding for activity_address_book that collects the root RelativeLayout and twelve
 * id-tagged views into a 13-slot array and passes them to the abstract parent. The public
 * constructor fills the array through ViewDataBinding.mapBindings using the slots in
 * sViewsWithIds. The private constructor then casts each slot into the parent's alphabetical
 * parameter order. No variables or observed fields exist, so binding work reduces to setting and
 * clearing mDirtyFlags.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;
import com.app.xt.wallets.withdrawv2.ui.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityAddressBookBindingImpl extends ActivityAddressBookBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots follow the order of the puts, 1 to 12, with slot 0 kept for the root; for example,
     * tvAddAddress takes slot 11.
     */
    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.imgSetting, 3);
        sViewsWithIds.put(R.id.clRemind, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.tvCurrency, 6);
        sViewsWithIds.put(R.id.slRefresh, 7);
        sViewsWithIds.put(R.id.rvList, 8);
        sViewsWithIds.put(R.id.llNoData, 9);
        sViewsWithIds.put(R.id.clOperate, 10);
        sViewsWithIds.put(R.id.tvAddAddress, 11);
        sViewsWithIds.put(R.id.tvConfirm, 12);
    }

    /**
     * All bits start set, so hasPendingBindings is already true before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;
    public ActivityAddressBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 13 is the array size, the root plus twelve views; the size must equal the highest slot
        // plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that calls executeBindings, and that pass is what clears
        // the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, because no expressions write into the
            // views.
            mDirtyFlags = 0;
        }
    }

    private ActivityAddressBookBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are read out of order to fit the parent's parameter list; for example, clOperate
        // is slot 10 but comes first, and clTitle is slot 1 but comes third. A wrong index still
        // compiles but fails the cast or binds the wrong view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[9]
            , (SlideRecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears any tag on the root view before setRootTag associates the view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind pass sees a fully built
        // binding.
        invalidateAll();
    }

}
