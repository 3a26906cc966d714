/*
 * Runs the app's one-time startup wiring. init() migrates old preferences, starts the logging and
 * formatting contexts, connects the WebSocket managers in the main process only, builds the shared
 * OkHttp client behind RxHttp, and registers the error, LoadSir and pull-to-refresh defaults. The
 * client gets its host, headers and tokens from the nested DynamicHostConfig and HeaderConfig,
 * whose getters read App.userInfo and the locale each time they are called. Request signing and
 * HeaderConfig.userId use the same rule for when a user id counts.
 */
package com.app.xt.util

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Color
import app.bootstrap.ApplicationHolder
import app.bootstrap.CircuitConfig
import com.kingja.loadsir.core.LoadSir
import com.app.xt.App
import com.app.xt.call.NotListCallback2
import com.app.xt.call.NotListCallback3
import com.app.xt.call.NotNetworkCallback
import com.app.xt.proxy.NetWorkErrorProxy
import com.app.xt.sdks.ProductLogger
import com.app.xt.service.NetworkHealthManager
import com.app.xt.service.WSSHealthCheckManager
import com.app.xt.spot.websocket.ETFIndexWebSocketManager
import com.app.xt.spot.websocket.MarginWebSocketManager
import com.app.xt.spot.websocket.XT4PrivateSpotWebSocketManager
import com.app.xt.spot.websocket.XT4PublicSpotWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesMarketPushWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesUserWebSocketManager
import com.app.xt.websocket.rxwebsocket.WebSocketConfig
import com.app.xt.websocket.rxwebsocket.WebSocketErrorDelegate
import com.app.xt.weight.MyRefreshLottieHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.tamsiree.rxkit.crash.TCrashTool
import com.tencent.mmkv.MMKV
import com.xt.app.network.core.interceptor.CommonHeaderInterceptor
import com.xt.app.network.core.interceptor.CurlLoggingInterceptor
import com.xt.app.network.core.interceptor.IDynamicHostConfig
import com.xt.app.network.core.interceptor.IHeaderConfig
import com.xt.app.network.core.interceptor.UrlHostInterceptor
import contract.ContractTokenProvider
import app.endpoints.EnvConfig
import app.endpoints.getUrlSuffix
import errorhandling.ErrorCenter
import app.format.AppContext
import java.net.Proxy
import java.util.concurrent.TimeUnit
import app.locale.LocaleHelper
import app.network.HttpLogForwarder
import okhttp3.logging.HttpLoggingInterceptor as HttpLogInterceptor
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import app.stream.StreamUrls
import app.util.DataState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * 初始化工具类
 * 负责 SDK、WebSocket、RxHttp 等模块的统一初始化
 */
object InitTool {

