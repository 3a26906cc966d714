/*
 * Supplies an Await whose await returns at once with nothing.
 */
package app.futures.api

import rxhttp.wrapper.coroutines.Await

/** 立即完成、不带结果的 [Await]。*/
class AwaitSupport : Await<Unit> {
    override suspend fun await() {}
}
