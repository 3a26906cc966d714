/*
 * Supplies a tab count and receives selection changes, including reselection.
 */
package app.anim

interface TabSelectionListener {
    fun getTabCount(): Int

    fun onTabSelected(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}
