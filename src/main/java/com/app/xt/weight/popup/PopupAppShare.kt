/*
 * Shows a share popup with a QR code for the user's invite URL over a background image chosen by
 * the app language. It offers sharing or saving a bitmap captured from that image. Saving first
 * asks for storage permission, then writes a JPEG off the main thread. It returns to Main to
 * register the file with the media store, show a toast and dismiss. Each view field is bound in
 * onViewCreated, which must run before any listener can fire.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.assent.Permission
import com.app.xt.App
import com.app.xt.R
import com.app.xt.util.shareBitmap
import com.app.xtlib.ext.runWithPermissions
import app.format.ImageUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.locale.LocaleHelper
import qrcode.QrCodeUtils
import app.util.captureBitmap
import app.util.setClickListenerWithDelay
import app.util.showToast
import razerdp.basepopup.compat.BasePopupWindow
/**
 * A null context falls back to the activity, so the base popup always gets a non-null Context.
 */
class PopupAppShare(context: Context?, private val activity: AppCompatActivity) : BasePopupWindow(context ?: activity) {
    private lateinit var llOutside: View
    private lateinit var ivBg: ImageView
    private lateinit var llShare:LinearLayout
    private lateinit var llDialogSharedSaveImg: LinearLayout
    private lateinit var tvShareCancel: TextView

    override fun onViewCreated(contentView: View) {
        llOutside = findViewById(R.id.ll_outside)
        ivBg = findViewById(R.id.iv_bg)
        llShare = findViewById(R.id.ll_share)
        llDialogSharedSaveImg = findViewById(R.id.llDialogSharedSaveImg)
        tvShareCancel = findViewById(R.id.tvShareCancel)
        // The QR bitmap is built from the current invite URL each time the content view is
        // created.
        findViewById<ImageView>(R.id.share_popup_qrcode).setImageBitmap(QrCodeUtils.createQrCode(App.userInfo.invitedUrl))
        // Language codes outside the six listed, for example "de", fall through to the English
        // background.
        val bgImageResId = when (LocaleHelper.getLanguage()) {
            "cn" -> R.drawable.share_bg_cn
            "hk" -> R.drawable.share_bg_hk
            "ja" -> R.drawable.share_bg_ja
            "ko" -> R.drawable.share_bg_ko
            "ru" -> R.drawable.share_bg_ru
            "tr" -> R.drawable.share_bg_tr
            else -> R.drawable.share_bg_en
        }
        ivBg.setImageResource(bgImageResId)
        // A no-op click handler makes the image clickable, so taps on it are consumed and do
        // nothing.
        ivBg.setClickListenerWithDelay{}
        llOutside.setClickListenerWithDelay{dismiss()}
        llShare.setClickListenerWithDelay{
            // The popup is dismissed before the share call starts.
            dismiss()
            shareBitmap(context,captureBitmap(ivBg),context.getString(R.string.dialog_share_title))
        }
        llDialogSharedSaveImg.setClickListenerWithDelay{
            context.runWithPermissions(Permission.WRITE_EXTERNAL_STORAGE, onGranted = {
                try {
                    // The capture runs on the main thread and the file write off it. UI calls
                    // switch back to Main below.
                    val bitmap = captureBitmap(ivBg)
                    GlobalScope.launch {
                        // The millisecond timestamp gives each save a new file name in the
                        // external cache directory.
                        val sharePath = "${context?.externalCacheDir?.absolutePath}/${System.currentTimeMillis()}.jpg"
                        val saved = ImageUtils.saveBitmap(bitmap, sharePath, Bitmap.CompressFormat.JPEG, false)
                        withContext(Dispatchers.Main) {
                            // If saving fails, no toast is shown and the popup stays open.
                            if (saved) {
                                //通知相册更新
                                try {
                                    MediaStore.Images.Media.insertImage(
                                        context.contentResolver,
                                        sharePath, sharePath, null
                                    )
                                } catch (e: Exception) {
                                    // If the media store insert throws, this leaves the Main block
                                    // early and skips the scan broadcast, the toast and the
                                    // dismiss.
                                    return@withContext
                                }
                                val intent =
                                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                // A failure here is swallowed, so the toast and dismiss below
                                // still run once the media store insert has worked.
                                try {
                                    val uri = Uri.fromFile(File(sharePath))
                                    intent.data = uri
                                    context.sendBroadcast(intent)
                                } catch (ignore: Exception) {
                                }
                                showToast(context.getString(R.string.normal_dialog_save_image_tips))
                                dismiss()
                            }
                        }
                    }
                }catch (ignore:Exception){

                }
            }) {}
        }
        tvShareCancel.setClickListenerWithDelay{ dismiss() }
    }

    override fun onCreateContentView(): View {
        // The layout is inflated here, before onViewCreated binds its views.
        return createPopupById(R.layout.dialog_app_share)
    }
}
