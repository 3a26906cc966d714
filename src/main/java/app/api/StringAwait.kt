/*
 * Implements Await for String, but awaiting it always throws UnsupportedOperationException.
 */
package app.api

import rxhttp.wrapper.coroutines.Await

class StringAwait : Await<String> {
    override suspend fun await(): String = throw UnsupportedOperationException()
}
