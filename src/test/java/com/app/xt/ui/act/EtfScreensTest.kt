package com.app.xt.ui.act

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.shows
import com.app.xt.waitFor
import exchange.EtfIndex
import exchange.Markets
import com.app.xt.resumedPages
import com.app.xt.spot.data.BuyListResp
import com.app.xt.data.resp.ETFRedeemListResp
import com.app.xt.spot.databinding.FragmentSpotTradeBinding
import com.app.xt.spot.trade.ui.trade.SpotTradeFragment
import com.app.xt.started
import com.app.xt.startedIntent
import com.app.xt.tap
import com.app.xt.turnTo
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.ui.frg.ShaltRedeemETFFragment
import com.app.xt.ui.frg.ShaltRedeemFragment
import com.app.xt.ui.frg.etf.ETFIndexMarketFragment
import com.app.xt.ui.frg.etf.IndexAbstractFragment
import com.app.xt.ui.frg.etf.IngredientsFragment
import com.app.xt.ui.frg.trading.DealFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import exchange.StandIn
import exchange.Wallets
import java.math.BigDecimal
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ETF, coin-introduction, purchase/redemption and calendar screens. */
class EtfScreensTest : ScreenTest() {

    @Test
    fun theCalendarTitlesTodaysDate() {
        val activity = launch(CalendarActivity::class.java)
        val today = LocalDate().toString().replace("-", "/")
        assertTrue(activity.mBinding.todayText.text.toString().startsWith("$today("))
    }

