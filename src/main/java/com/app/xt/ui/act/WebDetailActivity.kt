/*
 * Displays the page from the "weburl" extra in a WebView built in code and placed in
 * contentLayout, with a share button for that same url. The WebView has JavaScript, DOM storage
 * and wide viewport enabled, and it passes page events to WebDetailWebViewClient, which reads
 * postTitle and binding from this activity. initView attaches the view before initListeners starts
 * loading, and onResume and onDestroy are forwarded to the WebView.
 */
package com.app.xt.ui.act

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.databinding.ActivityWebDetailBinding
import com.app.xt.util.share
import com.app.xtlib.base.act.BaseDBActivity

class WebDetailActivity : BaseDBActivity<ActivityWebDetailBinding>() {
    /**
     * Lazy, so the WebView is first built when initView adds it to the layout.
     */
    private val webView by lazy {
        WebView(this).apply {
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                domStorageEnabled = true
                loadWithOverviewMode = true
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String) {
                    // Sets the activity title from each page title as it arrives, while the title
                    // shown in the binding is set by the client.
                    this@WebDetailActivity.setTitle(title)
                    super.onReceivedTitle(view, title)
                }
            }
            webViewClient = WebDetailWebViewClient(this@WebDetailActivity,this)
        }
    }
    private val url by lazy {
        intent.getStringExtra("weburl")
    }
    /**
     * Not private because WebDetailWebViewClient reads it in onPageFinished to choose the
     * displayed title.
     */
    val postTitle by lazy {
        intent.getStringExtra("webTitle")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_detail
    }

    override fun initView() {
        binding.contentLayout.addView(webView)
    }

    @SuppressLint("SetJavaScriptEnabled", "InlinedApi", "NewApi")
    override fun initListeners() {
        // With no url nothing is loaded and the view stays blank.
        url?.let {
            webView.loadUrl(it)
        }
    }

    override fun initEvents() {
        binding.root.findViewById<ImageView>(R.id.back_iv).setClickListenerWithDelay {
            finish()
        }
        binding.iconRight.setClickListenerWithDelay {
            // Shares the url that was passed in, not the page currently shown, so after in-page
            // navigation the original link is still shared.
            share(this, null, getString(R.string.dialog_share_title), false, url)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }
}
