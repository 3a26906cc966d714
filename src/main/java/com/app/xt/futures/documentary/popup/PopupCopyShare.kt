/*
 * Shows a popup card with a user's copy-trading figures and an account QR code, and lets the user
 * share the card as an image, save it to the gallery, or close it. onCreateContentView inflates
 * the layout, and onViewCreated binds every view field and wires the buttons. The init block then
 * draws the QR code, so the view fields must already be assigned when it runs. Callers fill the
 * card through bindData, which returns the popup for chaining. Share and save both render
 * viewShareLayout to a bitmap at click time, so they show whatever bindData last wrote.
 */
package com.app.xt.futures.documentary.popup

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.afollestad.assent.Permission
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.futures.R
import com.app.xt.futures.documentary.data.MyFollowerDetailResp
import com.app.xtlib.ext.runWithPermissions
import app.format.DecimalUtils
import app.format.ImageUtils
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qrcode.QrCodeUtils
import razerdp.basepopup.compat.BasePopupWindow
import com.app.xt.util.shareImage
import app.util.captureBitmap
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.loadImage
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.ui.extensions.setVisibleOrGone

class PopupCopyShare(context: Context) : BasePopupWindow(context) {

    /**
     * Assigned only in onViewCreated; reading any of these before it runs throws, as with any
     * lateinit property.
     */
    lateinit var shareLayout: LinearLayout
    lateinit var saveImageLayout: LinearLayout
    lateinit var cancelText: TextView
    lateinit var viewShareLayout: LinearLayout
    lateinit var outsideLayout: RelativeLayout
    lateinit var contentScrollView: ScrollView
    lateinit var qrImage: ImageView
    lateinit var yieldUnitText: TextView
    lateinit var avatarImage: ImageView
    lateinit var nickNameText: TextView
    lateinit var labelsText: TextView
    lateinit var totalText: TextView
    lateinit var totalValueText: TextView
    lateinit var personNumValueText: TextView
    lateinit var personNumText: TextView

    /**
     * Runs after the superclass constructor; setupQrCode reads qrImage, so it depends on
     * onViewCreated having been invoked by then.
     */
    init {
        setupQrCode()
    }

    /**
     * Fills the card from data, falling back to zero, the cached login user id, or the layout's
     * own text when data or a field is null. isTrader picks the second figure: the follower count
     * for traders, the cumulative copy turnover otherwise.
     */
    fun bindData(data: MyFollowerDetailResp?, isTrader: Boolean = true): PopupCopyShare {
        // A null profit rate is formatted as zero with two decimals, and a percent sign is
        // appended.
        yieldUnitText.text = "${DecimalUtils.format(data?.totalProfitRate ?: BigDecimal.ZERO, 2)}%"
        data?.avatar?.let {
            avatarImage.loadImage(context, it)
        }
        nickNameText.text = data?.nickName ?: UserInfoManager.getCachedLoginResp()?.userId
        // Labels are joined with a bar, e.g. [A, B] gives "A | B". A null list hides the view,
        // while an empty list sets empty text.
        data?.label?.let {
            labelsText.text = it.joinToString(" | ")
        } ?: labelsText.setVisibleOrGone(false)
        totalText.text = "${context.getString(R.string.futures_total_revenue)}(USDT)"
        totalValueText.text = data?.profit?.toPlainString()?.formatDecimal() ?: "0"
        // A null follower count leaves the text the layout already holds.
        data?.followNumber?.let {
            personNumValueText.text = it.toString()
        }

        // Runs after the follower count is set, so for non-traders it overwrites both the label
        // and the value of that same row.
        if (!isTrader) {
            personNumText.text =
                "${context.getString(R.string.futures_cumulative_documentary_turnover)}(USDT)"
            personNumValueText.text = data?.tradeAmount?.toPlainString() ?: "0"
        }
        return this
    }

