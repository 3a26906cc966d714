/*
 * Shows a share popup holding a captured chart view, a title and a QR code built from the account
 * code, and lets the user share it or save it as an image. BasePopupWindow inflates the layout
 * through onCreateContentView and then calls onViewCreated, which binds every view and wires the
 * three buttons and the outside area. The init block, the setters and the button handlers all use
 * the lateinit views, so they only work once onViewCreated has run. Both share and save capture
 * llViewShare into a bitmap at tap time, so the setters must be called before the user taps.
 */
package com.app.xt.spot.kline.ui.popup

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.afollestad.assent.Permission
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.spot.R
import com.app.xtlib.ext.runWithPermissions
import com.blankj.utilcode.util.LogUtils
import app.format.ImageUtils
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qrcode.QrCodeUtils
import razerdp.basepopup.compat.BasePopupWindow
import app.util.captureBitmap
import app.util.setClickListenerWithDelay
import app.util.showToast

class PopupKShare(context: Context) : BasePopupWindow(context) {

    private lateinit var ivQr: ImageView
    private lateinit var ivKshare: ImageView
    private lateinit var llViewShare: LinearLayout
    private lateinit var mTvTitle: TextView

    private lateinit var llOutside: View

    private lateinit var llShare: LinearLayout
    private lateinit var llDialogSharedSaveImg: LinearLayout
    private lateinit var tvShareCancel: TextView


    private lateinit var ntView: NestedScrollView


    /**
     * Returns this so it can be chained with setTitleText after construction.
     */
    fun setKShareBitmap(bitmap: Bitmap): PopupKShare {
        ivKshare.setImageBitmap(bitmap)
        return this
    }

    fun setTitleText(title: String): PopupKShare {
        mTvTitle.text = title
        return this
    }


    override fun onCreateContentView(): View {
        return createPopupById(R.layout.spot_dialog_k_share)
    }


    /**
     * Runs after the superclass constructor; ivQr must already be bound by onViewCreated, or the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    init {
        loadQrCode()
    }

    fun loadQrCode() {
        ivQr.setImageBitmap(QrCodeUtils.createQrCode(UserInfoManager.getAccountCode()))
    }

    /**
     * Builds an ACTION_SEND intent and always opens a chooser. In image mode the bitmap is first
     * inserted into MediaStore, titled "IMG" plus the current time, and its URI goes into
     * EXTRA_STREAM. In text mode only text is attached, and bitmap is ignored.
     */
    fun share(context: Context, bitmap: Bitmap?, title: String, isImg: Boolean = true, text: String? = null) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = if (isImg) "image/*" else "text/plain"
        if (isImg) {
            val uriStr = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, ("IMG" + Calendar.getInstance().time), null)
            // If the insert returns null, only an error is logged and the chooser still opens with
            // no attached stream.
            if (uriStr != null) {
                val uri = Uri.parse(uriStr)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
            } else {
                LogUtils.e("分享图片失败，插入图片失败")
            }
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(intent, title))

    }

    override fun onViewCreated(contentView: View) {
        llOutside = contentView.findViewById(R.id.ll_outside)
        ntView = contentView.findViewById(R.id.ntView)
        mTvTitle = contentView.findViewById(R.id.tv_title)
        ivQr = contentView.findViewById(R.id.iv_qr)
        ivKshare = contentView.findViewById(R.id.iv_k_share)
        llViewShare = contentView.findViewById(R.id.ll_view_share)
        llShare = contentView.findViewById(R.id.ll_share)
        llDialogSharedSaveImg = contentView.findViewById(R.id.llDialogSharedSaveImg)
        tvShareCancel = contentView.findViewById(R.id.tvShareCancel)

        // This empty handler makes taps inside the content area land here rather than on
        // llOutside, which dismisses.
        ntView.setClickListenerWithDelay {}
        // Any touch event on the outer area dismisses the popup; returning true consumes the
        // event.
        llOutside.setOnTouchListener { _, _ ->
            dismiss()
            true
        }
        llShare.setClickListenerWithDelay {
            dismiss()
            // Capturing llViewShare right after dismiss relies on the view still holding its
            // laid-out content.
            val bitmap = captureBitmap(llViewShare)
            share(context, bitmap, context.getString(R.string.dialog_share_title))
        }
        llDialogSharedSaveImg.setClickListenerWithDelay {
            // The save flow starts only if both storage permissions are granted. If they are
            // denied, nothing happens and the popup stays open.
            context.runWithPermissions(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                onGranted = {
                    // 截取K线View
                    // 捕获到内存
                    val bitmap = captureBitmap(llViewShare)
                    GlobalScope.launch {
                        // Naming the file by the current milliseconds gives each save its own
                        // file, so earlier saves are not overwritten.
                        val imgPath = "${context?.externalCacheDir?.absolutePath}/${System.currentTimeMillis()}.jpg"
                        val isSaved = ImageUtils.saveBitmap(
                            bitmap,
                            imgPath,
                            Bitmap.CompressFormat.JPEG,
                            false
                        )
                        // The gallery insert, broadcast, toast and dismiss run on the main thread.
                        // If saveBitmap fails, the popup simply stays open with no message.
                        withContext(Dispatchers.Main) {
                            if (isSaved) {
                                try {
                                    MediaStore.Images.Media.insertImage(
                                        context.contentResolver,
                                        imgPath, imgPath, null
                                    )
                                } catch (e: Exception) {
                                    // A failed gallery insert exits here, which skips the scan
                                    // broadcast, the toast and the dismiss.
                                    return@withContext
                                }
                                val uri = Uri.fromFile(File(imgPath))
                                // Asks the media scanner to index the cached file so it can show
                                // up in galleries.
                                val imgIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                imgIntent.data = uri
                                context.sendBroadcast(imgIntent)
                                showToast(context.getString(R.string.otc_order_detail_dialog_save_image_tips))
                                dismiss()
                            }
                        }
                    }
                },
                onDenied = {}
            )
        }
        tvShareCancel.setClickListenerWithDelay {
            dismiss()
        }
    }
}
