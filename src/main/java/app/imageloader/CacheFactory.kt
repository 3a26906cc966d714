/*
 * Builds an OkHttp Cache in image_cache under the app cache dir, sized 2% of storage within 10–250
 * MB.
 */
package app.imageloader

import android.content.Context
import okhttp3.Cache

object CacheFactory {
    @JvmStatic
    fun createCache(context: Context): Cache {
        val cacheDir = CacheSizeCalculator.getCacheDirectory(context)
        val cacheSize = CacheSizeCalculator.calculateDiskCacheSize(cacheDir)
        return Cache(cacheDir, cacheSize)
    }
}
