// Stand-in for angcyo's DslTabLayout (com.angcyo.tablayout.DslTabLayoutConfig): the colours of selected and other
// tabs and the callbacks that style a tab and report a selection. Written from the app's calls only.
package com.angcyo.tablayout;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class DslTabLayoutConfig {
    private final DslTabLayout tabLayout;
    private int tabSelectColor = Color.BLACK;
    private int tabDeselectColor = Color.GRAY;
    /** Styles one tab (itemView, index, select); the default colours its text. */
    private Function3<View, Integer, Boolean, Unit> onStyleItemView = (itemView, index, select) -> {
        onUpdateItemStyle(itemView, index, select);
        return Unit.INSTANCE;
    };
    /** Told after a selection (fromIndex, selectIndexList, reselect, fromUser). */
    private Function4<Integer, List<Integer>, Boolean, Boolean, Unit> onSelectIndexChange =
            (fromIndex, selectIndexList, reselect, fromUser) -> Unit.INSTANCE;

    public DslTabLayoutConfig(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public DslTabLayout getTabLayout() {
        return tabLayout;
    }

    public int getTabSelectColor() {
        return tabSelectColor;
    }

    public void setTabSelectColor(int color) {
        tabSelectColor = color;
    }

    public int getTabDeselectColor() {
        return tabDeselectColor;
    }

    public void setTabDeselectColor(int color) {
        tabDeselectColor = color;
    }

    public Function3<View, Integer, Boolean, Unit> getOnStyleItemView() {
        return onStyleItemView;
    }

    public void setOnStyleItemView(Function3<View, Integer, Boolean, Unit> action) {
        onStyleItemView = action;
    }

    public Function4<Integer, List<Integer>, Boolean, Boolean, Unit> getOnSelectIndexChange() {
        return onSelectIndexChange;
    }

    public void setOnSelectIndexChange(Function4<Integer, List<Integer>, Boolean, Boolean, Unit> action) {
        onSelectIndexChange = action;
    }

    /** Gives the tab's text the selected or the deselected colour. */
    public void onUpdateItemStyle(View itemView, int index, boolean select) {
        TextView text = findTextView(itemView);
        if (text != null) text.setTextColor(select ? tabSelectColor : tabDeselectColor);
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
