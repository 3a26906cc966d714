/*
 * Sets up process-wide services when the application starts, and watches activity lifecycles to
 * decide when to show a lock screen. onCreate runs a fixed startup sequence: it initializes
 * storage, applies a network line for the CN locale, configures the libraries, starts Koin, loads
 * the stored user into the companion's userInfo, and sets up analytics. When NetEnvEnum is
 * enabled, it also runs a background network health check that marks the app unlocked. The class
 * is registered as its own ActivityLifecycleCallbacks, and the start/stop callbacks share
 * activityCount, inBackground and currentActivity to detect a return from the background.
 */
package com.app.xt

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import app.bootstrap.ApplicationHolder
import app.bootstrap.CircuitConfig
import app.bootstrap.ServiceBootstrap
import com.app.xt.apiservices.account.data.LoginResp
import app.lang.AppSettings
import app.locale.LocaleHelper
import app.locale.LocalizationManager
import app.util.DataState
import app.util.EmptyState
import app.util.go
import analytics.AnalyticsTracker
import com.adjust.sdk.Adjust
import com.app.xt.account.ui.safety.FingerAndGesturesActivity
import com.app.xt.biometric.BiometricAuth
import com.app.xt.sdks.ProductLifecycleOb
import com.app.xt.sdks.ProductLogger
import com.app.xt.service.NetLineHealthCheckService
import com.app.xt.service.NetworkHealthManager
import com.app.xt.service.WSSHealthCheckManager
import com.app.xt.serviceimpl.HostLineServiceImpl
import com.app.xt.tracker.AdjustSdk
import com.app.xt.ui.act.mine.MineActivity
import com.app.xt.util.InitTool
import com.app.xt.util.getAllModules
import com.app.xt.websocket.ApplicationLifecycleObserver
import com.app.xtlib.XTLib
import com.app.xtlib.networkcheck.NetConnectionUtils
import com.app.xtlib.util.NetEnvEnum
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import tracking.EventParams

