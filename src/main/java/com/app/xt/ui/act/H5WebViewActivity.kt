/*
 * Hosts an H5 page in a DSBridge DWebView wrapped by AgentWeb, and reacts to calls the page makes
 * back into native code. initView builds the page URL from the integer "type" extra and the
 * current user's data, then loads it at once or, for type 1, only after fetching a deposit
 * address. Two bridges sit on the same WebView: the legacy WebViewJs object under the name
 * "android", and H5JSApi through DSBridge. Bridge calls set backUrl and needReload so that
 * onResume loads that page once, and any xt_h5 call sets userLoginPending so a later login event
 * is pushed to the page through callJsBridge. start() expands placeholder tokens in a URL before
 * launching, and the companion accessors expose the view models, currentUrl and loadUrl to other
 * classes.
 */
package com.app.xt.ui.act

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.afollestad.assent.Permission
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.ui.CommonJumpUtils
import com.app.xt.account.ui.ResetCountryActivity
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.data.XTH5Bean
import com.app.xt.data.req.ColumnJsonBean
import com.app.xt.data.req.OpenJsonBean
import com.app.xt.data.req.ShareNewsBean
import com.app.xt.databinding.ActivityColumnOreBinding
import com.app.xt.h5.H5JSApi
import com.app.xt.ui.act.contract.ContractHistoryNewActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.ui.act.mine.LaunchPadListActivity
import com.app.xt.ui.act.mine.NewSuperPartnerActivity
import com.app.xt.util.share
import com.app.xt.vm.MineViewModel
import com.app.xt.vm.OreViewModel
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.weight.popup.PopupPoolCreate
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.app.xtlib.util.RxBus
import com.google.gson.Gson
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import app.lang.AppSettings
import app.lang.bindLifecycle
import app.locale.LocaleHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import v4.TokenManager
import app.ui.extensions.setVisibleOrGone
import app.util.DataState
import app.util.EmptyState
import app.util.go
import app.util.setClickListenerWithDelay
import app.util.toJsonWithNulls
import wendu.dsbridge.DWebView

/**
 * Reachable both through the ARouter path /h5/web and through start(); mBinding is the
 * ActivityColumnOreBinding supplied by BaseVMActivity.
 */
@Route(path = "/h5/web")
class H5WebViewActivity : BaseVMActivity<ActivityColumnOreBinding>() {

    /** Set once the H5 page has called xt_h5 */
    private var userLoginPending = false

    /** File chooser callback */
    var fileCallback: ValueCallback<Uri>? = null
    /**
     * Multi-Uri chooser callback. It is public, and this class only answers and clears it, in
     * onFileChooserResult. fileCallback above is the single-Uri form, answered in onActivityResult
     * or cleared in onResume.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    private var fToken : String? = null
    /**
     * Filled from the Long extra F-TIMESTAMP; when the extra is absent it becomes the string "0",
     * and that string is appended to most URLs built in initView.
     */
    private var timestamp : String? = null

    /**
     * Stays null until the first loadUrl call; loadUrl uses that null to decide whether to build
     * the AgentWeb.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * The URL composed by initView. loadPayinAddress may append an address to it, and initData
     * compares its origin with the page's current origin.
     */
    private var currentUrl: String? = null
    /**
     * Absolute URL set by a bridge call; onResume loads it when needReload is true.
     */
    private var backUrl: String? = null
    /**
     * Set to 1 when the user confirms an address in the mining popup; this class only writes it.
     */
    var status: Int = 0
    /**
     * Consumed by onResume, which resets it to false after one reload attempt, whether or not a
     * load actually happens.
     */
    private var needReload = false

    /**
     * When true, back always closes the activity instead of walking the WebView history. It is
     * public and only read in this class.
     */
    var noBackHistory = false

    override fun initEvents() {

        mBinding.goBack.setClickListenerWithDelay {
            if (!noBackHistory && mWebView.canGoBack()) {
                mWebView.goBack()
            } else {
                finish()
            }
        }
        mBinding.ivWebClose.setClickListenerWithDelay {
            finish()
        }
        // Shows the close button only if history exists at this moment; initView also sets this
        // visibility, from the type.
        mBinding.ivWebClose.setVisibleOrGone(mWebView.canGoBack())
    }

