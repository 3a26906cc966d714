package com.app.xt.ui.act.contract.grid.ui

import android.view.View
import app.futures.contract.FuturesNavigator
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.started
import com.app.xt.tap
import exchange.StandIn
import exchange.Wallets
import java.math.BigDecimal
import java.math.RoundingMode
import com.app.xt.app
import com.app.xt.allFragments
import com.app.xt.frames
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.resumedPages
import com.app.xt.startedIntent
import com.app.xt.turnTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The futures grid screens: order list tabs, symbol search, strategy details, grid creation. */
class GridScreensTest : ScreenTest() {

    @Test
    fun orderListShowsItsFiltersOnlyOnTheHistoryTab() {
        val activity = launch(FuturesOrderActivity::class.java)
        // Page 1 is the history tab, the only one that shows the filter.
        activity.mBinding.vpPager.turnTo(1)
        assertEquals(View.VISIBLE, activity.mBinding.gridScreening.visibility)
        val shown = activity.allFragments().filterIsInstance<FuturesOrderFragment>().single { it.isResumed }
        assertEquals("history", shown.requireArguments().getString("mType"))
        activity.mBinding.vpPager.currentItem = 0
        idle()
        // Back on page 0 the filter is INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, activity.mBinding.gridScreening.visibility)
    }

    @Test
    fun symbolSearchWithoutAMatchShowsTheEmptyLayout() {
        val activity = launch(FuturesOrderSymbolSearchActivity::class.java)
        // Text that matches no symbol shows both the clear icon and the empty layout, and clearing
        // hides the empty layout again.
        activity.binding.etSearchContent.setText("zzz")
        assertEquals(View.VISIBLE, activity.binding.imgClean.visibility)
        assertEquals(View.VISIBLE, activity.binding.noDataLayout.visibility)
        activity.binding.imgClean.performClick()
        assertEquals(View.GONE, activity.binding.noDataLayout.visibility)
    }

    @Test
    fun aRunningStrategyGetsItsRunningPage() {
        val orders = launch(FuturesOrderActivity::class.java)
        // start only records an intent on the order screen; launching that intent runs the details
        // screen with id 42, the symbol and the RUNNING status.
        FuturesStrategyDetailsActivity.start(orders, "42", "btc_usdt", "RUNNING")
        val activity = launch(FuturesStrategyDetailsActivity::class.java, orders.startedIntent()!!)
        assertEquals(View.VISIBLE, activity.mBinding.runningTv.visibility)
        // A running strategy gets three pages: running, completed and net.
        val pages = listOf(StrategyDetailsRunningFragment::class.java, StrategyDetailsCompletedFragment::class.java, StrategyDetailsNetFragment::class.java)
        assertEquals(pages.size, activity.mBinding.vpPager.adapter!!.itemCount)
        for ((page, shown) in pages.withIndex()) {
            activity.mBinding.vpPager.turnTo(page)
            assertTrue(shown.name, shown in activity.resumedPages())
        }
    }

    private fun gridCreation(): FuturesGridActivity {
        // The Futures tab's grid entry opens it by path with the symbol; the contract's details come from the stand-in.
        FuturesNavigator.navigateToGrid("btc_usdt")
        idle()
        // The navigator starts the screen without an activity, so the intent is read from the
        // application's shadow.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("btc_usdt", intent.getStringExtra("symbol"))
        return launch(FuturesGridActivity::class.java, intent).also { settle() }
    }

    /**
     * single throws unless exactly one manual form fragment is attached.
     */
    private fun manualForm(activity: FuturesGridActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CreateManuallyFragment>().single()

    // The manual tab with the price range and grid count that both manual cases use.
    private fun manualBracket(activity: FuturesGridActivity): CreateManuallyFragment {
        // Page 1 is the manual tab. The fields are a lower limit of 40000, an upper limit of 46000
        // and 10 grids, which gives 11 grid prices from 40000 to 46000 in steps of 600.
        activity.mBinding.vpPager.currentItem = 1
        idle()
        return manualForm(activity).apply {
            binding.priceEdit.setText("40000")
            binding.quantityEdit.setText("46000")
            binding.triggerPriceEdit.setText("10")
        }
    }

    @Test
    fun gridCreationHostsTheOneClickAndTheManualForm() {
        val activity = gridCreation()
        // The pager holds two pages, the one-click form and the manual form, and exactly one
        // one-click fragment exists.
        assertEquals(2, activity.mBinding.vpPager.adapter!!.count)
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<OneClickCreationFragment>().size)
        // Before any account settings arrive the manual form shows leverage 20X, and confirm stays
        // disabled with the form empty.
        assertEquals("20X", manualForm(activity).binding.seventhLabel.text.toString())
        assertFalse(activity.mBinding.btnConfirm.isEnabled)

        // the account's leverage settings for the contract (refreshLeverageSettings) reach the manual form
        activity.contractViewModel.configMap.value =
            mapOf("longKey" to "30", "longType" to "ISOLATED", "shortKey" to "30", "shortType" to "ISOLATED")
        // idle lets the configMap observer pass the 30 leverage on to the form's label as 30X.
        idle()
        assertEquals("30X", manualForm(activity).binding.seventhLabel.text.toString())
    }

    @Test
    fun anUpperLimitNotAboveTheLowerOneShowsTheRangeTip() {
        val form = manualForm(gridCreation())
        // An upper limit equal to the lower one (200 and 200) shows the range tip, and raising the
        // upper limit to 300 hides it.
        form.binding.priceEdit.setText("200")
        form.binding.quantityEdit.setText("200")
        assertEquals(View.VISIBLE, form.binding.rangeTipsText.visibility)
        assertEquals(form.getString(2132019068), form.binding.rangeTipsText.text.toString())
        form.binding.quantityEdit.setText("300")
        assertEquals(View.GONE, form.binding.rangeTipsText.visibility)
    }

