/*
 * Cancels a request bound to a view; it counts as disposed once that view's RequestManager holds
 * another request ID.
 */
package app.image

import app.imageloader.RequestManager
import target.ViewTarget
import java.util.UUID

/**
 * coil中请求处理指定 View 的唯一性
 */
class RequestDisposable(
    private val requestId: UUID,
    private val target: ViewTarget<*>
) : Disposable {
    override fun dispose() {
        // Returning early keeps a newer request on the same view from being cleared.
        if (isDisposed) return
        RequestManager[target.view].clear()
    }

    val isDisposed: Boolean
        get() = RequestManager[target.view].currentRequestId != requestId
}
