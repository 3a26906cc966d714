/*
 * Relays WebView chrome events to the owning H5WebViewActivity by writing straight into its fields
 * and binding. Progress and title callbacks toggle the close button and record noBackHistory. The
 * title check only runs once a page has fully loaded, because it depends on the status that a
 * completed load sets. The file-chooser callbacks store the WebView's callback on the host and
 * launch a picker, and the host's activity result must then deliver the chosen files to that
 * stored callback.
 */
package com.app.xt.ui.act

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import com.just.agentweb.WebChromeClient
import app.ui.extensions.setVisibleOrGone
import app.util.gone
import app.util.visible

class H5WebChromeClient(private val host: H5WebViewActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Progress is ignored until the host has a url, so early loads leave the button alone.
        if (host.url == null) {
            return
        }
        if (newProgress == 100) {
            host.status = newProgress
            val isNoBackHistory = view.url!!.indexOf("webviewhome") != -1
            if (isNoBackHistory) {
                host.mBinding.ivWebClose.gone()
            } else {
                host.mBinding.ivWebClose.visible()
            }
            host.noBackHistory = isNoBackHistory
            // This line decides the final visibility from canGoBack and overrides the branch
            // above.
            host.mBinding.ivWebClose.setVisibleOrGone(host.mWebView.canGoBack())
        }
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        // The page title is shown only when the host has no headTitle of its own.
        if (host.headTitle.isNullOrBlank() && title.isNotBlank()) {
            // 4 is the data-binding variable id the title is bound to
            host.mBinding.setVariable(4, title)
        }

        // Status stays at 100 once set, so this runs for every later title.
        if (host.status == 100) {
            val isNoBackHistory = title.indexOf("webviewhome") != -1
            if (isNoBackHistory) {
                host.mBinding.ivWebClose.gone()
            } else {
                host.mBinding.ivWebClose.visible()
            }
            host.noBackHistory = isNoBackHistory
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: android.webkit.WebChromeClient.FileChooserParams?
    ): Boolean {
        // Answering a pending callback with null cancels the earlier request before the new one
        // replaces it.
        if (host.filePathCallback != null) {
            host.filePathCallback?.onReceiveValue(null)
            host.filePathCallback = null
        }
        host.filePathCallback = filePathCallback
        val intent = fileChooserParams?.createIntent()
        host.startActivityForResult(intent, host.fileChooserRequestCode)
        // Returning true tells WebView the result will come later through filePathCallback.
        return true
    }

    override fun openFileChooser(uploadFile: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
        host.fileCallback = uploadFile
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        // Both chooser paths share host.fileChooserRequestCode, so the result handler must check which
        // callback is set.
        host.startActivityForResult(Intent.createChooser(intent, "File Chooser"), host.fileChooserRequestCode)
    }
}
