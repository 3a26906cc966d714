/*
 * Bitmap saving and display-unit helpers. Saving checks the bitmap, makes sure the target file
 * exists through FileUtils, compresses into a buffered stream, and closes that stream in every
 * case. The dp helpers all convert through dpToPx using the display density.
 */
package app.format

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {

    @JvmStatic
    @JvmOverloads
    fun saveBitmap(src:Bitmap,file: File?, format: Bitmap.CompressFormat?, recycle: Boolean): Boolean {
        // Fails without writing when the bitmap has no pixels or the target file cannot be
        // created.
        if (isEmptyBitmap(src) || ! FileUtils.ensureFile(file))
        {
            return false
        }

        println(src.width.toString() + ", " + src.height.toString())
        var os: BufferedOutputStream? = null
        var ret = false
        return try {
            os = BufferedOutputStream(FileOutputStream(file))
            // Quality is fixed at 100. Lossless formats such as PNG ignore it.
            ret = src.compress(format, 100, os)
            // Recycling happens after compress even if compress returned false, so the caller must
            // not reuse src when recycle is true.
            if (recycle && !src.isRecycled) src.recycle()
            ret
        } catch (e: IOException) {
            e.printStackTrace()
            ret
        } finally {
            FileUtils.closeQuietly(os)
        }
    }

    @JvmStatic
    fun dp2pxWithContext(mContext: Context, dpValue: Float): Int {
        return dpToPx(mContext, dpValue)
    }

    @JvmStatic
    fun dp2pxGlobal(dpValue: Float): Int {
        // Uses the context from AppContext.getAppContext(), so it needs no caller context.
        return dpToPx(AppContext.getAppContext(), dpValue)
    }
    @JvmStatic
    fun dpToPx(mContext: Context, dpValue: Float): Int {

        val scale = mContext.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds positive values to nearest: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.0, so 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }
    /**
     * 获取argb的alpha，并将其转成float类型的范围在0~1之间
     *
     * @param argb ARGB值
     * @return 转换后的alpha
     */
    @JvmStatic
    fun getAlphaFraction(argb: Int): Float {
        // Alpha 0x80 (128) gives 128 / 255 ≈ 0.502. Fully opaque gives 1.0.
        return Color.alpha(argb) / 255f
    }


    @JvmStatic
    fun isEmptyBitmap(src: Bitmap?): Boolean {
        return src == null || src.width == 0 || src.height == 0
    }
    @JvmStatic
    fun saveBitmap(
        src: Bitmap,
        filePath: String?,
        format: Bitmap.CompressFormat?,
        recycle: Boolean
    ): Boolean {
        // A null or empty path makes getFileByPath return null, and ensureFile then makes the save
        // return false.
        return saveBitmap(src, FileUtils.getFileByPath(filePath), format, recycle)
    }
}
