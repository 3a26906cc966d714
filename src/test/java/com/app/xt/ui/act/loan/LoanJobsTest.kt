package com.app.xt.ui.act.loan

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.findIn
import com.app.xt.frames
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.data.resp.LoanBorrowListResp
import com.app.xt.repository.LoanRepository
import com.app.xt.settle
import com.app.xt.shows
import com.app.xt.startedIntent
import com.app.xt.string
import com.app.xt.tap
import com.app.xt.texts
import com.app.xt.toasts
import com.app.xt.topWindow
import com.app.xt.we.PopupAdjustPledgeRate
import exchange.Account
import exchange.Loans
import exchange.StandIn
import exchange.Wallets
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** Loans and earn on the exchange's stand-in, from the lending home: a product bought, a loan taken and repaid. */
class LoanJobsTest : ScreenTest() {
    private fun tapShown(id: Int) {
        findIn<View>(topWindow(), id)!!.tap()
        settle()
    }

    private fun RecyclerView.tapRow(child: Int? = null) {
        val row = findViewHolderForAdapterPosition(0)!!.itemView
        (if (child == null) row else row.findViewById(child)).tap()
        settle()
    }

    private fun finance(account: Account, coin: String) = Wallets.balance(account, coin, "finance")
    private fun BigDecimal.plain() = stripTrailingZeros().toPlainString()

    /** A signed-in user with 1 BTC and [usdt] USDT moved to the finance account, on the lending home. */
    private fun lendingHome(usdt: String): Pair<Account, C2CLendingActivity> {
        val account = logIn()
        StandIn.deposit(account.login, "btc", BigDecimal.ONE)
        StandIn.deposit(account.login, "usdt", BigDecimal("500"))
        Wallets.transfer(account, "btc", BigDecimal.ONE, "spot", "finance")
        Wallets.transfer(account, "usdt", BigDecimal(usdt), "spot", "finance")
        return account to launch(C2CLendingActivity::class.java)
    }

    /** Buys the first product's least amount (100 USDT) from the earn list the lending home opens. */
    private fun buyFirstProduct(home: C2CLendingActivity): FinancialManagementActivity {
        home.mBinding.financialEntry.tap()
        val earn = launch(FinancialManagementActivity::class.java, home.startedIntent()!!)
        settle()
        earn.findViewById<RecyclerView>(R.id.recyclerView).tapRow(R.id.investment)
        tapShown(R.id.tvAgreementCheck)
        tapShown(R.id.confirm)
        return earn
    }

    /** Takes a loan of 1000 USDT (the coin picked in the borrowable coins) pledging BTC; the loan records it opens. */
    private fun takeLoan(home: C2CLendingActivity): LoanRecordActivity {
        home.mBinding.loanEntry.tap()
        val loan = launch(LoanActivity::class.java, home.startedIntent()!!)
        settle()
        loan.mBinding.tvBorrowCoin.tap()
        val pick = shadowOf(loan).nextStartedActivityForResult
        val coins = launch(CanBorrowedCurrencyActivity::class.java, pick.intent)
        settle()
        coins.mBinding.recyclerView.tapRow()
        shadowOf(loan).receiveResult(pick.intent, shadowOf(coins).resultCode, shadowOf(coins).resultIntent)
        settle()
        loan.mBinding.editLoanNum.setText("1000")
        idle()
        loan.mBinding.tvProtocolCheck.tap()
        loan.mBinding.tvConfirm.tap()
        settle()
        tapShown(R.id.confirm)
        return launch(LoanRecordActivity::class.java, loan.startedIntent()!!).also { settle() }
    }

    /** Opens the first loan's detail from its records and confirms its repay popup; the detail. */
    private fun repayFirst(records: LoanRecordActivity): LoanRecordDetailActivity {
        records.binding.recordList.tapRow()
        val detail = launch(LoanRecordDetailActivity::class.java, records.startedIntent()!!)
        settle()
        detail.binding.secondText.tap()
        settle()
        tapShown(R.id.confirm)
        return detail
    }

    @Test fun aProductBoughtAndALoanTakenAndRepaidMoveTheFinanceAccountAndShowInTheRecords() {
        val (account, home) = lendingHome("300")
        val earn = buyFirstProduct(home)
        assertEquals("100", finance(account, "usdt").frozen.plain())
        val investments = launch(InvestmentRecordActivity::class.java, earn.startedIntent()!!)
        settle()
        assertTrue(investments.shows("100 USDT"))
        // the record's popup opens its income: 100 USDT for 7 days at 12 % a year
        investments.findViewById<RecyclerView>(R.id.recyclerView).tapRow()
        tapShown(R.id.tv_plcs_income)
        val income = launch(IncomeListActivity::class.java, investments.startedIntent()!!).also { settle() }
        assertTrue(income.shows("0.23013698 USDT") && income.shows("≈ 0.23 USD")) // valued at the assist price, whenever it arrives

        val records = takeLoan(home)
        // 1000 USDT for 7 days at 0.1 per mille a day, over BTC at 43250.5 and the start rate, 60%
        assertEquals("1200", finance(account, "usdt").available.plain())
        assertTrue(finance(account, "btc").frozen.signum() > 0)
        assertTrue(records.shows("1000.70000000 usdt")) // to repay: the amount and its 7 days' interest

        val detail = repayFirst(records)
        assertEquals("199.3", finance(account, "usdt").available.plain())
        assertEquals("1", finance(account, "btc").available.plain()) // the pledge released
        assertEquals(string(R.string.process_payment), detail.binding.topInfo.statusText.text.toString())
        detail.frames()
        assertTrue(texts(detail.binding.recordList).contains(string(R.string.text_release_works)))
    }

