/*
 * Connects the inflated super-partner layout to typed fields and keeps the included app bar in
 * step with the headTitle value. The static tables tell mapBindings which slot each included
 * layout and each view with an id goes to. The second constructor casts those slots into the base
 * class fields. Setting headTitle marks a dirty bit and schedules a rebind. Later, executeBindings
 * reads and clears the bits under the lock, pushes the title into the app bar, then runs the app
 * bar's own pending bindings. mDirtyFlags is the state shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.xt.R;

/**
 * Binds the super-partner screen. Slot 0 is the root LinearLayout, slot 1 is the included
 * common_app_bar binding, and slots 2 to 78 are the views in sViewsWithIds. Only headTitle is
 * bound, and it is passed on to the app bar.
 */
public class ActivityNewSuperPartnerBindingImpl extends ActivityNewSuperPartnerBinding  {

    /**
     * Tells mapBindings that the layout at slot 0 holds one include, whose binding goes in slot 1.
     * Being static, the table is shared by every instance.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot in the bindings array where mapBindings places that view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 79 must cover every slot index used, 0 to 78, and must equal the count passed
        // to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(79);
        // Slot 0 is the outer layout. The three arrays are parallel, so the include name, its slot
        // 1 and its layout resource must stay at the same index in each.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {com.app.xt.R.layout.common_app_bar});
        // Keys are view ids, some written as plain numbers and some through R classes. Values are
        // the slots 2 to 78, each used once, and they line up with the indexes cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131430514, 2);
        sViewsWithIds.put(2131428720, 3);
        sViewsWithIds.put(2131428019, 4);
        sViewsWithIds.put(2131428017, 5);
        sViewsWithIds.put(2131428943, 6);
        sViewsWithIds.put(2131428628, 7);
        sViewsWithIds.put(2131429893, 8);
        sViewsWithIds.put(2131430454, 9);
        sViewsWithIds.put(2131432470, 10);
        sViewsWithIds.put(2131427652, 11);
        sViewsWithIds.put(2131430197, 12);
        sViewsWithIds.put(2131428605, 13);
        sViewsWithIds.put(2131429701, 14);
        sViewsWithIds.put(2131429698, 15);
        sViewsWithIds.put(2131428606, 16);
        sViewsWithIds.put(2131428604, 17);
        sViewsWithIds.put(2131428190, 18);
        sViewsWithIds.put(2131429696, 19);
        sViewsWithIds.put(2131432414, 20);
        sViewsWithIds.put(2131427978, 21);
        sViewsWithIds.put(2131428119, 22);
        sViewsWithIds.put(2131432415, 23);
        sViewsWithIds.put(2131430649, 24);
        sViewsWithIds.put(2131432387, 25);
        sViewsWithIds.put(2131432386, 26);
        sViewsWithIds.put(2131427782, 27);
        sViewsWithIds.put(2131429499, 28);
        sViewsWithIds.put(R.id.title, 29);
        sViewsWithIds.put(2131427620, 30);
        sViewsWithIds.put(2131429766, 31);
        sViewsWithIds.put(2131428301, 32);
        sViewsWithIds.put(2131427621, 33);
        sViewsWithIds.put(2131429767, 34);
        sViewsWithIds.put(2131428302, 35);
        sViewsWithIds.put(2131427622, 36);
        sViewsWithIds.put(2131429768, 37);
        sViewsWithIds.put(2131430029, 38);
        sViewsWithIds.put(2131430902, 39);
        sViewsWithIds.put(2131430719, 40);
        sViewsWithIds.put(2131430346, 41);
        sViewsWithIds.put(2131430180, 42);
        sViewsWithIds.put(2131430181, 43);
        sViewsWithIds.put(2131430182, 44);
        sViewsWithIds.put(2131430183, 45);
        sViewsWithIds.put(2131430992, 46);
        sViewsWithIds.put(2131430991, 47);
        sViewsWithIds.put(2131427552, 48);
        sViewsWithIds.put(2131429699, 49);
        sViewsWithIds.put(2131429697, 50);
        sViewsWithIds.put(2131429700, 51);
        sViewsWithIds.put(2131428941, 52);
        sViewsWithIds.put(2131428942, 53);
        sViewsWithIds.put(2131427644, 54);
        sViewsWithIds.put(2131428316, 55);
        // These three ids come from the androidx.core R class rather than the app's own, yet they
        // are looked up in this layout like the others.
        sViewsWithIds.put(androidx.core.R.id.item1, 56);
        sViewsWithIds.put(androidx.core.R.id.item2, 57);
        sViewsWithIds.put(androidx.core.R.id.item3, 58);
        sViewsWithIds.put(2131432429, 59);
        sViewsWithIds.put(com.app.xt.R.id.allTv, 60);
        sViewsWithIds.put(com.app.xt.R.id.beInvitedAmountTv, 61);
        sViewsWithIds.put(com.app.xt.R.id.copyCodeIv, 62);
        sViewsWithIds.put(com.app.xt.R.id.copyUrlIv, 63);
        sViewsWithIds.put(com.app.xt.R.id.dateRg, 64);
        sViewsWithIds.put(com.app.xt.R.id.definitionTv, 65);
        sViewsWithIds.put(com.app.xt.R.id.dq, 66);
        sViewsWithIds.put(com.app.xt.R.id.inviteCodeTv, 67);
        sViewsWithIds.put(com.app.xt.R.id.inviteUrlTv, 68);
        sViewsWithIds.put(com.app.xt.R.id.invitedAmountTv, 69);
        sViewsWithIds.put(com.app.xt.R.id.invitedNumTv, 70);
        sViewsWithIds.put(com.app.xt.R.id.invitedRateTv, 71);
        sViewsWithIds.put(com.app.xt.R.id.rb_comm_all, 72);
        sViewsWithIds.put(com.app.xt.R.id.rb_comm_fq, 73);
        sViewsWithIds.put(com.app.xt.R.id.rb_comm_sub, 74);
        sViewsWithIds.put(com.app.xt.R.id.referralCodeHintTv, 75);
        sViewsWithIds.put(com.app.xt.R.id.sevenDaysTv, 76);
        sViewsWithIds.put(com.app.xt.R.id.spotRateTv, 77);
        sViewsWithIds.put(com.app.xt.R.id.tabLayout, 78);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Entry point for inflation: mapBindings walks the root's view tree and returns an array of 79
     * slots, which the second constructor then unpacks.
     */
    public ActivityNewSuperPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already filled slot array. Slot 0 must be the root LinearLayout and slot 1 the app
     * bar binding, or the casts below fail.
     */
    public ActivityNewSuperPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local fields, matching the single case in onFieldChange. The cast
        // arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 60 goes first and slot 10 last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RadioGroup) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.RadioButton) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[72]
            , (android.widget.RadioButton) bindings[73]
            , (android.widget.RadioButton) bindings[74]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioGroup) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (com.angcyo.tablayout.DslTabLayout) bindings[78]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[23]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (com.angcyo.tablayout.DslTabLayout) bindings[55]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[59]
            , (android.widget.TextView) bindings[10]
            );
        // Makes this binding the container of the app bar binding, so the app bar's rebind
        // requests are handled through this one.
        setContainedBinding(this.commonAppBar);
        // Slot 0 is the root view itself. Its tag is cleared, and setRootTag then links root to
        // this binding so the binding can be found from the view later.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with only the invalidateAll bit and
        // schedules the first bind, which pushes headTitle into the app bar.
        invalidateAll();
    }

    /**
     * Bit 0x4 is the invalidateAll flag. It overwrites any other bits, which loses nothing because
     * 0x4 alone triggers every update in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The app bar is invalidated as well, since this binding's flags only cover the title it
        // passes down.
        commonAppBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the app bar still has unbound
     * changes. The flag read is locked because the setters change it under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id it does not know, so the caller can tell the variable is not part
     * of this layout. A non-String value for id 4 throws ClassCastException, while null is
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: headTitle
        if (4 == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the title, sets the headTitle bit 0x2, notifies listeners of property 4 and schedules
     * a rebind. No view changes until executeBindings runs.
     */
    public void setHeadTitle(@Nullable java.lang.String HeadTitle) {
        // The field is written before the bit is set under the lock, so a bind pass that sees the
        // bit also sees the new value.
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included app bar uses the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the app bar. Any other id returns false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonAppBar((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the app bar bit 0x1 and returns true to ask for a rebind. That bit is
     * not in the 0x6 mask, so it leads to a bind pass that does not resend the title.
     */
    public final boolean onChangeCommonAppBar(com.app.xt.databinding.CommonAppBarBinding CommonAppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during the pass sets a
     * fresh bit that the next pass handles.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // 0x6 is the headTitle bit 0x2 plus the invalidateAll bit 0x4. For example, after
        // setHeadTitle the flags are 0x2, so the test passes and the title is sent; with only the
        // app bar bit 0x1, the test gives 0 and the title is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.commonAppBar.setHeadTitle(headTitle);
        }
        // Always runs the app bar's own pending bindings, including the title just set, whatever
        // bits were dirty.
        executeBindingsOn(commonAppBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonAppBar
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
