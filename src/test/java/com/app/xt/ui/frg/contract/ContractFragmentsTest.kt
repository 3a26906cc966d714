/*
 * Tests the futures panels of the main screen and the popups of a position, the popups built on a
 * plain activity. Screen tests reach the Futures tab through futuresTab and read the fragments
 * nested under it. Popup tests take the ContractViewModel from Koin's global context. They fill
 * its symbol, price, fund, bracket or ticker values before constructing the popup. Symbols,
 * positions and orders are parsed from JSON with Gson. Popup windows sit outside the activity's
 * view tree, so the find helper searches their root views. idle() follows clicks, so posted work
 * runs before the assertions.
 */
package com.app.xt.ui.frg.contract

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.app.xt.R
import com.app.xt.futures.documentary.ui.trader_detail.DocumentingType
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.data.resp.BracketListResp
import com.app.xt.data.resp.CoinUserFundResp
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.resumedPages
import com.app.xt.started
import com.app.xt.tap
import com.app.xt.texts
import com.app.xt.turnTo
import com.app.xt.ui.act.MainActivity
import com.app.xt.ui.act.contract.PreferencesSettingActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.vm.ContractViewModel
import com.app.xt.weight.popup.PopupClosePos
import com.app.xt.weight.popup.PopupContractAdjustMargin
import com.app.xt.weight.popup.PopupContractSetStop
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/**
 * The futures trading panels: the Futures tab of the main screen, the stop-profit/loss, margin and close popups of its
 * positions and its copy-trading orders.
 */
class ContractFragmentsTest : ScreenTest() {

