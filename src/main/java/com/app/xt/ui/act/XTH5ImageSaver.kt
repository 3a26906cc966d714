/*
 * Saves the Base64 image in the bean's url parameter to the gallery after a permission request.
 * The bitmap is decoded on the calling thread. A coroutine then writes it as a JPEG into the
 * external cache, inserts it into the media store on the main thread, broadcasts a media scan and
 * shows a toast.
 */
package com.app.xt.ui.act

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import com.app.xt.data.XTH5Bean
import app.format.ImageUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.afollestad.assent.AssentResult
import app.util.DataState
import app.util.EmptyState
import app.util.showToast

class XTH5ImageSaver(
    private val bean: XTH5Bean,
    private val activity: H5WebViewActivity
) : (AssentResult) -> Unit {
    override fun invoke(permissionResult: AssentResult) {
        try {
            var decode = Base64.decode(
                bean.params.url.orEmpty().replace("data:image/png;base64,", "").replace("data:image/jpeg;base64,", ""),
                Base64.DEFAULT
            )
            var bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
            // Bytes that are not a valid image give a null bitmap, so nothing is saved; Base64
            // errors are caught below.
            bitmap?.let {
                GlobalScope.launch {
                    activity.save(it)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private suspend fun H5WebViewActivity.save(bitmap: Bitmap) {
        // The file is named by the current millisecond time. If externalCacheDir is null, the path
        // starts with the text null.
        var filePath = externalCacheDir?.absolutePath + "/" + System.currentTimeMillis() + ".jpg"
        var result = ImageUtils.saveBitmap(bitmap, filePath, Bitmap.CompressFormat.JPEG, false)
        withContext(Dispatchers.Main) {
            // A failed save stops here, before the gallery insert, the broadcast and the toast.
            if (!result) return@withContext EmptyState

            // 插入系统图库
            try {
                MediaStore.Images.Media.insertImage(contentResolver, filePath, filePath, null)
            } catch (e: Exception) {
                // If the gallery insert throws, the broadcast and the toast are skipped.
                return@withContext Unit
            }

            // 保存图片后发送广播通知更新数据库
            val uri = Uri.fromFile(File(filePath))
            val send_broadcast = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            send_broadcast.data = uri
            sendBroadcast(send_broadcast)

            getString(2132020366).showToast()
            DataState(Unit)
        }
    }
}
