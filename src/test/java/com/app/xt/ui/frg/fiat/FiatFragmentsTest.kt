package com.app.xt.ui.frg.fiat

import androidx.fragment.app.FragmentActivity
import app.endpoints.HostUrls
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.data.resp.CurrencyListResp
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.otc.thirdparty.ui.CreditCardFragment
import com.app.xt.resumedPages
import com.app.xt.turnTo
import com.app.xt.ui.act.fiat.AdvertisingActivity
import com.app.xt.ui.act.fiat.BusinessDetailsActivity
import com.app.xt.ui.act.fiat.FiatCoinActivity
import com.app.xt.ui.act.fiat.OTCOrderActivity
import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The fiat pages inside the buy-crypto screen that hosts them. */
class FiatFragmentsTest : ScreenTest() {

    private fun <T : FragmentActivity> fragmentsIn(cls: Class<T>, vararg extras: Pair<String, Any?>) = launch(cls, *extras).allFragments()

    private fun fragmentsOf(type: Int) = fragmentsIn(FiatCoinActivity::class.java, "type" to type, "index" to 0)

    @Test
    fun theP2pPageOpensOnTheSellTabWhenUsdIsOffered() {
        val fragments = fragmentsOf(0)
        val p2p = fragments.filterIsInstance<OTCFragment>().single()

        p2p.getViewModel().currencyList.value = listOf(
            CurrencyListResp("1", "eur", "", "€", ""), CurrencyListResp("2", "usd", "", "$", ""))
        idle()

        assertEquals("USD", p2p.mBinding.headerText.text.toString())
        assertEquals(2, p2p.getViewPager2().adapter!!.itemCount)
        assertEquals(1, p2p.getViewPager2().currentItem)
        assertEquals(2, p2p.requireActivity().allFragments().filterIsInstance<OTCTypeFragment>().size)
    }

    @Test
    fun theCardPageOpensOnItsBuyForm() {
        val fragments = fragmentsOf(1)
        assertTrue(fragments.any { it is CreditCardTypeFragment && it.isResumed })
        val forms = fragments.filterIsInstance<CreditCardFragment>()
        assertEquals(listOf(0), forms.map { it.requireArguments().getInt("type") })
    }

    @Test
    fun theAdManagerShowsTheBuyAdsFirst() {
        val pages = fragmentsIn(AdvertisingActivity::class.java).filterIsInstance<AdvertisingAdminFragment>()
        assertEquals("buy", pages.first().requireArguments().getString("type"))
    }

    @Test
    fun publishingAnAdOpensTheBuyFormFirst() {
        val pages = fragmentsIn(AdvertisingActivity::class.java, "issue" to true).filterIsInstance<AdvertisingIssueFragment>()
        assertEquals("buy", pages.first().requireArguments().getString("type"))
    }

    @Test
    fun aMerchantsPageOpensOnItsBuyAds() {
        val config = Gson().fromJson("""{"market":"btc_usdt","symbol":"BTC"}""", OtcMarketConfigResp::class.java)
        val pages = fragmentsIn(BusinessDetailsActivity::class.java, "accountId" to "7", "otcTypeBean" to config)
            .filterIsInstance<PersonalOtcTypeFragment>()
        assertEquals(0, pages.first().requireArguments().getInt("type"))
    }

    @Test
    fun theOrdersScreenShowsTheP2pOrdersAndTheCardOrdersWhereCardPaymentsAreOffered() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path == "/sapi/v4/payment/trade/limit")
                MockResponse().setBody("""{"rc":0,"mc":"SUCCESS","ma":[],"result":{"limit":false}}""") else MockResponse().setResponseCode(404)
        }
        val host = HostUrls.assetHost
        try {
            HostUrls.assetHost = server.url("/").toString().trimEnd('/')
            val activity = launch(OTCOrderActivity::class.java, "current_frag" to 0)
            val until = System.currentTimeMillis() + 5_000
            while (activity.mBinding.viewPager.adapter == null && System.currentTimeMillis() < until) { Thread.sleep(20); idle() }
            assertTrue(FiatTradeFragment::class.java in activity.resumedPages())
            activity.mBinding.viewPager.turnTo(1)
            assertTrue(CreditBMTypeFragment::class.java in activity.resumedPages())
        } finally {
            HostUrls.assetHost = host
            server.shutdown()
        }
    }
}
