/*
 * Shows a web page, given by URL and title extras, inside an AgentWeb view placed in the layout's
 * content container. initView2 first reads webView, which builds AgentWeb and starts loading the
 * URL, then clears cache and cookies and sets zoom and no-cache options. The view client shows the
 * progress bar on page start and sends one credit-records URL to the native order screen. The
 * chrome client hides the bar at 100% and hands file picks to the system chooser. onActivityResult
 * passes the picked files back through whichever upload callback is pending.
 */
package com.app.xt.ui.act.fiat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import app.lang.AppSettings
import app.util.gone
import app.util.goAndFinish
import app.util.setClickListenerWithDelay
import app.util.visible
import com.app.xt.R
import com.app.xt.databinding.ActivityOtcWebBinding
import com.app.xt.util.showSslErrorPopup
import com.app.xtlib.base.act.BaseDBActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

class OTCWebActivity : BaseDBActivity<ActivityOtcWebBinding>() {
    /**
     * Null if the activity was started without the "weburl" extra, and that null is passed
     * straight to go().
     */
    private val webUrl by lazy {
        intent.getStringExtra("weburl")
    }
  private val webTitle by lazy {
        intent.getStringExtra("webTitle")
    }

    companion object {
        fun start(context: Context, url: String,title: String) {
            val intent = Intent(context, OTCWebActivity::class.java).apply {
                putExtra("weburl", url)
                putExtra("webTitle", title)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Both the array-based and the single-Uri chooser paths use this one request code, so
     * onActivityResult tells them apart only by which callback is set.
     */
    val fileChooserRequestCode = 1

    override fun initView2() {
        binding.setVariable(4, webTitle)
        AgentWebConfig.clearDiskCache(this)
        AgentWebConfig.removeAllCookies()
        // This first read of webView runs agentWebLazy, so the view exists and the load has begun
        // before the settings below are applied.
        val settings = webView.settings
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    private val webViewLazy = lazy {
        agentWeb.getWebCreator().getWebView()
    }

    private val webView by webViewLazy

    /**
     * The lambda runs on first access, after construction, so webChromeClient and webViewClient,
     * declared further down, are already set by then.
     */
    private val agentWebLazy = lazy {
        AgentWeb.with(this)
            .setAgentWebParent(binding.contentLayout, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT))
            .closeIndicator()
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .setMainFrameErrorView(R.layout.error_page, -1)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(webUrl)

    }

    val agentWeb by agentWebLazy

    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Shown on every page start; onProgressChanged hides it again once progress reaches
            // 100.
            binding.progressContract.visible()
            // The credit records page on the own site is replaced by the native order screen
            if (url?.contains("credit/records") == true && url.contains("https://www." + AppSettings.getBaseUrl2())) {
                this@OTCWebActivity.goAndFinish(OTCOrderActivity::class) { putExtra("otcCreditOrder", true)
                }
            }
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
           // The handler is passed on unresolved, so proceeding or cancelling is left to the
           // popup.
           showSslErrorPopup(this@OTCWebActivity, error, handler)
        }
    }


    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progressContract.progress = newProgress
            if(newProgress == 100) binding.progressContract.gone()
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Only one array callback is kept. An earlier one still pending is answered with null
            // first, so that page request is not left waiting forever.
            if (this@OTCWebActivity.filePathCallback != null) {
                this@OTCWebActivity.filePathCallback?.onReceiveValue(null)
                this@OTCWebActivity.filePathCallback = null
            }
            this@OTCWebActivity.filePathCallback = filePathCallback
            val intent = fileChooserParams?.createIntent()
            startActivityForResult(intent, fileChooserRequestCode)
            // Returning true tells WebView this app will call filePathCallback itself.
            return true
        }

        override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
            uploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            this@OTCWebActivity.startActivityForResult(
                Intent.createChooser(i, "File Chooser"),
                fileChooserRequestCode
            )
        }
    }

    var uploadMessage: ValueCallback<Uri>? = null
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    // A single data string takes precedence over multiple clip data items
    fun handleFileChooserResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != fileChooserRequestCode || filePathCallback == null) return

        val results = if (resultCode == Activity.RESULT_OK) {
            when {
                data != null -> {
                    data.dataString?.let { dataString ->
                        arrayOf(Uri.parse(dataString))
                    } ?: data.clipData?.let { clipData ->
                        if (clipData.itemCount > 0) {
                            Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                        } else null
                    }
                }
                else -> null
            }
        } else null

        // The callback is cleared after use so a later result cannot answer the same request
        // twice.
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == fileChooserRequestCode) {
            // The result is computed only for the single-Uri path. The array path re-reads data in
            // handleFileChooserResult.
            if (uploadMessage == null && filePathCallback == null) return
            val result = if (data == null || resultCode != RESULT_OK) {
                null
            } else {
                data.data
            }
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data)
            } else {
                uploadMessage?.let {
                    it.onReceiveValue(result)
                    uploadMessage = null
                }
            }

        }
    }

    override fun onDestroy() {
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()

    }

    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
        // Android delivers onActivityResult before onResume, so a callback answered there is
        // already null here. Any uploadMessage still pending at resume is answered with null.
        uploadMessage?.let {
            it.onReceiveValue(null)
            uploadMessage = null
        }
    }

    override val isLanguageEnabled: Boolean
        get() = false

    override fun getLayoutId2() = R.layout.activity_otc_web

    override fun initListeners() {
    }

    override fun initData2() {
        // Tapping the app bar's back icon closes this screen.
        binding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
    }
}
