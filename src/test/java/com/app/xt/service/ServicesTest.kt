package com.app.xt.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.app.xt.ScreenTest
import com.app.xt.app
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The push service, the notification tap receiver and the APK update service, started as the app starts them. */
class ServicesTest : ScreenTest() {

    private val notifications get() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aPushMessageBecomesANotificationWhoseTapGoesToTheReceiver() {
        val push = Intent(app, NotifyService::class.java).putExtra("title", "Deposit").putExtra("content", "10 USDT arrived")
        Robolectric.buildService(NotifyService::class.java, push).create().startCommand(0, 1)

        val shown = notifications.single()
        assertEquals("Deposit", shown.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(shown.contentIntent)
        assertTrue(tap.isBroadcast)
        assertEquals(NotificationBroadcastReceiver::class.java.name, tap.savedIntent.component!!.className)
    }

    @Test
    fun aTapWhileTheAppIsInFrontAsksALoggedOutUserToLogIn() {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.applicationInfo.processName
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }))

        NotificationBroadcastReceiver().onReceive(app, Intent("notification_clicked"))

        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.endsWith("LoginActivity"))
    }

    @Test
    fun theUpdateServiceShowsItsProgressAndDownloadsIntoTheAppFiles() {
        val start = Intent(app, UpdateApkService::class.java).putExtra("apkUrl", "http://localhost:9/xt.apk")
        Robolectric.buildService(UpdateApkService::class.java, start).create().startCommand(0, 1)

        val progress = notifications.single()
        assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX))
        assertEquals(1, progress.extras.getInt(Notification.EXTRA_PROGRESS))
        assertTrue(File(app.filesDir, "xt.apk").exists())
    }
}
