/*
 * Builds a popup share card of a trader's follow performance, which the user can share as an image
 * or save to the gallery. The base popup inflates popup_share_single through onCreateContentView.
 * onViewCreated then looks up every view and wires the buttons, and the init block fills the card
 * from the nullable constructor arguments. Share and save both turn the llViewShare section into a
 * bitmap with captureBitmap. Save writes a JPEG on a GlobalScope coroutine, off the main thread,
 * and reports the result back on the main thread.
 */
package com.app.xt.futures.zalmevik2th.single

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.afollestad.assent.Permission
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.single.data.LeaderStatsResp
import com.app.xt.futures.documentary.data.MyFollowerDetailResp
import com.app.xtlib.ext.runWithPermissions
import app.util.captureBitmap
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.loadImage
import app.util.roundHalfUpString
import app.util.setClickListenerWithDelay
import app.util.showToast
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qrcode.QrCodeUtils
import razerdp.basepopup.compat.BasePopupWindow
import com.app.xt.util.shareImage
import android.app.Activity
import app.format.DecimalUtils
import app.format.ImageUtils

/**
 * days selects the rate label (4 gives the leverage earnings rate, other values give a day
 * window), and symbolConfigList only supplies the display precision for total earnings.
 */
class SingleSharePopup(context: Context, private val leaderStatsResp: LeaderStatsResp?, private val bean: MyFollowerDetailResp?, private val symbolConfigList: List<SymbolListResp>?, private val days: Int) : BasePopupWindow(context) {
    private lateinit var ivQr: ImageView
    private lateinit var avatar: ImageView
    private lateinit var nickName: TextView
    private lateinit var rateTv: TextView
    private lateinit var rateValue: TextView
    private lateinit var profitTv: TextView
    private lateinit var profitValue: TextView
    private lateinit var llOutside: View
    private lateinit var ntView: NestedScrollView
    private lateinit var llShare: LinearLayout
    private lateinit var llDialogSharedSaveImg: LinearLayout
    private lateinit var tvShareCancel: TextView
    private lateinit var llViewShare: LinearLayout
    private lateinit var traderName: TextView

    /**
     * bindData reads the lateinit views, so onViewCreated must already have assigned them when
     * this block runs, or an UninitializedPropertyAccessException is thrown. The fields have no
     * initializers, so values set during the superclass constructor are not reset afterwards.
     */
    init {
        bindData()
    }

    fun bindData() {
        profitTv.text = "${context.getString(R.string.futures_total_revenue)}(USDT)"

        ivQr.setImageBitmap(QrCodeUtils.createQrBitmap(UserInfoManager.getAccountCode()))

        // Any code outside 0..4 falls into the else branch and shows 180. For example, days = 1
        // gives dayNum 30 for the formatted string.
        rateTv.text = if (days == 4) {
            context.getString(R.string.deal_lever_earnings_rate)
        } else {
            val dayNum = when (days) {
                0 -> 7
                1 -> 30
                2 -> 90
                else -> 180 // 3 or default
            }
            context.getString(R.string.zalmevik_profit_rate_days, dayNum.toString())
        }

        bean?.let {
            it.avatar?.let { url ->
                avatar.loadImage(context, url)
            }
            // A null nickname leaves both name views blank instead of showing "null".
            val name = it.nickName ?: ""
            nickName.text = name
            traderName.text = name
        }

        leaderStatsResp?.let { stats ->
            val rateBigDecimal = stats.recentRate ?: BigDecimal.ZERO
            // The "+" is added only for strictly positive rates, so zero shows unsigned. Zero is
            // coloured green, and only negative values turn red.
            rateValue.text = "${if (rateBigDecimal > BigDecimal.ZERO) "+" else ""}${DecimalUtils.formatBigDecimal(rateBigDecimal, 2)}%"
            rateValue.setTextColor(ContextCompat.getColor(rateValue.context, if (rateBigDecimal < BigDecimal.ZERO) R.color.redColor else R.color.greenColor))

            val total = stats.totalEarnings ?: BigDecimal.ZERO
            // The precision is taken from the first config entry only. A null or empty list, or a
            // null precision, falls back to 2, so 12.345 is shown at two decimals.
            val precision = symbolConfigList?.firstOrNull()?.quoteCoinDisplayPrecision ?: 2
            val formattedEarnings = total.toPlainString().roundHalfUpString(precision).formatDecimal()
            profitValue.text = "${if (total > BigDecimal.ZERO) "+" else ""}${formattedEarnings}"
            profitValue.setTextColor(ContextCompat.getColor(profitValue.context, if (total < BigDecimal.ZERO) R.color.redColor else R.color.greenColor))
        }
    }

    override fun onViewCreated(contentView: View) {
        ivQr = findViewById(R.id.iv_qr)
        avatar = findViewById(R.id.avatar)
        nickName = findViewById(R.id.nickName)
        rateTv = findViewById(R.id.rateTv)
        rateValue = findViewById(R.id.rateValue)
        profitTv = findViewById(R.id.profitTv)
        profitValue = findViewById(R.id.profitValue)
        llViewShare = findViewById(R.id.ll_view_share)
        traderName = findViewById(R.id.traderName)

        llShare = findViewById(R.id.ll_share)
        llDialogSharedSaveImg = findViewById(R.id.llDialogSharedSaveImg)
        tvShareCancel = findViewById(R.id.tvShareCancel)
        ntView = findViewById(R.id.ntView)
        llOutside = findViewById(R.id.ll_outside)

        // The empty listener makes the content consume taps, so only touches that reach llOutside
        // close the popup.
        ntView.setClickListenerWithDelay { }
        llOutside.setOnTouchListener { v, event ->
            dismiss()
            true
        }

        llShare.setClickListenerWithDelay {
            dismiss()
            // The card is captured after dismiss() is called, and the same llViewShare view is
            // used for sharing and saving.
            val bitmap = captureBitmap(llViewShare)
            shareImage(context, bitmap, context.getString(R.string.dialog_share_title))
        }

        // Saves the share card to the gallery once storage permissions are granted
        llDialogSharedSaveImg.setClickListenerWithDelay {
            (context as Activity).runWithPermissions(
                *arrayOf(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE),
                onGranted = {
                    val bitmap = captureBitmap(llViewShare)
                    GlobalScope.launch {
                        // The current time in milliseconds makes a new file name on each save.
                        val filePath = "${context?.externalCacheDir?.absolutePath}/${System.currentTimeMillis()}.jpg"
                        val boo = ImageUtils.saveBitmap(bitmap, filePath, Bitmap.CompressFormat.JPEG, false)
                        withContext(Dispatchers.Main) {
                            // If the write failed, nothing is shown and the popup stays open.
                            if (boo) {
                                try {
                                    MediaStore.Images.Media.insertImage(context.contentResolver, filePath, filePath, null)
                                } catch (e: Exception) {
                                    // A failed gallery insert returns before the broadcast, toast
                                    // and dismiss, so the popup stays open.
                                    return@withContext
                                }
                                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                val uri = Uri.fromFile(File(filePath))
                                intent.data = uri
                                // The scanner broadcast asks the system to index the cached file
                                // by its file URI.
                                context.sendBroadcast(intent)
                                context.getString(R.string.otc_order_detail_dialog_save_image_tips).showToast()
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

    /**
     * The ids looked up in onViewCreated must exist in this layout, or findViewById fails when
     * they are assigned.
     */
    override fun onCreateContentView(): View = createPopupById(R.layout.popup_share_single)
}
