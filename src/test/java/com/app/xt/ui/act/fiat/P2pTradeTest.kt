/*
 * Drives the P2P screens under Robolectric against the exchange package's in-process books, then
 * checks those books directly. Each next screen is launched from the intent the previous one
 * started, since started activities are only recorded, not launched. The first test buys through
 * an ad and has the merchant act on the order. The second seeds an overdue order and appeals it
 * with a proof. The third checks that the ad manager counts only the merchant's own ads.
 */
package com.app.xt.ui.act.fiat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.app.xt.App
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.frames
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.otc.p2p.ui.OtcDealCoinActivity
import com.app.xt.otc.p2p.ui.OtcDealCoinFragment
import com.app.xt.settle
import com.app.xt.startedIntent
import com.app.xt.tap
import com.app.xt.ui.frg.fiat.AdvertisingAdminFragment
import com.app.xt.ui.frg.fiat.OTCBuyTypeFragment
import com.app.xt.ui.frg.fiat.OTCFragment
import com.app.xt.waitFor
import exchange.Account
import exchange.Accounts
import exchange.OtcAd
import exchange.OtcOrder
import exchange.P2P
import exchange.Wallets
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** P2P on the stand-in: a buyer takes the seeded merchant's ad, pays, and gets the coin when the merchant releases. */
class P2pTradeTest : ScreenTest() {

    /** A verified user with a phone, signed in. */
    private fun trader(): Account = logIn("15550001").also {
        it.props["kycLevel"] = "1"
        it.props["realName"] = "Tom Trader"
        it.email = "tom@example.com" // phone and e-mail bound: the security level the buy button asks for
        App.userInfo.authLevel = 1 // as the log-in's user fetch leaves a verified user
    }

    /** The intent of the last screen of [cls] started so far. */
    private fun Activity.opened(cls: Class<*>): Intent =
        generateSequence { startedIntent() }.toList().lastOrNull { it.component?.className == cls.name }
            ?: throw AssertionError("${cls.simpleName} was not opened; the stand-in answered: ${exchange.StandIn.log}; toasts ${com.app.xt.toasts()}")

