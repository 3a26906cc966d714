package com.app.xt.ui.act.mine

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.lang.AppSettings
import app.lang.AppTextUtil
import app.devtools.AppDevelopSwitch
import app.util.toJsonWithNulls
import com.app.xt.R
import com.app.xt.data.resp.LetterListResp
import com.app.xt.debug.TestCenterActivity
import com.app.xt.ui.frg.mine.PartnerRecordFragment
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

/** The screens of com.app.xt.ui.act.mine, each opened as its callers open it. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {

    @After
    fun stop() = stopKoin()

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        val i = intent ?: Intent(RuntimeEnvironment.getApplication(), cls)
        val activity = Robolectric.buildActivity(cls, i).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun nextStarted(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun aPickedAssistCurrencyIsStoredAndTheScreenReturnsOk() {
        AppTextUtil.setAssistCurrency("USD")
        val activity = open(AssistCurrencySetActivity::class.java)

        activity.findViewById<View>(R.id.optionBTC).performClick()
        activity.onBackPressed()

        assertEquals("BTC", AppTextUtil.getAssistCurrency())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun theMessageDetailShowsTheLetterTheListPasses() {
        val letter = LetterListResp.ListBean(0L, null, null, 0, 3, "7", "Maintenance", "The exchange pauses at noon")
        val intent = Intent(RuntimeEnvironment.getApplication(), MsgDetailActivity::class.java)
            .putExtra("ObjectBean", letter.toJsonWithNulls())
        val activity = open(MsgDetailActivity::class.java, intent)

        assertEquals("Maintenance", activity.binding.titleText.text.toString())
        assertEquals("The exchange pauses at noon", activity.binding.contentText.text.toString())
    }

    @Test
    fun theMessageListAsksToTurnOnNotificationsWhileTheyAreOff() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val activity = open(MsgActivity::class.java)
        assertEquals(View.VISIBLE, activity.binding.openSNLayout.visibility)

        activity.binding.closeIcon.performClick()

        assertEquals(View.GONE, activity.binding.openSNLayout.visibility)
    }

    @Test
    fun theTextDetailColoursTheInviteCodeInTheCommissionRules() {
        val app = RuntimeEnvironment.getApplication()
        val withCode = open(TextDetailActivity::class.java,
            Intent(app, TextDetailActivity::class.java).putExtra("code", "AB12").putExtra("txtContent", "plain"))
        assertEquals(app.getString(R.string.rules_commission_text, "AB12"), withCode.binding.bodyText.text.toString())

        val plain = open(TextDetailActivity::class.java,
            Intent(app, TextDetailActivity::class.java).putExtra("txtContent", "plain"))
        assertEquals("plain", plain.binding.bodyText.text.toString())
    }

    @Test
    fun tenTapsOnTheAboutLogoOpenTheTestCenter() {
        val activity = open(RegardXTActivity::class.java)
        repeat(9) { activity.mBinding.imageTop.performClick() }
        assertEquals(null, nextStarted(activity))

        activity.mBinding.imageTop.performClick()

        assertEquals(TestCenterActivity::class.java.name, nextStarted(activity))
    }

    @Test
    fun preferencesShowTheStoredLanguageAndOpenTheLanguageScreen() {
        AppSettings.language = "ja"
        val activity = open(PreferencesActivity::class.java)
        assertEquals("日本語", activity.binding.tvLanguage.text.toString())

        activity.binding.clLanguage.performClick()

        assertEquals(LanguageSetActivity::class.java.name, nextStarted(activity))
    }

    @Test
    fun partnerRecordsShowOnePagePerRecordTypeAndTheInviteHeaderOnTheSecond() {
        val activity = open(PartnerRecordActivity::class.java)
        assertEquals(2, activity.mBinding.viewPagerPartnerRecord.adapter!!.itemCount)

        val header = { type: Int ->
            activity.mBinding.viewPagerPartnerRecord.currentItem = type
            shadowOf(Looper.getMainLooper()).idle()
            val pages = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PartnerRecordFragment>()
            pages.first { it.arguments!!.getInt("type") == type }.requireView().findViewById<View>(R.id.llInviteTitle).visibility
        }
        assertEquals(View.GONE, header(0))
        assertEquals(View.VISIBLE, header(1))
    }

    @Test
    fun theSuperPartnerListTitleDropsTheArrow() {
        val activity = open(SuperListActivity::class.java)
        val title = activity.mBinding.titleLabel.text.toString()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.super_partner_list).replace(">", ""), title)
    }

    @Test
    fun theNetworkLogIsCopiedToTheClipboard() {
        val activity = open(NetWorkLineLogActivity::class.java)
        activity.findViewById<TextView>(R.id.logta).text = "line A ok"

        activity.findViewById<View>(R.id.btnCopyLog).performClick()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("line A ok", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theSuperPartnerScreenAsksALoggedOutUserToLogIn() {
        val activity = open(NewSuperPartnerActivity::class.java)
        assertEquals(3, activity.mBinding.viewPager.adapter!!.itemCount)

        activity.mBinding.loginBtn.performClick()

        assertTrue(nextStarted(activity)!!.endsWith("LoginActivity"))
    }

    @Test
    fun theMineScreenOpensAboutAndShowsTheLoggedOutState() {
        val activity = open(MineActivity::class.java)
        assertEquals(activity.getString(R.string.mine_login), activity.mBinding.tvUserName.text.toString())

        activity.mBinding.llClickAbout.performClick()

        assertEquals(RegardXTActivity::class.java.name, nextStarted(activity))
    }

    @Test
    fun theExperienceRecordsAndLaunchPadRecordsCloseFromTheirBackButtons() {
        val records = open(ExperienceRecordActivity::class.java)
        records.mBinding.appBar.backIcon.performClick()
        assertTrue(records.isFinishing)

        val app = RuntimeEnvironment.getApplication()
        val launchPad = open(LaunchPadRecordActivity::class.java,
            Intent(app, LaunchPadRecordActivity::class.java).putExtra("accountId", "5").putExtra("sellCoin", "abc"))
        launchPad.findViewById<View>(R.id.ivBackLaunchPadRecord).performClick()
        assertTrue(launchPad.isFinishing)
    }

    @Test
    fun aChosenLanguageIsStoredAndItsCurrencyFollows() {
        AppSettings.language = "en"
        val activity = open(LanguageSetActivity::class.java)

        activity.mBinding.rbCn.performClick()

        assertEquals("cn", AppSettings.language)
        assertEquals("CNY", AppTextUtil.getAssistCurrency())
    }

    @Test
    fun theLineCheckShowsTheDevicePanelOnlyWithTheDevelopSwitchAndOpensTheLineLog() {
        AppDevelopSwitch().updateAppDevelopIsOpen(true)
        val activity = open(CircuitActivity::class.java)
        assertEquals(View.VISIBLE, activity.binding.llNetworkView.visibility)

        activity.binding.llNetworkView.performClick()

        assertEquals(NetWorkLineLogActivity::class.java.name, nextStarted(activity))
    }

    @Test
    fun theTrialFundScreenOpensItsRecords() {
        val activity = open(ContractExperienceActivity::class.java)

        activity.binding.appBar.tvValue2.performClick()

        assertEquals(ExperienceRecordActivity::class.java.name, nextStarted(activity))
    }

    @Test
    fun theFeeScreenShowsTheLevelAndDepositPagesAndSendsALoggedOutUserToLogIn() {
        val activity = open(FeeActivity::class.java)
        assertEquals(2, activity.mBinding.vpFeePager.adapter!!.itemCount)

        activity.mBinding.tvVipLevel.performClick()

        assertTrue(nextStarted(activity)!!.endsWith("LoginActivity"))
    }

    @Test
    fun theLaunchPadListAndDetailCloseFromTheirTitleBars() {
        val list = open(LaunchPadListActivity::class.java)
        list.mBinding.titleLayout.leftImage.performClick()
        assertTrue(list.isFinishing)

        val detail = open(LaunchPadDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LaunchPadDetailActivity::class.java).putExtra("launchPadId", "3"))
        detail.mBinding.includeTitle.ivBack.performClick()
        assertTrue(detail.isFinishing)
    }
}
