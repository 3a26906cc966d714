package errorhandling

import android.content.Context
import app.util.HttpResult

/**
 * Holds the app's handler for failed requests; the screens hand every error state to it.
 */
object ErrorCenter {
    interface Handler {
        fun handleError(code: Int?, message: HttpResult?, url: String?, context: Context?)

        fun handle(code: Int?, message: HttpResult?, url: String?, context: Context?) =
            handleError(code, message, url, context)
    }

    @JvmStatic
    var handler: Handler? = null

    @JvmStatic
    fun register(handler: Handler) {
        this.handler = handler
    }
}
