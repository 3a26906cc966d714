/*
 * Receives Firebase Cloud Messaging data messages and token refreshes. Each message's title and
 * content from its data map become a new high-importance notification, and tapping it sends a
 * broadcast to NotificationBroadcastReceiver. A new token is posted on RxBus as FCM_TOKEN and
 * passed to Adjust. The notification field is rebuilt on every message and only carries the result
 * from building to posting.
 */
package com.app.xt.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import androidx.core.app.NotificationCompat
import app.util.toJsonObject
import com.adjust.sdk.Adjust
import com.alibaba.fastjson.JSON
import com.app.xt.R
import com.app.xtlib.base.RxBusData
import com.app.xtlib.util.RxBus
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class NotifyService : FirebaseMessagingService() {
    private val notificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    private var notification: Notification? = null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val dataMap = remoteMessage.data
        val title = dataMap["title"]
        val content = dataMap["content"]
        // A missing linkType gives null and skips the parameters branch; a value that is not a
        // decimal integer makes toInt throw.
        val linkType = dataMap["linkType"]?.toInt()
        // Only linkType 2 reads parameters, parsing the JSON string and reading its marketName.
        if (linkType != null && linkType == 2) {
            val parameters = dataMap["parameters"]
            if (parameters != null) {
                val json = JSON.parse(parameters)
                val marketName = json.toJsonObject().get("marketName").toString()
            }
        }
        // The notification is shown for every message, whatever its linkType.
        showNotification(title, content)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        //收到新token
        RxBus.instance.post(RxBusData.Action.FCM_TOKEN.createRxBusData(token))
        // The same token goes both to RxBus subscribers and to Adjust.
        Adjust.setPushToken(token, this)
    }

    private fun showNotification(title: String?, content: String?) {
        // From Android O a notification needs a channel. Creating the channel again on each
        // message is allowed, and it does not reset settings the user has changed on an existing
        // channel.
        notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "FCM_ID"
            val channel = NotificationChannel(
                channelId,
                "FCM_NAME",
                NotificationManager.IMPORTANCE_HIGH
            )
            // The pattern waits 0 ms, vibrates 1000 ms, pauses 1000 ms, then vibrates 1000 ms.
            channel.vibrationPattern = longArrayOf(0L, 1000L, 1000L, 1000L)
            notificationManager.createNotificationChannel(channel)
            NotificationCompat.Builder(this, channelId).apply {
                setContentTitle(title)
                // Content is only set through BigTextStyle, so the collapsed view has no content
                // text line.
                setStyle(object : NotificationCompat.BigTextStyle() {}.bigText(content))
                setSmallIcon(R.drawable.ic_logo)
                setWhen(System.currentTimeMillis())
                setDefaults(Notification.DEFAULT_ALL)
                setSound(MediaStore.Audio.Media.INTERNAL_CONTENT_URI)
                setOngoing(false)
                setAutoCancel(true)
                setContentIntent(
                    PendingIntent.getBroadcast(
                        this@NotifyService,
                        System.currentTimeMillis().toInt(),
                        Intent(this@NotifyService, NotificationBroadcastReceiver::class.java)
                            .apply {
                                // NotificationBroadcastReceiver never checks this action.
                                action = "notification_clicked"
                            },
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }.build()
        } else {
            // Below O the channel id is ignored, so vibration and priority are set on the builder
            // itself.
            NotificationCompat.Builder(this@NotifyService, "FCM_ID").apply {
                setContentTitle(title)
                setSmallIcon(R.drawable.ic_logo)
                setStyle(object : NotificationCompat.BigTextStyle() {}.bigText(content))
                setOngoing(false)
                setWhen(System.currentTimeMillis())
                setAutoCancel(true)
                setVibrate(longArrayOf(0L, 1000L, 1000L, 1000L))
                setDefaults(Notification.DEFAULT_ALL)
                setSound(MediaStore.Audio.Media.INTERNAL_CONTENT_URI)
                setPriority(NotificationManager.IMPORTANCE_HIGH)
                setContentIntent(
                    PendingIntent.getBroadcast(
                        this@NotifyService,
                        System.currentTimeMillis().toInt(),
                        Intent(this@NotifyService, NotificationBroadcastReceiver::class.java)
                            .apply {
                                action = "notification_clicked"
                            },
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }.build()
        }
        // Taking the id from the clock gives each message its own notification instead of
        // replacing the previous one. Two messages in the same millisecond share an id.
        notificationManager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
