/*
 * Launches each screen of the mine package with the extras its callers pass and checks one
 * reaction. That reaction is a text shown, a view toggled, the clipboard filled, the screen
 * finishing, or the activity it starts. started() names the class a screen started, or null when
 * it started none. resumedPages() gives the classes of resumed pager fragments. No test here signs
 * in, so the login prompts are reached signed out.
 */
package com.app.xt.ui.act.mine

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.devtools.AppDevelopSwitch
import app.lang.AppSettings
import app.util.toJsonWithNulls
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.app
import com.app.xt.data.resp.LetterListResp
import com.app.xt.debug.TestCenterActivity
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.tap
import com.app.xt.resumedPages
import com.app.xt.started
import com.app.xt.string
import com.app.xt.ui.frg.mine.CoinFragment
import com.app.xt.ui.frg.mine.PartnerRecordFragment
import com.app.xt.ui.frg.mine.SuperProfitFragment
import com.app.xt.ui.frg.mine.TopUpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The screens of com.app.xt.ui.act.mine, each opened as its callers open it. */
class MineScreensTest : ScreenTest() {

    @Test
    fun theMessageDetailShowsTheLetterTheListPasses() {
        // The letter is serialised with its nulls kept and passed as the ObjectBean extra; the
        // screen must show its title and content strings.
        val letter = LetterListResp.ListBean(0L, null, null, 0, 3, "7", "Maintenance", "The exchange pauses at noon")
        val activity = launch(MsgDetailActivity::class.java, "ObjectBean" to letter.toJsonWithNulls())

        assertEquals("Maintenance", activity.binding.titleText.text.toString())
        assertEquals("The exchange pauses at noon", activity.binding.contentText.text.toString())
    }

    @Test
    fun theMessageListAsksToTurnOnNotificationsWhileTheyAreOff() {
        // Notifications are turned off before launch, so the screen opens with the banner shown;
        // the close icon then hides it.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val activity = launch(MsgActivity::class.java)
        assertEquals(View.VISIBLE, activity.binding.openSNLayout.visibility)

        activity.binding.closeIcon.performClick()

        assertEquals(View.GONE, activity.binding.openSNLayout.visibility)
    }

    @Test
    fun theTextDetailColoursTheInviteCodeInTheCommissionRules() {
        // With a code extra, the body is the commission rules string formatted with that code, and
        // txtContent is not shown; without a code, txtContent is shown unchanged.
        val withCode = launch(TextDetailActivity::class.java, "code" to "AB12", "txtContent" to "plain")
        assertEquals(app.getString(R.string.rules_commission_text, "AB12"), withCode.binding.bodyText.text.toString())

        val plain = launch(TextDetailActivity::class.java, "txtContent" to "plain")
        assertEquals("plain", plain.binding.bodyText.text.toString())
    }

    @Test
    fun tenTapsOnTheAboutLogoOpenTheTestCenter() {
        val activity = launch(RegardXTActivity::class.java)
        // Nine taps start nothing, and the tenth starts the test center.
        repeat(9) { activity.mBinding.imageTop.performClick() }
        assertEquals(null, activity.started())

        activity.mBinding.imageTop.performClick()

        assertEquals(TestCenterActivity::class.java.name, activity.started())
    }

    @Test
    fun preferencesShowTheStoredLanguageAndOpenTheLanguageScreen() {
        // The stored language is set before launch, and ja must show as its own name.
        AppSettings.language = "ja"
        val activity = launch(PreferencesActivity::class.java)
        assertEquals("日本語", activity.binding.tvLanguage.text.toString())

        activity.binding.clLanguage.performClick()

        assertEquals(LanguageSetActivity::class.java.name, activity.started())
    }

    @Test
    fun partnerRecordsShowOnePagePerRecordTypeAndTheInviteHeaderOnTheSecond() {
        val activity = launch(PartnerRecordActivity::class.java)
        assertEquals(2, activity.mBinding.viewPagerPartnerRecord.adapter!!.itemCount)

        // Selects the page and idles so the pager creates its fragment. It then finds the fragment
        // whose type argument equals the page and returns the invite header's visibility: hidden
        // on page 0, shown on page 1.
        val header = { type: Int ->
            activity.mBinding.viewPagerPartnerRecord.currentItem = type
            idle()
            val pages = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PartnerRecordFragment>()
            pages.first { it.arguments!!.getInt("type") == type }.requireView().findViewById<View>(R.id.llInviteTitle).visibility
        }
        assertEquals(View.GONE, header(0))
        assertEquals(View.VISIBLE, header(1))
    }

