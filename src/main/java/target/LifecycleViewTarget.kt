/*
 * A view target that is also notified on the main thread when it detaches.
 */
package target

import android.view.View
import androidx.annotation.MainThread

interface LifecycleViewTarget<T : View> : ViewTarget<T> {
    @MainThread
    fun onDetach()
}
