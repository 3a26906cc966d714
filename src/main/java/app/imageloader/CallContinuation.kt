/*
 * Bridges an OkHttp async Call to a coroutine. As the Callback, it resumes the continuation with
 * the response or the IOException. As a cancellation handler, it cancels the call.
 */
package app.imageloader

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CallContinuation(
    @JvmField val call: Call,
    @JvmField val continuation: kotlinx.coroutines.CancellableContinuation<Response>
) : Callback, (Throwable?) -> Unit {

    override fun onFailure(call: Call, e: IOException) {
        // Failures from a cancelled call are dropped, so a cancelled continuation is not resumed.
        if (call.isCanceled()) {
            return
        }

        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (ignored: Throwable) {
        }
    }
}
