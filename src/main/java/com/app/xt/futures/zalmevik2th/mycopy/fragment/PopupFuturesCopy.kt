/*
 * Builds a popup card that shows a futures position with the poster's avatar, nickname, income and
 * a QR code of the current account code, then lets the user share the card, save it to the gallery
 * or close it. The constructor's init block calls bindViews, which writes the values into views
 * that onViewCreated has looked up, so those views must already be assigned when init runs.
 * Sharing and saving both capture llViewShare as a bitmap, and saving writes it to a JPEG file
 * before registering that file with the media store.
 */
package com.app.xt.futures.zalmevik2th.mycopy.fragment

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
import contract.ContractCalculator
import com.afollestad.assent.Permission
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.R
import com.app.xtlib.ext.runWithPermissions
import app.format.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qrcode.QrCodeUtils
import razerdp.basepopup.compat.BasePopupWindow
import com.app.xt.util.shareImage
import app.util.DataState
import app.util.EmptyState
import app.util.captureBitmap
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.loadImage
import android.app.Activity
import app.util.scaleToPlainString
import app.util.scaleToPlainStringOrNull
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.ui.extensions.setVisibleOrGone
import java.io.File
import java.math.RoundingMode

/**
 * The position fields come from bean; earning fills the rate label and postInCome the income
 * label; isHistory switches the second price to the close value; showRate hides both rate and
 * income.
 */
