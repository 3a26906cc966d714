/*
 * Connects a Glide bitmap load to a uCrop image-engine callback. A finished load hands the bitmap
 * to the listener, and clearing the load hands it null, so the listener is called in both cases.
 */
package com.app.xt.futures.documentary.vm

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.yalantis.ucrop.UCropImageEngine
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.jetbrains.annotations.Nullable

class BitmapCallbackTarget(@param:Nullable private val listener: UCropImageEngine.OnCallbackListener<Bitmap>?) : CustomTarget<Bitmap?>() {
    override fun onResourceReady(resource: Bitmap, @Nullable glideAnimation: Transition<in Bitmap?>?) {
        // The listener is optional; when it is null, both load events are dropped silently.
        if (listener != null) {
            listener.onCall(resource)
        }
    }

    override fun onLoadCleared(@Nullable placeholder: Drawable?) {
        if (listener != null) {
            listener.onCall(null)
        }
    }
}
