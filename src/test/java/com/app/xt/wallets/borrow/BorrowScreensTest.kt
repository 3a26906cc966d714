package com.app.xt.wallets.borrow

import com.app.xt.ScreenTest
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.resumedPages
import com.app.xt.wallets.borrow.ui.WalletBorrowActivity
import com.app.xt.wallets.borrow.ui.WalletBorrowMoneyFragment
import com.app.xt.wallets.borrow.ui.WalletRefundMoneyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Margin borrow and repay: the pages and the market they open on. */
class BorrowScreensTest : ScreenTest() {
    @Test fun borrowOpensOnThePageItsCallerNamesAndTabsSwitchPages() {
        logIn()
        val activity = launch(WalletBorrowActivity::class.java, "symbolName" to "btc_usdt", "fromPage" to 1)
        assertEquals(1, activity.mBinding.viewPagerBorrow.currentItem)
        assertTrue(WalletRefundMoneyFragment::class.java in activity.resumedPages())

        activity.mBinding.item1.performClick()
        idle()

        assertEquals(0, activity.mBinding.viewPagerBorrow.currentItem)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WalletBorrowMoneyFragment>().single()
        assertEquals("BTC/USDT", page.binding.marketTv.text.toString())
    }
}
