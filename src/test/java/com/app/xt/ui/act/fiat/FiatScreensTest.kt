/*
 * Opens the fiat (P2P) screens with the extras their callers pass and checks how each reacts to a
 * tap. It covers validation toasts on empty input, the web page address, the order detail's
 * counterparty contact, back icons, a guarded proof action, the ad summary and the merchant
 * application. toasts collects the toast texts shown so far, and started names the activity a
 * screen asked to open.
 */
package com.app.xt.ui.act.fiat

import android.view.View
import android.widget.TextView
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.data.resp.OtcOrderDetailResp
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.settle
import com.app.xt.logIn
import com.app.xt.started
import com.app.xt.tap
import com.app.xt.toasts
import com.app.xt.webViewIn
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The fiat (P2P) screens: orders, appeals, pay methods, the user centre, the merchant page, ads. */
class FiatScreensTest : ScreenTest() {
    @Test
    fun anEmptyNicknameIsRefused() {
        val activity = launch(EditNickNameActivity::class.java, "type" to 36)
        activity.mBinding.confirmButton.performClick() // the message is shown at once; a failed request's toast may follow
        // The refusal is checked among all toasts shown, not only the last one.
        assertTrue(toasts().contains(activity.getString(R.string.otc_nickname_not_empty)))
    }

    @Test
    fun anAppealNeedsAReason() {
        // Submitting with no reason picked shows the reason tip.
        val activity = launch(OtcAppealActivity::class.java, "orderId" to "42", "type" to 1)
        activity.mBinding.submitButton.performClick()
        assertTrue(toasts().contains(activity.getString(R.string.otc_appeal_other_reason_tips_toast)))
    }

    @Test
    fun aProofNeedsADescription() {
        val activity = launch(OtcAppealSubmitProofActivity::class.java, "orderId" to "42")
        activity.mBinding.submitButton.performClick()
        // The proof screen reuses the appeal's reason-tip message when no description is given.
        assertTrue(toasts().contains(activity.getString(R.string.otc_appeal_other_reason_tips_toast)))
    }