class PopupFuturesCopy(
    context: Context,
    private val bean: PositionResp,
    private val content: String,
    private val marketPrice: String? = null,
    private val tickerPrice: String? = null,
    private val earning: String,
    private val config: SymbolListResp?,
    private val isHistory: Boolean = false,
    private val showRate: Boolean = true,
    private val postAvatar: String? = null,
    private val postNickName: String? = null,
    private val isTrader: Boolean = false,
    private val postInCome: String? = null
) : BasePopupWindow(context) {

    /**
     * These views are assigned only in onViewCreated, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var avatar: ImageView
    private lateinit var nickName: TextView
    private lateinit var status: TextView
    private lateinit var income: TextView
    private lateinit var posType: TextView
    private lateinit var rate: TextView
    private lateinit var leverTv: TextView
    private lateinit var symbol: TextView
    private lateinit var tvContent: TextView
    private lateinit var openPriceValue: TextView
    private lateinit var lastPriceValue: TextView
    private lateinit var lastPriceText: TextView
    private lateinit var ivQr: ImageView
    private lateinit var openPrice: TextView
    private lateinit var llOutside: View
    private lateinit var ntView: NestedScrollView
    private lateinit var llViewShare: LinearLayout
    private lateinit var llShare: LinearLayout
    private lateinit var llDialogSharedSaveImg: LinearLayout
    private lateinit var tvShareCancel: TextView
    private lateinit var traderName: TextView

    init {
        // This works only if the base class has already built the content view and called
        // onViewCreated by this point, because bindViews reads every view.
        bindViews()
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.dialog_futures_share_copy)

    override fun onViewCreated(contentView: View) {
        avatar = findViewById(R.id.avatar)
        nickName = findViewById(R.id.nickName)
        status = findViewById(R.id.status)
        income = findViewById(R.id.income)
        posType = findViewById(R.id.pos_type)
        rate = findViewById(R.id.rate)
        leverTv = findViewById(R.id.lever_tv)
        symbol = findViewById(R.id.symbol)
        tvContent = findViewById(R.id.content)
        openPriceValue = findViewById(R.id.open_price_value)
        lastPriceValue = findViewById(R.id.last_price_value)
        lastPriceText = findViewById(R.id.last_price)
        openPrice = findViewById(R.id.open_price)
        llOutside = findViewById(R.id.ll_outside)
        ntView = findViewById(R.id.ntView)
        ivQr = findViewById(R.id.iv_qr)
        llViewShare = findViewById(R.id.ll_view_share)
        llShare = findViewById(R.id.ll_share)
        llDialogSharedSaveImg = findViewById(R.id.llDialogSharedSaveImg)
        tvShareCancel = findViewById(R.id.tvShareCancel)
        traderName = findViewById(R.id.traderName)

        // The card gets a no-op click handler so that taps on it are consumed by the card itself.
        ntView.setClickListenerWithDelay {}

        // Every touch on the outer area dismisses the popup, including the first down event, and
        // returning true consumes it.
        llOutside.setOnTouchListener { v, event ->
            dismiss()
            true
        }

        llShare.setClickListenerWithDelay {
            // The capture still works after dismiss because it reads llViewShare directly rather
            // than the visible window.
            dismiss()
            shareImage(context, captureBitmap(llViewShare), context.getString(R.string.dialog_share_title))
        }

        // Saving first asks for read and write storage permission. It captures the card on the
        // calling thread, writes the file in a background coroutine, then switches to the main
        // thread to update the gallery, show a toast and dismiss. If permission is denied, nothing
        // happens.
        llDialogSharedSaveImg.setClickListenerWithDelay {
            (context as Activity).runWithPermissions(
                *arrayOf(
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.WRITE_EXTERNAL_STORAGE
                ),
                onGranted = {
                    val bitmap = captureBitmap(llViewShare)
                    GlobalScope.launch {
                        // The file name is the current time in milliseconds, so each save gets a
                        // new file in the external cache directory.
                        val imgPath = context?.externalCacheDir?.absolutePath + "/" + System.currentTimeMillis() + ".jpg"
                        // The boolean result decides whether any gallery registration, toast or
                        // dismiss happens.
                        val saved = ImageUtils.saveBitmap(bitmap, imgPath, Bitmap.CompressFormat.JPEG, false)
                        // Register the saved image with the gallery on the main thread
                        withContext<Unit>(Dispatchers.Main) {
                            if (saved) {
                                try {
                                    MediaStore.Images.Media.insertImage(
                                        this@PopupFuturesCopy.context.contentResolver, imgPath, imgPath, null
                                    )
                                } catch (e: Exception) {
                                    // If the media store insert throws, the broadcast, toast and
                                    // dismiss are skipped and the popup stays open.
                                    return@withContext
                                }
                                // The scan broadcast with a file URI asks the media scanner to
                                // index the saved JPEG.
                                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                val uri = Uri.fromFile(File(imgPath))
                                intent.data = uri
                                this@PopupFuturesCopy.context.sendBroadcast(intent)
                                showToast(context.getString(R.string.otc_order_detail_dialog_save_image_tips))
                                dismiss()
                                DataState(Unit)
                            } else {
                                EmptyState
                            }
                        }
                    }
                },
                onDenied = {}
            )
        }

        tvShareCancel.setClickListenerWithDelay { dismiss() }
    }

    private fun bindViews() {
        rate.setVisibleOrGone(showRate)
        ivQr.setImageBitmap(
            QrCodeUtils.generateQrCode(UserInfoManager.getAccountCode())
        )
        // The entry price is cut to the symbol's price precision, or to 2 decimals when config is
        // null, rounding down. For example, 1234.5678 becomes 1234.56 before formatDecimal runs.
        openPriceValue.text =
            formatDecimal(bean.entryPrice.scaleToPlainString(config?.pricePrecision ?: 2, RoundingMode.DOWN, true))
        // History cards show bean.closeOrderSize unchanged. Live cards pick the market or ticker
        // price through useMarketPrice(null) and scale it, so the text is null if the chosen price
        // is null or cannot be scaled.
        lastPriceValue.text = if (isHistory) {
            bean.closeOrderSize
        } else {
            (if (ContractCalculator().useMarketPrice(null)) marketPrice else tickerPrice)?.let {
                it.scaleToPlainStringOrNull(config?.pricePrecision ?: 2)?.let { formatDecimal(it) }
            }
        }
        openPrice.text = context.getString(R.string.open_price) + ":"
        // This label follows the same choice as lastPriceValue above, so the label and the value
        // stay paired.
        lastPriceText.text = if (isHistory) {
            context.getString(R.string.close_price) + ":"
        } else {
            if (ContractCalculator().useMarketPrice(null)) context.getString(R.string.set_price_only) + ":"
            else context.getString(R.string.last_price) + ":"
        }
        tvContent.text = context.getString(
            if (isTrader) R.string.zalmevik_follow_trader_limit else R.string.zalmevik_one_click_copy
        )
        traderName.setVisibleOrGone(isTrader)
        traderName.text = postNickName
        symbol.text = ContractCalculator().formatSymbol(config, true, context)
        leverTv.text = "${bean.leverage}X"
        // An ISOLATED position type gets one label, and any other value gets the cross-margin
        // label.
        val deal = context.getString(
            if (bean.positionType == "ISOLATED") R.string.add_store_only else R.string.deal_all
        )
        // Only an exact "LONG" gets the green long label; every other side is shown as short in
        // red.
        if (bean.positionSide == "LONG") {
            posType.text = posType.context.getString(R.string.set_more) + "/" + deal
            posType.setTextColor(ContextCompat.getColor(posType.context, R.color.greenColor))
        } else {
            posType.text = posType.context.getString(R.string.set_low) + "/" + deal
            posType.setTextColor(ContextCompat.getColor(posType.context, R.color.redColor))
        }
        // The text is earning as given in both branches, and the color turns red whenever the
        // string contains a minus sign.
        rate.text = if (earning.contains("-")) earning else (earning)
        rate.setTextColor(ContextCompat.getColor(context, if (earning.contains("-")) R.color.redColor else R.color.greenColor))
        postAvatar?.let { avatar.loadImage(context, it) }
        nickName.text = postNickName
        status.text = context.getString(
            if (isTrader) R.string.zalmevik_copy_trader else R.string.zalmevik_merchandiser
        )
        // Income is shown only when showRate is true and postInCome is not null, which hides the
        // "+null" text this format would produce for a null value.
        income.setVisibleOrGone(showRate && postInCome != null)
        // Non-negative strings get a plus sign, so "12.5" shows as "(+12.5USDT)" and "-3" shows as
        // "(-3USDT)".
        income.text = "(${if (postInCome?.contains("-") == true) postInCome else "+$postInCome"}USDT)"
        income.setTextColor(
            ContextCompat.getColor(
                context,
                if (postInCome?.contains("-") == true) R.color.redColor else R.color.greenColor
            )
        )
    }
}
