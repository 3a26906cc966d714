package com.app.xt.wallets.borrow

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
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
import com.app.xt.spot.databinding.FragmentEntrustLayoutBinding
import com.app.xt.spot.databinding.FragmentSpotTradeBinding
import com.app.xt.spot.trade.ui.margin.BorrowHistoryFragment
import com.app.xt.spot.trade.ui.margin.InterestHistoryFragment
import com.app.xt.spot.trade.ui.margin.RefundHistoryFragment
import com.app.xt.spot.trade.ui.trade.SpotTradeFragment
import com.app.xt.findIn
import com.app.xt.frames
import com.app.xt.startedIntent
import com.app.xt.tap
import com.app.xt.turnTo
import com.app.xt.toasts
import com.app.xt.ui.act.MainActivity
import com.app.xt.ui.act.asset.BorrowRefundHistoryActivity
import com.app.xt.ui.frg.trading.DealFragment
import com.app.xt.wallets.borrow.ui.WalletBorrowActivity
import com.app.xt.wallets.borrow.ui.WalletBorrowMoneyFragment
import com.app.xt.wallets.borrow.ui.WalletRefundMoneyFragment
import com.app.xt.wallets.detail.ui.WalletMarginDetailActivity
import com.app.xt.wallets.wallet.ui.WalletFragment
import com.app.xtlib.base.frg.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import exchange.Account
import exchange.StandIn
import exchange.Wallets
import java.math.BigDecimal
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

    /** A signed-in user with 1000 USDT in the BTC/USDT margin account, on that market's borrow page. */
    private fun borrowPage(): Pair<Account, WalletBorrowActivity> {
        val account = logIn()
        StandIn.deposit(account.id, "usdt", BigDecimal("1000"))
        Wallets.transfer(account, "usdt", BigDecimal("1000"), "spot", "margin:btc_usdt")
        val activity = launch(WalletBorrowActivity::class.java, "symbolName" to "btc_usdt")
        settle()
        return account to activity
    }

    @Test fun aMarginLoanIsBorrowedTradedRepaidWithItsInterestAndListedInTheHistories() {
        val (account, activity) = borrowPage()
        val borrow = activity.supportFragmentManager.fragments.filterIsInstance<WalletBorrowMoneyFragment>().single()
        // (leverage 5 - 1) x 1000 USDT of net value, at BTC's last price 43250.5
        assertEquals("Wallet margin borrow limit 0.09248447BTC", borrow.binding.maxBorrowValueTv.text.toString())
        borrow.binding.numberEdit.setText("0.01")
        borrow.binding.tvSubmit.performClick()
        settle()
        assertEquals("0.01", Wallets.balance(account, "btc", "margin:btc_usdt").available.stripTrailingZeros().toPlainString())
        // the page takes the loan as done: the field empties and the account reloads with what is owed
        assertEquals("", borrow.binding.numberEdit.text.toString())
        assertEquals("0.01000000  BTC", borrow.binding.borrowValueTv.text.toString())

        // the Assets tab's margin page, laid out on a phone's screen, shows its head: its Transfer opens the transfer
        // into the margin account
        val main = launch(MainActivity::class.java)
        main.mBinding.tabMain.getChildAt(MainActivity.TAB_ASSETS).tap()
        main.allFragments().filterIsInstance<WalletFragment>().single().mBinding.tabWallet.getChildAt(2).tap()
        main.frames()
        // its head values what is owed, the 0.01 BTC and the day's interest
        assertEquals("0.01000500", findIn<TextView>(main.window.decorView, com.app.xt.wallets.R.id.tv_total_loan_count)!!.text.toString())
        findIn<View>(main.window.decorView, com.app.xt.wallets.R.id.tv_margin_transfer)!!.tap()
        assertEquals("LEVER", main.startedIntent()!!.getStringExtra("toAccount"))

        // the margin account's Trade button opens the Trade tab's margin page, which sells half of it into the best bid
        // (43228.87), less the 0.2 % fee
        main.mBinding.tabMain.getChildAt(MainActivity.TAB_TRADE).tap()
        launch(WalletMarginDetailActivity::class.java, "symbolName" to "btc_usdt").mBinding.tvMarginDeal.tap()
        settle()
        val deal = main.supportFragmentManager.fragments.filterIsInstance<DealFragment>().single()
        val margin = deal.childFragmentManager.fragments.filterIsInstance<SpotTradeFragment>().single { it.isResumed }
        assertEquals("LEVER", margin.tradeViewModel.bizType)
        val form = DataBindingUtil.getBinding<FragmentSpotTradeBinding>(margin.requireView())!!
        // the margin stream pushes the account's risk rate: 1000 USDT and 0.01 BTC over the 0.010005 BTC owed, over 2
        assertEquals(margin.getString(com.app.xt.spot.R.string.no_risk), form.tvLeverRiskRate.text.toString())
        form.sellTv.tap()
        form.amountPrice.editText.setText("43000")
        form.amountNum.editText.setText("0.005")
        idle()
        repeat(2) { form.tradeSubmit.findViewById<View>(com.app.xt.spot.R.id.btn_submit).tap() }
        settle()
        assertEquals("1215.7120613", Wallets.balance(account, "usdt", "margin:btc_usdt").available.stripTrailingZeros().toPlainString())

        // the repayment of 0.005 pays the day's interest (0.05 % of 0.01) first, then the loan
        activity.mBinding.viewPagerBorrow.turnTo(1)
        settle()
        val repay = activity.supportFragmentManager.fragments.filterIsInstance<WalletRefundMoneyFragment>().single()
        repay.binding.numberEdit.setText("0.005")
        repay.binding.tvSubmit.performClick()
        settle()
        assertEquals(0, Wallets.balance(account, "btc", "margin:btc_usdt").available.signum())
        assertEquals("", repay.binding.numberEdit.text.toString())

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

    @Test fun aLoanOverWhatTheAccountMayBorrowAndARepaymentOverWhatIsOwedAreRefused() {
        val (account, activity) = borrowPage()
        val borrow = activity.supportFragmentManager.fragments.filterIsInstance<WalletBorrowMoneyFragment>().single()
        // the field keeps no amount over the limit shown (0.09248447 BTC)
        borrow.binding.numberEdit.setText("0.1")
        assertEquals("0.", borrow.binding.numberEdit.text.toString())

        // with half the net value moved out the limit halves: a loan within the limit shown is refused by the server
        Wallets.transfer(account, "usdt", BigDecimal("500"), "margin:btc_usdt", "spot")
        borrow.binding.numberEdit.setText("0.05")
        borrow.binding.tvSubmit.tap()
        settle()
        assertTrue(toasts().contains("The amount exceeds what can be borrowed"))
        assertEquals(0, Wallets.balance(account, "btc", "margin:btc_usdt").available.signum())

        // 0.01 BTC borrowed (the button takes one tap each half second) and 1 more held: the repay field keeps no amount
        // over the 0.010005 owed
        Thread.sleep(500)
        borrow.binding.numberEdit.setText("0.01")
        borrow.binding.tvSubmit.tap()
        settle()
        StandIn.deposit(account.id, "btc", BigDecimal.ONE)
        Wallets.transfer(account, "btc", BigDecimal.ONE, "spot", "margin:btc_usdt")
        activity.mBinding.viewPagerBorrow.turnTo(1)
        settle()
        val repay = activity.supportFragmentManager.fragments.filterIsInstance<WalletRefundMoneyFragment>().single()
        repay.binding.numberEdit.setText("1")
        assertEquals("", repay.binding.numberEdit.text.toString())
        assertEquals("1.01", Wallets.balance(account, "btc", "margin:btc_usdt").available.stripTrailingZeros().toPlainString())
    }
}
