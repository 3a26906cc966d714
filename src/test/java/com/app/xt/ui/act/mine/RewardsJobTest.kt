/*
 * Checks the vote, fee and countdown screens against the exchange package's books. Each test logs
 * in with an xt balance where it needs one, launches the activity and calls settle() so pending
 * work runs. It then reads bound views, the wallet or StandIn's request log. The vote test finds
 * the TRX row again after every action.
 */
package com.app.xt.ui.act.mine

import android.view.View
import android.widget.EditText
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.findIn
import com.app.xt.countdownDigits
import com.app.xt.fundedLogIn
import com.app.xt.launch
import com.app.xt.settle
import com.app.xt.tap
import com.app.xt.texts
import com.app.xt.topWindow
import com.app.xt.ui.act.VoteUpCoinActivity
import exchange.Wallets
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Voting, fees and the launchpad on the stand-in. */
class RewardsJobTest : ScreenTest() {

    @Test
    fun aVoteSpendsTicketsAndMovesTheCandidatesCount() {
        val account = fundedLogIn("xt", "10")
        val activity = launch(VoteUpCoinActivity::class.java)
        settle()
        // A lambda, not a value, so the TRX row is searched again on each call and a rebind after
        // the vote cannot leave a stale view; first throws if no child holds TRX.
        val trx = { activity.mBinding.recyclerView.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.first { "TRX" in texts(it) } } }
        // The row's texts are the failure message, so a miss prints what the row actually showed.
        assertTrue(texts(trx()).toString(), "300" in texts(trx()))
        // The ticket count matches the 10 xt funded above.
        assertEquals("10", activity.mBinding.ticketNumTv.text.toString())

        trx().findViewById<View>(R.id.tv_vote).tap()
        findIn<EditText>(topWindow(), R.id.et_num)!!.setText("4")
        findIn<View>(topWindow(), R.id.tv_submit)!!.tap()
        settle()

        // Worked numbers: 300 votes plus the 4 cast gives 304, and 10 tickets minus 4 leaves 6, on
        // screen and as available xt.
        assertTrue(texts(trx()).toString(), "304" in texts(trx()))
        assertEquals("6", activity.mBinding.ticketNumTv.text.toString())
        // BigDecimal equals also compares scale, so stripTrailingZeros lets a stored 6.00 match
        // BigDecimal("6").
        assertEquals(BigDecimal("6"), Wallets.balance(account, "xt").available.stripTrailingZeros())
    }

    @Test
    fun aVoteOfALonePointLeavesSubmitOff() {
        fundedLogIn("xt", "10")
        val activity = launch(VoteUpCoinActivity::class.java)
        settle()
        val trx = activity.mBinding.recyclerView.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.first { "TRX" in texts(it) } }

        trx.findViewById<View>(R.id.tv_vote).tap()
        // A lone point is no number, so the dialog's submit must stay unclickable; the check
        // follows setText directly.
        findIn<EditText>(topWindow(), R.id.et_num)!!.setText(".")

        assertFalse(findIn<View>(topWindow(), R.id.tv_submit)!!.isClickable)
    }

    @Test
    fun theRoundsCountdownBorrowsWholeHoursAndDays() {
        val activity = launch(VoteUpCoinActivity::class.java)
        settle()
        val timer = activity.mBinding.rushTimerView

        // Worked example: 10 days 10:00:00 less one tick is 10 days 09:59:59, read as the digits
        // 10095959.
        timer.setTime(10, 10, 0, 0)
        timer.tick()
        assertEquals("10095959", countdownDigits(timer))

        // With no hours left, the tick borrows a day: 10 days 00:00:00 becomes 09 days 23:59:59.
        timer.setTime(10, 0, 0, 0)
        timer.tick()
        assertEquals("09235959", countdownDigits(timer))
    }

    @Test
    fun theFeeLevelFollowsTheXtBalance() {
        fundedLogIn("xt", "1000")
        val activity = launch(FeeActivity::class.java)
        settle()

        // 1000 xt puts the account on VIP1, whose maker fee is shown to four decimals.
        assertEquals("VIP1", activity.mBinding.tvVipLevel.text.toString())
        assertEquals("0.1800%", activity.mBinding.makerFee.text.toString())
        // the coin list loads once: no answer asks for it again
        val coinLists = { exchange.StandIn.log.count { "/public/currencies" in it } }
        // The count taken now, compared after one more settle, shows that no later answer asks for
        // the list again.
        val loaded = coinLists()
        settle()
        assertEquals(loaded, coinLists())
    }
}
