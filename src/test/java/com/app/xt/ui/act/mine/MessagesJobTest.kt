/*
 * Leaves letters for accounts in the exchange package's message store and feeds one letter's push
 * payload to NotifyService. It then follows the resulting notification into MsgActivity. The first
 * test checks the notification title and that the centre shows only the signed-in account's
 * letters. It also checks that opening the centre clears the unread count. The second requires
 * only that tapping a futures link with no contract throws nothing.
 */
package com.app.xt.ui.act.mine

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.app.xt.ScreenTest
import com.app.xt.app
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.service.NotifyService
import com.app.xt.settle
import com.app.xt.tap
import com.app.xt.shows
import exchange.Messages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The message centre on the stand-in, its read state, and a push that shows and opens it. */
class MessagesJobTest : ScreenTest() {

    @Test
    fun aPushOfALetterShowsAndItsTapOpensTheMessageCentreWhichMarksItRead() {
        // This letter is left for a different account before the test account signs in, so the
        // list must leave it out.
        Messages.leave(logIn("other@example.com"), "Other's letter", "not for this account")
        val account = logIn()
        val letter = Messages.leave(account, "Deposit", "1000 USDT arrived")
        // The pairs from Messages.push are spread into the intent's extras as the pushed message.
        val push = Intent(app, NotifyService::class.java).putExtras(bundleOf(*Messages.push(letter).toList().toTypedArray()))
        Robolectric.buildService(NotifyService::class.java, push).create().startCommand(0, 1)
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Deposit", shown.extras.getString(Notification.EXTRA_TITLE))
        // The app's process is reported as foreground before the tap, so code that reads the
        // running processes sees the app in use.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo().apply {
                processName = app.applicationInfo.processName
                importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }))
        assertEquals(3, Messages.unread(account))

        // Sending the content intent and idling the looper records the next started activity,
        // which the test then launches from that intent.
        shown.contentIntent.send()
        idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MsgActivity::class.java.name, opened.component!!.className)
        val messages = launch(MsgActivity::class.java, opened)
        settle()

        assertTrue(messages.shows("Deposit") && messages.shows("1000 USDT arrived") && messages.shows("Welcome"))
        assertFalse(messages.shows("Other's letter"))
        assertEquals(0, Messages.unread(account))
    }

    /** A letter that links to the futures page without naming a contract: its tap takes the user there, not the app down. */
    @Test
    fun aLetterLinkingToTheFuturesPageWithoutAContractOpensWithoutACrash() {
        val account = logIn()
        Messages.leave(account, "Futures", "Trade futures on the app").apply { linkType = 2; linkUrl = "trans/contract" }
        val messages = launch(MsgActivity::class.java)
        settle()
        assertTrue(messages.shows("Futures"))
        // No assertion follows; the test fails only if the tap or the settle throws.
        messages.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        settle()
    }
}
