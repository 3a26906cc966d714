package com.app.xt.ui.act.loan

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.shows
import com.app.xt.started
import com.app.xt.string
import com.app.xt.tap
import com.app.xt.toasts
import exchange.Account
import exchange.StandIn
import exchange.Wallets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

/** Loans and earn on the exchange's stand-in: a C2C product bought and a loan taken in the finance account. */
class LoanJobsTest : ScreenTest() {
    /** The view with [id] in the window on top that holds one (a popup included). */
    private fun shown(id: Int): View {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        fun find(v: View): View? = if (v.id == id) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return roots.filterIsInstance<View>().reversed().firstNotNullOfOrNull { find(it) }
            ?: error("no view ${com.app.xt.app.resources.getResourceEntryName(id)} shown")
    }

    /** Opens the earn list with [finance] USDT in the finance account and buys the first product's least amount. */
    private fun buyFirstProduct(finance: String): Pair<Account, FinancialManagementActivity> {
        val account = logIn()
        StandIn.deposit(account.login, "usdt", BigDecimal("500"))
        Wallets.transfer(account, "usdt", BigDecimal(finance), "spot", "finance")
        val earn = launch(FinancialManagementActivity::class.java)
        settle()
        val list = earn.findViewById<RecyclerView>(R.id.recyclerView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.investment).tap()
        settle()
        shown(R.id.tvAgreementCheck).tap()
        shown(R.id.confirm).tap()
        settle()
        return account to earn
    }

    @Test fun aProductBoughtMovesTheFinanceBalanceAndShowsInTheInvestmentRecord() {
        val (account, earn) = buyFirstProduct("300")
        val finance = Wallets.balance(account, "usdt", "finance")
        assertEquals("200", finance.available.stripTrailingZeros().toPlainString())
        assertEquals("100", finance.frozen.stripTrailingZeros().toPlainString())
        assertEquals(InvestmentRecordActivity::class.java.name, earn.started())

        val record = launch(InvestmentRecordActivity::class.java)
        settle()
        assertTrue(record.shows("100 USDT"))
    }

    @Test fun aLoanTakenFreezesItsPledgeCreditsTheCoinAndShowsInTheLoanRecord() {
        val account = logIn()
        StandIn.deposit(account.login, "btc", BigDecimal("1"))
        Wallets.transfer(account, "btc", BigDecimal("1"), "spot", "finance")
        val loan = launch(LoanActivity::class.java)
        settle()
        loan.mBinding.editLoanNum.setText("1000")
        idle()
        loan.mBinding.tvProtocolCheck.tap()
        loan.mBinding.tvConfirm.tap()
        settle()
        shown(R.id.confirm).tap()
        settle()
        // 1000 USDT and 7 days of 0.1 per mille a day, over BTC at 43250.5 and the start rate, 60%
        val pledge = Wallets.balance(account, "btc", "finance").frozen
        assertEquals(loan.mBinding.tvPledgeNum.text.toString(), pledge.stripTrailingZeros().toPlainString())
        assertEquals("1000", Wallets.balance(account, "usdt", "finance").available.stripTrailingZeros().toPlainString())
        assertEquals(LoanRecordActivity::class.java.name, loan.started())

        val record = launch(LoanRecordActivity::class.java)
        settle()
        assertTrue(record.shows("1000.70000000 usdt")) // to repay: the amount and its 7 days' interest
    }

    @Test fun tooLittleFinanceBalanceIsRefusedWithTheAppsMessage() {
        val (account, _) = buyFirstProduct("50")
        assertTrue(toasts().contains(string(R.string.finance_insufficient_account_balance)))
        assertEquals("50", Wallets.balance(account, "usdt", "finance").available.stripTrailingZeros().toPlainString())
    }
}
