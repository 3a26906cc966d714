/*
 * Connects WebView page events to WebDetailActivity's loading indicator and title. onPageStarted
 * shows the loader, and a finish, a load error or an SSL error hides it. On finish, the binding
 * title (variable 4) uses the activity's postTitle when it is non-empty and otherwise the
 * WebView's own title. SSL errors are passed to showSslErrorPopup together with their handler.
 */
package com.app.xt.ui.act

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.DataState
import app.util.EmptyState
import app.util.isNotEmptyString
import com.app.xt.util.showSslErrorPopup

class WebDetailWebViewClient(
    private val activity: WebDetailActivity,
    private val webView: WebView
):WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.hideLoading()
        // use the passed title if present, otherwise the page's own title (binding variable 4)
        val state = if (activity.postTitle != null && activity.postTitle.isNotEmptyString()) {
            DataState(activity.binding.setVariable(4, activity.postTitle))
        } else {
            EmptyState
        }
        // The DataState branch does nothing more, since setVariable already ran while the state
        // was built; only EmptyState sets the title here.
        when (state) {
            is DataState -> state.data
            EmptyState -> activity.binding.setVariable(4, webView.title)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.showLoading()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // A load error hides the loader so it does not stay visible when the page fails.
        activity.hideLoading()
    }

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        activity.hideLoading()
        // super is not called, so the request is neither cancelled nor continued here; the handler
        // goes to showSslErrorPopup instead.
        showSslErrorPopup(activity, error, handler)
    }
}
