package com.app.xt.service

import com.app.xt.data.resp.CircuitResp
import com.app.xt.ui.act.mine.circuit.APIVelocityTest
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** One line's scores over its last samples: the rounded mean and the standard deviation. */
data class NetWorkLineStabilityModal(val host: String, val average: Int, val standardDeviation: Double)

/**
 * Times the serverStatus request of one line (a negative time when it fails); the call is kept in
 * pendingCalls while it runs.
 */
suspend fun NetworkHealthManager.testCurrentLine(host: String): Pair<String, Long>? =
    suspendCancellableCoroutine { cont ->
        val call = APIVelocityTest.testHttp("https://app.$host/serverStatus") { time ->
            if (cont.isActive) cont.resume(host to time)
        }
        NetworkHealthManager.pendingCalls.add(call)
        cont.invokeOnCancellation { call.cancel() }
    }

/**
 * Tests every line of linesConfig at once: each time goes to singleLineReturned as it comes, then all
 * of them, in the order of roots, to allLineReturned (as a mutable list).
 */
suspend fun testAllLine(
    linesConfig: CircuitResp,
    singleLineReturned: (String, Long) -> Unit,
    allLineReturned: (List<Pair<String, Long>>) -> Unit,
    manager: NetworkHealthManager
) = coroutineScope {
    val results = linesConfig.roots.map { host ->
        async {
            val time = manager.testCurrentLine(host)?.second ?: APIVelocityTest.FAILED
            singleLineReturned(host, time)
            host to time
        }
    }.awaitAll()
    allLineReturned(results.toMutableList())
}

/** Logs the answer of a line's serverStatus request. */
class ServerStatusCallback(private val manager: NetworkHealthManager) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        NetworkHealthManager.log("测试线路", "serverStatus ${call.request().url} $e")
    }

    override fun onResponse(call: Call, response: Response) {
        response.use { NetworkHealthManager.log("测试线路", "serverStatus ${call.request().url} ${it.code}") }
    }
}