    @Test
    fun anAmountBelowTheGridsMinimumShowsTheMarginTip() {
        val activity = gridCreation()
        val form = manualForm(activity)
        form.binding.priceEdit.setText("100")
        form.binding.quantityEdit.setText("200")
        // Worked out: 750 × 0.01 = 7.5, and 7.5 / 20 / 0.95 = 0.394736…, which the label shows
        // rounded up as 0.3948.
        form.binding.triggerPriceEdit.setText("4")
        // 5 grid prices summing to 750, 0.01 each (the seed's minNotional 1 at 100), at leverage 20 and rate 0.95
        assertEquals("≥0.3948", form.binding.thirdLabel.text.toString())
        // 0.3 is below 0.3948, so the fourth label shows the margin tip with that minimum and
        // confirm stays disabled.
        form.binding.amountEdit.setText("0.3")
        assertEquals(View.VISIBLE, form.binding.fourthLabel.visibility)
        assertEquals(form.getString(2132019028, "0.3948"), form.binding.fourthLabel.text.toString())
        assertFalse(activity.mBinding.btnConfirm.isEnabled)
    }

    /**
     * Searches depth-first, checking the view itself before its children, and returns the first
     * view with the id or null.
     */
    private fun find(v: View, id: Int): View? =
        if (v.id == id) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }

    private fun tapOnTop(id: Int) {
        // Windows are searched newest first, so a dialog or popup above the activity is found
        // before the activity's own views. firstNotNullOf throws if no window holds the id.
        WindowManagerGlobal.getInstance().windowViews.reversed().firstNotNullOf { find(it, id) }.tap()
        settle()
    }

    @Test
    fun aManualGridTakesItsInvestmentRunsInTheOrderListAndStoppingGivesItBack() {
        val user = logIn()
        // 1000 USDT is deposited to spot and moved to futures, where the grid draws its investment
        // from.
        StandIn.deposit(user.id, "usdt", BigDecimal("1000"))
        Wallets.transfer(user, "usdt", BigDecimal("1000"), "spot", "futures")
        val activity = gridCreation()
        val form = manualBracket(activity)
        form.binding.amountEdit.setText("500")
        idle()
        // Confirm opens a confirmation window, whose tvConfirm is tapped on the topmost window.
        activity.mBinding.btnConfirm.performClick()
        idle()
        tapOnTop(R.id.tvConfirm)

        // the strategy holds the investment, and its running list takes the form's place
        assertEquals(FuturesOrderActivity::class.java.name, activity.started())
        // compareTo ignores scale: 1000 less the 500 invested leaves 500 available.
        assertEquals(0, BigDecimal("500").compareTo(Wallets.balance(user, "usdt", "futures").available))
        val orders = launch(FuturesOrderActivity::class.java)
        settle()
        // The first resumed order fragment is the running tab the screen opens on.
        val running = orders.allFragments().filterIsInstance<FuturesOrderFragment>().first { it.isResumed }
        // Returns the first RecyclerView found depth-first under a view.
        fun list(v: View): RecyclerView? = v as? RecyclerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val rows = list(running.requireView())!!
        assertEquals(1, rows.adapter!!.itemCount)
        // the screen lays the list out below its tabs: the row shows
        orders.frames()
        assertTrue(rows.height > 0 && rows.childCount == 1)
        // the row opens the strategy's details: its summary and its grid orders resting on the book
        rows.getChildAt(0).performClick()
        val opened = orders.startedIntent()!!
        assertEquals(FuturesStrategyDetailsActivity::class.java.name, opened.component?.className)
        val details = launch(FuturesStrategyDetailsActivity::class.java, opened)
        settle()
        assertEquals("BTC_USDT", details.mBinding.tvSymbol.text.toString())
        details.frames()
        // texts gathers the strings shown on the screen, and the lowest grid price of 40000
        // appears there as "40,000.0".
        assertTrue(com.app.xt.texts(details.window.decorView).toString(), "40,000.0" in com.app.xt.texts(details.window.decorView))
        // the running tab's header: the new grid holds no position yet
        assertEquals("0.0000 BTC", (find(details.window.decorView, R.id.tvPositionAmount) as android.widget.TextView).text.toString())

        // Stop is the row's own button; secondTextView confirms in the window it opens.
        find(rows, R.id.tvStop)!!.tap()
        tapOnTop(R.id.secondTextView)
        // no grid order filled: the whole investment comes back
        assertEquals(0, BigDecimal("1000").compareTo(Wallets.balance(user, "usdt", "futures").available))
        // The stopped strategy leaves the running list, so the list is empty.
        assertEquals(0, rows.adapter!!.itemCount)
    }

    @Test
    fun aNeutralGridsMaximumMarginIsWorkedOutBeforeAnyMarkPriceGivesItsStartPrice() {
        logIn()
        val form = manualBracket(gridCreation())
        settle()
        // the bracket's 1,000,000 nominal over the 11 grid prices (473,000 in all) gives 2.1141 a grid, at leverage 20 and rate 0.95
        assertEquals("0", form.getCreateViewModel().upperPrice)
        // Worked out: 2.1141 × 473,000 = 999,969.3, then / 20 = 49,998.465, then / 0.95 =
        // 52,629.96…, rounded down to 2 places.
        assertEquals(BigDecimal("52629.96"), form.getCreateViewModel().maxInitialMarginLiveData.value?.setScale(2, RoundingMode.DOWN))
    }
}
