/*
 * Sends analytics events and Adjust calls from one shared singleton. Every log and track method
 * funnels into sendEventSafely, which wraps dispatchEvent so that exceptions are swallowed. Adjust
 * calls such as reset, the default event and app open go straight to AdjustSdk and skip that path.
 * The application reference is read from ApplicationHolder when the object is first touched.
 */
package analytics

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.bootstrap.ApplicationHolder
import com.app.xt.tracker.AdjustSdk
import tracking.EventParams

object AnalyticsTracker {

    /** The same tracker; callers reach it as AnalyticsTracker.instance. */
    val instance: AnalyticsTracker
        get() = this

    /**
     * Read once, when the object is initialised, so ApplicationHolder must already hold the
     * application before anything touches AnalyticsTracker.
     */
    val application: Application = ApplicationHolder.application

    fun setDebugMode(isDebug: Boolean) {

    }

    fun setUserInfo(userName: String, userId: String, email: String?) {

    }

    /**
     * 安全地发送埋点事件，异常被忽略
     * @param event 事件名称
     * @param bundle 事件属性
     */
    fun sendEventSafely(event: String, bundle: EventParams?) {
        // Only Exception subclasses are caught, so an Error still reaches the caller.
        try {
            dispatchEvent(event, bundle)
        } catch (e: Exception) {

        }
    }

    fun dispatchEvent(eventName: String, props: EventParams?) {
    }



    /**
     * 用户ID非空时重置 Adjust
     * @param userId 用户ID
     */
    fun setUserId(userId: String) {
        // An empty id leaves the Adjust state as it is; any other id resets it.
        if (userId.isNotEmpty()) {
            AdjustSdk.reset()
        }
    }

    fun startAdjustSession() {
        AdjustSdk.trackDefaultEvent()
    }

    /**
     * 在手机权限被授予后调用此方法
     */
    fun onPhonePermissionGranted() {

    }

    /**
     * 检查手机权限
     * 统计App启动事件，并检查READ_PHONE_STATE权限
     */
    fun checkPhoneStatePermission(context: Activity) {
        // 无论权限是否允许，都统计 App 启动事件
        AdjustSdk.trackAppOpen()
        
        // 检查读取设备信息权限
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Reached only when READ_PHONE_STATE is already granted; the app-open event above is
            // sent either way.
            onPhonePermissionGranted()
        }
    }


    fun trackEvent(event: String, bundle: Array<String>) {
        val p = EventParams()
        // The array holds keys and values in turn: ["a","1","b","2"] gives a=1 and b=2. It must
        // have an even length. With an odd length, bundle[i + 1] throws here, before the catch in
        // sendEventSafely.
        for (i in bundle.indices step 2) {
            p.put(bundle[i], bundle[i + 1])
        }
        sendEventSafely(event, p)
    }


    fun logEvent(event: String, bundle: EventParams? = null) {
        sendEventSafely(event, bundle)
    }

    fun logAdjustEvent(event: String, bundle: EventParams? = null) {

        sendEventSafely(event, bundle)
    }

    fun logFirebaseEvent(event: String, bundle: EventParams? = null) {

        sendEventSafely(event, bundle)
    }

    /**
     * Builds a fresh EventParams, runs the caller's block on it, and sends the result through the
     * nullable overload.
     */
    fun logFirebaseEvent(event: String, block: EventParams.() -> Unit) = logFirebaseEvent(event, EventParams().apply(block))

    fun logThirdPartyEvent(event: String, bundle: EventParams? = null) {

        sendEventSafely(event, bundle)
    }

}
