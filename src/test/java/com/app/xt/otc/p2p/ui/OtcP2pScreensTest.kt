/*
 * Checks the P2P screens against one fixed order parsed from JSON: 1 to 10 BTC at 100 USDT, paid
 * by bank card. The deal tests launch the deal activity with that order and move its pager to the
 * amount page or the total page. They then find the fragment whose type argument matches that page
 * and type into its input, and read the total, the limit reminder or the toasts. The other tests
 * open the help centre, merchant application and order chat screens on their own.
 */
package com.app.xt.otc.p2p.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.data.resp.OtcEntrustResp
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.toasts
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The P2P screens: help centre, merchant application, the deal screen with its order rules, the order chat. */
class OtcP2pScreensTest : ScreenTest() {

    /** An order of 1 to 10 BTC at 100 USDT, paid by bank card. */
    private val entrust: OtcEntrustResp = Gson().fromJson(
        """{"symbol":"USDT","types":1,"amount":50.0,"maxTradeAmount":10.0,"minTradeAmount":1.0,"memo":"",
           "userId":"7","market":"btc_usdt","price":"100","id":"42","status":1,"type":"1","acceptorId":"7",
           "acceptorName":"m","pays":[{"columns":[],"icon":"","id":3,"payId":9,"payName":"Bank","realName":"A",
           "status":1,"userId":7}]}""", OtcEntrustResp::class.java
    )

    /** The buy side of the deal screen, as OTCBuyTypeFragment opens it; page [page] (0: by amount, 1: by total). */
    private fun dealPage(page: Int): View {
        // from_type 0 opens the buy side, and the parsed order travels as entrustBean.
        val activity = launch(OtcDealCoinActivity::class.java,
            "from_type" to 0, "symbol" to "btc", "market" to "btc_usdt", "entrustBean" to entrust)
        activity.mBinding.w.currentItem = page
        idle()
        // Fragments are matched on their type argument, so the page used is the one holding that
        // type and not simply the first one attached.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OtcDealCoinFragment>()
            .first { it.requireArguments().getInt("type") == page }
        return fragment.requireView()
    }

    private fun View.type(text: String) {
        findViewById<EditText>(R.id.i).setText(text)
        // Lets the input's listeners act before anything is read.
        idle()
    }

    @Test
    fun theHelpCentreListsItsTenQuestions() {
        val activity = launch(HelpCenterActivity::class.java)
        assertEquals(10, activity.titles.size)
        assertEquals(activity.getString(R.string.help_center_6), activity.titles[0])
    }

    @Test
    fun applyingAsMerchantWithoutAcceptingTheAgreementAsksToAcceptIt() {
        val activity = launch(MerchantCertificationActivity::class.java)
        activity.mBinding.btnApply.performClick()
        assertTrue(toasts().contains(activity.getString(R.string.merchant_draft_processing) + activity.getString(R.string.merchant_draft_standard)))
    }

    @Test
    fun anAmountWithinTheOrderLimitsShowsItsTotalAndOneOutsideShowsTheLimits() {
        val page = dealPage(0)
        assertEquals("Bank", page.findViewById<TextView>(R.id.tv_pay_way_name).text.toString()) // the order's first pay method
        page.type("5")
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_limit_remind).visibility)
        // 5 BTC at 100 USDT is 500, shown with two decimals.
        assertEquals("500.00", page.findViewById<TextView>(R.id.tv_pay_all).text.toString())

        page.type("12")
        // 12 is above the order's maximum of 10.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_limit_remind).visibility)
    }

    @Test
    fun aTotalIsConvertedIntoTheCoinAmountAtTheOrderPrice() {
        val page = dealPage(1)
        page.type("250")
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_limit_remind).visibility)
        // 250 USDT at 100 per BTC is 2.5 BTC, shown with two decimals.
        assertEquals("2.50", page.findViewById<TextView>(R.id.tv_pay_all).text.toString())
    }

    @Test
    fun anAmountUnderTheOrderMinimumIsNotOrdered() {
        val page = dealPage(0)
        page.type("0")
        page.findViewById<View>(R.id.c).performClick()
        idle()
        // 0 is below the 1 BTC minimum, and the expected toast is looked up by its numeric
        // resource id exactly as written.
        assertTrue(toasts().contains(page.context.getString(2132020206)))
    }

    @Test
    fun aTotalUnderTheOrderMinimumTotalIsNotOrdered() {
        val page = dealPage(1)
        page.type("50") // the minimum is 1 BTC at 100 USDT: 100 USDT
        page.findViewById<View>(R.id.c).performClick()
        idle()
        assertTrue(toasts().contains(page.context.getString(2132020205)))
    }

    @Test
    fun theOrderChatClosesFromItsAction() {
        val activity = launch(OtcMessageActivity::class.java, "orderId" to "42")
        activity.mBinding.actionTextView.performClick()
        // The action finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
