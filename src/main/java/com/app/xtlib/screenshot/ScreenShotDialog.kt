/*
 * Builds a screenshot-sharing dialog on top of an Activity. The constructor inflates the layout,
 * wires the touch and click handlers, draws a QR code for the recommend URL and attaches the view
 * to the dialog. Callers then pass an image file path to showImage, which loads the image into the
 * preview and shows the dialog. The share button captures llViewShare as a bitmap and sends it to
 * a system chooser through shareContent. The save button asks for storage permissions, writes a
 * JPEG in the background, then registers it with the gallery on the main thread.
 */
package com.app.xtlib.screenshot

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.format.ImageUtils
import app.util.captureBitmap
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.afollestad.assent.Permission
import com.app.xtlib.R
import com.app.xtlib.XTLib
import com.app.xtlib.ext.runWithPermissions
import com.blankj.utilcode.util.LogUtils
import qrcode.QrCodeUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 分享对话框
 */
internal class ScreenShotDialog(val context: Activity) {

    //  内容View
    private val contentView: View by lazy {
        // The view is inflated with a null parent, so it has no container until the dialog sets it
        // as content. Being lazy, it is inflated on first access in initView.
        LayoutInflater.from(context).inflate(R.layout.screen_shot_dialog_layout, null)
    }
    private lateinit var llOutside: View
    private lateinit var ntView: NestedScrollView
    private lateinit var llViewShare: LinearLayout
    private lateinit var llShare: LinearLayout
    private lateinit var llDialogSharedSaveImg: LinearLayout
    private lateinit var tvShareCancel: TextView
    private lateinit var ivQr: ImageView
    private lateinit var ivShare: ImageView
    /**
     * The dialog is created with a custom style at construction; initView later gives it
     * contentView as its content.
     */
    private var dialog: Dialog = Dialog(context, R.style.screen_shot_dialog)

    init {
        // Kotlin runs initializers and init blocks in declaration order, so dialog already exists
        // when initView ends by calling setContentView.
        initView()
    }

    private fun initView() {
        llOutside = contentView.findViewById(R.id.ll_outside)
        ntView = contentView.findViewById(R.id.ntView)
        ivQr = contentView.findViewById(R.id.iv_qr)
        ivShare = contentView.findViewById(R.id.ivShare)
        llViewShare = contentView.findViewById(R.id.ll_view_share)
        llShare = contentView.findViewById(R.id.ll_share)
        llDialogSharedSaveImg = contentView.findViewById(R.id.llDialogSharedSaveImg)
        tvShareCancel = contentView.findViewById(R.id.tvShareCancel)

        // Attaching a listener makes the scroll view clickable, so it consumes its own taps even
        // though the handler does nothing.
        ntView.setClickListenerWithDelay {

        }

        // Returning true consumes every touch on the outside area, and the first such event closes
        // the dialog.
        llOutside.setOnTouchListener { _, _ ->
            dismissDialog()
            true
        }
        llShare.setClickListenerWithDelay {
            dismissDialog()
            // Only llViewShare is captured, not the whole screen.
            val bitmap = captureBitmap(llViewShare)
            shareContent(context, bitmap, context.getString(R.string.dialog_share_title))
        }
        llDialogSharedSaveImg.setClickListenerWithDelay {
            context.runWithPermissions(
                *arrayOf(
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.WRITE_EXTERNAL_STORAGE,
                ),
                onGranted = {
                    val bitmap: Bitmap = captureBitmap(llViewShare)
                    GlobalScope.launch {
                        // The file is named after the current millisecond time, so a time of 1234
                        // gives "<cache dir>/1234.jpg". If externalCacheDir is null, the prefix
                        // becomes the text "null".
                        val savePath =
                            context.externalCacheDir?.absolutePath + "/" + (System.currentTimeMillis()) + ".jpg"
                        // This runs in a GlobalScope coroutine on the default dispatcher, so JPEG
                        // compression stays off the main thread.
                        val bool =
                            ImageUtils.saveBitmap(
                                bitmap,
                                savePath,
                                Bitmap.CompressFormat.JPEG,
                                false
                            )
                        // The toast and dismissDialog touch the UI, so they run on the main
                        // dispatcher.
                        withContext(Dispatchers.Main) {
                            if (bool) {
                                try {
                                    // This registers the saved file in the media store, using the
                                    // path as both title and description. If it throws, the block
                                    // returns early, with no toast and no dismiss.
                                    MediaStore.Images.Media.insertImage(
                                        context.contentResolver,
                                        savePath,
                                        savePath,
                                        null
                                    )
                                } catch (ignored: Exception) {
                                    return@withContext
                                }

                                // 最后通知图库更新
                                val intent: android.content.Intent =
                                    android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                // The media scanner broadcast carries a file Uri that points at
                                // the cache path.
                                val uri = android.net.Uri.fromFile(File(savePath))
                                intent.data = uri
                                context.sendBroadcast(intent)
                                context.getString(R.string.otc_order_detail_dialog_save_image_tips)
                                    .showToast()
                                dismissDialog()
                            }
                        }
                    }
                }, onDenied = {

                }
            )
        }
        // The QR code is drawn once, from the value the URL provider returns at construction.
        ivQr.setImageBitmap(QrCodeUtils.createQrCode(XTLib.getUserRecommendUrl.invoke()))
        tvShareCancel.setClickListenerWithDelay {
            dismissDialog()
        }
        dialog.setContentView(contentView)
    }

    /**
     * 关闭弹窗
     */
    fun dismissDialog() {
        // Once the dialog is hidden, further calls do nothing.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * 分享内容
     * @param context 上下文
     * @param bitmap bitmap
     * @param title  分享对话框的标题
     * @param isImg 是否是分享图片，是就传入图片的bitmap，否就传入内容
     * @param text   nullable文本分享的文本内容
     */
    fun shareContent(
        context: Context,
        bitmap: Bitmap?,
        title: String,
        isImg: Boolean = true,
        text: String? = null
    ) {
        val Intent: android.content.Intent = android.content.Intent()
        Intent.action = android.content.Intent.ACTION_SEND
        // The MIME type follows isImg, and so does the extra filled in below it.
        Intent.type = if (isImg) "image/*" else "text/plain"
        if (isImg) {
            // The bitmap is stored in the media store under the title "IMG" plus the current time
            // as text. The call returns a content Uri string, or null when the insert fails.
            val uri = MediaStore.Images.Media.insertImage(
                context.contentResolver, bitmap,
                "IMG" + java.util.Calendar.getInstance().time,
                null,
            )
            // Even on null the chooser still opens, only without a stream attached.
            if (null != uri) {
                val parse = Uri.parse(uri)
                Intent.putExtra(android.content.Intent.EXTRA_STREAM, parse)
            } else {
                LogUtils.e("分享图片失败，插入图片失败")
            }
        } else {
            Intent.putExtra(android.content.Intent.EXTRA_TEXT, text)
        }
        context.startActivity(android.content.Intent.createChooser(Intent, title))
    }

    /**
     * 展示图片
     * */
    fun showImage(url: String?) {
        var bitmap: Bitmap? = null
        try {
            val inputStream = BufferedInputStream(FileInputStream(url))
            // decodeStream returns null for data it cannot decode, which leaves bitmap null.
            bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
        } catch (exception: FileNotFoundException) {
            exception.printStackTrace()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
        // The preview changes only when decoding produced a bitmap; otherwise the earlier image
        // stays.
        bitmap?.run {
            ivShare.setImageBitmap(bitmap)
        }
        // The dialog is shown whether or not decoding succeeded.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}
