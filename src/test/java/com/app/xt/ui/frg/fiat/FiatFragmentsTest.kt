package com.app.xt.ui.frg.fiat

import androidx.fragment.app.FragmentActivity
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.data.resp.CurrencyListResp
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.otc.thirdparty.ui.CreditCardFragment
import com.app.xt.ui.act.fiat.AdvertisingActivity
import com.app.xt.ui.act.fiat.BusinessDetailsActivity
import com.app.xt.ui.act.fiat.FiatCoinActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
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
    }

    @Test
    fun theCardPageOpensOnItsBuyForm() {
        val forms = fragmentsOf(1).filterIsInstance<CreditCardFragment>()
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
}
