/*
 * Base callback for image requests. Every hook is an empty default, so subclasses override only
 * the events they need.
 */
package app.image.engine

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.MainThread
import app.image.ErrorInfo
import app.image.SuccessResult
import target.Target

abstract class RequestListener {

    @MainThread
    open fun onStart() {

    }

    /**
     * Suspending, so it must be called from a coroutine.
     */
    @MainThread
    open suspend fun onSuccess(
        result: SuccessResult
    ) {

    }

    /**
     * Returns null unless a subclass overrides it.
     */
    open  fun getTarget(): Target? {
        return null
    }

    @MainThread
    open suspend fun onError(
        result: ErrorInfo
    ) {

    }
    @MainThread
    open fun onPlaceholder(placeholder: Drawable?, cur: Bitmap?) {

    }
}
