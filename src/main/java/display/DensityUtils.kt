/*
 * Reads the system screen density, returning 0f when it is unavailable.
 */
package display

import android.content.res.Resources

fun getDensity(): Float {
    return Resources.getSystem()?.displayMetrics?.density ?: 0f
}
