package app.imageloader

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.StatFs
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import java.io.File

/**
 * Cache size calculator utility
 */
object CacheSizeCalculator {
    /**
     * Bounds in bytes: 10,485,760 and 262,144,000.
     */
    private const val DEFAULT_DISK_CACHE_SIZE_MIN = 10L * 1024 * 1024
    private const val DEFAULT_DISK_CACHE_SIZE_MAX = 250L * 1024 * 1024

    /**
     * Get the default Bitmap.Config to use.
     */
    fun getDefaultBitmapConfig(): Bitmap.Config {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Bitmap.Config.HARDWARE
        } else {
            Bitmap.Config.ARGB_8888
        }
    }
    
    /**
     * Calculate the size of a bitmap in bytes.
     */
    fun calculateBitmapBytes(
        @Px width: Int,
        @Px height: Int,
        config: Bitmap.Config?,
    ): Int {
        // Int arithmetic: 1000 x 1000 at 4 bytes per pixel is 4,000,000; products beyond
        // Int.MAX_VALUE wrap around.
        return width * height * BitmapConfigUtils.getBytesPerPixel(config)
    }
    
    /**
     * Get the allocation fraction for the current API level.
     */
    fun getAllocationFraction(): Double {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            0.0
        } else {
            0.5
        }
    }
    
    /**
     * Get the cache directory.
     */
    fun getCacheDirectory(context: Context): File {
        return File(context.cacheDir, "image_cache").apply {
            // The mkdirs result is ignored, so an existing directory is fine.
            mkdirs()
        }
    }
    
    /**
     * Get the default disk cache size based on total storage.
     * Uses 2% of total space with minimum 10MB and maximum 250MB.
     */
    fun calculateDiskCacheSize(cacheDirectory: File): Long {
        return try {
            val statFs = StatFs(cacheDirectory.absolutePath)
            // 2% of total space: 64 GiB gives about 1.28 GiB, clamped to 250 MiB; 256 MiB gives
            // about 5 MiB, raised to 10 MiB.
            val cacheSize = (0.02 * statFs.blockCountLong * statFs.blockSizeLong).toLong()
            
            // Ensure cache size is between 10MB and 250MB
            cacheSize.coerceIn(DEFAULT_DISK_CACHE_SIZE_MIN, DEFAULT_DISK_CACHE_SIZE_MAX)
        } catch (e: Exception) {
            // Any StatFs failure falls back to the minimum size.
            DEFAULT_DISK_CACHE_SIZE_MIN
        }
    }
    
    /**
     * Calculate memory percentage based on device characteristics.
     */
    fun calculateMemoryPercentage(context: Context): Double {
        return try {
            val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)
            // A missing ActivityManager counts as not low-RAM.
            val isLowRam = activityManager?.isLowRamDevice ?: false
            
            when {
                isLowRam -> 0.15 // 15% for low-end devices
                else -> 0.2      // 20% for normal devices
            }
        } catch (e: Exception) {
            0.2 // Default to 20%
        }
    }
    
    /**
     * Calculate the memory cache size based on device memory.
     */
    fun calculateMemoryCacheSize(context: Context, percentage: Double): Long {
        val memoryClass = try {
            val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)
            // Large-heap apps use largeMemoryClass; 256 MB is assumed when the service is missing
            // or throws.
            if ((context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                activityManager?.largeMemoryClass ?: 256
            } else {
                activityManager?.memoryClass ?: 256
            }
        } catch (e: Exception) {
            256
        }
        
        // Convert MB to bytes and apply percentage
        return (memoryClass * percentage * 1024 * 1024).toLong()
    }
}
