/*
 * Checks the demo account's trial-money task from start to end. A seeded spot-to-futures transfer
 * makes the transfer task receivable. Receiving it credits only the demo futures account, and the
 * record screen lists the credit. The row helper matches a row by its visible texts and fails
 * unless exactly one row matches. The screen gets frames() after launch and again after receiving,
 * before its rows are read.
 */
package com.app.xt.ui.act.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.frames
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.string
import com.app.xt.tap
import com.app.xt.texts
import com.app.xt.toasts
import exchange.Funds
import exchange.Futures
import exchange.TransferRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

/** The demo account's trial money: a task done is received into the demo futures account, and the trial-fund records list it. */
class TrialFundJobTest : ScreenTest() {

    /** The row of [list] that shows [title]. */
    private fun row(list: RecyclerView, title: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.single { title in texts(it) }

    @Test
    fun aTransferIntoFuturesIsReceivedAsTrialMoneyOnceAndTheRecordsListIt() {
        val account = logIn()
        // Seeds a 20 USDT transfer from SPOT to FUTURES_U for this account; the task still reads
        // 0/1 but offers its receive button.
        Funds.book.transfers += TransferRecord(1, account.id, "usdt", "SPOT", "FUTURES_U", null, BigDecimal(20), System.currentTimeMillis())
        val screen = launch(ContractExperienceActivity::class.java).apply { frames() }
        val task = row(screen.binding.secondList, "Transfer into futures")
        assertTrue(texts(task).toString(), "0/1" in texts(task) && string(R.string.recieve) in texts(task))

        task.findViewById<View>(R.id.tv_item_experience_list_status).tap()
        settle()
        assertTrue(toasts().toString(), string(R.string.draw_ok) in toasts())
        // The account picked with true gets 10 USDT available; the one picked with false keeps a
        // zero total.
        assertEquals(BigDecimal(10), Futures.balance(Futures.account(account, true), "usdt").available)
        assertEquals(BigDecimal.ZERO, Futures.balance(Futures.account(account, false), "usdt").total)
        // received once: the task reads completed and another tap receives nothing
        screen.frames()
        val done = row(screen.binding.secondList, "Transfer into futures")
        // Both the completed label and the 1/1 count must show on the same row.
        assertTrue(texts(done).toString(), string(R.string.completed) in texts(done) && "1/1" in texts(done))
        done.findViewById<View>(R.id.tv_item_experience_list_status).tap()
        settle()
        // Still 10 after the second tap, so a completed task pays out once only.
        assertEquals(BigDecimal(10), Futures.balance(Futures.account(account, true), "usdt").available)

        val records = launch(ExperienceRecordActivity::class.java).apply { frames() }
        // The credit is listed as +10USDT.
        assertTrue(texts(records.mBinding.recordList).toString(), "+10USDT" in texts(records.mBinding.recordList))
    }
}
