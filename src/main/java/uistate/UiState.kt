package uistate

import android.content.Context
import app.util.HttpResult
import app.util.code
import app.util.toErrorInfo
import app.util.url

/**
 * What a screen shows besides its data: a loading dialog, nothing, or an error to handle. Reload
 * is set when a screen comes back, so an old Loading or error is not handled again.
 */
abstract class UiState

object Loading : UiState()

object Idle : UiState()

object Reload : UiState()

class ErrorState(val code: String?, val message: HttpResult?, val url: String?) : UiState() {
    /** Turns a failed request into the error state: its code, its message and the request's url. */
    object Parser {
        fun convert(throwable: Throwable, context: Context): ErrorState =
            ErrorState(throwable.code.toString(), throwable.toErrorInfo(context), throwable.url)
    }

    companion object {
        @JvmField
        val parser = Parser
    }
}
