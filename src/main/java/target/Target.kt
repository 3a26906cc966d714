/*
 * Main-thread callbacks for a load: a start with an optional placeholder, then a success or error
 * drawable.
 */
package target

import android.graphics.drawable.Drawable
import androidx.annotation.MainThread

interface Target {

    @MainThread
    fun onStart(placeholder: Drawable?)

    @MainThread
    fun onSuccess(result: Drawable)

    @MainThread
    fun onError(error: Drawable?)
}
