package com.app.xt.ui.frg.fiat

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.ui.act.fiat.AdvertisingActivity
import com.app.xt.ui.act.fiat.BusinessDetailsActivity
import com.google.gson.Gson
import com.app.xt.data.resp.CurrencyListResp
import com.app.xt.otc.thirdparty.ui.CreditCardFragment
import com.app.xt.ui.act.fiat.FiatCoinActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The fiat pages inside the buy-crypto screen that hosts them. */
@RunWith(RobolectricTestRunner::class)
class FiatFragmentsTest {

    @After
    fun stop() = stopKoin()

    private fun <T : FragmentActivity> fragmentsIn(cls: Class<T>, intent: Intent): List<Fragment> {
        val activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager)
    }

    private fun fragmentsOf(type: Int) = fragmentsIn(FiatCoinActivity::class.java, Intent().putExtra("type", type).putExtra("index", 0))

    @Test
    fun theP2pPageOpensOnTheSellTabWhenUsdIsOffered() {
        val fragments = fragmentsOf(0)
        val p2p = fragments.filterIsInstance<OTCFragment>().single()

        p2p.getViewModel().currencyList.value = listOf(
            CurrencyListResp("1", "eur", "", "€", ""), CurrencyListResp("2", "usd", "", "$", ""))
        shadowOf(Looper.getMainLooper()).idle()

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
        val pages = fragmentsIn(AdvertisingActivity::class.java, Intent()).filterIsInstance<AdvertisingAdminFragment>()
        assertEquals("buy", pages.first().requireArguments().getString("type"))
    }

    @Test
    fun publishingAnAdOpensTheBuyFormFirst() {
        val pages = fragmentsIn(AdvertisingActivity::class.java, Intent().putExtra("issue", true)).filterIsInstance<AdvertisingIssueFragment>()
        assertEquals("buy", pages.first().requireArguments().getString("type"))
    }

    @Test
    fun aMerchantsPageOpensOnItsBuyAds() {
        val config = Gson().fromJson("""{"market":"btc_usdt","symbol":"BTC"}""", OtcMarketConfigResp::class.java)
        val pages = fragmentsIn(BusinessDetailsActivity::class.java, Intent().putExtra("accountId", "7").putExtra("otcTypeBean", config))
            .filterIsInstance<PersonalOtcTypeFragment>()
        assertEquals(0, pages.first().requireArguments().getInt("type"))
    }
}
