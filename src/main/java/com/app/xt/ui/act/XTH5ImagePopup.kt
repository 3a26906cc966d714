/*
 * After a permission request, and whatever its outcome, decodes the bean's img parameter from
 * Base64 into a bitmap and shows it in the image-share popup.
 */
package com.app.xt.ui.act

import android.graphics.BitmapFactory
import android.util.Base64
import com.app.xt.data.XTH5Bean
import com.app.xt.weight.popup.PopupImageShare
import com.afollestad.assent.AssentResult

class XTH5ImagePopup(
    private val bean: XTH5Bean,
    private val activity: H5WebViewActivity
) : (AssentResult) -> Unit {
    override fun invoke(permissionResult: AssentResult) {
        try {
            // Strips a PNG or JPEG data URL prefix if there is one. A null img becomes empty,
            // which decodes to no bitmap, so no popup is shown.
            var decode = Base64.decode(
                bean.params.img.orEmpty().replace("data:image/png;base64,", "").replace("data:image/jpeg;base64,", ""),
                Base64.DEFAULT
            )
            var bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
            bitmap?.let {
                PopupImageShare(activity, activity).setBgBitmap(it).showPopupWindow()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
