/*
 * Declares size resolution as a suspending call on the main thread; the factory wraps a fixed size
 * in RealSizeResolver.
 */
package app.size

import androidx.annotation.MainThread
import coil.size.Size

interface SizeResolver {
    companion object Factory {
        @JvmStatic
        @JvmName("create")
        fun create(size: Size): SizeResolver {
            return RealSizeResolver(size)
        }
    }

    @MainThread
    suspend fun resolveSize(): Size
}