    override fun initView() {
        fToken = intent.getStringExtra("F-TOKEN")
        // getLongExtra returns 0 when the extra is absent, so timestamp is never null after this
        // line.
        timestamp = intent.getLongExtra("F-TIMESTAMP", 0).toString()
        // Binds the title only when the txtTitle extra is present.
        headTitle?.let { mBinding.setVariable(4, it) }
        val resp = App.userInfo
        // The close button is visible for every type except 0.
        mBinding.ivWebClose.setVisibleOrGone(type != 0)
        currentUrl = when (type) {
            0 -> url + "?from=app&platform=ANDROID&source=IOS&lang=${LocaleHelper.getLanguageCode(true)}&appid=xt&openid=${resp.openId}&timestamp=$timestamp"
            1 -> url + "/mobile/webviewhome?lang=${LocaleHelper.getLanguageCode(false)}"
            2 -> url + "?from=app&appid=xt&lang=${LocaleHelper.getLanguageCode(true)}&platform=android&openid=${resp.openId}&timestamp=$timestamp&coinCode=${AppSettings.assist}"
            3 -> url + "?appid=xt&lang=${LocaleHelper.getLanguageCode(false)}&source=Android"
            4 -> url + "?appid=xt&lang=${LocaleHelper.getLanguageCode(false)}&source=Android&openid=${resp.openId}"
            5 -> {
                // UserId is added only for a logged-in user. The DataState/EmptyState pair acts as
                // a two-way choice, and EmptyState falls to the else branch, which omits UserId.
                val state = if (App.userInfo.isLogin) {
                    DataState("${url}?appid=xt&lang=${LocaleHelper.getLanguageCode(false)}&source=Android&Lan=${LocaleHelper.getLanguageCode(false)}&UserId=${resp.userId}&ENV=z")
                } else {
                    EmptyState
                }
                when (state) {
                    is DataState -> {
                        state.data
                    }

                    else -> {
                        "${url}?appid=xt&lang=${LocaleHelper.getLanguageCode(false)}&source=Android&Lan=${LocaleHelper.getLanguageCode(false)}&ENV=z"
                    }
                }
            }

            6 -> url + "?from=app&appid=xt&lang=${LocaleHelper.getLanguageCode(true)}&platform=android&openid=${resp.openId}&timestamp=$timestamp&coinCode=${AppSettings.assist}"
            // The URL is used unchanged; a null url becomes the string "null" through toString().
            7 -> url.toString()
            8 -> url + "?userId=${resp.userId}&from=app&platform=android&lang=${LocaleHelper.getLanguageCode(true)}"
            9 -> {
                if (url?.contains("token") == true || url?.contains("?") == true) url else "${url}?lang=${LocaleHelper.getLanguageCode(false)}&from=app&theme=${if (!AppSettings.isDefaultNightMode) "light" else "dark"}"
            }

            // Unlike type 9, this branch appends its query even when the URL already has one.
            10 -> "${url}?lang=${LocaleHelper.getLanguageCode(false)}&from=app&theme=${if (!AppSettings.isDefaultNightMode) "light" else "dark"}"
            // The only branch that puts the user's token into the query string.
            11 -> url + "?from=app&platform=android&source=android&appid=xt&lang=${LocaleHelper.getLanguageCode(true)}&coinCode=${AppSettings.assist}&openid=${resp.openId}&token=${resp.token}&timestamp=$timestamp"
            // Inserts the /financing path before the query.
            110 -> url + "/financing?from=app&platform=android&appid=xt&lang=${LocaleHelper.getLanguageCode(true)}&coinCode=${AppSettings.assist}&openid=${resp.openId}&source=android&timestamp=$timestamp"
            111 -> url + "?from=app&appid=xt&lang=${LocaleHelper.getLanguageCode(true)}&platform=android&openid=${resp.openId}&timestamp=$timestamp&coinCode=${AppSettings.assist}"
            112 -> url + "?from=app&appid=xt&lang=${LocaleHelper.getLanguageCode(true)}&platform=android&openid=${resp.openId}&timestamp=$timestamp&coinCode=${AppSettings.assist}"
            113 -> url + "?from=app&platform=android&appid=xt&lang=${LocaleHelper.getLanguageCode(true)}&coinCode=${AppSettings.assist}&openid=${resp.openId}&source=android&timestamp=$timestamp"
            else -> "$url?appid=xt&lang=${LocaleHelper.getLanguageCode(false)}&source=Android&openid=${resp.openId}&timestamp=$timestamp"
        }
        // The share button appears only when the composed URL contains a fixed host string. At
        // click time it shares the WebView's current URL, not currentUrl.
        if (currentUrl?.contains("https://helpdesk.example") == true ) {
            mBinding.share.visibility = View.VISIBLE
        } else {
            mBinding.share.visibility = View.GONE
        }
        mBinding.share.setClickListenerWithDelay {
            share(this, null, getString(R.string.dialog_share_title), false, mWebView.url)
        }
        // Type 1 waits for the deposit address before the first load; every other type loads
        // immediately.
        if (type == 1) {
            loadPayinAddress()
        } else {
            loadUrl(currentUrl)
        }
        // When a token exists, it is stored under the raw url extra, not under currentUrl.
        val data = App.userInfo.token
        data?.let {
            if (url != null) {
                TokenManager.saveToken(url!!, App.userInfo.token!!)
            }
        }
    }

