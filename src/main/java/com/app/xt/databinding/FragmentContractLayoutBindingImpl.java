/*
 * Connects the views of the inflated contract fragment layout to binding fields and passes rebind
 * state down to one included layout. The view-based constructor runs mapBindings over the root
 * with the two static tables, which fills a 110-slot array. The array constructor then hands those
 * slots to the superclass fields and keeps the two container views in this class. Bits in
 * dirtyFlags, changed only under synchronized(this), decide what hasPendingBindings reports and
 * are cleared by executeBindings. The included tipsWarningBinding is invalidated, queried, given
 * the lifecycle owner and executed together with this binding. No variables are bound, so a rebind
 * clears flags and runs the include.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentContractLayoutBindingImpl extends FragmentContractLayoutBinding  {

    /**
     * Describes the single include for mapBindings; it is built once in the static block and
     * shared by every instance.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id found under the root to the slot in the bindings array where mapBindings
     * stores that view. A view with neither an entry here nor a binding tag is not captured.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 110 must equal the slot count that the view-based constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(110);
        // The include lives inside the view in slot 1 (containerLinear), and its binding is
        // written to slot 2. The super call casts slot 2 to LayoutMainTipsWarningBinding, so
        // changing the index here means changing that cast as well.
        sIncludes.setIncludes(1, 
            new String[] {"layout_main_tips_warning"},
            new int[] {2},
            new int[] {2131624578});
        // Slot numbering: slots 0 and 1 are the two tagged containers and slot 2 is the include.
        // The entries below fill slots 3 through 109, which is 107 ids, giving 3 + 107 = 110
        // slots. Each slot must be unique and below 110.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131431902, 3);
        sViewsWithIds.put(2131428675, 4);
        sViewsWithIds.put(2131428009, 5);
        sViewsWithIds.put(2131431904, 6);
        sViewsWithIds.put(2131429091, 7);
        sViewsWithIds.put(2131430089, 8);
        sViewsWithIds.put(2131429132, 9);
        sViewsWithIds.put(2131429113, 10);
        sViewsWithIds.put(2131429136, 11);
        sViewsWithIds.put(2131430287, 12);
        sViewsWithIds.put(2131427536, 13);
        sViewsWithIds.put(2131429450, 14);
        sViewsWithIds.put(2131429452, 15);
        sViewsWithIds.put(2131432184, 16);
        sViewsWithIds.put(2131432075, 17);
        sViewsWithIds.put(2131429451, 18);
        sViewsWithIds.put(2131432183, 19);
        sViewsWithIds.put(2131432074, 20);
        sViewsWithIds.put(2131428386, 21);
        sViewsWithIds.put(2131430996, 22);
        sViewsWithIds.put(2131431971, 23);
        sViewsWithIds.put(2131431972, 24);
        sViewsWithIds.put(2131427774, 25);
        sViewsWithIds.put(2131429202, 26);
        sViewsWithIds.put(2131430781, 27);
        sViewsWithIds.put(2131427713, 28);
        sViewsWithIds.put(2131430557, 29);
        sViewsWithIds.put(2131432389, 30);
        sViewsWithIds.put(2131432304, 31);
        sViewsWithIds.put(2131432305, 32);
        sViewsWithIds.put(2131427927, 33);
        sViewsWithIds.put(2131431020, 34);
        sViewsWithIds.put(2131428863, 35);
        sViewsWithIds.put(2131430428, 36);
        sViewsWithIds.put(2131431054, 37);
        sViewsWithIds.put(2131432323, 38);
        sViewsWithIds.put(2131430405, 39);
        sViewsWithIds.put(2131427518, 40);
        sViewsWithIds.put(2131428040, 41);
        sViewsWithIds.put(2131430404, 42);
        sViewsWithIds.put(2131427517, 43);
        sViewsWithIds.put(2131432334, 44);
        sViewsWithIds.put(2131432335, 45);
        sViewsWithIds.put(2131431890, 46);
        sViewsWithIds.put(2131430533, 47);
        sViewsWithIds.put(2131432120, 48);
        sViewsWithIds.put(2131429384, 49);
        sViewsWithIds.put(2131427798, 50);
        sViewsWithIds.put(2131432265, 51);
        sViewsWithIds.put(2131431634, 52);
        sViewsWithIds.put(2131429385, 53);
        sViewsWithIds.put(2131428458, 54);
        sViewsWithIds.put(2131428455, 55);
        sViewsWithIds.put(2131431749, 56);
        sViewsWithIds.put(2131431751, 57);
        sViewsWithIds.put(2131431662, 58);
        sViewsWithIds.put(2131431664, 59);
        sViewsWithIds.put(2131431743, 60);
        sViewsWithIds.put(2131431745, 61);
        sViewsWithIds.put(2131431655, 62);
        sViewsWithIds.put(2131431661, 63);
        sViewsWithIds.put(2131429427, 64);
        sViewsWithIds.put(2131427726, 65);
        sViewsWithIds.put(2131427727, 66);
        sViewsWithIds.put(2131429453, 67);
        sViewsWithIds.put(2131429562, 68);
        sViewsWithIds.put(2131429568, 69);
        sViewsWithIds.put(2131430304, 70);
        sViewsWithIds.put(2131427711, 71);
        sViewsWithIds.put(2131427712, 72);
        sViewsWithIds.put(2131429428, 73);
        sViewsWithIds.put(2131427728, 74);
        sViewsWithIds.put(2131427729, 75);
        sViewsWithIds.put(2131429454, 76);
        sViewsWithIds.put(2131429563, 77);
        sViewsWithIds.put(2131429569, 78);
        sViewsWithIds.put(2131430306, 79);
        sViewsWithIds.put(2131430555, 80);
        sViewsWithIds.put(2131430556, 81);
        sViewsWithIds.put(2131429474, 82);
        sViewsWithIds.put(2131432284, 83);
        sViewsWithIds.put(2131431944, 84);
        sViewsWithIds.put(2131430354, 85);
        sViewsWithIds.put(2131430921, 86);
        sViewsWithIds.put(2131432316, 87);
        sViewsWithIds.put(2131432317, 88);
        sViewsWithIds.put(2131432314, 89);
        sViewsWithIds.put(2131432315, 90);
        sViewsWithIds.put(2131430188, 91);
        sViewsWithIds.put(2131429963, 92);
        sViewsWithIds.put(2131429169, 93);
        sViewsWithIds.put(2131427921, 94);
        sViewsWithIds.put(2131428858, 95);
        sViewsWithIds.put(2131432101, 96);
        sViewsWithIds.put(2131430187, 97);
        sViewsWithIds.put(2131428248, 98);
        sViewsWithIds.put(2131427710, 99);
        sViewsWithIds.put(2131429472, 100);
        sViewsWithIds.put(2131430401, 101);
        sViewsWithIds.put(2131428317, 102);
        sViewsWithIds.put(2131429929, 103);
        sViewsWithIds.put(2131428379, 104);
        sViewsWithIds.put(2131428118, 105);
        sViewsWithIds.put(2131429012, 106);
        sViewsWithIds.put(2131432400, 107);
        sViewsWithIds.put(2131429798, 108);
        // This is the highest slot, 109, and the largest index that the 110-slot array allows.
        sViewsWithIds.put(2131429154, 109);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout containerRelative;
    /**
     * Slot 0 (containerRelative, above) and slot 1 (this field) are found by tag rather than
     * through sViewsWithIds. They are held here, not in the superclass, and slot 1 also hosts the
     * include.
     */
    @NonNull
    public final android.widget.LinearLayout containerLinear;

    /**
     * mapBindings walks the root once and returns the slot array. The size argument and both
     * tables must agree, as traced at the static block.
     */
    public FragmentContractLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0, 1 and 2 must be non-null, because the constructor uses them right after the super
     * call.
     */
    public FragmentContractLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot in the order the superclass constructor declares its fields, not
        // in ascending slot order. Moving an entry either mis-wires a field or throws
        // ClassCastException when the types differ. The 1 is the number of observed local fields,
        // with tipsWarningBinding as field 0.
        super(bindingComponent, root, 1
            , (com.app.xt.weight.pagecontrol.FuturesAmountView) bindings[43]
            , (com.app.xt.weight.pagecontrol.FuturesAmountView) bindings[40]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.CheckBox) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[98]
            , (com.angcyo.tablayout.DslTabLayout) bindings[102]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[21]
            , (com.app.xt.weight.pagecontrol.FuturesAmountView) bindings[55]
            , (com.app.xt.weight.pagecontrol.FuturesAmountView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[106]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.app.xt.uikit.minikline.MiniKlineLayout) bindings[109]
            , (android.widget.TextView) bindings[93]
            , (com.app.xt.databinding.LayoutMainTipsWarningBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[78]
            , (com.app.xt.weight.pagecontrol.OpenTimeView) bindings[108]
            , (android.widget.TextView) bindings[103]
            , (android.widget.LinearLayout) bindings[92]
            , (com.angcyo.widget.DslButton) bindings[8]
            , (com.app.xt.weight.pagecontrol.OrderBookBuyView) bindings[97]
            , (com.app.xt.weight.pagecontrol.OrderBookSellView) bindings[91]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[36]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[47]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[29]
            , (com.angcyo.tablayout.DslTabLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (com.app.xt.weight.pagecontrol.FuturesAmountView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.viewpager2.widget.ViewPager2) bindings[107]
            );
        // Makes this binding the containing binding of the include, so that a rebind requested by
        // the include goes through this one. This must come after super, which assigns
        // tipsWarningBinding from slot 2.
        setContainedBinding(tipsWarningBinding);
        // Slot 0 is the root RelativeLayout. Bound views carry tag markers that mapBindings reads,
        // and clearing the marker frees the tag.
        this.containerRelative =  (android.widget.RelativeLayout) bindings[0];
        this.containerRelative.setTag(null);
        this.containerLinear =  (android.widget.LinearLayout) bindings[1];
        this.containerLinear.setTag(null);
        // Stores this binding on the root view so that the root can later be mapped back to it.
        setRootTag(root);
        // The dirtyFlags initializer, with all 64 bits set, runs after super returns and before
        // this body. This call therefore replaces that value with 0x2, and it must come last
        // because it uses tipsWarningBinding and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A full invalidation sets flag 1 (0x2). Assigning rather than OR-ing drops a pending flag
        // 0 bit, which makes no difference because any non-zero value counts as pending.
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        // The include's flags are reset too, so a full invalidation redraws both bindings.
        tipsWarningBinding.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers use, so a bit set from another
        // thread is seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here. For example, flags of 0 in this
        // binding with a dirty include still return true.
        if (tipsWarningBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // super records the owner for this binding only. The include is a separate binding and
        // needs its own call.
        super.setLifecycleOwner(lifecycleOwner);
        tipsWarningBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is tipsWarningBinding, the single field counted in the super call. Any
        // other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onTipsWarningChanged((com.app.xt.databinding.LayoutMainTipsWarningBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTipsWarningChanged(LayoutMainTipsWarningBinding TipsWarning, int fieldId) {
        // Only fieldId 0 sets flag 0 and returns true, which leads the library to request a
        // rebind. Any other field id of the include returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before the work starts, so a change that arrives during execution
        // sets a fresh bit and stays pending.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the only work is running the include's
        // pending bindings.
        executeBindingsOn(tipsWarningBinding);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TipsWarning
        flag 1 (0x2L): null
    flag mapping end*/
}
