package com.app.xt.wallets

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.xt.ui.act.MainActivity
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.shows
import com.app.xt.string
import com.app.xt.tap
import com.app.xt.texts
import com.app.xt.wallets.financial.ui.FinancialFundingHistoryActivity
import com.app.xt.wallets.fundinghistory.ui.SpotFundingHistoryMainActivity
import com.app.xt.wallets.recharge.ui.WalletRechargeActivity
import com.app.xt.wallets.recharge.ui.WalletRechargeDetailActivity
import com.app.xt.wallets.transfer.ui.WalletTransferActivity
import com.app.xt.wallets.wallet.ui.WalletOverviewFragment
import com.app.xt.wallets.withdraw.ui.WalletWithdrawActivity
import com.app.xt.wallets.withdraw.ui.WalletWithdrawDetailActivity
import com.app.xtlib.base.RxBusData
import com.app.xtlib.util.RxBus
import exchange.StandIn
import exchange.Wallets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

/** The wallet's jobs on the exchange's stand-in: assets, deposit, withdraw, transfer. */
class WalletJobsTest : ScreenTest() {
    /** Taps the shown view with [text] in the window on top (a popup's list included). */
    private fun tapShown(text: String) {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view = roots.filterIsInstance<View>().reversed().firstNotNullOfOrNull { find(it) } ?: error("no '$text' shown")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.tap()
        settle()
    }

    @Test fun theAssetsTabTotalsTheBalancesAtTheLastPrices() {
        val account = logIn()
        StandIn.deposit(account.login, "btc", BigDecimal("0.5"))
        StandIn.deposit(account.login, "usdt", BigDecimal("4325.05")) // 0.1 BTC at the last BTC/USDT price, 43250.5
        val activity = launch(MainActivity::class.java)
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_ASSETS).performClick()
        settle()
        val overview = activity.allFragments().filterIsInstance<WalletOverviewFragment>().single()
        assertEquals("0.60000000", overview.mBinding.tvTotalAssetsCount.text.toString())
        assertTrue(overview.mBinding.tvSpotAmount.text.toString().startsWith("0.60000000"))
    }

    @Test fun aDepositShowsItsAddressThenInTheHistoryAndItsDetail() {
        val account = logIn()
        val deposit = launch(WalletRechargeActivity::class.java, "currencyName" to "usdt")
        settle()
        tapShown("TRC20 (TRC20)")
        val address = deposit.binding.tvRechargeAddress.text.toString()
        assertTrue(address, address.matches(Regex("T[1-9A-HJ-NP-Za-km-z]{33}")))

        StandIn.deposit(account.login, "usdt", BigDecimal("25"))
        val history = launch(SpotFundingHistoryMainActivity::class.java, "page" to "deposit")
        settle()
        assertTrue(history.shows("25.00000000"))
        val detail = launch(WalletRechargeDetailActivity::class.java, "bizId" to "1")
        settle()
        assertEquals("25", detail.mBinding.tvAmount.text.toString())
    }

    @Test fun aWithdrawalTakesTheAmountAndItsCancelReturnsIt() {
        val account = logIn()
        StandIn.deposit(account.login, "usdt", BigDecimal("100"))
        launch(MainActivity::class.java) // the app's start loads the coins the withdraw screen looks up
        settle()
        val withdraw = launch(WalletWithdrawActivity::class.java, "currencyName" to "usdt", "transferType" to 0)
        settle()
        tapShown("TRC20 (TRC20)")
        withdraw.mBinding.etRaiseAddress.setText("not an address")
        settle()
        assertEquals(View.VISIBLE, withdraw.mBinding.tvAddressErrorRemind.visibility)
        withdraw.mBinding.etRaiseAddress.setText("T" + "Ab3".repeat(11))
        withdraw.mBinding.etRaiseNumber.setText("30")
        settle()
        withdraw.mBinding.tvRaiseSubmit.tap()
        // confirmed, the security check passed with the mailed codes hands its result on
        RxBus.post(RxBusData.Action.WITHDRAW_2FA.createRxBusData("fa-withdraw"))
        settle()
        assertEquals("70", Wallets.balance(account, "usdt").available.stripTrailingZeros().toPlainString())

        val detail = launch(WalletWithdrawDetailActivity::class.java, "bizId" to "1", "fromPage" to 0)
        settle()
        assertEquals("-29", detail.mBinding.tvAmount.text.toString()) // what arrives: 30 less the fee, 1
        detail.mBinding.dbCancelWithdraw.tap()
        tapShown(string(R.string.wallets_cancel_withdraw))
        assertEquals("100", Wallets.balance(account, "usdt").available.stripTrailingZeros().toPlainString())
    }

    @Test fun aTransferToFinanceMovesTheBalanceAndShowsInTheBills() {
        val account = logIn()
        StandIn.deposit(account.login, "usdt", BigDecimal("50"))
        val transfer = launch(WalletTransferActivity::class.java, "fromAccount" to "SPOT", "toAccount" to "FINANCE",
            "currencyName" to "usdt", "symbolName" to "", "fromPage" to 10)
        settle()
        transfer.mBinding.etAmountCount.setText("20")
        idle()
        transfer.mBinding.dbSubmit.tap()
        settle()
        assertEquals("30", Wallets.balance(account, "usdt").available.stripTrailingZeros().toPlainString())
        assertEquals("20", Wallets.balance(account, "usdt", "finance").available.stripTrailingZeros().toPlainString())

        val bills = launch(FinancialFundingHistoryActivity::class.java)
        settle()
        assertTrue(texts(bills.window.decorView).any { it.contains("20") })
    }
}
