package com.app.xt.wallets.borrow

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
import com.app.xt.wallets.borrow.ui.WalletBorrowActivity
import com.app.xt.wallets.borrow.ui.WalletBorrowMoneyFragment

/** Margin borrow and repay: the pages and the market they open on. */
@RunWith(RobolectricTestRunner::class)
class BorrowScreensTest {
    @After fun stop() = stopKoin()

    @Test fun borrowOpensOnThePageItsCallerNamesAndTabsSwitchPages() {
        logIn()
        val activity = launch(WalletBorrowActivity::class.java, "symbolName" to "btc_usdt", "fromPage" to 1)
        assertEquals(1, activity.mBinding.viewPagerBorrow.currentItem)

        activity.mBinding.item1.performClick()
        idle()

        assertEquals(0, activity.mBinding.viewPagerBorrow.currentItem)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WalletBorrowMoneyFragment>().single()
        assertEquals("BTC/USDT", page.binding.marketTv.text.toString())
    }
}
