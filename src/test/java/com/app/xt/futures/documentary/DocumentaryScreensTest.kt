/*
 * Checks the copy-trading home, the trader's page, the follower's and trader's own pages, personal
 * settings and the trader application. Trader pages are opened through TraderDetailActivity.start
 * with a throwaway caller activity, whose started intent is then launched, so the extras are the
 * ones start builds. One test seeds accounts, a leader and a follow into CopyTrading.book before
 * opening the page. The own-page fragments are hosted in a plain AppCompatActivity.
 */
package com.app.xt.futures.documentary

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.app
import com.app.xt.frames
import com.app.xt.futures.documentary.ui.DocumentaryActivity
import com.app.xt.futures.documentary.ui.FuturesMyCopyFragment
import com.app.xt.futures.documentary.ui.FuturesMySingleFragment
import com.app.xt.futures.documentary.ui.PersonalSettingActivity
import com.app.xt.futures.documentary.ui.apply.ApplyTraderActivity
import com.app.xt.futures.documentary.ui.copyMain.FuturesCopyFragment
import com.app.xt.futures.documentary.ui.trader_detail.DocumentingIndexFragment
import com.app.xt.futures.documentary.ui.trader_detail.TraderDetailActivity
import com.app.xt.futures.zalmevik2th.copysetting.followsetting.FollowTraderSettingActivity
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.shownPages
import com.app.xt.started
import com.app.xt.startedIntent
import com.app.xt.ui.act.login.LoginActivity
import exchange.Accounts
import exchange.CFollow
import exchange.CLeader
import exchange.CopyTrading
import exchange.Futures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** The copy-trading home, the trader's page, the personal settings and the trader application. */
class DocumentaryScreensTest : ScreenTest() {

    @Test
    fun theCopyTradingHomeShowsThePlazaAndSendsALoggedOutUserToLogInForTheirCopies() {
        val activity = launch(DocumentaryActivity::class.java)
        // The shown pages are passed as the failure message, so a failing run lists what was
        // actually shown.
        assertTrue(activity.shownPages().toString(), FuturesCopyFragment::class.java.name in activity.shownPages())

        // The second tab is tapped while logged out. The pager stays on page 0, and the next
        // started activity is LoginActivity.
        activity.mBinding.tabMain.getChildAt(1).performClick()
        idle()

        assertEquals(0, activity.mBinding.viewP2.currentItem)
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
    }

    @Test
    fun theTradersPageShowsItsCurrentHistoryAndFollowerLists() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // start is given the trader id "7", null and false; its intent is taken from the caller
        // and relaunched.
        TraderDetailActivity.start(caller, "7", null, false)
        val activity = launch(TraderDetailActivity::class.java, caller.startedIntent()!!)

        // The page holds three DocumentingIndexFragment instances, one for each list named in the
        // test.
        assertEquals(3, activity.shownPages().count { it == DocumentingIndexFragment::class.java.name })

        // The month range of the trader's figures relabels the win rate.
        activity.mBinding.rbtn2.performClick()
        idle()
        assertEquals(activity.getString(R.string.futures_1_month_winning), activity.mBinding.percent7winning.text.toString())
    }

    @Test
    fun aFollowerOfAFullTraderOpensItsFollowSettingsFromTheTradersPage() {
        // Ann leads with a single follower place, and Fay holds it.
        val ann = Futures.account(Accounts.register("ann@example.com", "Passw0rd1"), false).key
        // Ann is only registered, while Fay is logged in, so the page is seen as Fay.
        val fay = Futures.account(logIn("fay@example.com"), false).key
        // maxFollowerSize 1 and Fay's one follow fill Ann's only place. The follow's first
        // argument is 1, and its followVal is 50.
        CopyTrading.book.leaders += CLeader(ann, "Ann", state = 1, maxFollowerSize = 1)
        CopyTrading.book.follows += CFollow(1, fay, ann, followVal = BigDecimal("50"))
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Here the last argument to start is true, unlike the false in the test above.
        TraderDetailActivity.start(caller, ann, null, true)
        val activity = launch(TraderDetailActivity::class.java, caller.startedIntent()!!).apply { frames() }

        activity.mBinding.followOrder.performClick()
        settle()

        assertEquals(FollowTraderSettingActivity::class.java.name, activity.started())
        // The single leader's remind list must still be empty after the tap.
        assertTrue(CopyTrading.book.leaders.single().remind.isEmpty())
    }

    @Test
    fun aTradersOwnPageShowsItsListsAndItsDataTabSwitchesToTheProfitShare() {
        // The copy-trading home hosts this page as its second tab for a signed-in lead trader.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = FuturesMySingleFragment()
        // commitNow adds the fragment at once, so its views and child pages exist when the checks
        // run.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        // The pages are the page's own children, not the host's.
        assertTrue(host.allFragments().toString(), host.allFragments().any { it is DocumentingIndexFragment && it.view != null })

        // Tapping the data tab's second child shows the profit-share layout, hides tab4 and
        // relabels tab1 as accumulated profit.
        page.mBinding.tabData.getChildAt(1).performClick()
        idle()

        assertEquals(View.VISIBLE, page.mBinding.shareProfitDataLayout.visibility)
        assertEquals(View.GONE, page.mBinding.tab4.visibility)
        assertEquals(host.getString(R.string.futures_accumulated_profit), page.mBinding.tab1.text.toString())

        // As on the trader's page, rbtn2 relabels the win rate to one month.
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
        // Only DocumentingIndexFragments that have a view are counted, and exactly four must have
        // one.
        assertEquals(4, host.allFragments().count { it is DocumentingIndexFragment && it.view != null })

        // Tapping the third tab moves the pager to index 2.
        page.mBinding.tab.getChildAt(2).performClick()
        idle()

        assertEquals(2, page.mBinding.vpPager.currentItem)
    }

    @Test
    fun aTradersPersonalSettingsShowTheTraderFieldsAndCountTheNicknameLength() {
        // With info true, the trader layout shows and the custom layout is gone.
        val activity = launch(PersonalSettingActivity::class.java, "info" to true)

        assertEquals(View.VISIBLE, activity.mBinding.singleLayout.visibility)
        assertEquals(View.GONE, activity.mBinding.customLayout.visibility)
        activity.mBinding.inputEt.setText("Alice")
        // "Alice" is five characters, and the counter reads length/20.
        assertEquals("5/20", activity.mBinding.inputNum.text.toString())
    }

    @Test
    fun theTraderApplicationCannotBeSentWithoutTheRequirementsAndAPhoto() {
        val activity = launch(ApplyTraderActivity::class.java)

        activity.mBinding.emailEt.setText("lead@example.com")
        // The e-mail and the agreement are set, but no photo is given, so the apply button must
        // stay unclickable.
        activity.mBinding.agreement.isChecked = true

        assertFalse(activity.mBinding.applyBtn.isClickable)
    }
}
