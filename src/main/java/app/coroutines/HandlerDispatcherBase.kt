package app.coroutines

import kotlin.coroutines.CoroutineContext
import ql.q0
import ql.x0_2
import ql.z1_2

abstract class HandlerDispatcherBase:z1_2(), q0 {
    /**
     * Delegates to q0.a_2.a, passing this dispatcher first.
     */
    override fun k(timeMillis: Long, block: Runnable, context: CoroutineContext): x0_2 = q0.a_2.a(this,timeMillis,block,context)
}
