package com.app.xt.wallets.borrow

import app.market.SpotRepository
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.resumedPages
import com.app.xt.settle
import com.app.xt.spot.data.InterestListBean
import com.app.xt.spot.data.RepayLoadListBean
import com.app.xt.spot.data.SpotLoadListBean
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.databinding.FragmentEntrustLayoutBinding
import com.app.xt.spot.trade.ui.margin.BorrowHistoryFragment
import com.app.xt.spot.trade.ui.margin.InterestHistoryFragment
import com.app.xt.spot.trade.ui.margin.RefundHistoryFragment
import com.app.xt.turnTo
import com.app.xt.ui.act.asset.BorrowRefundHistoryActivity
import com.app.xt.wallets.borrow.ui.WalletBorrowActivity
import com.app.xt.wallets.borrow.ui.WalletBorrowMoneyFragment
import com.app.xt.wallets.borrow.ui.WalletRefundMoneyFragment
import com.app.xtlib.base.frg.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import exchange.StandIn
import exchange.Wallets
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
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

    @Test fun aMarginLoanIsBorrowedTradedRepaidWithItsInterestAndListedInTheHistories() {
        val account = logIn()
        StandIn.deposit(account.id, "usdt", BigDecimal("1000"))
        Wallets.transfer(account, "usdt", BigDecimal("1000"), "spot", "margin:btc_usdt")
        val activity = launch(WalletBorrowActivity::class.java, "symbolName" to "btc_usdt")
        settle()
        val borrow = activity.supportFragmentManager.fragments.filterIsInstance<WalletBorrowMoneyFragment>().single()
        // (leverage 5 - 1) x 1000 USDT of net value, at BTC's last price 43250.5
        assertEquals("Wallet margin borrow limit 0.09248447BTC", borrow.binding.maxBorrowValueTv.text.toString())
        borrow.binding.numberEdit.setText("0.01")
        borrow.binding.tvSubmit.performClick()
        settle()
        assertEquals("0.01", Wallets.balance(account, "btc", "margin:btc_usdt").available.stripTrailingZeros().toPlainString())

        // the trade screens' repository sells half of it on the margin account into the best bid (43228.87), less the 0.2 % fee
        runBlocking { SpotRepository().placeOrder(OrderReq("btc_usdt", "SELL", "LIMIT", "GTC", "LEVER", "43000", "0.005")) }
        assertEquals("1215.7120613", Wallets.balance(account, "usdt", "margin:btc_usdt").available.stripTrailingZeros().toPlainString())

        // the repayment of 0.005 pays the day's interest (0.05 % of 0.01) first, then the loan
        activity.mBinding.viewPagerBorrow.turnTo(1)
        settle()
        val repay = activity.supportFragmentManager.fragments.filterIsInstance<WalletRefundMoneyFragment>().single()
        repay.binding.numberEdit.setText("0.005")
        repay.binding.tvSubmit.performClick()
        settle()
        assertEquals(0, Wallets.balance(account, "btc", "margin:btc_usdt").available.signum())

        val history = launch(BorrowRefundHistoryActivity::class.java)
        settle()
        // each page loads when its tab shows it
        fun rows(index: Int, page: Class<out BaseFragment<FragmentEntrustLayoutBinding>>): List<Any?> {
            history.mBinding.viewPager.turnTo(index)
            settle()
            return (history.allFragments().filterIsInstance(page).single().binding.recyclerViewEntrust.adapter as BaseQuickAdapter<*, *>).data
        }
        assertEquals(listOf("0.01"), rows(0, BorrowHistoryFragment::class.java).map { (it as SpotLoadListBean.ItemBean).amount })
        assertEquals(listOf("0.004995"), rows(1, RefundHistoryFragment::class.java).map { (it as RepayLoadListBean.ItemBean).repayLoanAmount })
        assertEquals(listOf("0.000005"), rows(2, InterestHistoryFragment::class.java).map { (it as InterestListBean.ItemBean).amount })
    }
}
