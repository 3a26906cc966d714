// Stand-in for angcyo's DslTabLayout (com.angcyo.tablayout.DslSelector): keeps which of the tab layout's visible
// children is selected, styles them and reports changes. Written from the app's calls only.
package com.angcyo.tablayout

import android.view.View

class DslSelector(private val tabLayout: DslTabLayout) {
    /** The selected index among the visible tabs, -1 for none. */
    var dslSelectIndex: Int = -1

    val selectorIndexList: MutableList<Int> = mutableListOf()
    val selectorViewList: MutableList<View> = mutableListOf()
    val visibleViewList: MutableList<View> = mutableListOf()

    /** Collects the children that are not gone; indexes count among these. */
    fun updateVisibleList(): List<View> {
        visibleViewList.clear()
        for (i in 0 until tabLayout.childCount) {
            val child = tabLayout.getChildAt(i)
            if (child.visibility != View.GONE) visibleViewList.add(child)
        }
        return visibleViewList
    }

    fun selector(index: Int, select: Boolean = true, notify: Boolean = true, fromUser: Boolean = false) {
        updateVisibleList()
        if (index !in visibleViewList.indices) return
        val fromIndex = dslSelectIndex
        val reselect = fromIndex == index
        if (select) {
            dslSelectIndex = index
            selectorIndexList.clear()
            selectorIndexList.add(index)
            selectorViewList.clear()
            selectorViewList.add(visibleViewList[index])
        } else if (reselect) {
            dslSelectIndex = -1
            selectorIndexList.clear()
            selectorViewList.clear()
        }
        updateStyle()
        tabLayout.onSelected(fromIndex, index)
        if (notify) {
            tabLayout.tabLayoutConfig.onSelectIndexChange(fromIndex, selectorIndexList.toList(), reselect, fromUser)
            tabLayout.viewPagerDelegate?.onSetCurrentItem(fromIndex, index, reselect, fromUser)
        }
    }

    /** Styles every visible tab as selected or not. */
    fun updateStyle() {
        updateVisibleList()
        visibleViewList.forEachIndexed { i, view ->
            val selected = i == dslSelectIndex
            view.isSelected = selected
            tabLayout.tabLayoutConfig.onStyleItemView(view, i, selected)
        }
    }
}
