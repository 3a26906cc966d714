package com.app.xt.ui.act.asset

import android.view.View
import com.app.xt.wallets.idle
import com.app.xt.wallets.launch
import com.app.xt.wallets.logIn
import com.app.xt.wallets.started
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Borrow/repay/interest history and deposit/withdraw history. */
@RunWith(RobolectricTestRunner::class)
class AssetScreensTest {
    @After fun stop() = stopKoin()

    @Test fun borrowHistoryTabsSwitchPages() {
        logIn()
        val activity = launch(BorrowRefundHistoryActivity::class.java)
        activity.mBinding.tabLayout.getChildAt(2).performClick()
        idle()
        assertEquals(2, activity.mBinding.viewPager.currentItem)
    }

    @Test fun depositAndWithdrawHistoryOpensOnTheNamedPageAndItsTabsSwitchPages() {
        logIn()
        val activity = launch(RechargeAndRaiseHistoryActivity::class.java, "current_frag" to 1)
        assertEquals(2, activity.mBinding.tabLayout.childCount)
        assertEquals(1, activity.mBinding.tabLayout.currentItemIndex)
        activity.mBinding.tabLayout.getChildAt(0).performClick()
        idle()
        assertEquals(0, activity.mBinding.viewPager.currentItem)
    }
}
