/*
 * After a permission request, and whatever its outcome, decodes the bean's image string from
 * Base64 into a bitmap and shows it in the image-share popup.
 */
package com.app.xt.ui.act

import android.graphics.BitmapFactory
import android.util.Base64
import com.app.xt.data.req.ShareNewsBean
import com.app.xt.weight.popup.PopupImageShare
import com.afollestad.assent.AssentResult

class ShareNewsImagePopup(
    private val bean: ShareNewsBean,
    private val activity: H5WebViewActivity
) : (AssentResult) -> Unit {
    override fun invoke(permissionResult: AssentResult) {
        try {
            // Drops the first 21 characters before decoding; a shorter string throws and is caught
            // below, so no popup appears.
            var data = bean.image.substring(21)
            var decode = Base64.decode(data, Base64.DEFAULT)
            var bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
            bitmap?.let {
                PopupImageShare(activity, activity).setBgBitmap(it).showPopupWindow()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
