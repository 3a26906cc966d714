/*
 * Holds the application-wide Android handles that the rest of the app reads without a Context: the
 * Application, a LayoutInflater, a WindowManager and an activity lifecycle dispatcher. init must
 * run once before anything else here is touched, because every property is lateinit and the dp,
 * drawable, notification and screen-width helpers all read application. Those helpers are
 * extension or inline members, so call sites need this object in scope to use them.
 */
package app.device2

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.lifecycle.CallbackDispatcher
import kotlin.math.roundToInt

object AppGlobals {
    // 持有 Application, LayoutInflater, WindowManager 等

    lateinit var application: Application

    lateinit var layoutInflater: LayoutInflater

    lateinit var windowManager: WindowManager

    /**
     * Registered with the Application in init, so it only receives callbacks for activity events
     * that happen after init has run.
     */
    lateinit var activityTracker: CallbackDispatcher


    fun init(app: Application) {
        // application is assigned first because the next two lines derive the inflater and window
        // manager from it.
        application = app
        layoutInflater = LayoutInflater.from(application)
        windowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val callbackDispatcher = CallbackDispatcher()
        app.registerActivityLifecycleCallbacks(callbackDispatcher)
        activityTracker = callbackDispatcher
    }


    fun logDebug(msg: String) {
        if (DebugLog.debugEnabled) DebugLog.tag
    }


    /**
     * applyDimension multiplies by the display density and roundToInt rounds to nearest, e.g. 16
     * at density 2.75 gives 44.0, so 44, and 3 at 1.5 gives 4.5, which rounds to 5.
     */
    inline val Int.dpPx: Int
        get() {
            val dp = this
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), application.resources.displayMetrics).roundToInt()
        }


    inline val Float.dpPx: Int
        get() {
            val dp = this
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, application.resources.displayMetrics).roundToInt()
        }


    /**
     * Notification 有没有打开
     */
    inline val areNotificationsEnabled2: Boolean
        get() {
            // Queried on every access rather than cached, so it reflects a user toggling
            // notifications in settings.
            return NotificationManagerCompat.from(application).areNotificationsEnabled()
        }


    /**
     * 找不到资源时返回 null
     */
    fun Int.getDrawableOrNull(): Drawable? {
        return try {
            ContextCompat.getDrawable(application, this)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }


    inline fun getScreenWidth(): Int {
        // Physical pixel width from the application's resources, not from any particular activity
        // window.
        return application.resources.displayMetrics.widthPixels
    }
}
