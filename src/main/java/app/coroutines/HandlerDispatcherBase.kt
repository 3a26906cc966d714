/*
 * Base for main-thread dispatchers that also implement Delay, so timeouts can be scheduled; it
 * opts into the internal coroutines API because Delay belongs to it.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class HandlerDispatcherBase:MainCoroutineDispatcher(), Delay {
    /**
     * Delegates to Delay's default invokeOnTimeout.
     */
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle = super.invokeOnTimeout(timeMillis,block,context)
}
