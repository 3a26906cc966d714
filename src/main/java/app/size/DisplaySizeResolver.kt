package app.size

import android.content.Context
import coil.size.PixelSize
import coil.size.Size

/** Resolves to the full size of the display. */
data class DisplaySizeResolver(private val context: Context) : SizeResolver {
    override suspend fun resolveSize(): Size {
        val displayMetrics = context.resources.displayMetrics
        // Metrics are read on each call, so display changes are picked up.
        return PixelSize(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
}
