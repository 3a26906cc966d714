package com.app.xt.ui.act

import com.app.xt.ScreenTest
import com.app.xt.app
import com.app.xt.account.pickPhoto
import com.app.xt.fundedLogIn
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.sdks.Zendesk
import com.app.xt.settle
import com.app.xt.webViewIn
import exchange.StandIn
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A web page of the stand-in in the app's web view, the page's calls into the app, and customer support. */
class WebPagesJobTest : ScreenTest() {

    @Test
    fun aPageLoadsInTheWebViewAndItsBridgeCallsReachTheApp() {
        val account = logIn()
        val url = "https://www.${StandIn.host}/pages/help.html"
        val page = launch(H5WebViewActivity::class.java, "url" to url, "type" to 7)
        settle()
        val web = shadowOf(webViewIn(page.window.decorView)!!)
        assertEquals(url, web.lastLoadedUrl)

        // The bridge is registered under "_dsbridge". Its call method is reached by reflection: it
        // takes a method name and a JSON argument string, and returns a JSON string whose "data"
        // holds the answer.
        val bridge = web.getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
        // "userId" answers with the id of the account that logIn signed in.
        assertEquals(account.id, JSONObject(call.invoke(bridge, "userId", "{\"data\":null}") as String).getString("data"))
        // "webClose" asks the page's activity to finish, and settle lets that happen before the
        // check.
        call.invoke(bridge, "webClose", "{\"data\":null}")
        settle()

        assertTrue(page.isFinishing)
    }

    @Test
    fun aQrCodePickedFromTheGalleryFillsTheWithdrawalAddress() {
        fundedLogIn("usdt", "10")
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        launch(com.app.xt.ui.act.MainActivity::class.java) // the app's start loads the coins the withdraw screen looks up
        settle()
        val withdraw = launch(com.app.xt.wallets.withdraw.ui.WalletWithdrawActivity::class.java, "currencyName" to "usdt", "transferType" to 0)
        settle()
        withdraw.mBinding.imgScanAddress.performClick()
        // Under Robolectric, tapping the scan icon only records an intent, so the test launches
        // the scan screen from that intent by hand.
        val scan = launch(CustomScanActivity::class.java, shadowOf(withdraw).nextStartedActivity)
        scan.binding.gallery.performClick()
        // A "T" followed by "Qr7" eleven times, 34 characters in all.
        val address = "T" + "Qr7".repeat(11)
        val image = java.io.File(app.cacheDir, "address.png")
        // Encodes the address as a QR bitmap and writes it as a full-quality PNG into the cache
        // directory, where the gallery pick finds it.
        image.outputStream().use { qrcode.QrCodeUtils.createQrCode(address).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        scan.pickPhoto(image)
        // waitFor polls until the scan screen finishes after decoding the picked image.
        com.app.xt.waitFor { scan.isFinishing }
        assertEquals(address, withdraw.mBinding.etRaiseAddress.text.toString())
    }

    @Test
    fun customerSupportLogsInToTheChatWithTheTokenTheServerIssued() {
        val account = logIn()
        Zendesk.init(app, {}, {})
        // loginZendesk suspends, so runBlocking holds the test until the chat login returns.
        runBlocking { Zendesk.loginZendesk() }
        // Only the prefix is checked: "support-", then the account id, then a dash, with the rest
        // left to the server.
        assertTrue(zendesk.android.Zendesk.instance.userToken!!.startsWith("support-${account.id}-"))
    }
}
