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
        activity.mBinding.tabLayout.getChildAt(2).performClick()
        idle()
        assertEquals(2, activity.mBinding.viewPager.currentItem)
    }

    @Test fun depositAndWithdrawHistoryHasTwoPages() {
        logIn()
        assertEquals(2, launch(RechargeAndRaiseHistoryActivity::class.java).mBinding.viewPager.adapter!!.itemCount)
    }
}
