/*
 * Defines a sealed base for image request outcomes, each giving an optional drawable and its
 * request; Metadata groups cache key, sampling and source.
 */
package app.image

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache
import coil.request.ImageRequest

/**
 * 标记 drawable 和其他元数据的通用结果。
 */
sealed class ImageResult {

    public abstract val drawable: Drawable?
    public abstract val request: ImageRequest

    public data class Metadata(
        val memoryCacheKey: MemoryCache.Key?,
        val isSampled: Boolean,
        val dataSource: DataSource,
        val isPlaceholderMemoryCacheKeyPresent: Boolean
    )
}
