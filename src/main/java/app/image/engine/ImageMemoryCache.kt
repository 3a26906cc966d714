/*
 * Defines the image engine's memory-cache contract, with lookup by key, storage of a bitmap
 * flagged as sampled, and trimming by level, plus a factory that picks the implementation.
 */
package app.image.engine

import android.graphics.Bitmap
import app.image.bitmap.ReferenceCounter
import app.image.cache.CacheValue
import app.imageloader.Logger
import coil.memory.MemoryCache
import coil.memory.RealStrongMemoryCache

internal interface ImageMemoryCache {

    operator fun get(key: MemoryCache.Key): CacheValue?

    fun set(key: MemoryCache.Key, bitmap: Bitmap, isSampled: Boolean)

    fun trimMemory(level: Int)

    companion object {

        fun create(
            weakMemoryCache: WeakMemoryCache,
            referenceCounter: ReferenceCounter,
            maxSize: Int,
            logger: Logger?
        ): ImageMemoryCache {
            // Branches are checked in order. A positive maxSize gives a strong cache layered on
            // the weak one. Otherwise a RealWeakMemoryCache is adapted, and anything else falls
            // back to EmptyMemoryCache. For example, a maxSize of 0 with a RealWeakMemoryCache
            // yields the adapter.
            return when {
                maxSize > 0 -> RealStrongMemoryCache(
                    weakMemoryCache,
                    referenceCounter,
                    maxSize,
                    logger
                )
                weakMemoryCache is RealWeakMemoryCache -> WeakMemoryCacheAdapter(weakMemoryCache)
                else -> EmptyMemoryCache
            }
        }
    }
}
