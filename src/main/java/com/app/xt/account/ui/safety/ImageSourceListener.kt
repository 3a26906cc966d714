/*
 * Turns a choice in the image-source popup into a PictureSelector launch from the given activity,
 * whose onActivityResult then receives the image under the request code used here. Any position
 * other than 0 or 1 does nothing.
 */
package com.app.xt.account.ui.safety

import com.app.xt.util.CompressEngine
import com.app.xt.util.GlideEngine
import com.app.xt.weight.popup.PopupCoinSelect
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType

class ImageSourceListener(
    private val activity: ReSetGoogleActivity
) : PopupCoinSelect.OnPosSelectListener {
    override fun onSelected(pos: Int) {
        when (pos) {
            0 -> PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(CompressEngine.getInstance())
                .forResultActivity(PictureConfig.REQUEST_CAMERA)

            // Gallery path: at most one image, with preview, Glide loading and the activity's
            // language index for the picker.
            1 -> PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setCompressEngine(CompressEngine.getInstance())
                .isPreviewImage(true)
                .setLanguage(activity.computeLanguageIndex())
                .setImageEngine(GlideEngine.getInstance())
                .setMaxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
    }
}