    /**
     * Holds the Application passed to init(); reading it before init() runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Application

    // ==================== 公共初始化（入口） ====================

    @SuppressLint("RestrictedApi")
    fun init(application: Application) {
        mContext = application

        // 迁移旧版 SharedPreferences 数据到 MMKV
        migrateOldPreferences(application)

        // Runs after the preference import, so these SDKs start with MMKV already holding any
        // migrated entries.
        ProductLogger.init(application)

        AppContext.init(application)

        TCrashTool.getConfig().setEnabled(false)

        // 仅在主进程中连接 WebSocket
        val isMainProcess = application.packageName == getCurrentProcessName(application)
        // A secondary process is named as the package plus a ":suffix", so it fails this
        // comparison and opens no sockets, while every other step of init still runs in that
        // process.
        if (isMainProcess) {
            initWebSockets()
        }

        // RxHttp 网络请求库初始化
        initRxHttp()
        ErrorCenter.register(NetWorkErrorProxy())

        LocaleHelper.applyLocale(application)

        // Callback
        LoadSir.beginBuilder()
            .addCallback(com.app.xt.call.NotListCallback())
            .addCallback(NotListCallback2())
            .addCallback(com.app.xt.spot.call.NotListCallback())
            .addCallback(NotListCallback3())
            .addCallback(com.app.xt.wallets.call.NotListCallback())
            .addCallback(NotListCallback3())
            .addCallback(NotNetworkCallback())
            .commit()

        // Installs static SmartRefreshLayout factories, which only layouts created after this call
        // pick up.
        registerRefreshDefaults()
    }

    // ==================== WebSocket ====================

    fun initWebSockets() {
        // wss 失败多次的错误代理
        WebSocketConfig.setErrorDelegate(
            object : WebSocketErrorDelegate {
                override fun websocketConnectFailedException(url: String) {
                    if (!App.isSkipLock()) {
                        NetworkHealthManager.log(
                            "测试线路wss", "当前 ${url} 失败多次需要重新测试"
                        )
                        val circuit = CircuitConfig.circuit
                        NetworkHealthManager.log(
                            "测试线路wss", "当前 ${url} $circuit"
                        )
                        if (url.contains("://stream.") || url.contains("://fstream.")) {
                            WSSHealthCheckManager().testWSSAndChoseFast(url, CircuitConfig.circuit)
                        }
                    }
                }
            }
        )

        // The error delegate is set before connecting, so failures from the very first connection
        // attempts already reach it.
        connectAllSockets()
    }

    /**
     * Connects the socket managers in a fixed order: index and margin first, then spot, then
     * futures.
     */
    fun connectAllSockets() {
        connectIndexAndMarginSockets()
        connectSpotSockets()
        connectFuturesSockets()
    }

    // ==================== RxHttp ====================

    fun initRxHttp() {
        // Debug output is off, and the param-assembly hook below signs each request as its
        // parameters are assembled.
        RxHttpPlugins.init(createOkHttpClient()).setDebug(false)
            .setOnParamAssembly { param ->
                val nonce = System.currentTimeMillis().toString()
                // A logged-out state or a user id of "0" counts as no user, the same rule
                // HeaderConfig.userId applies, and signRequest then gets null.
                val uid = if (App.userInfo.isLogin && "0" != App.userInfo.userId) App.userInfo.userId else null
                val signature = param.signRequest(nonce, uid, App.userInfo.token)
                param.addHeader("signature", signature)
                param.addHeader("nonce", nonce)
                param
            }
    }

    fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        //添加动态域名
        builder.addInterceptor(UrlHostInterceptor(DynamicHostConfig()))
        builder.addInterceptor(HttpLogInterceptor(HttpLogForwarder()))
        //添加公共参数
        builder.addInterceptor(CommonHeaderInterceptor(ApplicationHolder.application,
            HeaderConfig()))
        builder.addInterceptor(CurlLoggingInterceptor { })
        // Proxy.NO_PROXY makes the client ignore system or Wi-Fi proxy settings; proxy() returns
        // this same builder, which is then also passed to DataState.
        DataState(builder.proxy(Proxy.NO_PROXY))
        // All three timeouts are 15 seconds, so a stalled connect, read or write fails the call
        // after that long.
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(15, TimeUnit.SECONDS)
        builder.writeTimeout(15, TimeUnit.SECONDS)

