/*
 * Turns a row picked in the coin-select popup into a PictureSelector launch on the given activity.
 * Position 0 opens the camera and position 1 opens a one-image gallery, both with compression, and
 * any other position does nothing. The activity's onActivityResult handles both request codes used
 * here.
 */
package com.app.xt.otc.p2p.ui

import com.app.xt.util.CompressEngine
import com.app.xt.util.GlideEngine
import com.app.xt.weight.popup.PopupCoinSelect
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType

class ImageSourceListener(
  private val activity: OtcMessageActivity
) : PopupCoinSelect.OnPosSelectListener {
  override fun onSelected(pos: Int) {
    when (pos) {
      // 拍照
      0 -> {
        PictureSelector
          .create(activity)
          .openCamera(SelectMimeType.ofImage())
          .setCompressEngine(CompressEngine.getInstance())
          .forResultActivity(PictureConfig.REQUEST_CAMERA)
      }

      // 去相册选择
      1 -> {
        PictureSelector
          .create(activity)
          .openGallery(SelectMimeType.ofImage())
          .setCompressEngine(CompressEngine.getInstance())
          .isPreviewImage(true)
          .setImageEngine(GlideEngine.getInstance())
          .setMaxSelectNum(1)
          .forResult(PictureConfig.CHOOSE_REQUEST)
      }
    }
  }
}
