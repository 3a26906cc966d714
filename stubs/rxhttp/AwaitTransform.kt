// Stand-in for RxHttp 2.8's coroutine extensions (package rxhttp): toParser sends the request through OkHttp and parses
// the response with the given parser; the others transform an Await (retry, timeout, map, fall-backs, progress, download).
package rxhttp

import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async as startAsync
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.parse.Parser

private inline fun <T> await(crossinline block: suspend () -> T): Await<T> = object : Await<T> {
    override suspend fun await(): T = block()
}

/** The request is sent each time the result is awaited. */
fun <T> CallFactory.toParser(parser: Parser<T>): Await<T> = await { newCall().await(parser) }

/** Enqueues the call and parses the response off the main thread; cancelling the coroutine cancels the call. */
suspend fun <T> Call.await(parser: Parser<T>): T {
    val response = awaitResponse()
    return withContext(Dispatchers.IO) { response.use { parser.onParse(it) } }
}

@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun Call.awaitResponse(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            continuation.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            continuation.resume(response) { response.close() }
        }
    })
}

/** null (after onCatch) where await() would throw. */
suspend fun <T> Await<T>.tryAwait(onCatch: ((Throwable) -> Unit)? = null): T? = try {
    await()
} catch (t: Throwable) {
    currentCoroutineContext().ensureActive()
    onCatch?.invoke(t)
    null
}

fun <T> Await<T>.async(
    scope: CoroutineScope,
    context: CoroutineContext = SupervisorJob(),
    start: CoroutineStart = CoroutineStart.DEFAULT,
): Deferred<T> = scope.startAsync(context, start) { this@async.await() }

/** Tries again up to times more times, period ms apart, while test accepts the failure. */
fun <T> Await<T>.retry(
    times: Long = Long.MAX_VALUE,
    period: Long = 0,
    test: (suspend (Throwable) -> Boolean)? = null,
): Await<T> = await {
    var left = times
    while (true) {
        try {
            return@await this.await()
        } catch (t: Throwable) {
            currentCoroutineContext().ensureActive()
            if (left-- <= 0 || test?.invoke(t) == false) throw t
            if (period > 0) delay(period)
        }
    }
    @Suppress("UNREACHABLE_CODE")
    throw IllegalStateException()
}

fun <T> Await<T>.timeout(timeMillis: Long): Await<T> = await { withTimeout(timeMillis) { this@timeout.await() } }

fun <T, R> Await<T>.map(transform: suspend (T) -> R): Await<R> = await { transform(this.await()) }

fun <T> Await<T>.onErrorReturnItem(item: T): Await<T> = await {
    try {
        this.await()
    } catch (t: Throwable) {
        currentCoroutineContext().ensureActive()
        item
    }
}

fun <T> Await<T>.flowOn(context: CoroutineContext): Await<T> = await { withContext(context) { this@flowOn.await() } }

/** Hands progress items to progress and passes the result on. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<ProgressT<T>>.onEachProgress(progress: suspend (Progress) -> Unit): Flow<T> = transform {
    if (it.isCompleted) emit(it.result as T) else progress(it)
}

/**
 * Downloads the body into destPath and yields destPath; progress runs in the awaiting coroutine's context, once for each
 * new percentage.
 */
fun CallFactory.toDownload(destPath: String, progress: (suspend (Progress) -> Unit)? = null): Await<String> = await {
    val callerContext = currentCoroutineContext()
    val response = newCall().awaitResponse()
    withContext(Dispatchers.IO) {
        response.use {
            if (!it.isSuccessful) throw HttpStatusCodeException(it)
            val body = it.body ?: throw IOException("empty body")
            val total = body.contentLength()
            val file = File(destPath)
            file.parentFile?.mkdirs()
            var done = 0L
            var last = -1
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        val percent = if (total > 0) (done * 100 / total).toInt() else 0
                        if (progress != null && percent != last) {
                            last = percent
                            withContext(callerContext) { progress(Progress(percent, done, total)) }
                        }
                    }
                }
            }
            if (progress != null && last != 100) withContext(callerContext) { progress(Progress(100, done, done)) }
        }
    }
    destPath
}
