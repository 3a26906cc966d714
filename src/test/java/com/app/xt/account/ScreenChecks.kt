package com.app.xt.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens a screen as the app does (with the extras its callers pass) and reads what it shows. */
object ScreenChecks {
    fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        (activity as? com.app.xtlib.base.act.BaseDBActivity<*>)?.mBinding?.executePendingBindings()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun string(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

    /** The texts of every text view on the screen. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun shows(activity: Activity, text: String) = texts(activity).any { it == text }

    /** The message of the last toast (the app's toasts show it in their own view). */
    @Suppress("DEPRECATION")
    fun lastToast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(com.app.xt.R.id.smart_toast_message)?.text?.toString()

    fun startedScreen(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className
}
