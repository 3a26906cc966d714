package com.app.xt.ui.act.asset

import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.turnTo
import com.app.xt.ui.frg.RRHistoryFragment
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
        val activity = launch(RechargeAndRaiseHistoryActivity::class.java)
        assertEquals(2, activity.mBinding.viewPager.adapter!!.itemCount)
        activity.mBinding.viewPager.turnTo(1)
        val shown = activity.allFragments().filterIsInstance<RRHistoryFragment>().single { it.isResumed }
        assertEquals(1, shown.requireArguments().getInt("mType"))
    }

    @Test fun aBillShowsTheAmountAndCoinOfTheRecordTapped() {
        logIn()
        val activity = launch(BillDetailsActivity::class.java,
            "type" to 0, "accountId" to "1.5", "addressid" to "9", "sellCoin" to "usdt", "detail1" to "01/02 03:04:05")
        assertEquals("1.5", activity.mBinding.tvNumber.text.toString())
        assertEquals("USDT", activity.mBinding.tvCoin.text.toString())
    }
}
