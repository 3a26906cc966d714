/*
 * Extension functions that turn an RxHttp request into a parsed value of the reified type T, which
 * typeOf<T>().javaType converts into a full generic Java Type for the chosen parser. The parser
 * comes from SimpleParser, ContractResponseParser, ResponseParser or RyZenResponseParser. The
 * result is then executed at once, returned as an Await, or wrapped in a Flow. Progress variants
 * register a body progress callback and then await the result, so upload progress and the final
 * value travel as ProgressT items through one channelFlow. The file-wide opt-in covers the
 * experimental javaType conversion.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package rxhttp.wrapper.param

import com.xt.app.network.core.http.ContractResponseParser
import com.xt.app.network.core.http.ResponseParser
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.onEachProgress
import rxhttp.toParser
import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.parse.SimpleParser

/**
 * Runs the call synchronously. Because T is reified, a generic target such as Map<String, Int>
 * reaches the parser with its type arguments rather than as an erased class.
 */
inline fun <reified T> RxHttp<*, *>.executeClass(): T = execute(SimpleParser<T>(typeOf<T>().javaType))

/**
 * The parser type is built from List<T>, so executeList<User>() hands the parser List<User> and
 * the element type is not lost.
 */
inline fun <reified T> RxHttp<*, *>.executeList(): List<T> = execute(SimpleParser<List<T>>(typeOf<List<T>>().javaType))

inline fun <reified T> CallFactory.toContractResponse(): Await<T> = toParser(ContractResponseParser<T>(typeOf<T>().javaType))

inline fun <reified T> CallFactory.toFlowContractResponse(): Flow<T> {
    // The Await is created when this function is called, outside the flow builder, so every
    // collection of the returned flow awaits that same object.
    val await = toParser(ContractResponseParser<T>(typeOf<T>().javaType))
    return flow {
        emit(await.await())
    }
}

inline fun <reified T> BodyParamFactory.toFlowContractResponseProgress(capacity: Int = 1): Flow<ProgressT<T>> {
    val await = toParser(ContractResponseParser<T>(typeOf<T>().javaType))
    return channelFlow {
        // The callback is set before await() so progress from writing the body is captured.
        // trySend does not suspend, which lets it run inside the plain progress hook.
        param.setProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressT<T>(progress, currentSize, totalSize))
        }
        val result = await.await()
        // The result is sent last. Because channelFlow fuses with the following buffer, the
        // channel drops the oldest item when full instead of rejecting the newest. With the
        // default capacity of 1, a slow collector may skip progress items, but this final item is
        // still kept.
        trySend(ProgressT<T>(result))
    }.buffer(capacity, BufferOverflow.DROP_OLDEST)
}

inline fun <reified T> CallFactory.toFlowResponse(): Flow<T> {
    val await = toParser(ResponseParser<T>(typeOf<T>().javaType))
    return flow {
        emit(await.await())
    }
}

inline fun <reified T> BodyParamFactory.toFlowResponseProgress(capacity: Int = 1): Flow<ProgressT<T>> {
    val await = toParser(ResponseParser<T>(typeOf<T>().javaType))
    return channelFlow {
        param.setProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressT<T>(progress, currentSize, totalSize))
        }
        val result = await.await()
        trySend(ProgressT<T>(result))
    }.buffer(capacity, BufferOverflow.DROP_OLDEST)
}

inline fun <reified T> CallFactory.toFlowRyZenResponse(): Flow<T> {
    val await = toParser(RyZenResponseParser<T>(typeOf<T>().javaType))
    return flow {
        emit(await.await())
    }
}

inline fun <reified T> BodyParamFactory.toFlowRyZenResponseProgress(capacity: Int = 1): Flow<ProgressT<T>> {
    val await = toParser(RyZenResponseParser<T>(typeOf<T>().javaType))
    return channelFlow {
        param.setProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressT<T>(progress, currentSize, totalSize))
        }
        val result = await.await()
        trySend(ProgressT<T>(result))
    }.buffer(capacity, BufferOverflow.DROP_OLDEST)
}

inline fun <reified T> CallFactory.toResponse(): Await<T> = toParser(ResponseParser<T>(typeOf<T>().javaType))

inline fun <reified T> CallFactory.toRyZenResponse(): Await<T> = toParser(RyZenResponseParser<T>(typeOf<T>().javaType))

inline fun <reified T> BodyParamFactory.toFlowContractResponse(
    capacity: Int = 1,
    noinline progress: suspend (Progress) -> Unit,
): Flow<T> {
    val await = toParser(ContractResponseParser<T>(typeOf<T>().javaType))
    // Same channel pattern as toFlowContractResponseProgress. onEachProgress then turns the
    // Flow<ProgressT<T>> into the Flow<T> this returns, handing progress items to the progress
    // lambda.
    return channelFlow {
        param.setProgressCallback { progress1, currentSize, totalSize ->
            trySend(ProgressT<T>(progress1, currentSize, totalSize))
        }
        val result = await.await()
        trySend(ProgressT<T>(result))
    }.buffer(capacity, BufferOverflow.DROP_OLDEST).onEachProgress(progress)
}

inline fun <reified T> BodyParamFactory.toFlowResponse(
    capacity: Int = 1,
    noinline progress: suspend (Progress) -> Unit,
): Flow<T> {
    val await = toParser(ResponseParser<T>(typeOf<T>().javaType))
    return channelFlow {
        param.setProgressCallback { progress1, currentSize, totalSize ->
            trySend(ProgressT<T>(progress1, currentSize, totalSize))
        }
        val result = await.await()
        trySend(ProgressT<T>(result))
    }.buffer(capacity, BufferOverflow.DROP_OLDEST).onEachProgress(progress)
}

inline fun <reified T> BodyParamFactory.toFlowRyZenResponse(
    capacity: Int = 1,
    noinline progress: suspend (Progress) -> Unit,
): Flow<T> {
    val await = toParser(RyZenResponseParser<T>(typeOf<T>().javaType))
    return channelFlow {
        param.setProgressCallback { progress1, currentSize, totalSize ->
            trySend(ProgressT<T>(progress1, currentSize, totalSize))
        }
        val result = await.await()
        trySend(ProgressT<T>(result))
    }.buffer(capacity, BufferOverflow.DROP_OLDEST).onEachProgress(progress)
}


/**
 * 该函数已过期，请使用toFlowContractResponse、toFlowResponse、toContractResponse、toResponse、toFlowContractResponseProgress、toFlowResponseProgress 等辅助扩展函数，来完成具体的请求与解析
 * 上传进度回调
 *
 * @param coroutine   CoroutineScope
 */
@Deprecated("scheduled to be removed in RxHttp 3.0 release.", level = DeprecationLevel.ERROR)
fun <P : AbstractBodyParam<P>, R: RxHttpAbstractBodyParam<P, R>> RxHttpAbstractBodyParam<P, R>.upload(coroutine: CoroutineScope, progressCallback: suspend (Progress)->Unit): R {
    // Each progress event launches its own coroutine in the given scope, so the suspend callback
    // can be invoked from the non-suspending progress hook. Once the scope is cancelled, further
    // events start no callback.
    param.setProgressCallback { progress, currentSize, totalSize ->
        coroutine.launch{
            progressCallback(Progress(progress, currentSize, totalSize))
        }
    }
    // Returns the receiver as its self type R so calls can be chained. The cast is unchecked
    // because the receiver's static type is RxHttpAbstractBodyParam<P, R>, not R.
    @Suppress("UNCHECKED_CAST")
    return this as R
}
