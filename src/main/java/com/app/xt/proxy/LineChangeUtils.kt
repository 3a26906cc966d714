/*
 * Fetches the latest app version from the server and, when the comparison with the installed
 * version fails, shows one update popup whose confirm action starts UpdateApkService with the
 * download URL. showAppUpdate runs the request on the IO dispatcher and hands the result to Main
 * for checkAppUpdate, which routes showUpdatePopup to the UI thread. The object-wide
 * apkDialogShown flag is set after a popup is shown and cleared by its dismiss listener, so
 * repeated calls do not stack popups. It also offers a one-button error dialog.
 */
package com.app.xt.proxy

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import app.api.AppApi
import com.app.xt.R
import com.app.xt.data.resp.AppInfoResp
import com.app.xt.service.UpdateApkService
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.util.compareVersions
import com.app.xt.weight.popup.PopupUpdateApk
import com.blankj.utilcode.util.ThreadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.format.AppMarketOpener
import razerdp.basepopup.BasePopupWindow

object LineChangeUtils {
    private var apkDialogShown = false

    private class UpdateApkCallback(
        private val context: Context,
        private val resp: AppInfoResp
    ) : PopupUpdateApk.UpdateListener {
        /**
         * Both flags are ignored; the service receives only the URL, under the "apkUrl" key.
         */
        override fun onUpdate(isConstraint: Boolean, isGoogle: Boolean) {
            val intent = Intent(context, UpdateApkService::class.java)
            intent.putExtra("apkUrl", resp.url)
            ContextWrapper(context).startService(intent)
        }
    }

    // Lets the update popup be shown again once it has been dismissed.
    private class UpdateDismissListener : BasePopupWindow.OnDismissListener() {
        override fun onDismiss() {
            apkDialogShown = false
        }
    }

    /**
     * Returns early while a popup is up; the flag is set only after showPopupWindow, so if that
     * throws the flag stays false and a later call can try again.
     */
    private fun showUpdatePopup(context: Context, resp: AppInfoResp) {
        if (apkDialogShown) return
        PopupUpdateApk(context)
            .setContent(resp.description ?: "")
            .setGoogle(resp.client == "android-google-play")
            .setConstraint(false)
            .setListener(UpdateApkCallback(context, resp))
            .setOnDismissListener(UpdateDismissListener())
            .showPopupWindow()
        apkDialogShown = true
    }

    /**
     * A null context shows nothing, and any exception while building or showing the dialog is
     * caught and dropped, so callers get no failure signal.
     */
    fun showErrorPopup(context: Context?, content: String?) {
        if (context == null) return
        try {
            val popup = CenterPopupCustom(context)
            popup.hideCancelButton()
            popup.updateContent(content = content ?: "", confirmText = context.getString(R.string.confirm))
            popup.showPopupWindow()
        } catch (ex: Exception) {
        }
    }

    private fun checkAppUpdate(resp: AppInfoResp, context: Context?) {
        if (context == null) return
        try {
            val currentVersion = AppMarketOpener.getVersionName(context)
            val remoteVersion = resp.version

            // Only a false result from compareVersions opens the popup; a true result leaves the
            // UI untouched.
            if (!compareVersions(currentVersion, remoteVersion)) {
                ThreadUtils.runOnUiThread {
                    showUpdatePopup(context, resp)
                }
            }
        } catch (ex: Exception) {
        }
    }

    fun showAppUpdate(context: Context?) {
        // Each call launches a new coroutine on a fresh MainScope; if the request throws, the
        // coroutine ends without any popup.
        MainScope().launch(Dispatchers.IO) {
            val resp = try {
                AppApi().getAppVersion(this).await()
            } catch (ex: Exception) {
                return@launch
            }
            // Popups must be built on the main thread, so the response is passed back to Main
            // before the version check.
            withContext(Dispatchers.Main) {
                checkAppUpdate(resp, context)
            }
        }
    }
}