        return builder.build()
    }

    // ==================== SmartRefreshLayout ====================

    fun registerRefreshDefaults() {
        // 设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshInitializer { context: Context, layout: RefreshLayout ->
            configureRefreshLayout(context, layout)
        }
        // 默认下拉刷新头创建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            createRefreshHeader(context, layout)
        }
        // 默认上拉加载底部创建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            createRefreshFooter(context, layout)
        }
    }

    private fun configureRefreshLayout(context: Context, layout: RefreshLayout) {
        // Sets a header height of 50 (dp in SmartRefreshLayout), with white as the primary color
        // and dark gray as the accent.
        layout.setHeaderHeight(50f)
        layout.setPrimaryColors(Color.WHITE, Color.DKGRAY)
    }

    private fun createRefreshHeader(
        context: Context, layout: RefreshLayout
    ): RefreshHeader {
        return MyRefreshLottieHeader(context)
    }

    private fun createRefreshFooter(
        context: Context, layout: RefreshLayout
    ): RefreshFooter {
        // Translate style moves the footer along with the content as it is pulled up.
        return ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate)
    }

    // ==================== 分析 ====================

    fun syncUserToAnalytics() {
        AnalyticsTracker.setDebugMode(false)
        // With no user id, only debug mode is set; otherwise userName falls back to an empty
        // string.
        if (App.userInfo.userId != null) {
            AnalyticsTracker.setUserId(App.userInfo.userId!!)
        }
        if (App.userInfo.userId != null) {
            AnalyticsTracker.setUserInfo(
                App.userInfo.userName ?: "", App.userInfo.userId ?: "", App.userInfo.email
            )
        }
    }

    // ==================== 数据迁移 ====================

    // 将旧版 SharedPreferences 数据迁移到 MMKV
    fun migrateOldPreferences(context: Context) {
        val mmkv = MMKV.defaultMMKV()
        val sp = context.getSharedPreferences("newxt", Context.MODE_PRIVATE)
        val allData = sp.all
        // Only the "newxt" file is checked. When it is empty nothing is touched, and because it is
        // cleared after the import, later launches skip the copy.
        if (allData.isNotEmpty()) {
            // 将旧 SP 数据迁移到 MMKV
            mmkv?.importFromSharedPreferences(sp)
            // 清除旧 SP 数据
            sp.edit()?.clear()?.apply()
        }
    }

    // ==================== WebSocket 连接 ====================

    fun connectSpotSockets() {
        XT4PublicSpotWebSocketManager.getInstance().connect(StreamUrls.publicUrl)
        XT4PrivateSpotWebSocketManager.getInstance().connect(StreamUrls.privateUrl)
    }

    fun connectFuturesSockets() {
        connectFuturesWebSockets()
    }

    fun connectFuturesWebSockets() {
        XTFuturesUserWebSocketManager.INSTANCE.connect(EnvConfig.userStreamUrl)
        XTFuturesMarketPushWebSocketManager.INSTANCE.connect(EnvConfig.marketStreamUrl)
    }

    fun connectIndexAndMarginSockets() {
        ETFIndexWebSocketManager.getInstance().connect(EnvConfig.networthUrl)
        // The margin socket URL gets a client=android query; the other sockets use their
        // configured URLs as they are.
        MarginWebSocketManager.getInstance().connect("${EnvConfig.leverWsUrl}?client=android")
    }

    // ==================== 内部辅助类 ====================

    class DynamicHostConfig : IDynamicHostConfig {
        /**
         * Recomputed from getUrlSuffix() on every read instead of being cached when the config is
         * built.
         */
        override val dynamicHost: String get() {
            return getUrlSuffix()
        }

        override val dynamicHostPlaceholder: String
            get() = "xtdynamichost.placeholder"
        override val dynamicScheme: String
            get() = "https"
    }

    /**
     * Gives CommonHeaderInterceptor fixed package, channel, version and API values, plus language,
     * user id and token read from the current app state on each access.
     */
    class HeaderConfig : IHeaderConfig {

        override val APPPkgName: String get() = "com.app.xt"

        override val APPChannel: String get() = "xtApk"

        override val APPVersion: String get() = "4.19.0"

        override val APPVersionCode: String get() = "4019000"

        override val APPLanguage: String get() {
            return LocaleHelper.getLanguageCode(false)
        }

        override val apiVersion: String get() {
            return "4"
        }

        override val userId: String? get() {
            // Same rule as the signing hook: a logged-out state or a user id of "0" yields null.
            return if (App.userInfo.isLogin && "0" != App.userInfo.userId) {
                App.userInfo.userId
            } else null
        }

        override fun getToken(url: String): String? {
            // URLs containing "xt-contract" take their token from ContractTokenProvider; all other
            // URLs use the logged-in user's token.
            return if (url.contains("xt-contract")) ContractTokenProvider.getToken() else App.userInfo.token
        }
    }
}
