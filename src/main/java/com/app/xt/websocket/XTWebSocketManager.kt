/*
 * Keeps one websocket open through RxWebSocket, passes its state changes and text frames to
 * registered listeners, and rebuilds it when the process comes back to the foreground. Calling
 * connect creates the socket, and two subscriptions to its state stream then do the work. The
 * first sets isConnect, binds the outgoing message processor to the newest SendCapable state,
 * starts a ping loop and counts failures. The second reads frames from each Connected state and
 * hands all but "pong" to the parser. onStop and onResume share the appIsBackground flag, and they
 * share url with connect and disconnect, to decide whether to reconnect.
 */
package com.app.xt.websocket

import android.annotation.SuppressLint
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.app.xt.websocket.rxwebsocket.RxWebSocket
import com.app.xt.websocket.rxwebsocket.SocketState
import com.app.xt.websocket.rxwebsocket.WebSocketConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.PublishProcessor
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

abstract class XTWebSocketManager(
    val parser: WebSocketResponseParser,
    logEnabled: Boolean = false,
    tag: String = "",
    lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
) : WebSocketManager, DefaultLifecycleObserver {

    private val logger: WSLogger = WSLogger("XTWebSocket $tag", logEnabled)

    /**
     * Copy-on-write lets a listener add or remove itself during forEach, because iteration runs
     * over a snapshot.
     */
    private val listeners = CopyOnWriteArrayList<SimpleListener>()

    /*应用退到后台*/
    private var appIsBackground = false
    /**
     * Counts Failed states in a row. With a threshold of 3, the third failure calls the error
     * delegate and the count goes back to 0. Connected also resets it.
     */
    private var disconnectedTimes = 0
    private var isConnect = false
    /**
     * Keeps more than one ping interval from running. Failed and Disconnected clear it, so the
     * next Connected starts a new one.
     */
    private var pingLoop = false
    /**
     * send pushes into this processor, and the subscription made at each SendCapable state
     * forwards each item to that state's send.
     */
    private val messageSenderProcessor = PublishProcessor.create<String>()
    private var senderDisposable: Disposable? = null
    private var pingDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    private fun createConnected(url: String) {
        // Stored before the socket is built so that onResume can rebuild a connection to the same
        // address.
        this.url = url
        rxWebSocket?.disconnect()
        rxWebSocket = RxWebSocket(buildOkhttpClient(), buildOkHttpRequest(url))
        val flowable = rxWebSocket!!.flowable.subscribeOn(AndroidSchedulers.mainThread())
        flowable
            .subscribe({ state: SocketState ->
                if (state is SocketState.SendCapable) {
                    isConnect = true
                    // Drops the earlier binding so that each message reaches only the latest
                    // SendCapable state.
                    senderDisposable?.dispose()
                    senderDisposable = messageSenderProcessor
                        .doOnNext { message: String -> state.send(message) }
                        .subscribe()
                }
                when (state) {
                    is SocketState.Connected -> {
                        /*连接成功*/
                        isConnect = true
                        logger.d("connected")
                        pingLoop()
                        listeners.forEach { it.onConnected() }
                        disconnectedTimes = 0
                    }

                    is SocketState.Failed -> {
                        logger.d("Failed ${state.socket} ${state.t}")
                        isConnect = false
                        pingLoop = false
                        /*连续断网达到设定次数 才扔异常*/
                        disconnectedTimes++
                        if (disconnectedTimes >= WebSocketConfig.disconnectedThrowableTimes) {
                            disconnectedTimes = 0
                            WebSocketConfig.errorDelegate?.websocketConnectFailedException(state.socket.request().url.toString())
                        }
                    }
                    is SocketState.Disconnected -> {
                        logger.d("disconnected")
                        isConnect = false
                        pingLoop = false
                        listeners.forEach { it.onDisconnect() }
                    }
                    is SocketState.Connecting -> {
                        logger.d("Connecting")
                    }
                    is SocketState.Disconnecting -> {
                        logger.d("Disconnecting")
                    }
                    else -> {}
                }
            }, {
            })

        // A second subscription to the same state stream. switchMap drops the frame stream of the
        // earlier connection when a new Connected arrives.
        flowable
            .ofType(SocketState.Connected::class.java)
            .switchMap { it.messageFlowable() }
            .observeOn(AndroidSchedulers.mainThread())
            .onBackpressureBuffer()
            .subscribe({
                logger.d("onReceive$it ${rxWebSocket.toString()}")
                isConnect = true
                // "pong" frames answer the ping loop, so they are logged but not parsed.
                if (it != "pong") {
                    // Parse errors are caught here so that one bad frame does not end the message
                    // subscription.
                    try {
                        parser.parse(it) { msg, channel, data ->
                            listeners.forEach { it.onMessage(msg, channel, data) }
                        }
                    } catch (e: Exception) {
                        logger.e("onReceive$e")
                    }
                }
            }, {
                logger.e(it.toString())
            })
    }

    @SuppressLint("CheckResult")
    private fun pingLoop() {
        if (pingLoop) return
        pingLoop = true
        pingDisposable?.dispose()
        // Sends an application-level "ping" every 15 seconds, on top of the protocol ping set on
        // the OkHttp client.
        pingDisposable = Flowable.interval(15L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                send("ping")
            },{

            })
    }

    override fun connect(url: String) {
        // Asking again for the current url does nothing. disconnect clears url, so the same
        // address can be connected again afterwards.
        if (this.url == url) return
        createConnected(url)
    }

    override fun disconnect() {
        rxWebSocket?.disconnect()
        // A blank url stops onResume from reconnecting.
        url = ""
    }

    override fun addListener(listener: SimpleListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: SimpleListener) {
        listeners.remove(listener)
    }

    /**
     * Returns false when no socket is open. Before the first SendCapable state the
     * PublishProcessor has no subscriber, so the message is dropped.
     */
    override fun send(message: String): Boolean {
        logger.e("messge send $message ${rxWebSocket?.request?.url ?: ""}")
        messageSenderProcessor.onNext(message)
        // Reports the connection flag at call time, not whether this frame was delivered.
        return isConnect
    }

    override fun isConnected() = isConnect

    private fun buildOkHttpRequest(url: String): Request {
        return Request.Builder().url(url).build()
    }

    private fun buildOkhttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .pingInterval(15, TimeUnit.SECONDS)
            .build()
    }

    private var rxWebSocket: RxWebSocket? = null
    private var url = ""

    /**
     * url is already set to blank here, so if the lifecycle is already resumed and addObserver
     * dispatches onResume at once, no connection is made.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /*更改应用状态*/
    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        // onResume reads this flag and then clears it.
        appIsBackground = true
        logger.d("onStop")
    }

    override fun onResume(owner: LifecycleOwner) {
        if (url.isNotBlank()) {
            // Reconnects only if onStop ran first, not just onPause, and the socket is down. A
            // blank url means connect was never called or disconnect was called.
            if (appIsBackground && !isConnect) {
                logger.d("onResume and createConnected")
                createConnected(url)
            }
        }
        appIsBackground = false
    }
}
