package com.app.xt.ui.act.mine.circuit

import android.os.SystemClock
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Line speed tests: the time in ms from sending a request (or opening a WebSocket) to its answer,
 * or FAILED (Int.MIN_VALUE) when the line fails or times out.
 */
object APIVelocityTest {
    const val FAILED = Int.MIN_VALUE.toLong()

    val instance: APIVelocityTest get() = this

    private val client = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .build()

    /** Sends a GET to url; customCallback gets the answer. The returned call can be cancelled. */
    fun measure(url: String, customCallback: Callback): Call =
        client.newCall(Request.Builder().url(url).build()).also { it.enqueue(customCallback) }

    fun testHttp(url: String, onResult: (Long) -> Unit): Call {
        val start = SystemClock.elapsedRealtime()
        return measure(url, object : Callback {
            override fun onFailure(call: Call, e: IOException) = onResult(FAILED)

            override fun onResponse(call: Call, response: Response) {
                response.close()
                onResult(if (response.isSuccessful) SystemClock.elapsedRealtime() - start else FAILED)
            }
        })
    }

    /** Opens a WebSocket to url, reports how long the opening took, then closes it. */
    fun testWebSocket(url: String, onResult: (Long) -> Unit): WebSocket {
        val start = SystemClock.elapsedRealtime()
        return client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                onResult(SystemClock.elapsedRealtime() - start)
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = onResult(FAILED)
        })
    }

    suspend fun measureSpeed(url: String): Long = suspendCancellableCoroutine { cont ->
        val socket = testWebSocket(url) { if (cont.isActive) cont.resume(it) }
        cont.invokeOnCancellation { socket.cancel() }
    }
}
