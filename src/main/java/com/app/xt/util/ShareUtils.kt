package com.app.xt.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * Shares [bitmap] as a PNG through the system chooser titled [title]. The picture is written to
 * the cache folder and handed over through the app's FileProvider (authority: package + ".fileprovider").
 */
fun Context.shareBitmap(bitmap: Bitmap, title: String) {
    val dir = File(cacheDir, "share").apply { mkdirs() }
    val file = File(dir, "share_${System.currentTimeMillis()}.png")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
    val send = Intent(Intent.ACTION_SEND)
        .setType("image/png")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

@JvmName("shareBitmapOf")
fun shareBitmap(context: Context, bitmap: Bitmap, title: String) = context.shareBitmap(bitmap, title)

@JvmName("shareImageOf")
fun shareImage(context: Context, bitmap: Bitmap, title: String) = context.shareBitmap(bitmap, title)
