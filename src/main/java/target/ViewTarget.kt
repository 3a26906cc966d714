/*
 * A load target tied to a specific view it exposes.
 */
package target

import android.view.View

interface ViewTarget<T : View> : Target {
    fun getView(): T
}