    @Test
    fun theCoinIntroductionClosesFromItsBackIcon() {
        val activity = launch(CoinIntroduceActivity::class.java, "sellCoin" to "BTC")
        activity.mBinding.titleBar.backIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLoggedOutPurchaseOnTheEtfIndexAsksToLogIn() {
        val activity = launch(ETFIndexKlineActivity::class.java)
        assertEquals(2, activity.mBinding.viewPager.adapter!!.itemCount)
        activity.mBinding.firstButton.performClick()
        assertEquals(LoginActivity::class.java.name, activity.started())
    }

    @Test
    fun theRedemptionTabSwitchesThePurchaseRedemptionPage() {
        val activity = launch(PurchaseRedemptionActivity::class.java, "market" to "btc3l_usdt")
        activity.mBinding.tabLayout.getChildAt(1).performClick()
        idle()
        assertEquals(1, activity.mBinding.viewPager.currentItem)
        val shown = activity.allFragments().filterIsInstance<ShaltRedeemFragment>().single { it.isResumed }
        assertEquals(1, shown.requireArguments().getInt("mType"))
    }

    @Test
    fun theEtfPurchaseRedemptionScreenShowsBothPages() {
        val activity = launch(PurchaseRedemptionETFActivity::class.java, "market" to "btc3l_usdt")
        assertEquals(2, activity.mBinding.tabLayout.childCount)
        activity.mBinding.tabLayout.getChildAt(1).performClick()
        idle()
        assertEquals(1, activity.mBinding.viewPager.currentItem)
        val shown = activity.allFragments().filterIsInstance<ShaltRedeemETFFragment>().single { it.isResumed }
        assertEquals(2, shown.requireArguments().getInt("mType"))
    }

    @Test
    fun theEtfIndexShowsItsIngredientsAndSummaryAndItsNameOpensTheMarketList() {
        val activity = launch(ETFIndexKlineActivity::class.java)
        assertTrue(IngredientsFragment::class.java in activity.resumedPages())
        activity.mBinding.viewPager.turnTo(1)
        assertTrue(IndexAbstractFragment::class.java in activity.resumedPages())

        activity.mBinding.indexHeadLayout.marketNameText.tap()
        assertTrue(activity.allFragments().any { it is ETFIndexMarketFragment })
    }

    /** J5: the ETF index's net worth, ingredients and K-line, computed from its coins' trades. */
    @Test
    fun theEtfIndexShowsItsNetWorthAndChartsItFromItsCoinsTrades() {
        val activity = launch(ETFIndexKlineActivity::class.java)
        settle()
        val chart = activity.mBinding.klineChartView
        waitFor { chart.itemCount > 0 }
        val index = EtfIndex.indexes.first()
        val head = activity.mBinding.indexHeadLayout
        assertEquals(index.name, head.marketNameText.text.toString())
        assertEquals(EtfIndex.netWorth(index).toPlainString(), head.lastPriceTv.text.toString())
        assertTrue(activity.shows("60.00%") && activity.shows(Markets.last("spot", "btc_usdt").toPlainString()))
        assertEquals(EtfIndex.netWorth(index).toFloat(), chart.adapter.items.last().Close, 0.01f)
    }

    /** Opens the purchase/redemption popup of the Trade tab's ETF page, picks its tab and submits [amount]. */
    private fun submitOnEtfPage(b: FragmentSpotTradeBinding, tab: Int, amount: String) {
        b.tvClickPurchase.performClick()
        settle()
        val popup = popupWindow()
        (popup.byId(com.app.xt.spot.R.id.dslTabLayout) as ViewGroup).getChildAt(tab).performClick()
        (popup.byId(com.app.xt.spot.R.id.et_num) as EditText).setText(amount)
        idle()
        popup.byId(com.app.xt.spot.R.id.btn)!!.performClick()
        settle()
    }

    @Test
    fun anEtfIsPurchasedAndRedeemedFromTheTradeTabAndListedInItsRecords() {
        val account = logIn()
        StandIn.deposit(account.id, "usdt", BigDecimal("1000"))
        val main = launch(MainActivity::class.java)
        main.mBinding.tabMain.getChildAt(MainActivity.TAB_TRADE).performClick()
        settle()
        val deal = main.supportFragmentManager.fragments.filterIsInstance<DealFragment>().single()
        deal.requireView().findViewById<ViewPager2>(com.app.xt.R.id.dealVp).turnTo(1)
        settle()
        val etf = deal.childFragmentManager.fragments.filterIsInstance<SpotTradeFragment>().single { it.isResumed }
        val b = DataBindingUtil.getBinding<FragmentSpotTradeBinding>(etf.requireView())!!
        assertEquals("BTC3L/USDT", b.coinShowTv.text.toString())

        // net worth 1.5 x (1 + 3 x (43250.5 / 43000 - 1)) = 1.526215; 100 USDT less the 0.1 % fee buys 65.45 units
        submitOnEtfPage(b, 0, "100")
        assertEquals("900", Wallets.balance(account, "usdt").available.stripTrailingZeros().toPlainString())
        assertEquals("65.45", Wallets.balance(account, "btc3l").available.stripTrailingZeros().toPlainString())
        // 20 units are worth 30.5243, paid out less the 0.1 % fee
        submitOnEtfPage(b, 1, "20")
        assertEquals("930.4937757", Wallets.balance(account, "usdt").available.stripTrailingZeros().toPlainString())
        assertEquals("45.45", Wallets.balance(account, "btc3l").available.stripTrailingZeros().toPlainString())

        val records = launch(PurchaseRedemptionActivity::class.java, "market" to "btc3l_usdt")
        records.mBinding.viewPager.turnTo(1)
        settle()
        fun rows(type: Int) = (records.allFragments().filterIsInstance<ShaltRedeemFragment>()
            .single { it.requireArguments().getInt("mType") == type }.requireView().byId(com.app.xt.R.id.recyclerView) as RecyclerView)
            .adapter.let { it as BaseQuickAdapter<*, *> }.data.map { it as BuyListResp.RecordsBean }
        assertEquals(listOf("65.45" to "100"), rows(0).map { it.count to it.price })
        assertEquals(listOf("20" to "30.4937757"), rows(1).map { it.count to it.price })
    }

    /** Opens the ETF index's purchase (or redemption) popup with [button] and types [amount] into it. */
    private fun typeInIndexPopup(button: View, amount: String): View {
        button.performClick()
        settle()
        return popupWindow().also { (it.byId(com.app.xt.R.id.et_num) as EditText).setText(amount) }
    }

    @Test
    fun anEtfIndexIsBoughtAndRedeemedAtItsNetWorthAndListedInItsRecords() {
        val account = logIn()
        StandIn.deposit(account.id, "usdt", BigDecimal("1000"))
        val activity = launch(ETFIndexKlineActivity::class.java)
        settle()
        fun held(coin: String) = Wallets.balance(account, coin).available.stripTrailingZeros().toPlainString()
        // net worth 1004.5499 (from BTC's and ETH's last prices): 100 USDT less the 0.1 % fee buy 0.09944752 units
        assertEquals("1004.5499", EtfIndex.netWorth(EtfIndex.indexes.first()).toPlainString())
        typeInIndexPopup(activity.mBinding.firstButton, "100").byId(com.app.xt.R.id.btn)!!.performClick()
        settle()
        assertEquals("900" to "0.09944752", held("usdt") to held("btceth"))
        // 0.05 units are worth 50.227495, paid out less the 0.1 % fee
        typeInIndexPopup(activity.mBinding.secondButton, "0.05").byId(com.app.xt.R.id.btn)!!.performClick()
        settle()
        assertEquals("950.1772675" to "0.04944752", held("usdt") to held("btceth"))

        activity.mBinding.imageView.performClick()
        val records = launch(PurchaseRedemptionETFActivity::class.java, activity.startedIntent()!!)
        records.mBinding.viewPager.turnTo(1)
        settle()
        fun rows(type: Int) = ((records.allFragments().filterIsInstance<ShaltRedeemETFFragment>().single { it.requireArguments().getInt("mType") == type }
            .requireView().byId(com.app.xt.R.id.recyclerView) as RecyclerView).adapter as BaseQuickAdapter<*, *>).data.map { it as ETFRedeemListResp.Record }
        assertEquals(listOf("0.09944752" to "100"), rows(1).map { it.count to it.price })
        assertEquals(listOf("0.05" to "50.1772675"), rows(2).map { it.count to it.price })
    }

    @Test
    fun moreUnitsThanHeldCannotBeRedeemed() {
        val account = logIn()
        StandIn.deposit(account.id, "usdt", BigDecimal("1000"))
        val activity = launch(ETFIndexKlineActivity::class.java)
        settle()
        // none held: the field keeps no amount over the units held, and the button stays off
        val popup = typeInIndexPopup(activity.mBinding.secondButton, "1")
        assertEquals("", (popup.byId(com.app.xt.R.id.et_num) as EditText).text.toString())
        assertTrue(!popup.byId(com.app.xt.R.id.btn)!!.isClickable)
    }
}

private fun popupWindow(): View {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
    return views.filterIsInstance<View>().last { it.isShown && it.isAttachedToWindow }
}

/** The view of [id] under this one (a popup's decor doesn't look into its content by id). */
private fun View.byId(id: Int): View? = if (this.id == id) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).byId(id) } }
