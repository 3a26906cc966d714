package com.app.xt.ui.act

import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.settle
import com.app.xt.shows
import com.app.xt.waitFor
import exchange.EtfIndex
import exchange.Markets
import com.app.xt.resumedPages
import com.app.xt.started
import com.app.xt.tap
import com.app.xt.turnTo
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.ui.frg.ShaltRedeemETFFragment
import com.app.xt.ui.frg.ShaltRedeemFragment
import com.app.xt.ui.frg.etf.ETFIndexMarketFragment
import com.app.xt.ui.frg.etf.IndexAbstractFragment
import com.app.xt.ui.frg.etf.IngredientsFragment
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
}
