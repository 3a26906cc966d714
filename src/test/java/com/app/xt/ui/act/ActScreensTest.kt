package com.app.xt.ui.act

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.app.xt.R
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

/** The screens directly in com.app.xt.ui.act (maintenance, votes, web pages, scanner), opened with their callers' extras. */
@RunWith(RobolectricTestRunner::class)
class ActScreensTest {

    @After
    fun stop() = stopKoin()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        val activity = Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun nextStarted(activity: Activity) = shadowOf(activity).nextStartedActivity

    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theMaintenanceScreenShowsWhenTheMaintenanceEnds() {
        val activity = open(SystemMaintainActivity::class.java) { putExtra("webTime", "2026-12-15 12:00") }

        assertEquals(app.getString(R.string.maintenance_2) + "2026-12-15 12:00(GMT+8)", activity.mBinding.titleView.text.toString())
    }

    @Test
    fun theVoteScreenOpensItsRulesAndSendsALoggedOutUserToLogInForTheRecords() {
        val activity = open(VoteUpCoinActivity::class.java)

        activity.mBinding.actRuleBtn.performClick()
        val rules = nextStarted(activity)
        assertEquals(VoteActRulerActivity::class.java.name, rules.component!!.className)
        assertTrue(rules.hasExtra("ticket_num"))

        activity.mBinding.includeTitle.rightTitleView.performClick()
        assertTrue(nextStarted(activity).component!!.className.endsWith("LoginActivity"))
    }

    @Test
    fun theVoteRulesShowTheTicketPriceTheyAreGiven() {
        val activity = open(VoteActRulerActivity::class.java) { putExtra("ticket_num", "100XT") }

        assertEquals(app.getString(R.string.ticket_vote_3, "100XT"), activity.mBinding.tvTicketNum.text.toString())
    }

    @Test
    fun theVoteRecordsWithoutARoundShowAnEmptyListAndClose() {
        val activity = open(VoteRecordActivity::class.java)
        assertEquals(0, activity.binding.recyclerView.adapter!!.itemCount)

        activity.binding.commonAppBar.backIcon.performClick()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun theWebPageLoadsItsUrlAndOffersSharingOnlyForHelpArticles() {
        val url = "https://helpdesk.example/hc/articles/1"
        val activity = open(H5WebViewActivity::class.java) { putExtra("url", url); putExtra("type", 7) }

        assertEquals(url, shadowOf(webViewIn(activity.mBinding.root)!!).lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.mBinding.share.visibility)
    }

    @Test
    fun theWebDetailLoadsItsUrl() {
        val activity = open(WebDetailActivity::class.java) { putExtra("weburl", "https://news.example/post/2"); putExtra("webTitle", "News") }

        assertEquals("https://news.example/post/2", shadowOf(webViewIn(activity.binding.root)!!).lastLoadedUrl)
    }

    @Test
    fun theScannerClosesFromItsBackButton() {
        val activity = open(CustomScanActivity::class.java)

        activity.binding.titleBar.backIcon.performClick()

        assertTrue(activity.isFinishing)
    }
}
