package com.app.xt.futures.documentary.vm

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

/**
 * Loads the pictures of the crop screen with Glide; the sized bitmap goes to the crop view through
 * [BitmapCallbackTarget].
 */
class CropImageLoader : UCropImageEngine {
    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, url: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?) {
        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(BitmapCallbackTarget(call))
    }
}
