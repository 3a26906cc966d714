package com.app.xt.ui.frg.contract

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.app.xt.waitFor
import com.app.xt.waitForOpen
import com.app.xt.waitForSubscription
import com.app.xt.websocket.futures.xt.XTFuturesUserWebSocketManager
import android.widget.CheckBox
import android.widget.EditText
import com.app.xt.uikit.view.UnitAmountView
import android.view.WindowManagerGlobal
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.findIn
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.app
import com.app.xt.frames
import com.app.xt.tap
import com.app.xt.toasts
import com.app.xt.databinding.FrgContractEntrustBinding
import com.app.xt.ui.act.MainActivity
import com.app.xt.ui.act.contract.ContractDemoActivity
import com.app.xt.ui.act.contract.AdjustLeverActivity
import com.app.xt.ui.act.contract.ContractDealDetailActivity
import com.app.xt.ui.act.contract.ContractHistoryNewActivity
import com.app.xt.startedIntent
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
 * Orders placed on the Futures tab and on the demo page move positions and balances of their own account.
 */
class FuturesTradeJobTest : ScreenTest() {


    /** The view of [id] on the windows shown, a popup's on top first. */
    private fun shown(id: Int): View? = WindowManagerGlobal.getInstance().windowViews.reversed().firstNotNullOfOrNull { findIn<View>(it, id) }

