package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

abstract class HandlerDispatcherBase:z1_2(), q0 {
    /**
     * Delegates to q0.a_2.a, passing this dispatcher first.
     */
    override fun k(timeMillis: Long, block: Runnable, context: CoroutineContext): x0_2 = q0.a_2.a(this,timeMillis,block,context)
}
