package com.app.xt.service

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.app.xt.ScreenTest
import com.app.xt.app
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The notification tap receiver's logged-out branch (a push that shows and opens the message centre is MessagesJobTest's,
 * the update download SettingsJobTest's).
 */
class ServicesTest : ScreenTest() {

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
}
