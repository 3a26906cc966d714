package com.app.xt.ui.act.fiat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.app.xt.R
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.data.resp.OtcOrderDetailResp
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The fiat (P2P) screens: orders, appeals, pay methods, the user centre, the merchant page, ads. */
@RunWith(RobolectricTestRunner::class)
class FiatScreensTest {

    @After
    fun stop() = stopKoin()

    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T {
        val activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun View.tap() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of every toast shown so far, whichever toast helper showed it (a failed request's toast may come too). */
    @Suppress("DEPRECATION")
    private fun toasts(): List<String> {
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return shadowOf(RuntimeEnvironment.getApplication()).shownToasts.flatMap { texts(it.view) } +
            listOfNotNull(ShadowToast.getTextOfLatestToast())
    }

    private fun Activity.nextStarted(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun theFiatScreenOpensOnThePageItsCallerNames() {
        val activity = start(FiatCoinActivity::class.java, Intent().putExtra("type", 1).putExtra("index", 0))
        assertEquals(1, activity.mBinding.fiatPager.currentItem)
    }

    @Test
    fun aMerchantsPageShowsItsBuyAndSellAds() {
        val config = Gson().fromJson("""{"market":"btc_usdt","symbol":"BTC"}""", OtcMarketConfigResp::class.java)
        val activity = start(BusinessDetailsActivity::class.java, Intent().putExtra("accountId", "7").putExtra("otcTypeBean", config))
        assertEquals(2, activity.mBinding.vPager.adapter!!.itemCount)
    }

    @Test
    fun anEmptyNicknameIsRefused() {
        val activity = start(EditNickNameActivity::class.java, Intent().putExtra("type", 36))
        activity.mBinding.confirmButton.performClick() // the message is shown at once; a failed request's toast may follow
        assertTrue(toasts().contains(activity.getString(R.string.otc_nickname_not_empty)))
    }

    @Test
    fun anAppealNeedsAReason() {
        val activity = start(OtcAppealActivity::class.java, Intent().putExtra("orderId", "42").putExtra("type", 1))
        activity.mBinding.submitButton.performClick()
        assertTrue(toasts().contains(activity.getString(R.string.otc_appeal_other_reason_tips_toast)))
    }

    @Test
    fun aProofNeedsADescription() {
        val activity = start(OtcAppealSubmitProofActivity::class.java, Intent().putExtra("orderId", "42"))
        activity.mBinding.submitButton.performClick()
        assertTrue(toasts().contains(activity.getString(R.string.otc_appeal_other_reason_tips_toast)))
    }

    @Test
    fun theOtcWebPageLoadsTheAddressItIsGiven() {
        val activity = start(OTCWebActivity::class.java, Intent().putExtra("weburl", "https://support.example/otc").putExtra("webTitle", "OTC"))
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val web = find(activity.window.decorView)!!
        assertEquals("https://support.example/otc", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun aPayMethodWithAnEmptyRequiredFieldIsNotSubmitted() {
        val bean = """{"id":5,"payName":"Bank","status":1,"columns":[{"columnName":"Account number","id":1,"isMust":1,"type":1,"columnValue":"","columnId":11}]}"""
        val activity = start(OtcOperatePayMethodActivity::class.java,
            Intent().putExtra("type", 22).putExtra("isFrom", 1).putExtra("METHOD_ID", 5).putExtra("payMethodBean", bean))
        activity.mBinding.submitButton.performClick()
        assertTrue(toasts().contains("Account number"))
    }

    @Test
    fun theUserCentreOpensTheNicknameEditor() {
        val activity = start(UserCenterActivity::class.java)
        assertEquals(activity.getString(R.string.otc_preferred_payment) + ":", activity.mBinding.tvPayMethodTitle.text.toString())
        activity.mBinding.ivEditNickName.tap()
        assertEquals(EditNickNameActivity::class.java.name, activity.nextStarted().component!!.className)
    }

    @Test
    fun theOrderDetailShowsTheOrderAndTheCounterpartysContact() {
        val activity = start(OtcBuyOrderDetailActivity::class.java, Intent().putExtra("orderId", "42"))
        val simple = """"merchant":{},"simple":{"realName":"%s","nickName":"n","mobile":"%s","userId":"%s"}"""
        val order = """{"symbol":"USDT","types":0,"amount":"5","money":"500","price":"100","id":42,"status":1,"type":0,
            "buyUserId":"7","sellUserId":"9","createTime":0,"payments":[],"user":{${simple.format("Ann", "111", "7")}},
            "ad":{"market":"usdt_usd","user":{${simple.format("Bob", "222", "9")}}},
            "pays":[{"columns":[],"icon":"","id":3,"payId":9,"payName":"Bank","realName":"A","status":1,"userId":9}]}"""

        activity.getViewModel().orderDetail.value = Gson().fromJson(order, OtcOrderDetailResp::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("#42", activity.mBinding.tvOrderNumber.text.toString())

        activity.mBinding.imgCallPhone.tap()
        val contact = activity.contactPopup.contentView
        assertEquals("Ann", contact.findViewById<TextView>(R.id.contactNameValue).text.toString())
        assertEquals("111", contact.findViewById<TextView>(R.id.contactPhoneValue).text.toString())
    }

    @Test
    fun theOrdersScreenClosesFromItsBackIcon() {
        val activity = start(OTCOrderActivity::class.java, Intent().putExtra("current_frag", 0))
        activity.mBinding.commonAppBar.backIcon.tap()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anAppealsProofCannotBeAddedBeforeItsDetailArrives() {
        val activity = start(OtcAppealDetailActivity::class.java, Intent().putExtra("orderId", "42").putExtra("type", 1))
        activity.mBinding.actionButton.tap()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theMarketPickerClosesFromItsBackIcon() {
        val activity = start(SelectAdvertMarketActivity::class.java)
        activity.mBinding.commonAppBar.backIcon.tap()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePayMethodPickerClosesFromItsBackIcon() {
        val activity = start(OtcAddPayMethodActivity::class.java, Intent().putExtra("type", 22))
        activity.mBinding.commonAppBar.backIcon.tap()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theBankPickerClosesFromItsBackIcon() {
        val activity = start(OtcSelectBankActivity::class.java)
        activity.mBinding.commonAppBar.backIcon.tap()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun publishingAnAdHidesTheAdManagementEntry() {
        val activity = start(AdvertisingActivity::class.java, Intent().putExtra("issue", true))
        assertEquals(View.GONE, activity.mBinding.commonAppBar.rightTitleView.visibility)
    }

    @Test
    fun anAdsSummaryShowsItsMarketPairAndFixedPrice() {
        val ad = """{"isBuy":true,"buy":true,"market":"btc_usdt","number":"5","minNumber":"1","maxNumber":"2","pricing":"fixed","price":"100","status":1}"""
        val activity = start(AdvertisingIssueDetailActivity::class.java, Intent().putExtra("ObjectBean", ad).putExtra("payList", "[]"))
        assertEquals("BTC/USDT", activity.mBinding.marketText.text.toString())
        assertEquals(View.VISIBLE, activity.mBinding.fixedLayout.visibility)
    }
}
