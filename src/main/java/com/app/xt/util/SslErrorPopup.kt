package com.app.xt.util

import android.app.Activity
import android.net.http.SslError
import android.webkit.SslErrorHandler
import androidx.appcompat.app.AlertDialog
import com.app.xt.R

/**
 * Asks whether to go on loading a page whose certificate check failed: confirm lets the page load,
 * cancel stops it.
 */
fun showSslErrorPopup(activity: Activity, error: SslError?, handler: SslErrorHandler?) {
    AlertDialog.Builder(activity)
        .setTitle(R.string.ui_hints)
        .setMessage(R.string.ssl_error_tip)
        .setPositiveButton(R.string.confirm) { _, _ -> handler?.proceed() }
        .setNegativeButton(R.string.cancel) { _, _ -> handler?.cancel() }
        .setCancelable(false)
        .show()
}

@JvmName("showSslErrorPopupOn")
fun Activity.showSslErrorPopup(error: SslError?, handler: SslErrorHandler?) =
    showSslErrorPopup(this, error, handler)
