/*
 * Builds the concrete binding for activity_finance_detail. A static table gives each view id a
 * slot, mapBindings walks the inflated root and fills a 27-entry array from that table, and the
 * constructor casts each slot into the matching field of ActivityFinanceDetailBinding. Slot 0
 * holds the root LinearLayout and slots 1 to 26 hold the views with ids. With no variables and no
 * observed fields, a binding pass does no view work: invalidateAll marks the binding dirty and
 * schedules a pass, executeBindings only clears the flag, and hasPendingBindings reports true
 * until then.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.R;

public class ActivityFinanceDetailBindingImpl extends ActivityFinanceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here, so there is no include table.
        sIncludes = null;
        // The constructor's casts read these slot numbers, so changing a slot means changing the
        // cast that reads it. For example, R.id.back_iv at 2 is read as the ImageView for backIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.tv_top_title, 3);
        sViewsWithIds.put(R.id.tv_top_right, 4);
        sViewsWithIds.put(R.id.tv_afd_type, 5);
        sViewsWithIds.put(R.id.tv_afd_name, 6);
        sViewsWithIds.put(R.id.tv_afd_buy, 7);
        sViewsWithIds.put(R.id.tv_afd_buyNum, 8);
        sViewsWithIds.put(R.id.tv_afd_buyNumValue, 9);
        sViewsWithIds.put(R.id.tv_afd_pledge, 10);
        sViewsWithIds.put(R.id.tv_afd_pledgeNum, 11);
        sViewsWithIds.put(R.id.tv_afd_get, 12);
        sViewsWithIds.put(R.id.tv_afd_getNum, 13);
        sViewsWithIds.put(R.id.tv_afd_postlock, 14);
        sViewsWithIds.put(R.id.tv_afd_postlockNum, 15);
        sViewsWithIds.put(R.id.tv_afd_yesterday, 16);
        sViewsWithIds.put(R.id.tv_afd_yesterday_earnings, 17);
        sViewsWithIds.put(R.id.tv_afd_cumulative, 18);
        sViewsWithIds.put(R.id.tv_afd_cumulative_income, 19);
        sViewsWithIds.put(R.id.tv_afd_status, 20);
        sViewsWithIds.put(R.id.tv_afd_status_value, 21);
        sViewsWithIds.put(R.id.tv_afd_eae, 22);
        sViewsWithIds.put(R.id.tv_afd_eae_value, 23);
        sViewsWithIds.put(R.id.tv_afd_start, 24);
        sViewsWithIds.put(R.id.tv_afd_start_value, 25);
        sViewsWithIds.put(R.id.tv_afd_check_details, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Asks for 27 slots, one more than the highest index in sViewsWithIds, because slot 0 is
     * reserved for the root view.
     */
    public ActivityFinanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must mirror the parameter order of the abstract constructor. The leading
     * 0 says this binding observes no fields.
     */
    private ActivityFinanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the layout root. The cast throws ClassCastException if the root is not a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root, so a
        // later lookup of that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. Any non-zero value keeps hasPendingBindings true until
                // executeBindings clears it, and requestRebind schedules that pass rather than
                // running it at once.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag, under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