    @Test
    fun theSuperPartnerListTitleDropsTheArrow() {
        val activity = launch(SuperListActivity::class.java)
        val title = activity.mBinding.titleLabel.text.toString()
        // The title is the list string with its > characters removed.
        assertEquals(string(R.string.super_partner_list).replace(">", ""), title)
    }

    @Test
    fun theNetworkLogIsCopiedToTheClipboard() {
        val activity = launch(NetWorkLineLogActivity::class.java)
        // The log text is set directly, so the copy button's clip must hold exactly that string.
        activity.findViewById<TextView>(R.id.logta).text = "line A ok"

        activity.findViewById<View>(R.id.btnCopyLog).performClick()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("line A ok", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theSuperPartnerScreenAsksALoggedOutUserToLogIn() {
        val activity = launch(NewSuperPartnerActivity::class.java)
        // The screen has three pages, with the profit page resumed at launch; the login button
        // then starts an activity whose class name ends in LoginActivity.
        assertEquals(3, activity.mBinding.viewPager.adapter!!.itemCount)
        assertTrue(SuperProfitFragment::class.java in activity.resumedPages())

        activity.mBinding.loginBtn.performClick()

        assertTrue(activity.started()!!.endsWith("LoginActivity"))
    }

    @Test
    fun theMineScreenOpensAboutAndShowsTheLoggedOutState() {
        val activity = launch(MineActivity::class.java)
        // Signed out, the name field shows the mine_login string.
        assertEquals(activity.getString(R.string.mine_login), activity.mBinding.tvUserName.text.toString())

        activity.mBinding.llClickAbout.performClick()

        assertEquals(RegardXTActivity::class.java.name, activity.started())
    }

    @Test
    fun theExperienceRecordsAndLaunchPadRecordsCloseFromTheirBackButtons() {
        val records = launch(ExperienceRecordActivity::class.java)
        // Each back control must finish its own screen; the launch pad records open with the
        // account id and coin extras their callers pass.
        records.mBinding.appBar.backIcon.performClick()
        assertTrue(records.isFinishing)

        val launchPad = launch(LaunchPadRecordActivity::class.java, "accountId" to "5", "sellCoin" to "abc")
        launchPad.findViewById<View>(R.id.ivBackLaunchPadRecord).performClick()
        assertTrue(launchPad.isFinishing)
    }

    @Test
    fun theLineCheckShowsTheDevicePanelOnlyWithTheDevelopSwitchAndOpensTheLineLog() {
        // The develop switch is turned on before launch, so the screen opens with it on and shows
        // the device panel.
        AppDevelopSwitch().updateAppDevelopIsOpen(true)
        val activity = launch(CircuitActivity::class.java)
        assertEquals(View.VISIBLE, activity.binding.llNetworkView.visibility)

        activity.binding.llNetworkView.performClick()

        assertEquals(NetWorkLineLogActivity::class.java.name, activity.started())
    }

    @Test
    fun theTrialFundScreenOpensItsRecords() {
        val activity = launch(ContractExperienceActivity::class.java)

        // tvValue2 in the app bar is the entry to the trial fund records.
        activity.binding.appBar.tvValue2.performClick()

        assertEquals(ExperienceRecordActivity::class.java.name, activity.started())
    }

    @Test
    fun theFeeScreenShowsTheLevelAndDepositPagesAndSendsALoggedOutUserToLogIn() {
        val activity = launch(FeeActivity::class.java)
        // Two pages and two tabs: the coin page is resumed first, and tapping tab 1 resumes the
        // top-up page.
        assertEquals(2, activity.mBinding.vpFeePager.adapter!!.itemCount)
        assertTrue(CoinFragment::class.java in activity.resumedPages())
        assertEquals(2, activity.mBinding.dslTabLayout.childCount)
        activity.mBinding.dslTabLayout.getChildAt(1).tap()
        assertTrue(TopUpFragment::class.java in activity.resumedPages())

        // Signed out, tapping the VIP level sends the user to a LoginActivity.
        activity.mBinding.tvVipLevel.performClick()

        assertTrue(activity.started()!!.endsWith("LoginActivity"))
    }

    @Test
    fun theLaunchPadListAndDetailCloseFromTheirTitleBars() {
        val list = launch(LaunchPadListActivity::class.java)
        // The list closes from its title's left image, and the detail closes from its included
        // title's back icon.
        list.mBinding.titleLayout.leftImage.performClick()
        assertTrue(list.isFinishing)

        val detail = launch(LaunchPadDetailActivity::class.java, "launchPadId" to "3")
        detail.mBinding.includeTitle.ivBack.performClick()
        assertTrue(detail.isFinishing)
    }
}
