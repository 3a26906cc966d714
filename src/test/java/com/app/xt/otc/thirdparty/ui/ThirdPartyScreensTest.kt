package com.app.xt.otc.thirdparty.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.app.xt.R
import com.app.xt.data.resp.CreateDoOrderResp
import com.app.xt.ui.act.fiat.FiatCoinActivity
import com.app.xt.ui.act.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Buying with a card through a third-party channel: the channel list and the order confirmation. */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyScreensTest {

    @After
    fun stop() = stopKoin()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theBestChannelIsPreselectedAndTheTitleOpensItsConfirmation() {
        // the extras CreditCardFragment.getBestChannel passes
        val intent = Intent(app, PaymentChannelActivity::class.java)
            .putExtra("methodId", "1").putExtra("method", "card").putExtra("type", 0).putExtra("price", "100")
            .putExtra("fiatName", "USD").putExtra("fiatId", "2").putExtra("coinName", "USDT").putExtra("coinId", "3")
            .putExtra("maxString", "500").putExtra("minString", "10")
            .putExtra("originList", """[{"channelId":"a","channel":"A","amount":"99"},{"channelId":"b","channel":"B","amount":"98","best":true}]""")
        val activity = Robolectric.buildActivity(PaymentChannelActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<TextView>(R.id.titleText).performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentConfirmActivity::class.java.name, next.component!!.className)
        assertEquals("b", next.getStringExtra("channel_id"))
    }

    @Test
    fun aQuoteShowsThePriceOfOneCoinInTheFiatPaid() {
        val intent = Intent(app, PaymentConfirmActivity::class.java)
            .putExtra("payTitle", "").putExtra("methodId", "1").putExtra("method", "card").putExtra("channel_id", "b")
            .putExtra("fiatId", "2").putExtra("fiat", "USD").putExtra("cryptoId", "3").putExtra("crypto", "USDT")
            .putExtra("chainIds", 0L).putExtra("tradeType", 0).putExtra("amount", "100")
            .putExtra("maxString", "500").putExtra("minString", "10")
        val controller = Robolectric.buildActivity(PaymentConfirmActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()

        activity.provideViewModel().createDoOrderResult.value =
            CreateDoOrderResp("1.5", "100", "66.5", "0.2", null, null, "B", "USDT", "USD", null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("1 USDT ≈ 66.5 USD", activity.findViewById<TextView>(R.id.modePriceTip).text.toString())
        assertEquals("1.5", activity.findViewById<TextView>(R.id.fiatPayed).text.toString())
    }

    @Test
    fun aLoggedOutBuyerIsSentToLogInFromTheCardForm() {
        val intent = Intent(app, FiatCoinActivity::class.java).putExtra("type", 1).putExtra("index", 0)
        val activity = Robolectric.buildActivity(FiatCoinActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val buy = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CreditCardFragment>().first { it.requireArguments().getInt("type") == 0 }

        buy.mBinding.costTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