    /**
     * Depth-first search that returns the first view with the id, starting with v itself. It
     * returns null when nothing matches, so firstNotNullOf can try the next window.
     */
    private fun find(v: View, id: Int): View? =
        if (v.id == id) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }

    /** The main screen on its Futures tab, and the tab's order panel. */
    private fun futuresTab(): Pair<MainActivity, ContractFragment> {
        // The tab is clicked and the looper idled before the fragments are looked up, so they are
        // attached by then.
        val activity = launch(MainActivity::class.java)
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_CONTRACT).performClick()
        idle()
        // single() fails unless exactly one instance exists; the order panel is a child of
        // ContractMainFragment, not of the activity.
        val main = activity.supportFragmentManager.fragments.filterIsInstance<ContractMainFragment>().single()
        return activity to main.childFragmentManager.fragments.filterIsInstance<ContractFragment>().single()
    }

    @Test
    fun anOrderTypePickedInItsPopupBecomesTheFormsOrderType() {
        val (activity, futures) = futuresTab()

        // The order-type list opens in its own window, hence the search over WindowManagerGlobal's
        // window views.
        futures.mBinding.clOrderType.performClick()
        idle()
        // firstNotNullOf throws if no open window holds tv_item_2.
        val item = WindowManagerGlobal.getInstance().windowViews.firstNotNullOf { find(it, R.id.tv_item_2) } as TextView
        item.performClick()
        idle()

        // After the pick, the badge count is 1 and the form label shows the picked option's own
        // text.
        assertEquals(1, futures.contractViewModel.getBadgeCount().value)
        assertEquals(item.text.toString(), futures.mBinding.tvOrderType.text.toString())
    }

    @Test
    fun openingALongWhileLoggedOutAsksToLogIn() {
        val (activity, futures) = futuresTab()

        // With nobody logged in, the buy tap must open LoginActivity instead of placing the order.
        futures.mBinding.etPrice.editText.setText("50000")
        futures.mBinding.etAmount.editText.setText("2")
        futures.mBinding.buyLayout.performClick()
        idle()

        // started() is compared with the class name of the activity launched.
        assertEquals(LoginActivity::class.java.name, activity.started())
    }

    /** The position row's TP/SL popup for [position] on [symbol] at [lastPrice] (with [funds], if given), on a screen of its own. */
    private fun stopPopup(symbol: String, position: String, lastPrice: String, funds: List<CoinUserFundResp>? = null):
        Pair<PreferencesSettingActivity, PopupContractSetStop> {
        // A plain activity hosts the popup; commitNow attaches the empty fragment synchronously,
        // before the popup receives it.
        val host = Robolectric.buildActivity(PreferencesSettingActivity::class.java).setup().get()
        val fragment = Fragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "position").commitNow()
        // The view model is filled first: the parsed symbol is stored in symbolMap by its name and
        // made current, and lastPrice takes the given string.
        val vm = GlobalContext.get().koin.get<ContractViewModel>()
        val info = Gson().fromJson(symbol, SymbolListResp::class.java)
        vm.symbolMap[info.symbol] = info
        vm.currentSymbol.value = info
        vm.lastPrice.value = lastPrice
        // userFunds is only overwritten when funds are passed; otherwise it keeps whatever value
        // it had.
        funds?.let { vm.userFunds.value = it }
        return host to PopupContractSetStop(host, Gson().fromJson(position, PositionListResp::class.java), vm, fragment)
    }

    /** The popup for 10 contracts of 0.0001 BTC bought long at 29000, the last price 30000. */
    private fun longStopPopup() = stopPopup(
        """{"symbol":"btc_usdt","underlyingType":"U_BASED","contractType":"PERPETUAL","contractSize":"0.0001",
           "pricePrecision":1,"quantityPrecision":0,"quoteCoin":"usdt","baseCoin":"btc","minStepPrice":"0.1",
           "baseCoinDisplayPrecision":4,"quoteCoinDisplayPrecision":2,"minQty":"1","maxNotional":"1000000"}""",
        """{"symbol":"btc_usdt","positionSide":"LONG","positionType":"ISOLATED","positionSize":"10","entryPrice":"29000",
           "isolatedMargin":"10","leverage":10,"availableCloseSize":"10","closeOrderSize":"0","openOrderSize":"0",
           "openOrderMarginFrozen":"0","realizedProfit":"0","liquidationPrice":"0","triggerPriceType":"LATEST_PRICE"}""",
        "30000")

    @Test
    fun aLongsTakeProfitAtOrBelowTheLastPriceIsRefused() {
        val (host, popup) = longStopPopup()
        // 29500 is above the 29000 entry but below the 30000 last price, so confirm must refuse
        // with a toast.
        popup.binding.checkBoxFirst.isChecked = true
        popup.binding.amountViewFirst.setValue("29500")
        popup.binding.confirmButton.performClick()
        idle()

        // getLatestToast() returns null if no toast showed, which would fail this line before the
        // text check.
        assertTrue(texts(ShadowToast.getLatestToast().view!!).contains(host.getString(R.string.ui_batch_038_1)))
    }

    @Test
    fun aTakeProfitForTheWholePositionEstimatesThePnlOfItsContracts() {
        // 10 contracts of 0.0001 BTC bought at 29000 (shown as 29 USDT): closed at 31000 they earn 10 × 0.0001 × 2000 = 2 USDT
        val (_, popup) = longStopPopup()
        // The first box enables the take-profit price; checkBoxThird is ticked as well before
        // 31000 is entered, and the estimate is read from textThirteenth.
        popup.binding.checkBoxFirst.isChecked = true
        popup.binding.checkBoxThird.isChecked = true
        popup.binding.amountViewFirst.setValue("31000")

        // Only a substring is checked, since the tip holds more text around the amount.
        val tip = popup.binding.textThirteenth.text.toString()
        assertTrue(tip, "+2.00 USDT" in tip)
    }

    @Test
    fun aCoinMarginedCrossShortsLiquidationPriceIsWhereItsMarginRunsOut() {
        // 0.01 BTC (500 USD at 50000) behind a 1000 USD short: it is used up when the price doubles
        val (_, popup) = stopPopup(
            """{"symbol":"btc_usd","underlyingType":"COIN_BASED","contractType":"PERPETUAL","contractSize":"100",
               "pricePrecision":1,"quantityPrecision":0,"quoteCoin":"usd","baseCoin":"btc","minStepPrice":"0.1",
               "baseCoinDisplayPrecision":4,"quoteCoinDisplayPrecision":2,"minQty":"1","maxNotional":"1000000"}""",
            """{"symbol":"btc_usd","positionSide":"SHORT","positionType":"CROSSED","positionSize":"10","entryPrice":"50000",
               "isolatedMargin":"0","leverage":2,"availableCloseSize":"10","closeOrderSize":"0","openOrderSize":"0",
               "openOrderMarginFrozen":"0","realizedProfit":"0","liquidationPrice":"0","triggerPriceType":"LATEST_PRICE"}""",
            "50000", listOf(CoinUserFundResp("btc", "0.01", "0", "0", "0", "0.01", "0", "0")))

        // The liquidation price shows one decimal (pricePrecision 1), thousands separated and the
        // quote coin in upper case.
        assertEquals("100,000.0 USD", popup.binding.textEighth.text.toString())
    }

    @Test
    fun aCoinMarginedIsolatedPositionKeepsTheMarginThatHoldsItsLiquidationPriceOffItsEntry() {
        // 100 contracts of 100 USD at 50000 (0.2 BTC) at 100x on 0.01 BTC: besides the maintenance margin 0.0008, a long
        // keeps 0.00206 and a short 0.00194, which put the liquidation price 2 % from the entry (its 1 % fee in)
        val host = Robolectric.buildActivity(PreferencesSettingActivity::class.java).setup().get()
        // Only the symbol with its liquidation fee, one bracket at 0.4 % maintenance and a 50000
        // mark price are set.
        val vm = GlobalContext.get().koin.get<ContractViewModel>()
        vm.symbolMap["btc_usd"] = Gson().fromJson("""{"symbol":"btc_usd","underlyingType":"COIN_BASED","contractSize":"100",
            "baseCoin":"btc","quoteCoin":"usd","baseCoinDisplayPrecision":4,"liquidationFee":"0.01"}""", SymbolListResp::class.java)
        vm.getBrackets().value = mapOf("btc_usd" to Gson().fromJson(
            """{"symbol":"btc_usd","leverageBrackets":[{"maintMarginRate":"0.004","maxNominalValue":"1000000"}]}""", BracketListResp::class.java))
        vm.markPrices.value = mapOf("btc_usd" to MarkPriceResp(BigDecimal(50000), "btc_usd", 0))
        // A fresh popup is built for each side; rbtn_2 selects taking margin out, and
        // max_add_value then shows the most that can be removed.
        fun mostToTakeOut(side: String): String {
            val popup = PopupContractAdjustMargin(host, Gson().fromJson("""{"symbol":"btc_usd","positionSide":"$side",
                "positionType":"ISOLATED","positionSize":"100","entryPrice":"50000","isolatedMargin":"0.01","leverage":100}""",
                PositionListResp::class.java), vm, "0")
            popup.contentView.findViewById<View>(R.id.rbtn_2).performClick()
            return popup.contentView.findViewById<TextView>(R.id.max_add_value).text.toString()
        }
        // Worked numbers: 0.01 less 0.0008 and 0.00206 leaves 0.00714, shown as 0.0071.
        assertEquals("0.0071 BTC", mostToTakeOut("LONG"))
        // 0.01 less 0.0008 and 0.00194 leaves 0.00726, shown as 0.0072, so the amount is cut to
        // four decimals rather than rounded half up.
        assertEquals("0.0072 BTC", mostToTakeOut("SHORT"))
    }

    @Test
    fun aPointTypedFirstAsTheMarginToAddBecomesZeroPoint() {
        val host = Robolectric.buildActivity(PreferencesSettingActivity::class.java).setup().get()
        val vm = GlobalContext.get().koin.get<ContractViewModel>()
        // The margin coin value the popup reads when built.
        vm.marginCoin.value = "100"
        val popup = PopupContractAdjustMargin(host, Gson().fromJson("""{"symbol":"btc_usdt","positionSide":"LONG",
            "positionType":"ISOLATED","positionSize":"100","entryPrice":"43300","isolatedMargin":"10","leverage":50}""",
            PositionListResp::class.java), vm, "0")
        val edit = popup.contentView.findViewById<EditText>(R.id.edit_price)
        // An input of only a point is rewritten to 0., so the field starts with a digit.
        edit.setText(".")
        assertEquals("0.", edit.text.toString())
    }

    @Test
    fun aDismissedClosePopupNoLongerFollowsTheTicker() {
        val host = Robolectric.buildActivity(PreferencesSettingActivity::class.java).setup().get()
        val fragment = Fragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "position").commitNow()
        val vm = GlobalContext.get().koin.get<ContractViewModel>()
        val popup = PopupClosePos(host, Gson().fromJson("""{"symbol":"btc_usdt","positionSide":"LONG","positionType":"CROSSED",
            "positionSize":"100","entryPrice":"43300","isolatedMargin":"0","leverage":20}""", PositionListResp::class.java), vm, "1", fragment)
        // Shown and then dismissed, each followed by idle, before a 44000 ticker for btc_usdt is
        // published.
        popup.showPopupWindow()
        idle()
        popup.dismiss()
        idle()
        vm.tickerMap.value = mapOf("btc_usdt" to ContractTickerResp("0", "44000", "0", "0", "0", "0", "btc_usdt", null, null))
        val shown = popup.contentView.findViewById<TextView>(R.id.cur_price_value).text.toString()
        // No 44 may appear in the label, which covers 44000 in any grouping.
        assertFalse(shown, "44" in shown)
    }

    @Test
    fun theFuturesTabShowsPositionsThenOrdersAndItsSecondPageIsTheCoinMarginedPanel() {
        val activity = launch(MainActivity::class.java)
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_CONTRACT).tap()
        val futures = activity.allFragments().filterIsInstance<ContractFragment>().single()
        // resumedPages lists the page classes currently resumed: positions first, then orders on
        // vPager's second page.
        assertTrue(ContractPositionFragment::class.java in activity.resumedPages())
        futures.mBinding.vPager.turnTo(1)
        assertTrue(ContractEntrustFragment::class.java in activity.resumedPages())

        // Index 1 of ContractMainFragment's outer pager is the coin-margined panel.
        activity.allFragments().filterIsInstance<ContractMainFragment>().single().mBinding.vp.turnTo(1)
        assertTrue(ContractCoinFragment::class.java in activity.resumedPages())
    }

    @Test
    fun aCopyOrderRowShowsItsLeverageAndItsSymbolOpensThatMarket() {
        val (activity, futures) = futuresTab()
        // The copy-order page is added as a child of the order panel, whose contractViewModel the
        // row tap is expected to update.
        val copy = FuturesMainDocumentaryFragment.create(DocumentingType.MAIN_COPY)
        futures.childFragmentManager.beginTransaction().add(copy, "copy").commitNow()
        val symbols = listOf("btc", "eth").map {
            Gson().fromJson(
                """{"symbol":"${it}_usdt","underlyingType":"U_BASED","contractType":"PERPETUAL","contractSize":"0.01",
                   "pricePrecision":2,"quantityPrecision":0,"quoteCoin":"usdt","baseCoin":"$it"}""",
                SymbolListResp::class.java)
        }
        futures.contractViewModel.symbolList.value = symbols // the panel shows the first, btc_usdt
        // eth_usdt goes into symbolMap as well, so the order's symbolName has a match there.
        futures.contractViewModel.symbolMap["eth_usdt"] = symbols[1]
        val order = Gson().fromJson(
            """{"symbolName":"eth_usdt","positionSide":"SHORT","positionType":"ISOLATED","openLeverage":10,
               "openPrice":"2900","openSize":"10","openMargin":"29","triggerPriceType":"MARK_PRICE"}""",
            FollowerOrderHistoryResp.Items::class.java)

        (copy.getViewModel().getFollowerOrderList() as MutableLiveData).value = listOf(order)
        // The list is fed through the view model's LiveData, cast to MutableLiveData so the test
        // can set it.
        idle()
        val list = copy.binding.entrustRec
        // A RecyclerView makes no rows until it is measured and laid out; an exact 1080×1920 pass
        // binds the order, so getChildAt(0) exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val row = list.getChildAt(0)
        // Leverage shows as the resource label, a space and 10X from openLeverage 10; a SHORT
        // position gets the futures_tag_s tag.
        assertEquals(activity.getString(R.string.add_store_only) + " 10X",
            row.findViewById<TextView>(R.id.order_leverage).text.toString())
        assertEquals(activity.getString(R.string.futures_tag_s), row.findViewById<TextView>(R.id.makeMore).text.toString())

        // a tap on the row's symbol switches the panel to that market
        row.findViewById<View>(R.id.marketName).performClick()
        // The current symbol moves from btc_usdt to the row's eth_usdt.
        assertEquals("eth_usdt", futures.contractViewModel.currentSymbol.value?.symbol)
    }
}
