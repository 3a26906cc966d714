// Stand-in for angcyo's DslTabLayout (com.angcyo.tablayout.DslTabLayoutConfig): the colours of selected and other
// tabs and the callbacks that style a tab and report a selection. Written from the app's calls only.
package com.angcyo.tablayout

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

open class DslTabLayoutConfig(val tabLayout: DslTabLayout) {
    var tabSelectColor: Int = Color.WHITE
    var tabDeselectColor: Int = Color.GRAY

    /** Styles one tab; the default colours its text. */
    var onStyleItemView: (itemView: View, index: Int, select: Boolean) -> Unit = { itemView, index, select ->
        onUpdateItemStyle(itemView, index, select)
    }

    /** Told after the selection changed (or the selected tab was chosen again). */
    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }

    /** Gives the tab's text the selected or the deselected colour. */
    open fun onUpdateItemStyle(itemView: View, index: Int, select: Boolean) {
        findTextView(itemView)?.setTextColor(if (select) tabSelectColor else tabDeselectColor)
    }

    private fun findTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findTextView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
