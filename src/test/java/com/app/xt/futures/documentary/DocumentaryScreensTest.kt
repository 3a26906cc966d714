package com.app.xt.futures.documentary

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.xt.R
import com.app.xt.futures.documentary.ui.DocumentaryActivity
import com.app.xt.futures.documentary.ui.FuturesMyCopyFragment
import com.app.xt.futures.documentary.ui.FuturesMySingleFragment
import com.app.xt.futures.documentary.ui.PersonalSettingActivity
import com.app.xt.futures.documentary.ui.apply.ApplyTraderActivity
import com.app.xt.futures.documentary.ui.copyMain.FuturesCopyFragment
import com.app.xt.futures.documentary.ui.trader_detail.DocumentingIndexFragment
import com.app.xt.futures.documentary.ui.trader_detail.TraderDetailActivity
import com.app.xt.ui.act.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The copy-trading home, the trader's page, the personal settings and the trader application. */
@RunWith(RobolectricTestRunner::class)
class DocumentaryScreensTest {

    @After
    fun stop() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shownPages(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filter { it.isAdded && it.view != null }.map { it.javaClass.name }

    @Test
    fun theCopyTradingHomeShowsThePlazaAndSendsALoggedOutUserToLogInForTheirCopies() {
        val activity = Robolectric.buildActivity(DocumentaryActivity::class.java).setup().get()
        idle()
        assertTrue(shownPages(activity).toString(), FuturesCopyFragment::class.java.name in shownPages(activity))

        activity.mBinding.tabMain.getChildAt(1).performClick()
        idle()

        assertEquals(0, activity.mBinding.viewP2.currentItem)
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
    }

    @Test
    fun theTradersPageShowsItsCurrentHistoryAndFollowerLists() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TraderDetailActivity.start(caller, "7", null, false)
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(TraderDetailActivity::class.java, intent).setup().get()
        idle()

        assertEquals(3, shownPages(activity).count { it == DocumentingIndexFragment::class.java.name })

        // The month range of the trader's figures relabels the win rate.
        activity.mBinding.rbtn2.performClick()
        idle()
        assertEquals(activity.getString(R.string.futures_1_month_winning), activity.mBinding.percent7winning.text.toString())
    }

    @Test
    fun aTradersOwnPageShowsItsListsAndItsDataTabSwitchesToTheProfitShare() {
        // The copy-trading home hosts this page as its second tab for a signed-in lead trader.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = FuturesMySingleFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        assertTrue(shownPages(host).toString(), DocumentingIndexFragment::class.java.name in shownPages(host))

        page.mBinding.tabData.getChildAt(1).performClick()
        idle()

        assertEquals(View.VISIBLE, page.mBinding.shareProfitDataLayout.visibility)
        assertEquals(View.GONE, page.mBinding.tab4.visibility)
        assertEquals(host.getString(R.string.futures_accumulated_profit), page.mBinding.tab1.text.toString())

        page.mBinding.rbtn2.performClick()
        idle()
        assertEquals(host.getString(R.string.futures_1_month_winning), page.mBinding.percent7winning.text.toString())
    }

    @Test
    fun aFollowersOwnPageShowsItsFourListsAndATabSwitchesThem() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = FuturesMyCopyFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        assertEquals(4, shownPages(host).count { it == DocumentingIndexFragment::class.java.name })

        page.mBinding.tab.getChildAt(2).performClick()
        idle()

        assertEquals(2, page.mBinding.vpPager.currentItem)
    }

    @Test
    fun aTradersPersonalSettingsShowTheTraderFieldsAndCountTheNicknameLength() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonalSettingActivity::class.java).putExtra("info", true)
        val activity = Robolectric.buildActivity(PersonalSettingActivity::class.java, intent).setup().get()
        idle()

        assertEquals(View.VISIBLE, activity.mBinding.singleLayout.visibility)
        assertEquals(View.GONE, activity.mBinding.customLayout.visibility)
        activity.mBinding.inputEt.setText("Alice")
        assertEquals("5/20", activity.mBinding.inputNum.text.toString())
    }

    @Test
    fun theTraderApplicationCannotBeSentWithoutTheRequirementsAndAPhoto() {
        val activity = Robolectric.buildActivity(ApplyTraderActivity::class.java).setup().get()
        idle()

        activity.mBinding.emailEt.setText("lead@example.com")
        activity.mBinding.agreement.isChecked = true

        assertFalse(activity.mBinding.applyBtn.isClickable)
    }
}
