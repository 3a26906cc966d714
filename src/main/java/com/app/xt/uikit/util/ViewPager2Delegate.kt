package com.app.xt.uikit.util

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate
import kotlin.math.abs

/**
 * Forwards page events from the pager to the tab layout, and tab choices back to the pager.
 */
class ViewPager2Delegate(
    val viewPager: ViewPager2, val tabLayout: DslTabLayout?
) : ViewPager2.OnPageChangeCallback(), ViewPagerDelegate {

    /**
     * The pager keeps this callback once registered, so attach needs no returned reference.
     */
    init {
        viewPager.registerOnPageChangeCallback(this)
        tabLayout?.setupViewPager(this)
    }

    override fun onGetCurrentIndex(): Int {
        return viewPager.currentItem
    }

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        // Smooth scroll only when moving to an adjacent page; the pager's own page change, told back by the tabs, is left
        // to its scroll (setting it again mid-scroll sends the pager past the page)
        if (toIndex != viewPager.currentItem) viewPager.setCurrentItem(toIndex, abs(toIndex - fromIndex) <= 1)
    }

    /**
     * With a null tab layout, the pager callbacks below do nothing.
     */
    override fun onPageScrollStateChanged(state: Int) {
        tabLayout?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        tabLayout?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        tabLayout?.onPageSelected(position)
    }

    companion object {

        fun attach(viewPager: ViewPager2, tabLayout: DslTabLayout?) {
            ViewPager2Delegate(viewPager, tabLayout)
        }

    }
}
