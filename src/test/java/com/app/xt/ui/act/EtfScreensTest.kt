package com.app.xt.ui.act

import android.content.Intent
import android.os.Looper
import com.app.xt.ui.act.login.LoginActivity
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ETF, coin-introduction, purchase/redemption and calendar screens. */
@RunWith(RobolectricTestRunner::class)
class EtfScreensTest {

    @After
    fun stop() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : android.app.Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    @Test
    fun theCalendarTitlesTodaysDate() {
        val activity = open(CalendarActivity::class.java)
        val today = LocalDate().toString().replace("-", "/")
        assertTrue(activity.mBinding.todayText.text.toString().startsWith("$today("))
    }

    @Test
    fun theCoinIntroductionClosesFromItsBackIcon() {
        val activity = open(CoinIntroduceActivity::class.java, "sellCoin" to "BTC")
        activity.mBinding.titleBar.backIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLoggedOutPurchaseOnTheEtfIndexAsksToLogIn() {
        val activity = open(ETFIndexKlineActivity::class.java)
        assertEquals(2, activity.mBinding.viewPager.adapter!!.itemCount)
        activity.mBinding.firstButton.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theRedemptionTabSwitchesThePurchaseRedemptionPage() {
        val activity = open(PurchaseRedemptionActivity::class.java, "market" to "btc3l_usdt")
        activity.mBinding.tabLayout.getChildAt(1).performClick()
        idle()
        assertEquals(1, activity.mBinding.viewPager.currentItem)
    }

    @Test
    fun theEtfPurchaseRedemptionScreenShowsBothPages() {
        val activity = open(PurchaseRedemptionETFActivity::class.java, "market" to "btc3l_usdt")
        assertEquals(2, activity.mBinding.tabLayout.childCount)
        activity.mBinding.tabLayout.getChildAt(1).performClick()
        idle()
        assertEquals(1, activity.mBinding.viewPager.currentItem)
    }
}
