/*
 * Drives the fiat screen's card channel on the shared ScreenTest harness. Each test launches
 * FiatCoinActivity on its cards page, picks the CreditCardFragment for buying (argument type 0) or
 * selling (type 1), types an amount and taps the cost button, then checks which screen is started
 * next. The purchase test moves forward by launching each next activity with the intent the
 * previous one started, settling after every tap so that intent exists. It then settles the booked
 * order through CardPay and reads the result back from the wallet and from the order list.
 */
package com.app.xt.otc.thirdparty.ui

import android.widget.TextView
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.frames
import com.app.xt.fundedLogIn
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.ui.frg.fiat.CreditCardTypeFragment
import com.app.xt.resumedPages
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

/** Buying with a card through a third-party channel: the card form, the channel list and the order confirmation. */
class ThirdPartyScreensTest : ScreenTest() {
    @Test
    fun aLoggedOutBuyerIsSentToLogInFromTheCardForm() {
        // The "type" extra 1 makes the pager open on page index 1, the cards page, as asserted
        // next.
        val activity = launch(FiatCoinActivity::class.java, "type" to 1, "index" to 0)
        // the caller's page (type 1, the cards) with its buy form
        assertEquals(1, activity.mBinding.fiatPager.currentItem)
        assertTrue(CreditCardTypeFragment::class.java in activity.resumedPages())
        // The first CreditCardFragment found is the buy form, and its type argument 0 confirms it.
        val buy = activity.allFragments().filterIsInstance<CreditCardFragment>().first()
        assertEquals(0, buy.requireArguments().getInt("type"))

        // Nobody is logged in here, so the cost tap starts LoginActivity rather than the order
        // flow.
        buy.mBinding.costTv.performClick()
        idle()

        // Compared by class name against the last activity the screen started.
        assertEquals(LoginActivity::class.java.name, activity.started())
    }

    @Test
    fun aCardPurchaseIsQuotedConfirmedAndListedWithThePartnersResult() {
        val buyer = logIn().also { it.phone = "15550002" } // e-mail and phone bound: the security level buying asks for
        val activity = launch(FiatCoinActivity::class.java, "type" to 1, "index" to 0)
        settle()
        // The buy form is chosen by its type argument, not by its position among the fragments.
        val buy = activity.allFragments().filterIsInstance<CreditCardFragment>().first { it.requireArguments().getInt("type") == 0 }
        // The 100 typed here is the fiat amount behind the 98 USDT checked on the confirmation
        // screen.
        buy.mBinding.exchangeTitleTv.setText("100")
        buy.mBinding.costTv.tap()
        settle()

        // The channel list is launched with the intent the cost tap produced; !! fails the test if
        // the tap started nothing.
        val channels = launch(PaymentChannelActivity::class.java, activity.startedIntent()!!)
        channels.findViewById<TextView>(R.id.titleText).tap()
        val best = channels.startedIntent()!!
        assertEquals(PaymentConfirmActivity::class.java.name, best.component!!.className)
        val confirm = launch(PaymentConfirmActivity::class.java, best)
        settle()
        // the best partner takes 2 %: 98 USDT for 100 USD at 1 USD a coin
        assertEquals("1 USDT ≈ 1 USD", confirm.findViewById<TextView>(R.id.modePriceTip).text.toString())
        // Worked: 100 USD at 1 USD a coin gives 100 USDT, and the 2 % fee leaves 100 × 0.98 = 98.
        assertEquals("98", confirm.findViewById<TextView>(R.id.fiatPayed).text.toString())
        // The checkbox is set directly, not tapped, before the submit tap.
        confirm.mBinding.checkbox.isChecked = true
        confirm.findViewById<TextView>(R.id.submit).tap()
        settle()

        // single() fails unless exactly one order was booked, so an earlier or duplicate submit
        // would break it.
        val order = CardPay.book.orders.single()
        assertEquals("NEW", order.status)
        CardPay.partnerResult(order.id, paid = true)
        // stripTrailingZeros and toPlainString make a scaled balance such as 98.00 read as "98".
        assertEquals("98", Wallets.balance(buyer, "usdt").available.stripTrailingZeros().toPlainString())
        val orders = launch(OTCOrderActivity::class.java, "otcCreditOrder" to true)
        // Draws frames repeatedly until the order list's text contains SUCCESS; the next
        // assertion's message dumps the exchange log, each fragment with its resumed state, and
        // the screen's texts.
        waitFor { orders.frames(); "SUCCESS" in texts(orders.window.decorView) }
        assertTrue("${exchange.StandIn.log} ${orders.allFragments().map { it.javaClass.simpleName + it.isResumed }} ${texts(orders.window.decorView)}", "SUCCESS" in texts(orders.window.decorView))
    }

    @Test
    fun aCardSaleOpensTheChannelList() {
        fundedLogIn("usdt", "10")
        val activity = launch(FiatCoinActivity::class.java, "type" to 1, "index" to 0)
        activity.allFragments().filterIsInstance<CreditCardTypeFragment>().single().mBinding.tabLayout.getChildAt(1).tap() // Sell
        settle()
        val sell = activity.allFragments().filterIsInstance<CreditCardFragment>().first { it.requireArguments().getInt("type") == 1 }
        // 5 USDT is within the 10 USDT that fundedLogIn put in the wallet.
        sell.mBinding.exchangeTitleTv.setText("5")
        sell.mBinding.costTv.tap()
        settle()
        // A logged-in seller goes straight to the payment channel list, with no login or
        // confirmation step in between.
        assertEquals(PaymentChannelActivity::class.java.name, activity.started())
    }
}
