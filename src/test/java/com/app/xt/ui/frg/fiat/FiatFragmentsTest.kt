/*
 * Opens the fiat screens (ad publishing, a merchant's page, the orders) under the ScreenTest
 * harness and checks which fragment pages they host and the arguments those pages get. The first
 * two tests need no network, since they check only the launched screen's fragments and bindings.
 * The orders test runs inside withServer, which points HostUrls.assetHost at a MockWebServer that
 * answers only the listed paths, then restores the previous host and shuts the server down once
 * the block ends, even when it throws.
 */
package com.app.xt.ui.frg.fiat

import android.view.View
import app.endpoints.HostUrls
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.app
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.launch
import com.app.xt.resumedPages
import com.app.xt.turnTo
import com.app.xt.waitFor
import com.app.xt.ui.act.fiat.AdvertisingActivity
import com.app.xt.ui.act.fiat.BusinessDetailsActivity
import com.app.xt.ui.act.fiat.OTCOrderActivity
import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The fiat pages inside the screens that host them: ads, a merchant's page, the orders. */
class FiatFragmentsTest : ScreenTest() {

    @Test
    fun publishingAnAdOpensTheBuyFormFirstAndHidesTheAdManagementEntry() {
        val activity = launch(AdvertisingActivity::class.java, "issue" to true)
        val pages = activity.allFragments().filterIsInstance<AdvertisingIssueFragment>()
        // The first issue page is the buy form, read from its "type" argument rather than from
        // anything on screen.
        assertEquals("buy", pages.first().requireArguments().getString("type"))
        assertEquals(View.GONE, activity.mBinding.commonAppBar.rightTitleView.visibility)
    }

    @Test
    fun aMerchantsPageShowsItsBuyAndSellAdsTheBuyAdsFirst() {
        // Gson fills only market and symbol here; every other field of the config keeps its
        // default.
        val config = Gson().fromJson("""{"market":"btc_usdt","symbol":"BTC"}""", OtcMarketConfigResp::class.java)
        val activity = launch(BusinessDetailsActivity::class.java, "accountId" to "7", "otcTypeBean" to config)
        // One page per side, so the pager's adapter holds exactly two.
        assertEquals(2, activity.mBinding.vPager.adapter!!.itemCount)
        val pages = activity.allFragments().filterIsInstance<PersonalOtcTypeFragment>()
        // The first page is built with type 0, which this test takes as the buy side.
        assertEquals(0, pages.first().requireArguments().getInt("type"))
    }

    /** Runs [block] with the app's asset host pointed at a server that answers [answers] (path to body) and nothing else. */
    private fun withServer(answers: Map<String, String>, block: () -> Unit) {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // The match is on the full request path, query string included, so a request with
            // parameters finds no answer and gets a 404.
            override fun dispatch(request: RecordedRequest) =
                answers[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
        // The old host is kept so that the finally block puts it back, which leaves later tests
        // off the shut-down server.
        val host = HostUrls.assetHost
        try {
            // server.url("/") ends in a slash; trimming it lets the app append paths such as
            // "/sapi/v4/payment/public/channels" without doubling it.
            HostUrls.assetHost = server.url("/").toString().trimEnd('/')
            block()
        } finally {
            HostUrls.assetHost = host
            server.shutdown()
        }
    }

    @Test
    fun theOrdersScreenShowsTheP2pOrdersAndTheCardOrdersWithOneCardPagePerPartner() = withServer(mapOf(
        "/sapi/v4/payment/trade/limit" to """{"rc":0,"mc":"SUCCESS","ma":[],"result":{"limit":false}}""",
        "/sapi/v4/payment/public/channels" to """{"rc":0,"mc":"SUCCESS","ma":[],"result":[{"channel":"abc","channelId":"7"}]}""",
    )) {
        val activity = launch(OTCOrderActivity::class.java, "current_frag" to 0)
        // The pager gets its adapter only after the screen's own loading, so the checks wait for
        // it.
        waitFor { activity.mBinding.viewPager.adapter != null }
        assertTrue(FiatTradeFragment::class.java in activity.resumedPages())
        activity.mBinding.viewPager.turnTo(1)
        assertTrue(CreditBMTypeFragment::class.java in activity.resumedPages())
        waitFor { activity.allFragments().any { it is CreditTradeFragment } }
        // One card page per channel from the channels answer; its "type" argument carries the
        // channelId, "7".
        assertEquals(listOf("7"), activity.allFragments().filterIsInstance<CreditTradeFragment>().map { it.requireArguments().getString("type") })
    }
}
