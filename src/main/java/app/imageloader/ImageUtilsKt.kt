/*
 * Byte-search and Bitmap.Config helpers. indexOfBytes finds a multi-byte pattern in a ByteSource,
 * and orDefaultConfig maps null or HARDWARE to ARGB_8888.
 */
package app.imageloader

import android.graphics.Bitmap
import android.os.Build
import fm.ByteSource
import java.io.IOException
import okio.ByteString

@Throws(IOException::class)
public fun ByteSource.indexOfBytes(bytes: ByteString, fromIndex: Long, toIndex: Long): Long {
    require(bytes.size > 0) { "bytes is empty" }
    var idx = fromIndex
    val b = bytes[0]
    // Candidate starts stop before toIndex minus the pattern size. For example, fromIndex 0,
    // toIndex 10 and a 3-byte pattern scan positions 0 to 6.
    val endIndex = toIndex - bytes.size

    while (idx < endIndex) {
        idx = indexOf(b, idx, endIndex)

        // -1 means the first byte was not found; a full match returns idx, and otherwise the
        // search resumes one byte later.
        if (idx == -1L || rangeEquals(idx, bytes)) {
            return idx
        }

        idx += 1L
    }

    return -1L
}

public fun Bitmap.Config.isHardwareConfig(): Boolean {
    // HARDWARE exists only from API 26 (O), so earlier versions return false.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            this == Bitmap.Config.HARDWARE
}

/**
 * Return [Bitmap.Config.ARGB_8888] if this is null or [Bitmap.Config.HARDWARE].
 */
public fun Bitmap.Config?.orDefaultConfig(): Bitmap.Config {
    return when {
        this == null -> Bitmap.Config.ARGB_8888
        isHardwareConfig() -> Bitmap.Config.ARGB_8888
        else -> this
    }
}
