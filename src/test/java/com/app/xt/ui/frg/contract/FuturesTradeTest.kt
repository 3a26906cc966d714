package com.app.xt.ui.frg.contract

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.adapter.ContractPosListAdapter
import com.app.xt.allFragments
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.tap
import com.app.xt.toasts
import com.app.xt.ui.act.MainActivity
import com.app.xt.ui.act.contract.ContractDemoActivity
import exchange.Futures
import exchange.StandIn
import exchange.Wallets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

/** Futures trading on the stand-in: the Futures tab's order panel and positions, and the demo account. */
class FuturesTradeTest : ScreenTest() {

    private fun find(v: View, id: Int): View? =
        if (v.id == id) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }

    private fun positionsShown(fragment: ContractPositionFragment): List<PositionListResp> {
        fun list(v: View): RecyclerView? = v as? RecyclerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        return (list(fragment.requireView())!!.adapter as ContractPosListAdapter).data
    }

    /** The open-account popup's confirm, when the futures account is not opened yet. */
    private fun confirmPopup() {
        WindowManagerGlobal.getInstance().windowViews.firstNotNullOfOrNull { find(it, R.id.finishBtn) }?.tap()
        settle()
    }

    /** A user with [usdt] moved to the futures account. */
    private fun fundedUser(usdt: String) = logIn().also {
        StandIn.deposit(it.id, "usdt", BigDecimal(usdt))
        Wallets.transfer(it, "usdt", BigDecimal(usdt), "spot", "futures")
    }

    @Test
    fun aLimitLongThatCrossesTheBookOpensAPositionAndTakesItsMarginFromTheFuturesBalance() {
        val user = fundedUser("1000")
        val activity = launch(MainActivity::class.java)
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_CONTRACT).tap()
        settle()
        val futures = activity.allFragments().filterIsInstance<ContractFragment>().single()

        futures.mBinding.etPrice.editText.setText("43300")
        futures.mBinding.etAmount.editText.setText("10")
        futures.mBinding.buyLayout.performClick()
        settle()
        confirmPopup()
        if (Futures.account(user, false).orders.isEmpty()) {
            futures.mBinding.buyLayout.performClick()
            settle()
        }

        // the best ask, 43283.7, fills it: a long at that price, its margin and the taker fee off the balance
        val position = positionsShown(activity.allFragments().filterIsInstance<ContractPositionFragment>().first())
            .single { it.symbol == "btc_usdt" }
        assertEquals("LONG", position.positionSide)
        assertEquals(BigDecimal("43283.7"), BigDecimal(position.entryPrice))
        val qty = BigDecimal(position.positionSize)
        val notional = BigDecimal("43283.7") * qty * BigDecimal("0.0001")
        val margin = BigDecimal(position.isolatedMargin)
        assertEquals(0, (BigDecimal("1000") - margin - notional * BigDecimal("0.0006"))
            .compareTo(Wallets.balance(user, "usdt", "futures").available))
        assertTrue(toasts().isNotEmpty())
    }

    @Test
    fun theDemoAccountTradesApartFromTheRealOne() {
        val user = logIn()
        val activity = launch(ContractDemoActivity::class.java)
        settle()
        confirmPopup()
        val demo = activity.allFragments().filterIsInstance<ContractDemoFragment>().single()
        // the demo money the page offers, received on the demo host only
        assertEquals(0, Futures.DEMO_GRANT.compareTo(Wallets.balance(user, "usdt", "futures-demo").available))
        assertEquals(0, BigDecimal.ZERO.compareTo(Wallets.balance(user, "usdt", "futures").available))

        demo.mBinding.etPrice.editText.setText("43300")
        demo.mBinding.etAmount.editText.setText("10")
        demo.mBinding.buyView.performClick()
        settle()

        assertEquals(1, Futures.account(user, true).positions.count { it.size.signum() > 0 })
        assertTrue(Futures.account(user, false).positions.isEmpty())
    }
}
