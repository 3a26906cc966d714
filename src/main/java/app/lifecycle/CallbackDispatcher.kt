/*
 * Passes each activity lifecycle event to a list of registered callbacks in the order they were
 * added, so one registered dispatcher can serve many listeners. Creation and destruction update
 * ActivityStack first, so callbacks already see the stack including or excluding the activity.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.coder.vincent.series.common_lib.lifecycle.ActivityStack

class CallbackDispatcher : Application.ActivityLifecycleCallbacks {
    /**
     * Public and mutable; duplicates are kept, so a callback added twice runs twice per event.
     */
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.add(activity)
        // Adding a callback from inside a dispatched event changes this ArrayList mid-iteration
        // and throws ConcurrentModificationException.
        for (callback in callbacks) {
            callback.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.remove(activity)
        for (callback in callbacks) {
            callback.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        for (callback in callbacks) {
            callback.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStopped(activity)
        }
    }

    fun addCallback(listener: Application.ActivityLifecycleCallbacks) {
        callbacks.add(listener)
    }
}
