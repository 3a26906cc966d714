/*
 * Keeps a process-wide stack of the live activities. Callers push an activity when it starts and
 * remove it when it ends. finishAll closes and forgets them all, and restartApp uses that before
 * launching the app again and ending the process.
 */
package app.format

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import java.util.Stack
import kotlin.system.exitProcess

object ActivityStack {
    /**
     * Stays null until the first push, and finishAll and remove dereference it with !!. Calling
     * either of them before any push throws a NullPointerException.
     */
    var activityStack: Stack<Activity?>? = null

    /**
     * 重启整个应用
     */
    @JvmStatic
    fun restartApp(context: Context) {
        try {
            finishAll()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            }
            // Runs whether or not a launch intent was found, so the current process always ends
            // once finishAll succeeds.
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 将activity加入堆栈
     */
    @JvmStatic
    fun push(activity: Activity?) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        // Null activities are stored too. finishAll skips them through a?.finish().
        activityStack?.add(activity)

    }

    /**
     * 清空所有的activity
     */
    @JvmStatic
    fun finishAll() {
        for (a: Activity? in activityStack!!) {
            a?.finish()
        }
        activityStack!!.clear()
    }

    /**
     * 移除activity
     */
    @JvmStatic
    fun remove(activity: Activity?) {
        if (activity != null && activityStack!!.contains(activity)) {
            activityStack?.remove(activity)
        }
    }
}