    override fun onViewCreated(contentView: View) {
        shareLayout = findViewById(R.id.ll_share)
        saveImageLayout = findViewById(R.id.llDialogSharedSaveImg)
        cancelText = findViewById(R.id.tvShareCancel)
        viewShareLayout = findViewById(R.id.ll_view_share)
        outsideLayout = findViewById(R.id.ll_outside)
        contentScrollView = findViewById(R.id.ntView)
        qrImage = findViewById(R.id.iv_qr)
        yieldUnitText = findViewById(R.id.yieldUnitValue)
        avatarImage = findViewById(R.id.avatar)
        nickNameText = findViewById(R.id.nickName)
        labelsText = findViewById(R.id.labels)
        totalText = findViewById(R.id.total)
        totalValueText = findViewById(R.id.totalValue)
        personNumValueText = findViewById(R.id.personNumValue)
        personNumText = findViewById(R.id.personNum)

        // Consumes clicks on the content so they do not reach the outside layout
        contentScrollView.setClickListenerWithDelay {
        }

        // Returning true consumes the touch. Any touch event reaching the outside area dismisses
        // the popup, not only a completed tap.
        outsideLayout.setOnTouchListener { _, _ ->
            dismiss()
            true
        }

        // Dismisses first, then captures viewShareLayout and hands the bitmap to the share helper
        // together with the dialog title.
        shareLayout.setClickListenerWithDelay {
            dismiss()
            shareImage(
                context,
                captureBitmap(viewShareLayout),
                context.getString(R.string.dialog_share_title)
            )
        }

        saveImageLayout.setClickListenerWithDelay {
            // Saving requires both storage permissions; on denial nothing happens and the popup
            // stays open.
            context.runWithPermissions(
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE,
                onGranted = {
                    val bmp = captureBitmap(viewShareLayout)
                    GlobalScope.launch {
                        // The bitmap is captured on the main thread before the coroutine starts.
                        // The file is named by the current millisecond count plus .jpg, so
                        // repeated saves get distinct names unless they fall in the same
                        // millisecond.
                        val dir = "${context?.externalCacheDir?.absolutePath}/${System.currentTimeMillis()}.jpg"
                        val saved = ImageUtils.saveBitmap(bmp, dir, Bitmap.CompressFormat.JPEG, false)
                        // The bitmap is written off the main thread; the gallery
                        // insert, broadcast, toast and dismiss run back on Main.
                        withContext(Dispatchers.Main) {
                            // If writing the file fails, no toast is shown and the popup stays
                            // open.
                            if (saved) {
                                try {
                                    // The cache path is used as both the title and the description
                                    // of the gallery entry.
                                    MediaStore.Images.Media.insertImage(context.contentResolver,
                                        dir,
                                        dir,
                                        null)
                                } catch (e: Exception) {
                                    // If the gallery insert throws, the error is shown in a toast,
                                    // no scan broadcast is sent and the popup stays open.
                                    (e.localizedMessage ?: e.toString()).showToast()
                                    return@withContext
                                }
                                // The scan broadcast points at the cached file. Only after it is
                                // sent are the success toast shown and the popup closed.
                                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                val uri = Uri.fromFile(File(dir))
                                intent.data = uri
                                context.sendBroadcast(intent)
                                context.getString(R.string.otc_order_detail_dialog_save_image_tips)
                                    .showToast()
                                dismiss()
                            }
                        }
                    }
                },
                onDenied = {}
            )
        }

        cancelText.setClickListenerWithDelay {
            dismiss()
        }
    }

    /**
     * Encodes the account code from UserInfoManager into a QR bitmap, reading the code only when
     * this method is called.
     */
    fun setupQrCode() {
        qrImage.setImageBitmap(QrCodeUtils.createQrBitmap(UserInfoManager.getAccountCode()))
    }

    /**
     * Supplies the layout whose ids onViewCreated looks up.
     */
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_copy_share)
    }
}