    @Test fun aLoanRowsRepayTextOpensItsRepayPopupAtTheFirstTapAndRepaysThatLoan() {
        val (account, home) = lendingHome("300")
        val records = takeLoan(home)
        records.binding.recordList.tapRow(R.id.mTvRePaymentTxt)
        tapShown(R.id.confirm)
        assertEquals("299.3", finance(account, "usdt").available.plain()) // 300 + 1000 borrowed - 1000.7 repaid
        assertEquals("1", finance(account, "btc").available.plain()) // the pledge released
    }

    @Test fun aLoanIsRepaidWhenTheFinanceAccountHoldsExactlyWhatIsOwed() {
        val (account, home) = lendingHome("0.7")
        val records = takeLoan(home)
        repayFirst(records) // 0.7 + 1000 borrowed = the 1000.7 owed
        assertEquals("0", finance(account, "usdt").available.plain())
        assertEquals("1", finance(account, "btc").available.plain()) // the pledge released
    }

    @Test fun addingToAnEarnAmountStopsAtWhatIsLeftOfTheProduct() {
        val (_, home) = lendingHome("300")
        Loans.book.products.first().raised = BigDecimal("150") // another buyer's: 4850 left, not a whole number of 100 steps
        home.mBinding.financialEntry.tap()
        val earn = launch(FinancialManagementActivity::class.java, home.startedIntent()!!)
        settle()
        earn.findViewById<RecyclerView>(R.id.recyclerView).tapRow(R.id.investment)
        val add = findIn<View>(topWindow(), R.id.add_more)!!
        repeat(48) { add.performClick() }
        assertEquals("4850", findIn<TextView>(topWindow(), R.id.edit_lever_more)!!.text.toString())
    }

    @Test fun whatTheFinanceAccountLacksOrMoreThanIsOwedIsRefused() {
        val (account, home) = lendingHome("50")
        buyFirstProduct(home)
        assertTrue(toasts().contains(string(R.string.finance_insufficient_account_balance)))
        assertEquals("50", finance(account, "usdt").available.plain())

        // 1000 USDT left against 1000.7 owed: the repay popup's own check refuses, and the stand-in refuses more than is owed
        val records = takeLoan(home)
        Wallets.transfer(account, "usdt", BigDecimal("50"), "finance", "spot")
        val detail = repayFirst(records)
        assertTrue(toasts().contains(string(2132018532)))
        StandIn.deposit(account.login, "usdt", BigDecimal("1000"))
        Wallets.transfer(account, "usdt", BigDecimal("1000"), "spot", "finance")
        val borrowId = Loans.book.borrows.single().borrowId
        assertTrue(runCatching { runBlocking { LoanRepository().repayBorrow(borrowId, false, "1000.71", null) } }.isFailure)
        assertEquals("2000", finance(account, "usdt").available.plain())
        assertEquals(1, Loans.book.borrows.single().status)
    }

    @Test fun aPurchaseConfirmedAgainAfterARefusalOpensTheInvestmentRecordsOnce() {
        val (account, home) = lendingHome("300")
        home.mBinding.financialEntry.tap()
        val earn = launch(FinancialManagementActivity::class.java, home.startedIntent()!!)
        settle()
        earn.findViewById<RecyclerView>(R.id.recyclerView).tapRow(R.id.investment)
        tapShown(R.id.tvAgreementCheck)
        Wallets.transfer(account, "usdt", BigDecimal("300"), "finance", "spot") // moved away after the popup showed it
        tapShown(R.id.confirm) // the exchange refuses: too little in FINANCE
        Wallets.transfer(account, "usdt", BigDecimal("300"), "spot", "finance")
        Thread.sleep(600) // past the button's half-second guard
        tapShown(R.id.confirm)
        assertEquals("100", finance(account, "usdt").frozen.plain())
        val opened = generateSequence { shadowOf(earn).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(1, opened.count { it == InvestmentRecordActivity::class.java.name })
    }

    /** The adjust popup of a loan of 1000 USDT (price 1) pledging 0.05 BTC at 43250.5, opened over the loan records. */
    private fun adjustPopup(): PopupAdjustPledgeRate {
        logIn()
        val records = launch(LoanRecordActivity::class.java)
        settle()
        val loan = LoanBorrowListResp.DataBean(amount = "1000", borrowId = 1, coinType = "usdt", day = 7, dayInterestRate = "0.1",
            pledgeAmount = "0.05", pledgeCoinType = "BTC", pledgeRate = "46.32", coinPrice = "1", pledgeCoinPrice = "43250.5", initPledgeRate = "60")
        return PopupAdjustPledgeRate(records, records, records.getViewModel(), loan)
    }

    @Test fun withdrawingTheWholePledgeShowsNoRate() {
        val popup = adjustPopup()
        popup.findViewById<EditText>(R.id.et_pledge_num).setText("-0.05")
        assertEquals("", popup.findViewById<TextView>(R.id.edit_lever_more).text.toString())
    }

    @Test fun addingToThePledgeBeforeTheBalanceArrivesIsRefusedAsMoreThanTheBalance() {
        val popup = adjustPopup() // its balance request answered only once the main looper runs
        popup.findViewById<EditText>(R.id.et_pledge_num).setText("0.01")
        popup.findViewById<View>(R.id.confirm).tap()
        assertTrue(toasts().contains(string(R.string.loan_insufficient_account_balance)))
    }
}
