// Stand-in for angcyo's DslTabLayout (com.angcyo.tablayout.ViewPagerDelegate): what the tab layout asks of the
// pager it drives. Written from the app's calls only.
package com.angcyo.tablayout

interface ViewPagerDelegate {
    /** The page the pager shows now. */
    fun onGetCurrentIndex(): Int

    /** A tab was chosen: show its page. */
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}
