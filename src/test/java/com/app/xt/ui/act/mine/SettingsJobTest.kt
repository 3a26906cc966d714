package com.app.xt.ui.act.mine

import android.os.Looper
import android.view.View
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.app
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.service.UpdateApkService
import com.app.xt.settle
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

/** J28: settings on the stand-in: the version check with the update download, and the language it keeps. */
class SettingsJobTest : ScreenTest() {

    @Test
    fun aNewerVersionFromTheCheckDownloadsThroughTheUpdateService() {
        AppStart.state.version = "4.20.0"
        val about = launch(RegardXTActivity::class.java)

        about.mBinding.layoutFirst.tap()
        settle()
        topWindow().findViewById<View>(R.id.tv_dialog_update).tap()
        val start = shadowOf(app).nextStartedService
        assertEquals(UpdateApkService::class.java.name, start.component!!.className)
        Robolectric.buildService(UpdateApkService::class.java, start).create().startCommand(0, 1)

        val apk = File(app.filesDir, "xt.apk")
        waitFor { apk.length() > 0 }
        assertEquals("stand-in package app-4.20.0.apk\n", apk.readText())
    }

    @Test
    fun aChosenLanguageIsSentToTheServerAndTheScreenCloses() {
        val account = logIn()
        val activity = launch(LanguageSetActivity::class.java)

        activity.mBinding.rbJa.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()

        assertEquals("ja", Pages.book.languages[account.id])
        assertTrue(activity.isFinishing)
    }
}
