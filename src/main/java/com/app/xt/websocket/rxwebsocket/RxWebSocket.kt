package com.app.xt.websocket.rxwebsocket

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.UnicastProcessor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * One OkHttp WebSocket as a Flowable of SocketState. The socket opens on the first subscription;
 * later subscribers get the latest state first. The text frames of a connection are buffered until
 * its messageFlowable() is subscribed.
 */
class RxWebSocket(private val client: OkHttpClient, val request: Request) {

    @Volatile
    private var webSocket: WebSocket? = null

    val flowable: Flowable<SocketState> = Flowable.create<SocketState>({ emitter ->
        emitter.onNext(SocketState.Connecting)
        val messages = UnicastProcessor.create<String>()
        val socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                emitter.onNext(SocketState.Connected(webSocket, messages))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                messages.onNext(text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                emitter.onNext(SocketState.Disconnecting)
                webSocket.close(code, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                messages.onComplete()
                emitter.onNext(SocketState.Disconnected)
                emitter.onComplete()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                messages.onComplete()
                emitter.onNext(SocketState.Failed(webSocket, t))
                emitter.onComplete()
            }
        })
        webSocket = socket
        emitter.setCancellable { socket.cancel() }
    }, BackpressureStrategy.BUFFER).replay(1).autoConnect()

    /**
     * Closes the socket normally; the flowable then ends with Disconnected.
     */
    fun disconnect() {
        webSocket?.close(1000, null)
    }
}
