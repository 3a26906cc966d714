package activityhook

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Runs when an activity finishes: the soft keyboard it opened is closed, so it does not stay up
 * over the screen below.
 */
object FinishHook {
    @JvmStatic
    fun onFinish(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
