/*
 * Checks two history screens for a signed-in user. Tapping a tab moves the view pager to that
 * tab's page, and the deposit/withdraw history starts on the page named by its "current_frag"
 * extra.
 */
package com.app.xt.ui.act.asset

import com.app.xt.ScreenTest
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import org.junit.Assert.assertEquals
import org.junit.Test

/** Borrow/repay/interest history and deposit/withdraw history. */
class AssetScreensTest : ScreenTest() {
    @Test fun borrowHistoryTabsSwitchPages() {
        logIn()
        val activity = launch(BorrowRefundHistoryActivity::class.java)
        // Child 2 is the third tab, and idle runs the queued page switch before the pager is read.
        activity.mBinding.tabLayout.getChildAt(2).performClick()
        idle()
        assertEquals(2, activity.mBinding.viewPager.currentItem)
    }

    @Test fun depositAndWithdrawHistoryOpensOnTheNamedPageAndItsTabsSwitchPages() {
        logIn()
        // "current_frag" 1 selects the second of the screen's two tabs.
        val activity = launch(RechargeAndRaiseHistoryActivity::class.java, "current_frag" to 1)
        assertEquals(2, activity.mBinding.tabLayout.childCount)
        assertEquals(1, activity.mBinding.tabLayout.currentItemIndex)
        activity.mBinding.tabLayout.getChildAt(0).performClick()
        idle()
        assertEquals(0, activity.mBinding.viewPager.currentItem)
    }

}
