/*
 * Carries out the user's choice in the update popup. A store build opens the store listing and
 * falls back to the apk URL. Otherwise a forced update downloads in a popup, and an optional one
 * downloads through a service when notifications are on, or first asks the user to enable them.
 */
package com.app.xt.ui.act

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import com.app.xt.R
import com.app.xt.service.UpdateApkService
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.util.isNotificationEnabled
import com.app.xt.weight.popup.PopupUpdateApk

/** 版本更新弹窗监听器 */
internal class MainActivityUpdateListener(private val activity: MainActivity) : PopupUpdateApk.UpdateListener {
    override fun onUpdate(isConstraint: Boolean, isGoogle: Boolean) {
        if (isGoogle) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = "market://details?id=com.app.xt".toUri()
            if (intent.resolveActivity(activity.packageManager) != null) {
                intent.setPackage("com.android.vending")
                activity.startActivity(intent)
            } else {
                // Reuses the same VIEW intent with the apk URL; if nothing can open it either, the
                // click does nothing.
                intent.data = activity.apkUrl().toUri()
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
        } else {
            if (isConstraint) {
                // A forced update downloads in the popup with false as the second argument and
                // returns, so the service path below never runs.
                activity.downloadPopup().startDownload(activity.apkUrl(), false)
                    .showPopupWindow()
                activity.updatePopup().dismiss()
                return
            }
            if (isNotificationEnabled(activity)) {
                val i = Intent(activity, UpdateApkService::class.java)
                i.putExtra("apkUrl", activity.apkUrl())
                // The service gets the URL under the apkUrl extra, and the update popup closes
                // once the service is started.
                activity.startService(i)
                activity.updatePopup().dismiss()
            } else {
                val popup = CenterPopupCustom(activity)
                // Tapping outside or pressing back cannot close the notice, so the user must pick
                // one of its two buttons.
                popup.setOutSideTouchable(false)
                popup.setOutSideDismiss(false)
                popup.setBackPressEnable(false)
                popup.updateContent(content = activity.getString(R.string.base_string_113))
                // Declining falls back to the in-app download popup, this time with true as the
                // second argument.
                popup.setCancelListener {
                    activity.downloadPopup().startDownload(activity.apkUrl(), true)
                        .showPopupWindow()
                }
                popup.setFinishListener {
                    // Opens this app's system details page, addressed by a package: URI.
                    val intent = Intent()
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                    val uri = Uri.fromParts("package", activity.packageName, null)
                    intent.setData(uri)
                    activity.startActivity(intent)
                }
                popup.showPopupWindow()
            }
        }
    }
}
