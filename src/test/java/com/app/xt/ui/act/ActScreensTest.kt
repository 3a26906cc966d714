/*
 * Opens each screen of this package with the extras its callers pass and checks what it shows,
 * starts or closes. Each test launches one activity, then reads its binding, the intent it tried
 * to start (startedIntent, started) or isFinishing. Web pages are checked through Robolectric's
 * WebView shadow, which records the URL a page was asked to load. The vote page test swaps the
 * view model's round list for one of its own.
 */
package com.app.xt.ui.act

import android.view.View
import app.format.DateUtils
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.data.resp.HistoryVoteRecordResp
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.settle
import com.app.xt.started
import com.app.xt.startedIntent
import com.app.xt.string
import com.app.xt.ui.frg.NperListFragment
import com.app.xt.vm.CommonViewModel
import com.app.xt.webViewIn
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Shadows.shadowOf

/** The screens directly in com.app.xt.ui.act (maintenance, votes, web pages, scanner), opened with their callers' extras. */
class ActScreensTest : ScreenTest() {

    @Test
    fun theMaintenanceScreenShowsWhenTheMaintenanceEnds() {
        // The end time goes in as text and comes back unchanged after the maintenance_2 prefix,
        // with "(GMT+8)" appended.
        val activity = launch(SystemMaintainActivity::class.java, "webTime" to "2026-12-15 12:00")

        assertEquals(string(R.string.maintenance_2) + "2026-12-15 12:00(GMT+8)", activity.mBinding.titleView.text.toString())
    }

    @Test
    fun theVoteScreenOpensItsRulesAndSendsALoggedOutUserToLogInForTheRecords() {
        val activity = launch(VoteUpCoinActivity::class.java)

        activity.mBinding.actRuleBtn.performClick()
        // The rules screen is only started, never shown; its intent must carry ticket_num, the
        // extra the next test feeds to it.
        val rules = activity.startedIntent()!!
        assertEquals(VoteActRulerActivity::class.java.name, rules.component!!.className)
        assertTrue(rules.hasExtra("ticket_num"))

        activity.mBinding.includeTitle.rightTitleView.performClick()
        // Only the end of the class name is compared.
        assertTrue(activity.started()!!.endsWith("LoginActivity"))
    }

    @Test
    fun theVoteRulesShowTheTicketPriceTheyAreGiven() {
        val activity = launch(VoteActRulerActivity::class.java, "ticket_num" to "100XT")

        assertEquals(string(R.string.ticket_vote_3, "100XT"), activity.mBinding.tvTicketNum.text.toString())
    }

    @Test
    fun theVoteRecordsWithoutARoundShowAnEmptyListAndClose() {
        val activity = launch(VoteRecordActivity::class.java)
        // No voting round is given, so the list has no rows to show.
        assertEquals(0, activity.binding.recyclerView.adapter!!.itemCount)

        activity.binding.commonAppBar.backIcon.performClick()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun theWebPageLoadsItsUrlAndOffersSharingOnlyForHelpArticles() {
        val url = "https://helpdesk.example/hc/articles/1"
        // With this type extra the share button is visible.
        val activity = launch(H5WebViewActivity::class.java, "url" to url, "type" to 7)

        // The shadow reports the URL the WebView was asked to load, so no page has to actually
        // load.
        assertEquals(url, shadowOf(webViewIn(activity.mBinding.root)!!).lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.mBinding.share.visibility)
    }

    @Test
    fun theWebDetailLoadsItsUrl() {
        val activity = launch(WebDetailActivity::class.java, "weburl" to "https://news.example/post/2", "webTitle" to "News")

        assertEquals("https://news.example/post/2", shadowOf(webViewIn(activity.binding.root)!!).lastLoadedUrl)
    }

    @Test
    fun theScannerClosesFromItsBackButton() {
        val activity = launch(CustomScanActivity::class.java)

        activity.binding.titleBar.backIcon.performClick()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPastVotingRoundGetsAPageNamingItsDates() {
        val activity = launch(VoteUpCoinActivity::class.java)
        // Lets the rounds loaded on launch arrive first; otherwise a late load could overwrite the
        // list set on the next line.
        settle() // the stand-in's rounds first
        // One past round whose start and end times, given as millisecond strings, lie one day
        // apart: 0 and 86400000.
        activity.getViewModel<CommonViewModel>().voteHistory.value = listOf(HistoryVoteRecordResp("0", "86400000", "R1", emptyList()))
        idle()
        val page = activity.allFragments().filterIsInstance<NperListFragment>().single()
        // The dates are formatted with the same pattern and helper as the page, so the expected
        // text follows the default time zone just as the page does.
        val day = { ms: Long -> DateUtils.formatMillis(ms, SimpleDateFormat("yyyy/MM/dd")) }
        assertEquals(string(R.string.x2055, day(0), day(86_400_000)), page.mBinding.textView.text.toString())
    }
}