    /** The first row of [list] on [screen] once its data came and the screen drew it (in place of the empty view). */
    private fun firstRow(screen: Activity, list: RecyclerView): View {
        fun row() = list.findViewHolderForAdapterPosition(0)?.takeIf { it.itemViewType != BaseQuickAdapter.EMPTY_VIEW }?.itemView
        waitFor {
            val drawn = (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() && row() != null
            if (!drawn) screen.frames()
            drawn
        }
        return row()!!
    }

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
        val activity = launch(MainActivity::class.java)
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_CONTRACT).tap()
        settle()
        val futures = activity.allFragments().filterIsInstance<ContractFragment>().single()
        // the first order asks to open the futures account: its popup's confirm opens it; the tab, left and shown
        // again, then subscribes the account's stream
        futures.mBinding.buyLayout.tap()
        shown(R.id.finishBtn)!!.tap()
        settle()
        waitForOpen(XTFuturesUserWebSocketManager.INSTANCE, "/ws/user")
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_HOME).tap()
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_CONTRACT).tap()
        settle()
        // the positions reload on the account's user stream: an order waits until the tab listens there
        waitForSubscription("/ws/user", Futures.listenKey(Futures.account(account, false)))
        return activity to futures
    }

    private fun account(): Account = exchange.Accounts.find("user@example.com")!!

    /** A long placed on the Futures tab fills against the book; its position shows entry price, margin and PnL, and closes. */
    @Test
    fun aLongFromTheFuturesTabFillsShowsItsPositionAndClosesAtTheMarket() {
        val (activity, futures) = futuresTab(500)
        waitForSubscription("/ws/market", "trade@btc_usdt")
        buy(futures.mBinding, futures.mBinding.buyLayout, "43300", "100")
        val position = Futures.account(account(), false).positions.single()
        assertEquals(BigDecimal(100), position.size)
        // the fill's trade reaches the tab on its market stream: the row's PnL is taken at the new last price
        waitFor { futures.contractViewModel.getLatestPrice()?.toBigDecimal()?.compareTo(position.entryPrice) == 0 }
        assertEquals(0, futures.contractViewModel.getLatestPrice()!!.toBigDecimal().compareTo(position.entryPrice))
        val list = activity.allFragments().filterIsInstance<ContractPositionFragment>().single().binding.rvPositions
        val row = firstRow(activity, list)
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

    /**
     * An account whose futures are open (a long of 100 held) logs in on the Futures tab, as a leader does: the
     * tab shows its balance and its position at once, and its next fill moves the row to the stand-in's 200.
     */
    @Test
    fun anOpenedAccountLoggingInOnTheTabSeesItsBalanceAndPositionAndItsNextFill() {
        val account = exchange.Accounts.register("user@example.com", "Passw0rd1")
        StandIn.deposit(account.login, "usdt", BigDecimal(1000))
        Wallets.transfer(account, "usdt", BigDecimal(500), "spot", "futures")
        val futuresAccount = Futures.account(account, false).apply { opened = true }
        Futures.place(futuresAccount, exchange.FOrder(symbol = "btc_usdt", orderSide = "BUY", positionSide = "LONG", orderType = "MARKET",
            price = null, origQty = BigDecimal(100), timeInForce = "IOC"))
        val activity = launch(MainActivity::class.java)
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_CONTRACT).tap()
        settle()
        val futures = activity.allFragments().filterIsInstance<ContractFragment>().single()
        // the log-in screen's own word to the app (LoginActivity.loadUser)
        logIn()
        com.app.xtlib.util.RxBus.post(com.app.xtlib.base.RxBusData.Action.LOGIN_STATUS.createRxBusData(true))
        settle()
        val available = Futures.balance(futuresAccount, "usdt").available
        waitFor { futures.mBinding.tvAvailable.text.toString().replace(",", "").toBigDecimalOrNull() != null }
        // the account's available balance (less the long's loss at the mark price), no longer "--"
        val shown = futures.mBinding.tvAvailable.text.toString()
        assertTrue(shown, shown.replace(",", "").toBigDecimalOrNull()?.let { (it - available).abs() < BigDecimal.ONE } == true)
        val list = activity.allFragments().filterIsInstance<ContractPositionFragment>().single().binding.rvPositions
        fun size() = firstRow(activity, list).findViewById<TextView>(R.id.tv_cur_price_value).text.toString().replace(",", "")
        assertEquals("100", size())

        waitForSubscription("/ws/user", Futures.listenKey(futuresAccount))
        buy(futures.mBinding, futures.mBinding.buyLayout, "43400", "100")
        val position = futuresAccount.positions.single()
        assertEquals(BigDecimal(200), position.size)
        waitFor { size() == "200" }
        assertEquals("200", size())
        val margin = firstRow(activity, list).findViewById<TextView>(R.id.tv_margin_value).text.toString().replace(",", "")
        assertTrue(margin, (margin.toBigDecimal() - position.margin).abs() < BigDecimal("0.001"))
    }

    /** The adjust screen sets the long side's leverage and isolated margin, which the next order opens with; the row adds to its margin. */
    @Test
    fun theAdjustScreenSetsLeverageAndIsolatedMarginThatTheNextOrderOpensWith() {
        val (activity, futures) = futuresTab(500)
        futures.mBinding.tvAdjustLong.tap()
        val intent = activity.startedIntent()
        assertEquals(AdjustLeverActivity::class.java.name, intent?.component?.className)
        val adjust = launch(AdjustLeverActivity::class.java, intent!!)
        settle()
        adjust.mBinding.rbIsolated.performClick()
        adjust.mBinding.etLongLever.setText("50X")
        adjust.mBinding.rgTypeX01.tap()
        settle()
        val futuresAccount = Futures.account(account(), false)
        assertEquals(toasts().toString(), 50, futuresAccount.leverage["btc_usdt:LONG"])
        assertEquals("ISOLATED", futuresAccount.marginMode["btc_usdt"])
        assertTrue(adjust.isFinishing)

        buy(futures.mBinding, futures.mBinding.buyLayout, "43300", "100")
        val position = futuresAccount.positions.single()
        assertEquals("ISOLATED", position.positionType)
        assertEquals(50, position.leverage)

        // the isolated position's margin label opens the popup that adds to its margin
        val margin = position.margin
        val positions = activity.allFragments().filterIsInstance<ContractPositionFragment>().single()
        firstRow(activity, positions.binding.rvPositions).findViewById<View>(R.id.tv_margin_label).tap()
        (shown(R.id.edit_price) as EditText).setText("10")
        shown(R.id.tv_hint_dialog_right)!!.tap()
        settle()
        assertEquals(toasts().toString(), margin + BigDecimal(10), position.margin)
    }

    /** Turns the tab's pager to the entrusts, picks the list by [tab], and cancels its first row through [cancel] and the confirm popup. */
    private fun cancelFirstEntrust(activity: MainActivity, futures: ContractFragment, tab: (FrgContractEntrustBinding) -> View, cancel: Int) {
        // the tab's order label turns the pager to the entrusts, as a finger does
        futures.mBinding.tvOrderTab.tap()
        activity.frames()
        val entrusts = activity.allFragments().filterIsInstance<ContractEntrustFragment>().single()
        tab(entrusts.binding).tap()
        val row = firstRow(activity, entrusts.binding.recyclerView)
        // the tab counts the order it lists
        assertTrue((tab(entrusts.binding) as TextView).text.toString(), (tab(entrusts.binding) as TextView).text.endsWith("(1)"))
        row.findViewById<View>(cancel).tap()
        shown(R.id.finishBtn)!!.tap()
        settle()
    }

    /** A trigger order picked in the order-type popup waits for its price, and its cancel in the entrusts ends it. */
    @Test
    fun aTriggerOrderWaitsForItsPriceUntilItsCancel() {
        val (activity, futures) = futuresTab(500)
        futures.mBinding.clOrderType.tap()
        shown(R.id.tv_item_3)!!.tap()
        assertEquals(2, futures.contractViewModel.getBadgeCount().value)
        futures.mBinding.etTriggerPrice.setValue("44000")
        futures.mBinding.etAmount.setValue("100")
        settle()
        futures.mBinding.buyLayout.tap()
        settle()
        val plan = Futures.account(account(), false).orders.single()
        assertEquals(toasts().toString(), "ENTRUST", plan.type)
        assertEquals(BigDecimal("44000"), plan.stopPrice)
        assertEquals("NOT_TRIGGERED", plan.state)
        assertTrue(Futures.account(account(), false).positions.none { it.size.signum() > 0 })

        cancelFirstEntrust(activity, futures, { it.radioButtonSecond }, R.id.tv_cancel)
        assertEquals("CANCELED", plan.state)
    }

    /** A take-profit set from a position's row waits under the entrusts' TP/SL tab, where its cancel ends it. */
    @Test
    fun aTakeProfitSetFromAPositionWaitsUnderTheTpSlTabUntilItsCancel() {
        val (activity, futures) = futuresTab(500)
        buy(futures.mBinding, futures.mBinding.buyLayout, "43300", "100")
        val positions = activity.allFragments().filterIsInstance<ContractPositionFragment>().single()
        firstRow(activity, positions.binding.rvPositions).findViewById<View>(R.id.tv_price_coin_close).tap()
        (shown(R.id.checkBoxFirst) as CheckBox).isChecked = true
        (shown(R.id.amountViewFirst) as UnitAmountView).setValue("50000")
        (shown(R.id.checkBoxThird) as CheckBox).isChecked = true // closes at the market
        shown(R.id.confirm_button)!!.tap()
        settle()
        val takeProfit = Futures.account(account(), false).profits.singleOrNull()
        assertEquals(toasts().toString(), 0, takeProfit?.triggerProfitPrice?.compareTo(BigDecimal("50000")))
        assertEquals("NOT_TRIGGERED", takeProfit!!.state)

        cancelFirstEntrust(activity, futures, { it.radioButtonThird }, R.id.app_tv_cancel_order)
        assertEquals("CANCELED", takeProfit.state)
    }

    /** The order history lists a filled order; its row opens the deal detail with its fill and fee. */
    @Test
    fun theHistoryListsAFilledOrderWhoseDealDetailShowsItsFillAndFee() {
        val (_, futures) = futuresTab(500)
        buy(futures.mBinding, futures.mBinding.buyLayout, "43300", "100")
        val order = Futures.account(account(), false).orders.single()
        val history = launch(ContractHistoryNewActivity::class.java, "contract_type" to 0, "type" to 1)
        settle()
        val page = history.allFragments().filterIsInstance<ContractHistoryFragment>().single { it.isResumed }
        firstRow(history, page.binding.e).performClick()
        val intent = history.startedIntent()!!
        assertEquals(ContractDealDetailActivity::class.java.name, intent.component?.className)

        val detail = launch(ContractDealDetailActivity::class.java, intent)
        settle()
        firstRow(detail, detail.binding.recyclerView)
        val fee = detail.binding.tvFee.text.toString().substringBefore(' ').replace(",", "").toBigDecimal()
        assertTrue("$fee", (fee - order.fee).abs() < BigDecimal("0.01"))
    }

    @Test
    fun aLongOverWhatTheFuturesBalanceOpensShowsTheAppsMessageAndPlacesNothing() {
        val (_, futures) = futuresTab(10)
        buy(futures.mBinding, futures.mBinding.buyLayout, "43300", "100")
        assertTrue(toasts().toString(), app.getString(R.string.toast_num_can_open_max_error) in toasts())
        assertTrue(Futures.account(account(), false).orders.isEmpty())
    }

    /** The demo page opens the demo account and takes its demo money; its orders stay apart from the real account. */
    @Test
    fun theDemoPageTakesItsDemoMoneyAndTradesApartFromTheRealAccount() {
        val account = logIn()
        val activity = launch(ContractDemoActivity::class.java, "type" to 0)
        settle()
        val demo = Futures.account(account, true)
        assertEquals(Futures.DEMO_GRANT, Futures.balance(demo, "usdt").available)
        // every request of the demo page names its contract
        assertTrue(toasts().toString(), toasts().none { "no contract" in it })

        val page = activity.allFragments().filterIsInstance<ContractDemoFragment>().single()
        buy(page.mBinding, page.mBinding.buyView, "43300", "100")
        assertEquals(BigDecimal(100), demo.positions.single().size)
        assertTrue(Futures.balance(demo, "usdt").available < Futures.DEMO_GRANT)
        assertTrue(Futures.account(account, false).positions.isEmpty())
        assertEquals(BigDecimal.ZERO, Futures.balance(Futures.account(account, false), "usdt").total)
    }
}
