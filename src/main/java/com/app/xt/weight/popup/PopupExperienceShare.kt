/*
 * A popup centered on screen that shows a QR code made from a fixed link, with buttons to close
 * it, copy a fixed text to the clipboard, or save the QR image to the gallery. The layout comes
 * from onCreateContentView, and onViewCreated fills in the QR bitmap and wires the three buttons.
 * Saving runs only once both storage permissions are granted, and the popup closes itself only
 * when every step of the save succeeds.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import animation.AnimInterpolators
import animation.AnimationBuilder
import app.util.captureBitmap
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.format.ClipboardUtil
import app.format.ImageUtils
import com.afollestad.assent.Permission
import com.app.xt.R
import com.app.xtlib.ext.runWithPermissions
import qrcode.QrCodeUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.compat.BasePopupWindow

class PopupExperienceShare(context: Context): BasePopupWindow(context) {


    init {
        setPopupGravity(Gravity.CENTER)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_experience_share)
    }

    /**
     * With a negative tension of -5.5, OvershootInterpolator on its own first dips below zero
     * (about -0.17 at 10% of the duration) and then rises to 1, giving a pull-back before the
     * exit.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationBuilder.asAnimation()
            .withInterpolator(AnimInterpolators.DEFAULT.wrap(OvershootInterpolator(-5.5f)))
            .toDismiss()
    }

    /**
     * A tension of 1.5 runs past the end value before settling (about 1.04 at 80% of the
     * duration), giving a small bounce on entry.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationBuilder.asAnimation()
            .withInterpolator(AnimInterpolators.DEFAULT.wrap(OvershootInterpolator(1.5f)))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val img = contentView.findViewById<ImageView>(R.id.mIvQrCode)
        // The QR bitmap is built once per content view and reused by the save action below, which
        // captures this same ImageView.
        img.setImageBitmap(QrCodeUtils.createQrCode("https://qm.qq.com/cgi-bin/qm/qr?k=YOUR_GROUP_KEY&authKey=YOUR_AUTH_KEY&noverify=0"))
        contentView.findViewById<View>(R.id.mIvCancel).setClickListenerWithDelay {
            dismiss()
        }
        contentView.findViewById<View>(R.id.mTvCopyQQ).setClickListenerWithDelay {
            ClipboardUtil.copyToClipboard(context, "123456789")
            showToast(context.getString(R.string.copy_ok))
        }
        contentView.findViewById<View>(R.id.mTvSavePic).setClickListenerWithDelay {
            // If permission is denied nothing happens and the popup stays open.
            context.runWithPermissions(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                onGranted = {
                    // Render the QR image on the main thread, save it off the main thread, then publish it to the gallery on the main thread
                    // The saved image is the QR view as currently shown, so it must already be
                    // laid out.
                    val bitmap = captureBitmap(img)
                    GlobalScope.launch {
                        // The file goes to the app's external cache directory and is named by the
                        // current time in milliseconds.
                        val imgPath: String =
                            context?.externalCacheDir?.absolutePath + "/" + System.currentTimeMillis() + ".jpg"
                        val result: Boolean = ImageUtils.saveBitmap(
                            bitmap, imgPath, Bitmap.CompressFormat.JPEG, false
                        )
                        // Back on the main thread because the toast and dismiss touch the UI; if
                        // saving failed, nothing is shown and the popup stays open.
                        withContext(Dispatchers.Main) {
                            if (result) {
                                try {
                                    MediaStore.Images.Media.insertImage(
                                        context.contentResolver, imgPath, imgPath, null
                                    )
                                } catch (e: Exception) {
                                    // A failed gallery insert skips the broadcast, toast and
                                    // dismiss, leaving the JPEG in the cache directory.
                                    return@withContext
                                }
                                // Asks the media scanner to index the saved file.
                                context.sendBroadcast(
                                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                                        data = Uri.fromFile(File(imgPath))
                                    }
                                )
                                showToast(context.getString(R.string.saved))
                                dismiss()
                            }
                        }
                    }
                },
                onDenied = { }
            )
        }
    }
}
