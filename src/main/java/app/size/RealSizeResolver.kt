/*
 * A size resolver that always returns the fixed size it was built with.
 */
package app.size

import coil.size.Size

data class RealSizeResolver(private val size: Size) : SizeResolver {
    override suspend fun resolveSize() = size
}