    /**
     * Forces a layout pass so the row at position has a view holder: the list is measured exactly
     * 1080 px wide and at most 1920 px tall, then laid out at that size. A row beyond that height
     * gets no holder, and the !! throws.
     */
    private fun <T : View> View.row(list: Int, position: Int, id: Int): T {
        val rv = findViewById<RecyclerView>(list)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun aBuyerTakesAMerchantsAdPaysAndGetsTheCoinOnRelease() {
        val buyer = trader()
        val market = launch(FiatCoinActivity::class.java, "type" to 0, "index" to 0)
        // Re-queried on every call because the buy pages exist only after the tab tap and frame
        // advances; it keeps resumed pages whose isFrom argument is 0.
        val buyPages = { market.allFragments().filterIsInstance<OTCBuyTypeFragment>().filter { it.isResumed && it.requireArguments().getInt("isFrom") == 0 } }
        // with USD the screen opens on the sell side; the buy side is its first tab
        waitFor { market.frames(); market.allFragments().any { it is OTCBuyTypeFragment } }
        val p2p = market.allFragments().filterIsInstance<OTCFragment>().single()
        assertEquals("USD" to 1, p2p.mBinding.headerText.text.toString() to p2p.getViewPager2().currentItem)
        p2p.mBinding.tabLayout.getChildAt(0).tap()
        waitFor { market.frames(); buyPages().isNotEmpty() }
        val buyPage = buyPages().firstOrNull() ?: throw AssertionError("no ads page; the stand-in answered ${exchange.StandIn.log}")
        val ad = buyPage.requireView()
        // Row 0 is the merchant's ad, priced at 1.02, the same unit price the second test gives
        // its hand-made order.
        assertEquals("$ 1.02", ad.row<TextView>(R.id.rvOtcBuy, 0, R.id.mMoney).text.toString())

        ad.row<View>(R.id.rvOtcBuy, 0, R.id.bt_buy).tap()
        settle()
        val deal = launch(OtcDealCoinActivity::class.java, market.opened(OtcDealCoinActivity::class.java))
        deal.frames()
        val form = deal.allFragments().filterIsInstance<OtcDealCoinFragment>().first { it.isResumed }.requireView()
        // Amount 100 goes into field i and is confirmed with c; at 1.02 each, that is the 100 ×
        // 1.02 = 102 order the second test seeds by hand.
        form.findViewById<EditText>(R.id.i).setText("100")
        form.findViewById<View>(R.id.c).tap()
        settle()

        val order = launch(OtcBuyOrderDetailActivity::class.java, deal.opened(OtcBuyOrderDetailActivity::class.java))
        settle()
        order.findViewById<View>(R.id.tvRightBuyOtcOrderDetailWait).tap()
        settle()
        val states = order.resources.getTextArray(R.array.otc_order_detail_states)
        val id = order.intent.getStringExtra("orderId")!!.toInt()
        // The tap on the wait button leaves the order at status 3, the status the second test
        // seeds directly.
        assertEquals(3, P2P.book.orders.first { it.id == id }.status)

        // The merchant acts on the order through P2P.act, not a screen, and a null result is
        // expected; the open detail screen must pick up the new state by itself, which the waitFor
        // allows time for.
        assertEquals(null, P2P.act(Accounts.find(P2P.MERCHANT)!!, id, 2))
        waitFor { order.findViewById<TextView>(R.id.tvState).text == states[2] }
        assertEquals(states[2], order.findViewById<TextView>(R.id.tvState).text)
        // stripTrailingZeros lets a scaled balance such as 100.00000000 compare as "100".
        assertEquals("100", Wallets.balance(buyer, "usdt").available.stripTrailingZeros().toPlainString())
    }

    @Test
    fun aPaidOrderLeftUnreleasedPastItsLimitIsAppealedWithAProof() {
        val buyer = trader()
        val merchant = P2P.book.let { Accounts.find(P2P.MERCHANT)!! }
        // 100 USDT of the merchant's selling ad, paid longer ago than the release limit
        val paid = System.currentTimeMillis() - (P2P.LIMIT_MINUTES + 1) * 60_000
        // Post-increment takes the current id and advances the counter, so later entries in the
        // book get a different id.
        val id = P2P.book.nextId++.toInt()
        // Quantity 100 at 1.02 gives the 102 total, and status 3 matches what the first test's tap
        // leaves.
        P2P.book.orders += OtcOrder(id, 1L, "usdt_usd", buyer.id, buyer.id, merchant.id, BigDecimal("100"), BigDecimal("1.02"),
            BigDecimal("102"), status = 3, createTime = paid, receiptTime = paid, repayTime = paid)

        val order = launch(OtcBuyOrderDetailActivity::class.java, "orderId" to id.toString())
        settle()
        order.findViewById<View>(R.id.tvRightBuyOtcOrderDetailWait).tap()
        val appeal = launch(OtcAppealActivity::class.java, order.opened(OtcAppealActivity::class.java))
        settle()
        // Called only for its layout pass, so row 0 has a view holder. The returned view is
        // discarded, and the next line clicks the whole row.
        appeal.window.decorView.row<View>(R.id.recyclerView, 0, R.id.tvCoinName)
        appeal.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        appeal.findViewById<EditText>(R.id.inputText).setText("Paid, not released")
        appeal.findViewById<View>(R.id.submitButton).tap()
        settle()
        // Submitting the appeal reason moves the order from 3 to 4.
        assertEquals(4, P2P.book.orders.first { it.id == id }.status)

        val detail = launch(OtcAppealDetailActivity::class.java, appeal.opened(OtcAppealDetailActivity::class.java))
        settle()
        detail.findViewById<View>(R.id.actionButton).tap()
        val proof = launch(OtcAppealSubmitProofActivity::class.java, detail.opened(OtcAppealSubmitProofActivity::class.java))
        proof.findViewById<EditText>(R.id.inputText).setText("Bank receipt 7781")
        proof.findViewById<View>(R.id.submitButton).tap()
        settle()
        assertEquals("Bank receipt 7781", P2P.book.appeals.single { it.orderId == id }.proofs.single()["message"])
    }

    @Test
    fun theAdManagerListsTheMerchantsOwnAdsBySide() {
        val merchant = P2P.book.let { Accounts.find(P2P.MERCHANT)!! }
        // another account's buying ad, online in the same market
        P2P.book.ads += OtcAd(P2P.book.nextId++, Accounts.register("other@example.com", "Passw0rd1").id, "usdt_usd", 1, BigDecimal.ONE, BigDecimal("50"), BigDecimal("10"), BigDecimal("50"))
        logIn(P2P.MERCHANT, merchant.password)
        val manager = launch(AdvertisingActivity::class.java)
        settle()
        // Finds the single manager page whose type argument is the given side and counts its list
        // rows. It fails if no page or several pages have that type.
        val listed = { side: String -> manager.allFragments().filterIsInstance<AdvertisingAdminFragment>()
            .single { it.requireArguments().getString("type") == side }.requireView().findViewById<RecyclerView>(R.id.recyclerView5).adapter!!.itemCount }
        // The other account's buying ad, added above, must not count here.
        assertEquals(1, listed("buy"))
        manager.findViewById<View>(R.id.statusText).tap()
        settle()
        assertEquals(1, manager.mBinding.viewPager.currentItem)
        assertEquals(1, listed("sell"))
    }
}
