/*
 * Forwards each SSL error the WebView reports, together with its handler, to a popup on the host
 * activity; super is not called.
 */
package com.app.xt.ui.act

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.app.xt.util.showSslErrorPopup
import com.just.agentweb.WebViewClient

class SslErrorWebViewClient(private val host: H5WebViewActivity) : WebViewClient() {
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        host.showSslErrorPopup(error, handler)
    }
}
