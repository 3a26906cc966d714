/*
 * Binds a 34-slot layout whose views include text views, an edit text, images, a DashTextView and
 * an IndicatorSeekBar. The static table places 33 identified views in slots 1 to 33, and
 * mapBindings fills them by walking the root once. The second constructor casts each slot and
 * passes it to the superclass in that class's parameter order, then marks the binding dirty. No
 * variables or observed fields exist, so the remaining methods only set, test and clear
 * mDirtyFlags under the instance lock.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.wallet.ui.DashTextView;
import com.warkiz.widget.IndicatorSeekBar;

public class FragmentOneClickCreationBindingImpl extends FragmentOneClickCreationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no child bindings are created or checked for pending work.
        sIncludes = null;
        // Each entry maps a view id to a slot; the values 1 to 33 are all distinct, and slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131431579, 1);
        sViewsWithIds.put(2131431709, 2);
        sViewsWithIds.put(2131428805, 3);
        sViewsWithIds.put(2131431637, 4);
        sViewsWithIds.put(2131431449, 5);
        sViewsWithIds.put(2131431329, 6);
        sViewsWithIds.put(2131431415, 7);
        sViewsWithIds.put(2131431435, 8);
        sViewsWithIds.put(2131431442, 9);
        sViewsWithIds.put(2131431325, 10);
        sViewsWithIds.put(2131431324, 11);
        sViewsWithIds.put(2131431232, 12);
        sViewsWithIds.put(2131431461, 13);
        sViewsWithIds.put(2131431636, 14);
        sViewsWithIds.put(2131427874, 15);
        sViewsWithIds.put(2131431635, 16);
        sViewsWithIds.put(2131428758, 17);
        sViewsWithIds.put(2131427862, 18);
        sViewsWithIds.put(2131431526, 19);
        sViewsWithIds.put(2131427856, 20);
        sViewsWithIds.put(2131431451, 21);
        sViewsWithIds.put(2131431114, 22);
        sViewsWithIds.put(2131431115, 23);
        sViewsWithIds.put(2131428806, 24);
        sViewsWithIds.put(2131428407, 25);
        sViewsWithIds.put(2131431334, 26);
        sViewsWithIds.put(2131431336, 27);
        sViewsWithIds.put(2131431335, 28);
        sViewsWithIds.put(2131430533, 29);
        sViewsWithIds.put(2131431551, 30);
        sViewsWithIds.put(2131431436, 31);
        sViewsWithIds.put(2131431731, 32);
        sViewsWithIds.put(2131431732, 33);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentOneClickCreationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the 33 mapped slots plus the root; the size must exceed the highest slot index, or
        // mapBindings would have nowhere to store that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public FragmentOneClickCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow argument order: the first view argument is bindings[20], and
        // bindings[1] is the 27th. Each cast must match the view's real class, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[15]
            , (AppCompatEditText) bindings[25]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[24]
            , (IndicatorSeekBar) bindings[29]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (DashTextView) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[28]
            , (TextView) bindings[27]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[33]
            );
        // Slot 0 is the root LinearLayout; clearing its tag and then calling setRootTag lets the
        // binding be found from root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones field initializer with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, since no view values are set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
