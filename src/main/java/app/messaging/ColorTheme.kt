/*
 * Holds one theme's color strings and converts a color string to an Android color int, giving null
 * instead of throwing when parsing fails.
 */
package app.messaging

import android.graphics.Color
import androidx.annotation.ColorInt

data class ColorTheme(
    val primaryColor: String,
    val messageColor: String,
    val actionColor: String,
    val notifyColor: String?,
    val iconColor: String?
) {
    @ColorInt
    fun parseColor(colorCode: String): Int? {
        return try {
            Color.parseColor(colorCode)
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: StringIndexOutOfBoundsException) {
            null
        }
    }
}