open class App : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities started minus the number stopped; it reaches 0 only when no activity of
     * the app is visible.
     */
    private var activityCount = 0
    /**
     * Starts as true, so the first activity started in the process also goes through the lock
     * check in onActivityStarted.
     */
    private var inBackground = true
    override fun attachBaseContext(base: Context?) {
        // MultiDex.install runs here, before onCreate, so the secondary dex classes are loadable
        // by the time any startup code touches them.
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    companion object {
        /**
         * Set to true only through setUnlocked, which the shown code calls from the first-launch
         * network check callback.
         */
        private var unlocked: Boolean = false
        /**
         * Reading userInfo throws UninitializedPropertyAccessException until it has been set
         * once.
         */
        lateinit var userInfo: LoginResp
        private var currentActivity: WeakReference<Activity>? = null
        var skipLock: Boolean = false

        fun isUnlocked(): Boolean {
            return unlocked
        }

        fun getCurrentActivity(): WeakReference<Activity>? {
            return currentActivity
        }

        /**
         * Returns the same reference as getCurrentActivity.
         */
        fun topActivityRef(): WeakReference<Activity>? = currentActivity

        // currentActivity is cleared when the last visible activity stops.
        fun isAppInBackground(): Boolean = currentActivity?.get() == null

        fun isSkipLock(): Boolean {
            return skipLock
        }

        fun setUnlocked(unlocked: Boolean) {
            Companion.unlocked = unlocked
        }
    }


    override fun onCreate() {
        super.onCreate()

        ApplicationHolder.application = this
        // MMKV must be initialized before any MMKV instance is used, so it runs ahead of every
        // other startup step.
        MMKV.initialize(this)

        val isCnLocale = Locale.getDefault().country == "CN"


        // The line config is applied only when the device country is CN and lineSwitchIndex is
        // below 1.
        if (isCnLocale && NetConnectionUtils.lineSwitchIndex < 1) {
            HostLineServiceImpl().applyLineConfig(CircuitConfig.circuit,CircuitConfig.circuit.inside)
            if(CircuitConfig.circuit != null) {
                // inside is treated as 1-based, so inside = 2 selects roots[1]. getOrNull yields
                // null for an out-of-range index, which skips both host switches.
                CircuitConfig.circuit.roots?.getOrNull(CircuitConfig.circuit.inside - 1)?.let {
                    HostLineServiceImpl().switchFStreamWsHost(it)
                    HostLineServiceImpl().switchStreamWsHost(it)

                }
            }
        }

        XTLib.configure(false, "com.app.xt")
        // The lambda reads user info only when XTLib calls it. If that happens before userInfo is set
        // below, it throws.
        XTLib.getUserRecommendUrl = { userInfo.invitedUrl.orEmpty() }
        ServiceBootstrap.registerServices()
        LocaleHelper.applyKoreanSetup()
        LocalizationManager.init(this,false)

        AdjustSdk.init(this, true)


        // Both observers follow the whole process's lifecycle rather than any single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleObserver())
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProductLifecycleOb())
        FirebaseAnalytics.getInstance(this)


        RxJavaPlugins.setErrorHandler { throwable: Throwable -> //重置异常处理器
            StringBuilder().append("onRxJavaErrorHandler ---->: ").append(throwable)
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        InitTool.init(this)

        startKoin {
            modules(getAllModules())
            androidContext(this@App)
        }

        // userInfo is assigned here, after Koin has started, and later steps such as
        // trackAuthLevel read it.
        userInfo = LoginResp.setUserInfo(AppSettings.xtUserInfo)

        ServiceBootstrap.initialize()
        InitTool.syncUserToAnalytics()
        AutoSizeConfig.getInstance().setExcludeFontScale(true)

        registerActivityLifecycleCallbacks(this)
        val channelState: Any = EmptyState
        // channelState is always EmptyState, so channel resolves to "not_google_play".
        val channel = when (channelState) {
            is DataState<*> -> channelState.data
            EmptyState -> "not_google_play"
            else -> throw NoWhenBranchMatchedException()
        }
        AnalyticsTracker.logAdjustEvent("android_install_channel", EventParams().apply { put("channel", channel) })
        AppCompatDelegate.setDefaultNightMode(if (AppSettings.isDefaultNightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        AdjustSdk.trackAuthLevel(userInfo)
        if (NetEnvEnum.isEnabled) {
            // The work runs on Dispatchers.IO inside a MainScope coroutine. Any exception from
            // loading the cached config or from the checks is printed and does not reach the
            // caller.
            MainScope().launch {
                withContext(Dispatchers.IO){
                    try {
                        val isCustomRoute = HostLineServiceImpl().loadCachedConfig()

                        // When this check completes, its callback starts the periodic line health
                        // service and sets the companion's unlocked flag.
                        NetworkHealthManager().checkOnFirstLaunch(isCustomRoute,this) {
                            NetLineHealthCheckService().start()
                            setUnlocked(true)
                        }

                        WSSHealthCheckManager().chooseFastLinesOnStart(isCustomRoute)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityPreCreated(activity, savedInstanceState)
        try {
            // Records every intent extra as key/value text in the Crashlytics log, so a later
            // crash report shows which arguments the activity was opened with.
            val bundle = activity.intent.extras
            val stringBuilder = StringBuilder()
            stringBuilder.append("Bundle{")
            if (bundle != null) {
                for (key in bundle.keySet()) {
                    stringBuilder.append("key == " + key + ", value == " + bundle[key])
                }
            }
            stringBuilder.append(" }Bundle")
            Firebase.crashlytics.log("onActivityPreCreated" + activity.javaClass + stringBuilder)
        } catch (ignored: Exception) {
        }
    }

    override fun onActivityResumed(activity: Activity) {
        try {
            Firebase.crashlytics.log("onActivityResumed" + activity.javaClass.simpleName)
            Adjust.onResume()
            ProductLogger.log("onActivityResumed" + activity.javaClass.simpleName)

        } catch (ignored: Exception) {
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // The newest started activity always becomes currentActivity.
        currentActivity = WeakReference(activity)
        activityCount++
        if( inBackground){
            inBackground = false
            // MineActivity skips the lock check, but inBackground is still cleared, so no check
            // runs until the app goes to the background again.
            if(activity is MineActivity){
                //此页面不检测
            }else{
                // Because the manager is lazy, BiometricAuth.create runs only when the fingerprint
                // setting is on.
                val manager by lazy { BiometricAuth.create(activity) }
                val appSettingsInfoMBean = AppSettings
                if( appSettingsInfoMBean.isHasFinger ){
                    if(manager.hasEnrolledFingerprints2()){
                        // The screen is started from the Application context, which Android allows
                        // only with FLAG_ACTIVITY_NEW_TASK. The return skips the gesture check, so
                        // only one lock screen is launched.
                        go(this, FingerAndGesturesActivity::class){
                            putExtra("type",2)
                            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        return
                    }else{
                        // If the fingerprint setting is on but no fingerprints are enrolled, the
                        // setting is switched off and the code falls through to the gesture check.
                        appSettingsInfoMBean.isHasFinger = false
                    }
                }
                // A non-empty gesture string alone is enough to launch the lock screen.
                if(appSettingsInfoMBean.gesturesInfo2.length > 0){
                    go(this, FingerAndGesturesActivity::class){
                        putExtra("type",2)
                        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        activityCount--
        if (activity == currentActivity?.get()) {
            currentActivity = null
        }
        try {
            if (activityCount == 0) {
                // Marks the app as backgrounded, so the next onActivityStarted runs the lock check
                // again.
                inBackground = true
                ProductLogger.log("isRunInBackground = true" + activity.javaClass.simpleName)
            }
        } catch (ignored: Exception) {

        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityPaused(activity: Activity) {
        try {
            // Every pause is forwarded to Adjust, paired with the onResume call in
            // onActivityResumed.
            Adjust.onPause()
        } catch (ignored: Exception) {
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        try {
            Firebase.crashlytics.log("onActivityCreated" + activity.javaClass)
        } catch (ignored: Exception) {
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        try {
            Firebase.crashlytics.log("onActivityDestroyed" + activity.javaClass)
        } catch (ignored: Exception) {
        }
    }
}
