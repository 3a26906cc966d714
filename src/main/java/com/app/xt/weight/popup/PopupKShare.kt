/*
 * Shows a share sheet whose card holds a QR code for the current user's formatted referral code,
 * plus an image and title the caller supplies. Sharing captures the card view as a bitmap and
 * passes it to shareBitmap. Saving first asks for storage permissions. It then writes the capture
 * as a JPEG in a background coroutine and registers the file with the media store on the main
 * thread. Outside touches, cancel, sharing and a completed save all close the popup.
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
import androidx.core.widget.NestedScrollView
import app.format.ImageUtils
import qrcode.QrCodeUtils
import app.referral.ReferralCodeFormatter
import app.util.captureBitmap
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.afollestad.assent.Permission
import com.app.xt.App
import com.app.xt.R
import com.app.xt.util.shareBitmap
import com.app.xtlib.ext.runWithPermissions
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.compat.BasePopupWindow

/**
 * 分享弹窗
 */
class PopupKShare(context: Context) : BasePopupWindow(context) {
    private lateinit var outsideView: View
    private lateinit var scrollView: NestedScrollView
    private lateinit var titleView: TextView
    private lateinit var qrView: ImageView
    private lateinit var kShareView: ImageView
    private lateinit var shareViewLayout: LinearLayout
    private lateinit var shareLayout: LinearLayout
    private lateinit var saveImageLayout: LinearLayout
    private lateinit var cancelView: TextView

    /**
     * Inflates the share layout; every findViewById in onViewCreated relies on ids defined in this
     * layout.
     */
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.spot_dialog_k_share)
    }

    override fun onViewCreated(contentView: View) {
        outsideView = contentView.findViewById(R.id.ll_outside)
        scrollView = contentView.findViewById(R.id.ntView)
        titleView = contentView.findViewById(R.id.tv_title)
        qrView = contentView.findViewById(R.id.iv_qr)
        kShareView = contentView.findViewById(R.id.iv_k_share)
        shareViewLayout = contentView.findViewById(R.id.ll_view_share)
        shareLayout = contentView.findViewById(R.id.ll_share)
        saveImageLayout = contentView.findViewById(R.id.llDialogSharedSaveImg)
        cancelView = contentView.findViewById(R.id.tvShareCancel)
        scrollView.setClickListenerWithDelay {
            // 拦截点击事件
        }

        // Any touch on the outer area dismisses, not only a completed tap, and returning true
        // consumes the event there.
        outsideView.setOnTouchListener { view, motionEvent ->
            this.dismiss()
            return@setOnTouchListener true
        }

        shareLayout.setClickListenerWithDelay {
            // The popup is dismissed first, and the card is captured afterwards from
            // shareViewLayout together with the localized share title.
            dismiss()
            val parent = context
            val share = captureBitmap(shareViewLayout)
            shareBitmap(parent, share, context.getString(R.string.dialog_share_title))
        }

        saveImageLayout.setClickListenerWithDelay {
            val parent = context
            // Both storage permissions are requested together; on denial the empty onDenied
            // callback does nothing, so the popup stays open and nothing is saved.
            parent.runWithPermissions(
                permissions = arrayOf(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE),
                onGranted = {
                   val scrollShotLayout = shareViewLayout
                   val share = captureBitmap(scrollShotLayout)
                   GlobalScope.launch {
                       // The file is named by the current time in milliseconds, e.g. a save at
                       // 1234567890123 ms writes 1234567890123.jpg under the external cache
                       // directory.
                       val imagePath = "${context?.externalCacheDir?.absolutePath}${"/"}${System.currentTimeMillis()}.jpg"
                       // The bitmap was captured on the main thread before launch, so only the
                       // JPEG write runs inside the coroutine.
                       val result = ImageUtils.saveBitmap(share, imagePath, Bitmap.CompressFormat.JPEG, false)
                       // The toast, broadcast and dismiss run on the main thread; the write runs
                       // in the background coroutine.
                       withContext(Dispatchers.Main) {
                           // When saveBitmap reports failure, nothing further happens: no toast is
                           // shown and the popup stays open.
                           if (result) {
                               try {
                                   MediaStore.Images.Media.insertImage(context.contentResolver, imagePath, imagePath, null)
                               } catch (e: Exception) {
                                   // If the media store insert throws, the block exits early and
                                   // skips the scan broadcast, the toast and the dismiss.
                                   return@withContext
                               }
                               // The scan broadcast carries a file Uri for the cached JPEG, so the
                               // media scanner indexes that path as well.
                               val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                               val uri = Uri.fromFile(File(imagePath))
                               intent.data = uri
                               context.sendBroadcast(intent)
                               showToast(context.getString(R.string.global_dialog_save_image_tips))
                               dismiss()
                           }
                       }
                   }
                },
                onDenied = {})
        }

        cancelView.setClickListenerWithDelay {
            dismiss()
        }
    }

    /**
     * Returns this so setters can chain, e.g. PopupKShare(ctx).setTitle(t).setKShareBitmap(b).
     */
    fun setKShareBitmap(bitmap: Bitmap): PopupKShare {
        this.kShareView.setImageBitmap(bitmap)
        return this
    }

    fun setTitle(title: String): PopupKShare {
        this.titleView.text = title
        return this
    }

    init {
        showQrCode()

    }

    /**
     * Runs once from init, so the QR code reflects the recommendCode held in App.userInfo at
     * construction time and not any later change.
     */
    private fun showQrCode() {
        val rfCodeStr = ReferralCodeFormatter.format(App.userInfo.recommendCode)
        this.qrView.setImageBitmap(QrCodeUtils.createQrCode(rfCodeStr))
    }

}
