// Stand-in for the Zendesk SDK's logger (zendesk.logger.Logger): writes to the Android log.
package zendesk.logger

import android.util.Log

object Logger {
    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }
}
