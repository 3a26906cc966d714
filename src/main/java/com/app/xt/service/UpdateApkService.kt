/*
 * Downloads an APK from the apkUrl extra into filesDir/xt.apk and shows its progress in
 * notification id 1. onStartCommand reads the URL and calls startDownload. That method creates the
 * file, posts a first notification and launches downloadApk in GlobalScope. Each progress callback
 * rebuilds the notification through updateNotification. Once progress reaches 100, building the
 * content intent also starts the package installer. A failed download cancels the notification,
 * shows a toast and stops the service.
 */
package com.app.xt.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import app.bootstrap.LongLogger
import app.format.DecimalUtils
import app.util.showToast
import com.app.xt.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import rxhttp.toDownload
import rxhttp.wrapper.param.RxHttp
import java.io.File
import java.io.IOException

class UpdateApkService: Service() {
    private val notificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }
    private var notification: Notification? = null
    /**
     * Set by startDownload. It stays null if creating the file threw, and downloadApk then returns
     * at once.
     */
    private var localPath: String? = null
    private var apkUrl: String? = null
    /**
     * Used only from O upward; the pre-O builder passes "1".
     */
    private var channelId = "channel_01"
    private var channelName = "channel_name"

    /**
     * 下载 APK 文件
     */
    private suspend fun downloadApk(localPath: String?, apkUrl: String?) {
        if (localPath == null) return
        try {
            // await suspends until the download ends. Every progress report goes through
            // updateNotification, so a report of 100 also launches the installer.
            RxHttp.get(apkUrl).toDownload(localPath) {
                updateNotification(getString(R.string.version_update_tp), "${it.progress}%", it.progress)
            }.await()
        } catch (e: Exception) {
            LongLogger.logChunkedDebug("Update", e.toString())
            notificationManager.cancel(1)
            // downloadApk runs in a GlobalScope coroutine, on Dispatchers.Default, so the toast
            // and stopSelf are posted to the main looper.
            Handler(Looper.getMainLooper()).post {
                showToast(getString(R.string.version_update_tp_fail))
                stopSelf()
            }
        }
    }

    /**
     * This starts the installer activity at once, as a side effect, besides returning the
     * PendingIntent. It runs every time a notification with progress 100 or more is built.
     */
    private fun createInstallPendingIntent(): PendingIntent {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val file = File(localPath)
            val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            // Before N the installer reads the file directly, so the private file is made readable
            // by all.
            File(localPath).setReadable(true, false)
            intent.setDataAndType(
                Uri.fromFile(File(localPath)),
                "application/vnd.android.package-archive"
            )
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE).also {
            startActivity(intent)
        }
    }

    /**
     * 更新通知栏
     */
    private fun updateNotification(result: String, msg: String, progress: Int) {
        notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_LOW
                )
            )
            Notification.Builder(this).apply {
                setChannelId(channelId)
                setContentTitle(msg)
                setSmallIcon(R.mipmap.ic_launcher)
                // Progress 1 to 100 shows a determinate bar, so 37 draws 37 of 100. The value 0,
                // or anything outside that range, calls setProgress(0, 0, false), which removes
                // the bar.
                if (progress in 1..100) {
                    setProgress(100, progress, false)
                } else {
                    setProgress(0, 0, false)
                }
                setOngoing(true)
                // Below 100 the content intent wraps an empty Intent; at 100 or more it is the
                // installer intent.
                setContentIntent(if (progress >= 100) createInstallPendingIntent() else PendingIntent.getActivity(this@UpdateApkService,
                    0, Intent(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            }.build()
        } else {
            NotificationCompat.Builder(this, "1").apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setContentTitle(msg)
                if (progress in 1..100) {
                    setProgress(100, progress, false)
                } else {
                    setProgress(0, 0, false)
                }
                setOngoing(true)
                setWhen(System.currentTimeMillis())
                setTicker(result)
                setContentIntent(if (progress >= 100) createInstallPendingIntent() else
                    PendingIntent.getActivity(this@UpdateApkService, 0, Intent(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            }.build()
        }
        // The fixed id 1 makes each update replace the previous one. It is also the id cancelled
        // on failure.
        notificationManager.notify(1, notification)
    }

    private fun startDownload() {
        try {
            // createNewFile leaves an existing xt.apk in place, and localPath is set either way.
            File(filesDir, "xt.apk").apply {
                createNewFile()
                localPath = absolutePath
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Progress 1 shows the bar at 1% before the first download callback.
        updateNotification(getString(R.string.version_update_tp), "", 1)
        try {
            // The try/catch only sees failures to launch. Exceptions inside the coroutine are
            // handled by downloadApk's own catch.
            GlobalScope.launch {
                this@UpdateApkService.downloadApk(localPath, apkUrl)
            }
        } catch (e: Exception) {
            showToast((e.message.toString()))
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a system restart, posts the failure notification and stops the
        // service; the let block below is skipped.
        if (intent == null) {
            updateNotification(
                getString(R.string.version_update_tp_fail),
                getString(R.string.version_update_tp_fail),
                0
            )
            stopSelf()
        }
        intent?.let {
            apkUrl = it.getStringExtra("apkUrl")

            // A missing or empty apkUrl starts no download.
            if(!DecimalUtils.isEmpty(apkUrl)){
                //start download
                updateNotification(
                    getString(R.string.version_update_tp_start),
                    getString(R.string.version_update_tp_start),
                    0
                )
                startDownload()
            }
        }
        // The base Service implementation normally returns START_STICKY, so the system may restart
        // the service with a null intent, which is the case handled above.
        return super.onStartCommand(intent, flags, startId)
    }
}
