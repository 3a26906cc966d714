package com.app.xt.ui.act.mine.circuit

import android.os.SystemClock
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Speed test of a network line: the milliseconds from sending a request (or opening a WebSocket)
 * to its answer. A failed test reports Int.MIN_VALUE, which the screens show as an error.
 */
class APIVelocityTest {

    /** Opens a WebSocket to url and returns the time to its opening; throws when it fails. */
    suspend fun measureSpeed(url: String): Long = suspendCancellableCoroutine { cont ->
        val ws = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            val start = SystemClock.elapsedRealtime()
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.close(1000, null)
                if (cont.isActive) cont.resume(SystemClock.elapsedRealtime() - start)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (cont.isActive) cont.resumeWithException(t)
            }
        })
        cont.invokeOnCancellation { ws.cancel() }
    }

    companion object {
        const val FAILED = Int.MIN_VALUE.toLong()

        val instance by lazy { APIVelocityTest() }

        private val client by lazy {
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()
        }

        /** Times a GET of url; callback gets the milliseconds, or FAILED. */
        fun testHttp(url: String, callback: (Long) -> Unit): Call = measure(url, callback)

        /**
         * Sends a GET to url. A customCallback gets the response itself; otherwise callback gets
         * the time it took, or FAILED. The returned call can be cancelled.
         */
        fun measure(url: String, callback: ((Long) -> Unit)? = null, customCallback: Callback? = null): Call {
            val start = SystemClock.elapsedRealtime()
            val call = client.newCall(Request.Builder().url(url).build())
            call.enqueue(customCallback ?: object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback?.invoke(FAILED)
                }

                override fun onResponse(call: Call, response: Response) {
                    response.close()
                    callback?.invoke(if (response.isSuccessful) SystemClock.elapsedRealtime() - start else FAILED)
                }
            })
            return call
        }

        /** Opens a WebSocket to url; callback gets the time to its opening, or FAILED. */
        fun testWebSocket(url: String, callback: (Long) -> Unit): WebSocket {
            val start = SystemClock.elapsedRealtime()
            return client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    callback(SystemClock.elapsedRealtime() - start)
                    webSocket.close(1000, null)
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    callback(FAILED)
                }
            })
        }
    }
}
