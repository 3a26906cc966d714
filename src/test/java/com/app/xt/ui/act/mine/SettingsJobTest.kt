/*
 * Checks four settings flows against the exchange package's server state: the update download, the
 * assist currency, the language and the line picker. The update test sets the version the check
 * reports and taps the version row, then confirms the dialog. It then runs the started
 * UpdateApkService by hand until its file has content. The other tests change a setting on one
 * screen, then read the effect from app-wide settings objects or from another screen.
 */
package com.app.xt.ui.act.mine

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.findIn
import com.app.xt.app
import com.app.xt.fundedLogIn
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.service.UpdateApkService
import com.app.xt.settle
import com.app.xt.string
import com.app.xt.adapter.CircuitAdapter
import com.app.xtlib.networkcheck.NetConnectionUtils
import app.endpoints.EnvConfig
import app.lang.AppSettings
import app.lang.AppTextUtil
import exchange.StandIn
import com.app.xt.tap
import com.app.xt.topWindow
import com.app.xt.waitFor
import exchange.AppStart
import exchange.Pages
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Settings on the stand-in: the version check with the update download, the language it keeps and the currency that follows it, the lines. */
class SettingsJobTest : ScreenTest() {

    @Test
    fun aNewerVersionFromTheCheckDownloadsThroughTheUpdateService() {
        // The version the check answers with; the dialog text and the downloaded file's content
        // both carry it.
        AppStart.state.version = "4.20.0"
        // Robolectric's shadow gives the notification manager a default importance before the
        // update service runs.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setImportance(NotificationManager.IMPORTANCE_DEFAULT)
        val about = launch(RegardXTActivity::class.java)

        about.mBinding.layoutFirst.tap()
        settle()
        assertEquals("Version 4.20.0: bug fixes and improvements.", findIn<TextView>(topWindow(), R.id.tv_dialog_update_content)!!.text.toString())
        findIn<View>(topWindow(), R.id.tv_dialog_update)!!.tap()
        // Robolectric records service starts instead of running them. nextStartedService hands
        // back the intent, so the test can check its target and then replay it.
        val start = shadowOf(app).nextStartedService
        assertEquals(UpdateApkService::class.java.name, start.component!!.className)
        // Builds the service from that same intent and delivers one start command (flags 0, start
        // id 1), which begins the download.
        Robolectric.buildService(UpdateApkService::class.java, start).create().startCommand(0, 1)

        val apk = File(app.filesDir, "xt.apk")
        // The file is written asynchronously, so the test polls until it has content before
        // reading it.
        waitFor { apk.length() > 0 }
        assertEquals("stand-in package app-4.20.0.apk\n", apk.readText())
    }

    @Test
    fun theAssistCurrencyChosenIsWhatTheAssetsTabValuesTheTotalIn() {
        fundedLogIn("btc", "0.5")
        AppTextUtil.setAssistCurrency("USD")
        val main = launch(com.app.xt.ui.act.MainActivity::class.java)
        main.mBinding.tabMain.getChildAt(com.app.xt.ui.act.MainActivity.TAB_ASSETS).performClick()
        settle()
        val overview = main.allFragments().filterIsInstance<com.app.xt.wallets.wallet.ui.WalletOverviewFragment>().single()
        // Read while USD is still the assist currency.
        val inUsd = overview.mBinding.tvTotalAssetsConvert.text.toString()

        val set = Robolectric.buildActivity(AssistCurrencySetActivity::class.java).setup()
        // BTC is picked on a separately built activity, which is then backed out of and destroyed
        // before the overview is read again.
        set.get().findViewById<View>(R.id.optionBTC).performClick()
        settle()
        set.get().onBackPressed()
        set.pause().stop().destroy()
        settle()
        assertEquals("≈$21625.25", inUsd) // 0.5 BTC at the last BTC/USDT price, 43250.5
        // The same 0.5 BTC valued in BTC shows eight decimals and the ₿ sign.
        assertEquals("≈₿0.50000000", overview.mBinding.tvTotalAssetsConvert.text.toString())
    }

    @Test
    fun aChosenLanguageIsSentToTheServerItsCurrencyFollowsAndTheScreenCloses() {
        val account = logIn()
        val activity = launch(LanguageSetActivity::class.java)

        activity.mBinding.rbCn.performClick()
        // Advances the main looper's clock by a second, so work posted with a delay up to then
        // runs before settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()

        // The server keeps languages keyed by account id, so the choice must have been sent for
        // this user.
        assertEquals("cn", Pages.book.languages[account.id])
        // Picking cn also moves the assist currency to CNY.
        assertEquals("CNY", AppTextUtil.getAssistCurrency())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLinesAreTheStandInsAndAPickedLineSetsItsRootAsTheAppsLine() {
        // Automatic line choice starts on, so the Auto entry is the selected one.
        NetConnectionUtils.setLineIsAutoSetting(true)
        val activity = launch(CircuitActivity::class.java)
        settle()
        val lines = (activity.binding.mRecyclerView.adapter as CircuitAdapter).data
        // Exactly one numbered line, then Auto; both names come from string resources.
        assertEquals(listOf(string(R.string.line) + "1", string(R.string.auto)), lines.map { it.lineName })
        assertTrue(lines.last().sel)

        activity.binding.mRecyclerView.getChildAt(0).tap()

        assertEquals(StandIn.host, AppSettings.baseUrl)
        assertEquals("https://user.${StandIn.host}", EnvConfig.userHost)
        assertTrue(lines.first().sel && !NetConnectionUtils.getLineIsAutoSetting2())
    }
}