    fun onFileChooserResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only on fileChooserRequestCode with a pending filePathCallback. With RESULT_OK, a
        // single data string wins, then the ClipData items give several Uris; with neither, or
        // with any other result code, the callback gets null.
        if (requestCode != fileChooserRequestCode || filePathCallback == null) return
        val results: Array<Uri>? = when (resultCode) {
            Activity.RESULT_OK -> {
                data?.getDataString()?.let {
                    arrayOf(Uri.parse(it))
                } ?: data?.getClipData()?.takeIf { it.itemCount > 0 }?.let { clipData ->
                    Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                }
            }
            else -> null
        }
        filePathCallback?.onReceiveValue(results)
        // Cleared after the answer, so a second result for the same request is ignored.
        filePathCallback = null
    }

    /** Loads the URL in the existing AgentWeb, or creates the AgentWeb when there is none or the URL is empty */
    private fun loadUrl(url: String?) {
        // With no AgentWeb yet, builds one around mWebView rather than letting AgentWeb create its
        // own view, so the settings and both bridges set in mWebView apply; a null or empty url
        // also takes this branch.
        if (agentWeb == null || url.isNullOrEmpty()) {
            // No AgentWeb yet or empty URL: create the AgentWeb instance
            agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.content, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.text_color_blue_official), 3)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setWebView(mWebView)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url)
        } else {
            // Has AgentWeb: load URL via its internal webView
            agentWeb?.webCreator?.webView?.loadUrl(url)
        }
    }

    private fun loadPayinAddress(){
        // -1 means the extra was absent, so the page loads without an address.
        if (miningOpenStatus != -1) {
            // Fetches an ETH deposit address. Every emission of this LiveData runs the block
            // again, so each one loads the page again.
            viewModel.getPayinAddress(null, "eth", true).observe(this) {
                if (miningOpenStatus == 1) {
                    // Assumes currentUrl already has a query, as type 1's
                    // /mobile/webviewhome?lang= does. For example, ...?lang=en plus address A1
                    // gives ...?lang=en&address=A1.
                    currentUrl += "&address=${it.address}"
                    loadUrl(currentUrl)
                } else {
                    loadUrl(currentUrl)
                    // Any status other than 1 loads the plain URL and offers the address in a
                    // popup.
                    PopupPoolCreate(this).setAddress(it.address).apply {
                        setAddressConfirmListener(object : PopupPoolCreate.AddressConfirmListener {
                            override fun onConfirm(address: String) {
                                status = 1
                                // The popup closes when the setUserMiningInfo LiveData emits.
                                viewModel.setUserMiningInfo(address).observe(this@H5WebViewActivity) { dismiss() }
                            }
                        })
                    }.showPopupWindow()
                }
            }
        } else {
            loadUrl(currentUrl)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the chooser request code is handled, and only while a callback is waiting.
        if (requestCode == fileChooserRequestCode && (fileCallback != null || filePathCallback != null)) {
            val result = data?.data
            when {
                // If both callbacks are set, the multi-Uri one is answered and fileCallback stays
                // pending.
                filePathCallback != null -> onFileChooserResult(requestCode, resultCode, data)
                fileCallback != null -> {
                    // The single-Uri callback gets data.data only on RESULT_OK, otherwise null.
                    fileCallback?.onReceiveValue(if (resultCode == Activity.RESULT_OK) result else null)
                    fileCallback = null
                }
            }
        }
    }

    override fun onBackPressed() {
        // Same rule as the header back button: walk the WebView history unless noBackHistory is
        // set.
        if (!noBackHistory && mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Order matters: AgentWeb's lifecycle hook runs first, then the WebView's children are
        // removed and it is destroyed, then the RxBus subscriptions tied to this activity are
        // dropped.
        agentWeb?.webLifeCycle?.onDestroy()
        mWebView.removeAllViews()
        mWebView.destroy()
        RxBus.dispose(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key so the default handling does not also close the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && !noBackHistory && mWebView.canGoBack()) {
            mWebView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        // The WebView and AgentWeb resume before any pending reload.
        mWebView.onResume()
        agentWeb?.webLifeCycle?.onResume()
        if (needReload) {
            val url = backUrl
            // Skipped for type 7 and for a blank backUrl; the flag is cleared either way.
            if (!url.isNullOrBlank() && type != 7) {
                mWebView.loadUrl(url)
            }
            needReload = false
        }
        super.onResume()
        (fileCallback)?.let {
            it.onReceiveValue(null)
            fileCallback = null
        }
    }

    /** Returns scheme://authority of the URL, or the URL itself when it cannot be parsed */
    private fun getOrigin(url: String): String {
        return try {
            val uri = Uri.parse(url)
            "${uri.scheme}://${uri.authority}"
        } catch (e: Exception) {
            url
        }
    }

    override fun initData() {
        // Listen to login status changes
        RxBus.subject
            .ofType(RxBusData::class.java)
            .subscribe {
                // isFirst is cleared only after subscribe returns, so only events delivered during
                // the subscribe call itself are ignored.
                if(isFirst){
                    return@subscribe
                }
                when(it.action){
                    RxBusData.Action.LOGIN_STATUS ->{
                        // A true login status sends the userLogin message only if the page has
                        // called xt_h5 and is still on currentUrl's origin. A false status, or a
                        // login before any xt_h5 call, reruns initView, which rebuilds the URL and
                        // reloads.
                        if(it.data as Boolean && userLoginPending){
                            if (getOrigin(mWebView.url.toString()) == getOrigin(currentUrl.orEmpty())) {
                                val xth5Bean = XTH5Bean(type = "userLogin", params = XTH5Bean.ParamsBean(token =  App.userInfo.token, recommendCode = App.userInfo.recommendCode )).toJsonWithNulls()
                                callJsBridge(xth5Bean)
                            }
                        }else{
                            initView()
                        }
                    }
                    else ->{}
                }
            }.bindLifecycle(this)
        // From here on, every bus event is handled.
        isFirst = false
    }

    override fun getLayoutId2(): Int = R.layout.activity_column_ore

    override val isLanguageEnabled: Boolean = false

    /**
     * Exposes private members of a given activity to other classes.
     */
    companion object {
        fun getMineViewModelOf(activity: H5WebViewActivity): MineViewModel = activity.mineViewModel
        fun getOreViewModelOf(activity: H5WebViewActivity): OreViewModel = activity.viewModel
        fun getCurrentUrlOf(activity: H5WebViewActivity): String? = activity.currentUrl
        fun setCurrentUrlOf(activity: H5WebViewActivity, url: String?) { activity.currentUrl = url }
        fun loadUrlFor(activity: H5WebViewActivity, url: String?) = activity.loadUrl(url)

        fun start(context: Context, url: String, title: String = "") {
            // For example, "__h5host__/p?lang=__lang__" becomes baseXtH5Url2 + "/p?lang=" + the
            // language code. "token=__token__" is deleted, not filled. No type extra is sent, so
            // initView treats the launch as type 9.
            val mURL = url.replace("__xthost__", AppSettings.baseUrl).replace("token=__token__","")
                .replace("__h5host__", AppSettings.baseXtH5Url2).replace("__financehost__", AppSettings.baseFinancialUrl2)
                .replace("__lang__", LocaleHelper.getLanguageCode()).replace("__pathLang__", LocaleHelper.getWebLocale()).replace("__zendesklang__",LocaleHelper.getWebLocale())
                .replace("__userid__", App.userInfo.userId.orEmpty()).replace("__from__", "app")
                .replace("__platform__", "android").replace("__version__", "3.14.0")
                .replace("__theme__", if(AppSettings.isDefaultNightMode) "dark" else "light")
                .replace("__currency__", AppSettings.assist)
            val intent = Intent(context, H5WebViewActivity::class.java).apply {
                putExtra("url", mURL)
                putExtra("txtTitle", title)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily from the intent; it may be null.
     */
    val url by lazy { intent.getStringExtra("url") }

    /** H5 page type */
    private val type by lazy { intent.getIntExtra("type", 9) }

    /** Mining open status, -1 when not given */
    private val miningOpenStatus by lazy { intent.getIntExtra("miningOpenStatus", -1) }

    /**
     * Created on first access, as are the WebView and client below.
     */
    private val mWebChromeClient: H5WebChromeClient by lazy { H5WebChromeClient(this@H5WebViewActivity) }
    val headTitle by lazy { intent.getStringExtra("txtTitle") }

    /**
     * Built on first access, which can come from initEvents, initView or a lifecycle method. No
     * cache is used, JavaScript is on, and the user agent is the default one prefixed with an app
     * tag and the Android release.
     */
    val mWebView by lazy {
        DWebView(this).apply {
            settings.apply {
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                userAgentString = "xt/${Build.VERSION.RELEASE} (com.xt.app;android)  ${settings.userAgentString}"
            }
            // Legacy bridge, reached from the page as window.android.
            addJavascriptInterface(WebViewJs(), "android")
            // DSBridge object registered with a null namespace.
            this.addJavascriptObject(H5JSApi(this@H5WebViewActivity), null)
        }
    }

    private val mWebViewClient: SslErrorWebViewClient by lazy { SslErrorWebViewClient(this@H5WebViewActivity) }

    private var isFirst = true
    private val viewModel: OreViewModel by viewModel()
    /**
     * Public request code shared by both file-chooser paths.
     */
    val fileChooserRequestCode = 1
    private val mineViewModel: MineViewModel by viewModel()
    override fun provideViewModel(): OreViewModel = viewModel


    @SuppressLint("SetJavaScriptEnabled")
    fun callJsBridge(jsonString: String) {
        // Calls the page's global xt_h5 function with the JSON as a single-quoted string argument.
        // initData uses this to push the userLogin message.
        mWebView.loadUrl("javascript:xt_h5('${jsonString}')")
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, so most methods here switch
     * to the UI thread before touching views or state.
     */
    @Deprecated("使用H5JSApi")
    inner class WebViewJs {

        @JavascriptInterface
        fun xt_h5(xTH5Bean: String) {
            this@H5WebViewActivity.runOnUiThread {
                // Set on every call, before parsing, which lets initData push a later login to the
                // page.
                userLoginPending = true
                val data = JSON.parseObject(xTH5Bean, XTH5Bean::class.java)
                when (data.type) {
                    "downloadImg" -> {
                        // Acts only for a non-empty image URL; the save runs only after both
                        // storage permissions are granted.
                        data.params.url?.takeIf { it.isNotEmpty() }?.also {
                            runWithPermissions(Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE, onGranted = XTH5ImageSaver(data, this@H5WebViewActivity), onDenied = NoopResultCallback())
                        }
                    }
                    "browserOpen" -> {
                        try {
                            // Any failure to open the external viewer is swallowed.
                            this@H5WebViewActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.params.url)))
                        } catch (ignored: Exception) {
                        }
                    }
                    "routeTo" -> {
                        // Keys 3, 7 and 9 need a logged-in user and otherwise open the login
                        // screen. Keys 4, 5 and 6 post J_TRADE with 0, 3 and 1 and close this
                        // page. Keys not listed do nothing.
                        data.params.key?.apply {
                            when (this) {
                                1 -> go(this@H5WebViewActivity, LoginActivity::class) // Log in/register
                                2 -> ResetCountryActivity.start(this@H5WebViewActivity) // Switch country area
                                3 -> if (App.userInfo.isLogin) WalletsRouters.openRechargeSelectCoin(1, this@H5WebViewActivity) else go(this@H5WebViewActivity, LoginActivity::class) // Deposit
                                4 -> {
                                    RxBus.post(RxBusData.Action.J_TRADE.createRxBusData(0))
                                    finish()
                                }
                                5 -> {
                                    RxBus.post(RxBusData.Action.J_TRADE.createRxBusData(3))
                                    finish()
                                }
                                6 -> {
                                    RxBus.post(RxBusData.Action.J_TRADE.createRxBusData(1))
                                    finish()
                                }
                                7 -> {
                                    if (App.userInfo.isLogin) {
                                        go(this@H5WebViewActivity, NewSuperPartnerActivity::class)
                                    } else {
                                        go(this@H5WebViewActivity, LoginActivity::class)
                                    }
                                }
                                8 -> { // Launchpad list
                                    go(this@H5WebViewActivity, LaunchPadListActivity::class)
                                    finish()
                                }
                                9 -> {
                                    if (App.userInfo.isLogin) {
                                        // The enterprise-auth result goes to
                                        // EnterpriseAuthCallback for this activity.
                                        mineViewModel.getEnterpriseAuth().observe(this@H5WebViewActivity, Observer(EnterpriseAuthCallback(this@H5WebViewActivity)))
                                    } else {
                                        go(this@H5WebViewActivity, LoginActivity::class)
                                    }
                                }
                                10 -> { // Contract history
                                    go(this@H5WebViewActivity, ContractHistoryNewActivity::class)
                                }

                                21 -> {
                                    // Keys 21 to 23 post J_C_AllCOIN with the page's symbol (empty
                                    // when missing) and "0" or "1", and bring up the main screen.
                                    RxBus.post(RxBusData.Action.J_C_AllCOIN.createRxBusData(Pair(data.params.symbol ?: "", "0")))
                                    MainActivity.showMain()
                                }

                                22 -> {
                                    MainActivity.showMain()
                                    RxBus.post(RxBusData.Action.J_C_AllCOIN.createRxBusData(Pair(data.params.symbol ?: "", "1")))
                                    MainActivity.showMain()
                                }
                                23 -> {
                                    MainActivity.showMain()
                                    RxBus.post(RxBusData.Action.J_C_AllCOIN.createRxBusData(Pair(data.params.symbol ?: "", "0")))
                                    MainActivity.showMain()
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    "share" -> {
                        val img = data.params.img
                        // A share happens only with a non-empty img and both storage permissions
                        // granted.
                        if (!img.isNullOrEmpty()) runWithPermissions(Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE, onGranted = XTH5ImagePopup(data, this@H5WebViewActivity), onDenied = IdleResultCallback())
                    }
                    else -> {}
                }
            }
        }

        @JavascriptInterface
        fun transfer(backurl: String, target: String) {
            this@H5WebViewActivity.runOnUiThread {
                // When logged out, only the login screen opens, and no reload is scheduled.
                if (App.userInfo.isLogin) {
                    backUrl = getOrigin(mWebView.url.toString()) + backurl
                    needReload = true
                    when(target) {
                        "coin", "ucoin", "financial" -> {
                            WalletsRouters.openTransferDetail(WalletAccountTypeEnum.SPOT.name,WalletAccountTypeEnum.FINANCE.name,"BTC", null, 10)
                        }
                    }
                } else {
                    go(this@H5WebViewActivity, LoginActivity::class)
                }
            }
        }

        @JavascriptInterface
        fun charge(backurl: String) {
            // Runs on the bridge thread without switching threads, and closes this page after
            // posting the event.
            RxBus.post(RxBusData.Action.J_FAIT_PAGE.createRxBusData())
            this@H5WebViewActivity.finish()
        }

        @JavascriptInterface
        fun account(target: String) {
            // Posts J_FAIT, brings up the main screen and closes this page.
            RxBus.post(RxBusData.Action.J_FAIT.createRxBusData())
            MainActivity.showMain()
            finish()
        }

        @JavascriptInterface
        fun forgotPassword(url: String) {
            this@H5WebViewActivity.runOnUiThread {
                if (App.userInfo.isLogin) {
                    CommonJumpUtils().goToSafePwdReset(this@H5WebViewActivity)
                } else {
                    go(this@H5WebViewActivity, LoginActivity::class)
                }
                // The page navigates to origin plus url whether the user was logged in or not.
                mWebView.loadUrl(getOrigin(mWebView.url.toString()) + url)
            }
        }

        @JavascriptInterface
        fun shareNews(json: String) {
            this@H5WebViewActivity.runOnUiThread {
                val bean = Gson().fromJson(json, ShareNewsBean::class.java)
                if (!bean.backUrl.isNullOrEmpty()) {
                    // Unlike transfer, this backUrl is stored as given, with no origin added.
                    backUrl = bean.backUrl
                    needReload = true
                }
                if (!bean.image.isNullOrEmpty()) runWithPermissions(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, onGranted = ShareNewsImagePopup(bean, this@H5WebViewActivity), onDenied = SilentResultCallback())
            }
        }

        /**
         * Sets the status bar color requested by the H5 page
         * @param color Hex color string
         */
        @JavascriptInterface
        fun changeStatusBar(color: String) {
            this@H5WebViewActivity.runOnUiThread {
                //修改状态栏背景色
                try {
                    // An unparseable color leaves the status bar unchanged.
                    window.statusBarColor = Color.parseColor(color)
                } catch (_: IllegalArgumentException) {
                }
            }
        }
        @JavascriptInterface
        fun closeWebview() {
            // Closes the page straight from the bridge thread.
            finish()
        }

        @JavascriptInterface
        fun openURL(json: String) {
            runOnUiThread {
                val bean = Gson().fromJson(json, OpenJsonBean::class.java)
                // Only mode 2 does anything, opening the URL outside the app; failures are
                // swallowed and other modes are ignored.
                if(bean.mode  == 2){ //2是外置浏览器
                    try {
                        if(!bean.url.isNullOrEmpty()){
                            val intent =  Intent(Intent.ACTION_VIEW,Uri.parse(bean.url))
                            startActivity(intent)
                        }
                    }catch (_:Exception){
                    }
                }
            }
        }

        @JavascriptInterface
        fun pageTo(json : String) {
            runOnUiThread {
                val bean = Gson().fromJson(json, ColumnJsonBean::class.java)
                // As in shareNews, a non-empty backUrl schedules a reload on return, even for
                // targets not listed below.
                if (!bean.backUrl.isNullOrEmpty()) {
                    backUrl  = bean.backUrl
                    needReload = true
                }
                when(bean.target) {
                    // Deposit
                    "recharge" -> {
                        val coin = bean.coin
                        // A coin code is lowercased and opens that coin's deposit page; without
                        // one, the coin picker opens.
                        if(!coin.isNullOrEmpty()) WalletsRouters.openRecharge(coin.lowercase(), this@H5WebViewActivity) else WalletsRouters.openRechargeSelectCoin(1, this@H5WebViewActivity)
                    }
                    // Log in/register
                    "login" -> go(this@H5WebViewActivity, LoginActivity::class)
                }
            }
        }
    }
}
