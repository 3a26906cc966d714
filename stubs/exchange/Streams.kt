/*
 * Stand-in for the exchange's servers (see StandIn.kt): its WebSocket streams. A part registers a stream path
 * with Routes.stream; each socket the app opens there keeps the topics it subscribed to, and push() sends a text
 * to the sockets of a path that subscribed to a topic.
 */
package exchange

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okio.ByteString
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

class StreamSocket(val path: String, val sub: String, val ws: WebSocket, val token: String?) {
    val topics = CopyOnWriteArraySet<String>()
    fun send(text: String) = ws.send(text)
}

object Streams {
    val sockets = CopyOnWriteArrayList<StreamSocket>()

    /** Sends [text] to every open socket of [path] subscribed to [topic] (every socket of the path when null). */
    fun push(path: String, topic: String?, text: String) {
        StandIn.lastActivity = System.currentTimeMillis()
        sockets.filter { it.path == path && (topic == null || topic in it.topics) }.forEach { it.send(text) }
    }

    fun closeAll() {
        sockets.forEach { runCatching { it.ws.close(1001, "reset") } }
        sockets.clear()
    }
}

/** Upgrades [path] to a stream; [onText] gets each text the app sends (subscriptions, pings), with its socket. */
fun Routes.stream(path: String, sub: String? = null, onOpen: (StreamSocket) -> Unit = {}, onText: (StreamSocket, String) -> Unit) =
    on(path, sub = sub) {
        val call = this
        MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            var socket: StreamSocket? = null
            override fun onOpen(webSocket: WebSocket, response: Response) {
                socket = StreamSocket(call.path, call.sub, webSocket, call.token).also { Streams.sockets += it; onOpen(it) }
            }
            override fun onMessage(webSocket: WebSocket, text: String) {
                socket?.let { s -> synchronized(StandIn) { onText(s, text) } }
            }
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) = onMessage(webSocket, bytes.utf8())
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                Streams.sockets.remove(socket); webSocket.close(1000, null)
            }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { Streams.sockets.remove(socket) }
        })
    }
