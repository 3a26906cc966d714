/*
 * A popup that displays a bitmap and offers three actions: share it, save it to the device
 * gallery, or close. The layout is inflated in onCreateContentView, and the views are bound in
 * onViewCreated. setBgBitmap writes into the lateinit ivBg, so it can only run after the content
 * view has been created. Both share and save capture what ivBg currently shows, not the bitmap
 * passed in.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.assent.Permission
import com.app.xt.R
import com.app.xt.util.shareBitmap
import com.app.xtlib.ext.runWithPermissions
import app.util.captureBitmap
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.format.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.compat.BasePopupWindow
import java.io.File

class PopupImageShare(context: Context?, val activity: AppCompatActivity) : BasePopupWindow(context ?: activity) {
    lateinit var llOutside: View
    lateinit var ivBg: ImageView
    lateinit var llShare: LinearLayout
    lateinit var llDialogSharedSaveImg: LinearLayout
    lateinit var tvShareCancel: TextView
    override fun onViewCreated(contentView: View) {
        llOutside = contentView.findViewById(R.id.ll_outside)
        ivBg = contentView.findViewById(R.id.iv_bg)
        llShare = contentView.findViewById(R.id.ll_share)
        llDialogSharedSaveImg = contentView.findViewById(R.id.llDialogSharedSaveImg)
        tvShareCancel = contentView.findViewById(R.id.tvShareCancel)

        // The empty handler makes the image clickable so it absorbs taps; only touches that reach
        // llOutside close the popup.
        ivBg.setClickListenerWithDelay { }
        // Any touch event on llOutside, not only a completed tap, dismisses the popup, and
        // returning true consumes it.
        llOutside.setOnTouchListener { view, motionEvent -> onOutsideTouch(view, motionEvent) }
        llShare.setClickListenerWithDelay {
            dismiss()
            shareBitmap(context, captureBitmap(ivBg), context.getString(R.string.dialog_share_title))
        }
        llDialogSharedSaveImg.setClickListenerWithDelay {
            // The save work runs only in onGranted; if either storage permission is denied,
            // nothing happens and the popup stays open.
            context.runWithPermissions(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE,
                onGranted = {
                    val bitmap = captureBitmap(ivBg)
                    GlobalScope.launch {
                        // The name is the current time in milliseconds plus ".jpg", placed in the
                        // app's external cache directory.
                        val filePath =
                            context?.externalCacheDir?.absolutePath + "/" + System.currentTimeMillis() + ".jpg"
                        val saved = ImageUtils.saveBitmap(
                            bitmap,
                            filePath,
                            Bitmap.CompressFormat.JPEG,
                            false
                        )
                        // Gallery insertion, the broadcast, the toast and the dismiss all run back
                        // on the main thread.
                        withContext(Dispatchers.Main) {
                            // If saving failed, the popup stays open with no message.
                            if (saved) {
                                try {
                                    MediaStore.Images.Media.insertImage(
                                        context.contentResolver, filePath, filePath, null
                                    )
                                } catch (e: Exception) {
                                    // If insertImage throws, the broadcast, toast and dismiss are
                                    // all skipped, and the popup stays open.
                                    return@withContext
                                }
                                //保存图片后发送广播通知更新数据库
                                val uri: Uri = Uri.fromFile(File(filePath))
                                context.sendBroadcast(
                                    Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        uri
                                    )
                                )
                                showToast(context.getString(2132020366))
                                // The popup closes only after a fully successful save.
                                dismiss()
                            }
                        }
                    }
                },
                onDenied = { })
        }
        tvShareCancel.setClickListenerWithDelay {
            dismiss()

        }
    }

    private fun onOutsideTouch(view: View, event: MotionEvent): Boolean {
        dismiss()
        return true
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_app_share)
    }

    /**
     * Returns the popup so the call can be chained right after construction.
     */
    fun setBgBitmap(bitmap: Bitmap): PopupImageShare {
        ivBg.setImageBitmap(bitmap)
        return this
    }
}
