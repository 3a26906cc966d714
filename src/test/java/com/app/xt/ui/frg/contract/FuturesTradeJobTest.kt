package com.app.xt.ui.frg.contract

import android.view.View
import android.view.WindowManagerGlobal
import app.contract.format.ContractSettings
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.findIn
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.app
import com.app.xt.tap
import com.app.xt.toasts
import com.app.xt.ui.act.MainActivity
import com.app.xt.ui.act.contract.ContractDemoActivity
import exchange.Account
import exchange.Futures
import exchange.StandIn
import exchange.Wallets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal
import android.widget.TextView

/**
 * J16 and J17: orders placed on the Futures tab and on the demo page move positions and balances of their own account.
 */
class FuturesTradeJobTest : ScreenTest() {


    /** The view of [id] on the windows shown, a popup's on top first. */
    private fun shown(id: Int): View? = WindowManagerGlobal.getInstance().windowViews.reversed().firstNotNullOfOrNull { findIn<View>(it, id) }

    /** Types a limit buy of [amount] contracts at [price] into the page's form, taps [submit] and confirms it. */
    private fun buy(b: com.app.xt.databinding.FragmentContractLayoutBinding, submit: View, price: String, amount: String) {
        b.etPrice.setValue(price)
        b.etAmount.setValue(amount)
        settle()
        submit.tap()
        shown(R.id.tv_hint_dialog_right)?.tap()
        settle()
    }

    /** The Futures tab's U-margined panel, signed in with [usdt] moved to the futures account. */
    private fun futuresTab(usdt: Int): Pair<MainActivity, ContractFragment> {
        val account = logIn()
        StandIn.deposit(account.login, "usdt", BigDecimal(1000))
        Wallets.transfer(account, "usdt", BigDecimal(usdt), "spot", "futures")
        Futures.account(account, false).opened = true
        ContractSettings.isUFutureOpened = true
        val activity = launch(MainActivity::class.java)
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_CONTRACT).tap()
        settle()
        return activity to activity.allFragments().filterIsInstance<ContractFragment>().single()
    }

    private fun account(): Account = exchange.Accounts.find("user@example.com")!!

    /** J16: a long placed on the Futures tab fills against the book; its position shows entry price, margin and PnL, and closes. */
    @Test
    fun aLongFromTheFuturesTabFillsShowsItsPositionAndClosesAtTheMarket() {
        val (activity, futures) = futuresTab(500)
        buy(futures.mBinding, futures.mBinding.buyLayout, "43300", "100")
        val position = Futures.account(account(), false).positions.single()
        assertEquals(BigDecimal(100), position.size)
        val list = activity.allFragments().filterIsInstance<ContractPositionFragment>().single().binding.rvPositions
        // the tab's pager lays out its pages at their own height: the list gets a phone's
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString().replace(",", "")
        assertEquals(position.entryPrice.setScale(1).toPlainString(), text(R.id.tv_price_value))
        assertTrue(text(R.id.tv_margin_value), (text(R.id.tv_margin_value).toBigDecimal() - position.margin).abs() < BigDecimal("0.001"))
        assertTrue(text(R.id.tv_unrealized_pnl), text(R.id.tv_unrealized_pnl).toBigDecimalOrNull() != null)

        row.findViewById<View>(R.id.fl_close).tap()
        // the popup opens on a market close of the whole position
        shown(R.id.tvDialogConfirm)!!.tap()
        settle()
        assertEquals(Futures.account(account(), false).orders.map { listOf(it.orderSide, it.orderType, it.price, it.origQty, it.executedQty, it.state) }.toString(), BigDecimal.ZERO, position.size)
        assertTrue(Futures.balance(Futures.account(account(), false), "usdt").available > BigDecimal(490))
    }

    @Test
    fun aLongOverWhatTheFuturesBalanceOpensShowsTheAppsMessageAndPlacesNothing() {
        val (_, futures) = futuresTab(10)
        buy(futures.mBinding, futures.mBinding.buyLayout, "43300", "100")
        assertTrue(toasts().toString(), app.getString(R.string.toast_num_can_open_max_error) in toasts())
        assertTrue(Futures.account(account(), false).orders.isEmpty())
    }

    /** J17: the demo page opens the demo account and takes its demo money; its orders stay apart from the real account. */
    @Test
    fun theDemoPageTakesItsDemoMoneyAndTradesApartFromTheRealAccount() {
        val account = logIn()
        val activity = launch(ContractDemoActivity::class.java, "type" to 0)
        settle()
        val demo = Futures.account(account, true)
        assertEquals(Futures.DEMO_GRANT, Futures.balance(demo, "usdt").available)

        val page = activity.allFragments().filterIsInstance<ContractDemoFragment>().single()
        buy(page.mBinding, page.mBinding.buyView, "43300", "100")
        assertEquals(BigDecimal(100), demo.positions.single().size)
        assertTrue(Futures.balance(demo, "usdt").available < Futures.DEMO_GRANT)
        assertTrue(Futures.account(account, false).positions.isEmpty())
        assertEquals(BigDecimal.ZERO, Futures.balance(Futures.account(account, false), "usdt").total)
    }
}
