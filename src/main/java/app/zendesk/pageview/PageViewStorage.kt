/*
 * Wraps a Storage with coroutine dispatchers and defines a shared session timeout of 30 minutes,
 * which is 1,800,000 ms.
 */
package app.zendesk.pageview

import app.storage.Storage
import core.CoroutineDispatchers
import java.util.concurrent.TimeUnit

internal class PageViewStorage(
    private val storage: Storage,
    private val dispatchers: CoroutineDispatchers
) {
    companion object {
        val sessionTimeoutMillis: Long = TimeUnit.MINUTES.toMillis(30)
    }
}
