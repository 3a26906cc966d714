package com.app.xt.otc.thirdparty.ui

import android.widget.TextView
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.data.resp.CreateDoOrderResp
import com.app.xt.frames
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.started
import com.app.xt.startedIntent
import com.app.xt.ui.act.fiat.FiatCoinActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.tap
import com.app.xt.texts
import com.app.xt.ui.act.fiat.OTCOrderActivity
import com.app.xt.waitFor
import exchange.CardPay
import exchange.Wallets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Buying with a card through a third-party channel: the channel list and the order confirmation. */
class ThirdPartyScreensTest : ScreenTest() {

    @Test
    fun theBestChannelIsPreselectedAndTheTitleOpensItsConfirmation() {
        // the extras CreditCardFragment.getBestChannel passes
        val activity = launch(PaymentChannelActivity::class.java,
            "methodId" to "1", "method" to "card", "type" to 0, "price" to "100",
            "fiatName" to "USD", "fiatId" to "2", "coinName" to "USDT", "coinId" to "3", "maxString" to "500", "minString" to "10",
            "originList" to """[{"channelId":"a","channel":"A","amount":"99"},{"channelId":"b","channel":"B","amount":"98","best":true}]""")

        activity.findViewById<TextView>(R.id.titleText).performClick()

        val next = activity.startedIntent()!!
        assertEquals(PaymentConfirmActivity::class.java.name, next.component!!.className)
        assertEquals("b", next.getStringExtra("channel_id"))
    }

    @Test
    fun aQuoteShowsThePriceOfOneCoinInTheFiatPaid() {
        val activity = launch(PaymentConfirmActivity::class.java,
            "payTitle" to "", "methodId" to "1", "method" to "card", "channel_id" to "b",
            "fiatId" to "2", "fiat" to "USD", "cryptoId" to "3", "crypto" to "USDT",
            "chainIds" to 0L, "tradeType" to 0, "amount" to "100", "maxString" to "500", "minString" to "10")

        activity.provideViewModel().createDoOrderResult.value =
            CreateDoOrderResp("1.5", "100", "66.5", "0.2", null, null, "B", "USDT", "USD", null)
        idle()

        assertEquals("1 USDT ≈ 66.5 USD", activity.findViewById<TextView>(R.id.modePriceTip).text.toString())
        assertEquals("1.5", activity.findViewById<TextView>(R.id.fiatPayed).text.toString())
    }

    @Test
    fun aLoggedOutBuyerIsSentToLogInFromTheCardForm() {
        val activity = launch(FiatCoinActivity::class.java, "type" to 1, "index" to 0)
        val buy = activity.allFragments().filterIsInstance<CreditCardFragment>().first { it.requireArguments().getInt("type") == 0 }

        buy.mBinding.costTv.performClick()
        idle()

        assertEquals(LoginActivity::class.java.name, activity.started())
    }

    @Test
    fun aCardPurchaseIsQuotedConfirmedAndListedWithThePartnersResult() {
        val buyer = logIn().also { it.phone = "15550002" } // e-mail and phone bound: the security level buying asks for
        val activity = launch(FiatCoinActivity::class.java, "type" to 1, "index" to 0)
        settle()
        val buy = activity.allFragments().filterIsInstance<CreditCardFragment>().first { it.requireArguments().getInt("type") == 0 }
        buy.mBinding.exchangeTitleTv.setText("100")
        buy.mBinding.costTv.tap()
        settle()

        val channels = launch(PaymentChannelActivity::class.java, activity.startedIntent()!!)
        channels.findViewById<TextView>(R.id.titleText).tap()
        val confirm = launch(PaymentConfirmActivity::class.java, channels.startedIntent()!!)
        settle()
        // the best partner takes 2 %: 98 USDT for 100 USD at 1 USD a coin
        assertEquals("1 USDT ≈ 1 USD", confirm.findViewById<TextView>(R.id.modePriceTip).text.toString())
        assertEquals("98", confirm.findViewById<TextView>(R.id.fiatPayed).text.toString())
        confirm.mBinding.checkbox.isChecked = true
        confirm.findViewById<TextView>(R.id.submit).tap()
        settle()

        val order = CardPay.book.orders.single()
        assertEquals("NEW", order.status)
        CardPay.partnerResult(order.id, paid = true)
        assertEquals("98", Wallets.balance(buyer, "usdt").available.stripTrailingZeros().toPlainString())
        val orders = launch(OTCOrderActivity::class.java, "otcCreditOrder" to true)
        waitFor { orders.frames(); "SUCCESS" in texts(orders.window.decorView) }
        assertTrue("${exchange.StandIn.log} ${orders.allFragments().map { it.javaClass.simpleName + it.isResumed }} ${texts(orders.window.decorView)}", "SUCCESS" in texts(orders.window.decorView))
    }
}