    @Test
    fun theOtcWebPageLoadsTheAddressItIsGiven() {
        val activity = launch(OTCWebActivity::class.java, "weburl" to "https://support.example/otc", "webTitle" to "OTC")
        val web = webViewIn(activity.window.decorView)!!
        // The "weburl" extra is loaded as given.
        assertEquals("https://support.example/otc", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun aPayMethodWithAnEmptyRequiredFieldIsNotSubmitted() {
        // A pay method with one required column (isMust 1) whose value is empty. The toast that
        // refuses the submit names the column.
        val bean = """{"id":5,"payName":"Bank","status":1,"columns":[{"columnName":"Account number","id":1,"isMust":1,"type":1,"columnValue":"","columnId":11}]}"""
        val activity = launch(OtcOperatePayMethodActivity::class.java,
            "type" to 22, "isFrom" to 1, "METHOD_ID" to 5, "payMethodBean" to bean)
        activity.mBinding.submitButton.performClick()
        assertTrue(toasts().contains("Account number"))
    }

    @Test
    fun theUserCentreOpensTheNicknameEditor() {
        logIn() // signed out, its requests are refused and the app asks to log in
        val activity = launch(UserCenterActivity::class.java)
        // The title is the preferred-payment label followed by a colon.
        assertEquals(activity.getString(R.string.otc_preferred_payment) + ":", activity.mBinding.tvPayMethodTitle.text.toString())
        activity.mBinding.ivEditNickName.tap()
        // started returns the class name of the activity the screen started, or null if it started
        // none.
        assertEquals(EditNickNameActivity::class.java.name, activity.started())
    }

    @Test
    fun theOrderDetailShowsTheOrderAndTheCounterpartysContact() {
        val activity = launch(OtcBuyOrderDetailActivity::class.java, "orderId" to "42")
        // Each side's "simple" block takes a real name, a mobile and a user id: Ann with 111 as
        // user 7, and Bob with 222 as user 9.
        val simple = """"merchant":{},"simple":{"realName":"%s","nickName":"n","mobile":"%s","userId":"%s"}"""
        val order = """{"symbol":"USDT","types":0,"amount":"5","money":"500","price":"100","id":42,"status":1,"type":0,
            "buyUserId":"7","sellUserId":"9","createTime":0,"payments":[],"user":{${simple.format("Ann", "111", "7")}},
            "ad":{"market":"usdt_usd","user":{${simple.format("Bob", "222", "9")}}},
            "pays":[{"columns":[],"icon":"","id":3,"payId":9,"payName":"Bank","realName":"A","status":1,"userId":9}]}"""

        // The detail is set on the view model directly instead of arriving from a request, and
        // idle lets the observers bind it.
        activity.getViewModel().orderDetail.value = Gson().fromJson(order, OtcOrderDetailResp::class.java)
        idle()
        // The order number is the order's id with a "#" in front.
        assertEquals("#42", activity.mBinding.tvOrderNumber.text.toString())

        activity.mBinding.imgCallPhone.tap()
        val contact = activity.contactPopup.contentView
        // The contact popup shows Ann and 111 from the order's "user" block, not Bob from the ad's
        // user.
        assertEquals("Ann", contact.findViewById<TextView>(R.id.contactNameValue).text.toString())
        assertEquals("111", contact.findViewById<TextView>(R.id.contactPhoneValue).text.toString())
    }

    @Test
    fun theOrdersScreenAndThePickersCloseFromTheirBackIcons() {
        val orders = launch(OTCOrderActivity::class.java, "current_frag" to 0)
        val markets = launch(SelectAdvertMarketActivity::class.java)
        val payMethods = launch(OtcAddPayMethodActivity::class.java, "type" to 22)
        val banks = launch(OtcSelectBankActivity::class.java)
        for ((screen, back) in listOf(orders to orders.mBinding.commonAppBar.backIcon, markets to markets.mBinding.commonAppBar.backIcon,
                payMethods to payMethods.mBinding.commonAppBar.backIcon, banks to banks.mBinding.commonAppBar.backIcon)) {
            // Each screen's app-bar back icon must finish that screen.
            back.tap()
            assertTrue(screen.javaClass.simpleName, screen.isFinishing)
        }
    }

    @Test
    fun anAppealsProofCannotBeAddedBeforeItsDetailArrives() {
        val activity = launch(OtcAppealDetailActivity::class.java, "orderId" to "42", "type" to 1)
        // With no appeal detail loaded, the action button starts no activity.
        activity.mBinding.actionButton.tap()
        assertEquals(null, activity.started())
    }

    @Test
    fun anAdsSummaryShowsItsMarketPairAndFixedPrice() {
        // The ad goes in as a JSON string. Its "btc_usdt" market is shown upper-cased with a
        // slash, and "fixed" pricing shows the fixed-price layout.
        val ad = """{"isBuy":true,"buy":true,"market":"btc_usdt","number":"5","minNumber":"1","maxNumber":"2","pricing":"fixed","price":"100","status":1}"""
        val activity = launch(AdvertisingIssueDetailActivity::class.java, "ObjectBean" to ad, "payList" to "[]")
        assertEquals("BTC/USDT", activity.mBinding.marketText.text.toString())
        assertEquals(View.VISIBLE, activity.mBinding.fixedLayout.visibility)
    }

    @Test
    fun applyingAsMerchantNeedsTheTaxDeclarationTicked() {
        val activity = launch(MerchantAuthActivity::class.java)
        settle() // its signed-out requests' toast first: the app's toasts share one view, which takes the last message
        activity.mBinding.tvApplyOtcMerchant.tap()
        // The expected toast is the two tax-resident strings joined with nothing between them.
        assertTrue(toasts().contains(activity.getString(R.string.otc_tax_residents1) + activity.getString(R.string.otc_tax_residents1_1)))
    }
}
