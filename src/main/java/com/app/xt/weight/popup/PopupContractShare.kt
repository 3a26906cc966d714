/*
 * Shows a contract position as a shareable poster popup with a referral QR code, entry and current
 * prices, leverage, side and a signed earning, then lets the user share it, save it to the gallery
 * or cancel. onViewCreated looks up every view and wires the buttons, and bindData fills those
 * views from the position, the view model's symbol data and ContractSettings, so bindData needs
 * onViewCreated to have run first. Sharing and saving both capture llViewShare as a bitmap, so
 * what is drawn there is exactly what the user gets. Saving writes a JPEG off the main thread and
 * then registers it with the media store back on the main thread.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.afollestad.assent.Permission
import com.app.xt.App
import com.app.xt.R
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.util.shareImage
import com.app.xt.vm.ContractViewModel
import com.app.xtlib.ext.runWithPermissions
import analytics.AnalyticsTracker
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import app.contract.format.NumberFormatter
import app.format.ImageUtils
import qrcode.QrCodeUtils
import app.referral.ReferralCodeFormatter
import app.util.captureBitmap
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showToast
import java.io.File
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.compat.BasePopupWindow

/**
 * The earning string decides the colour scheme and sign shown on the poster, and content is shown
 * as the poster's body text.
 */
class PopupContractShare(
    context: Context,
    private val bean: PositionListResp,
    private val content: String,
    private val marketPrice: String?,
    private val viewModel: ContractViewModel,
    private val earning: String
) : BasePopupWindow(context) {
    private lateinit var posType: TextView
    private lateinit var rate: TextView
    private lateinit var bg: ConstraintLayout
    private lateinit var leverTv: TextView
    private lateinit var symbol: TextView
    private lateinit var openPriceValue: TextView
    private lateinit var lastPriceValue: TextView
    private lateinit var lastPriceText: TextView
    private lateinit var tvContent: TextView
    private lateinit var llOutside: View
    private lateinit var ntView: NestedScrollView
    private lateinit var ivQr: ImageView
    private lateinit var llViewShare: LinearLayout
    private lateinit var llShare: LinearLayout
    private lateinit var llDialogSharedSaveImg: LinearLayout
    private lateinit var tvShareCancel: TextView


    /**
     * Filling the views here only works if onViewCreated has already assigned the lateinit fields;
     * otherwise the first access throws UninitializedPropertyAccessException.
     */
    init {
        bindData()
    }

    fun bindData() {
        ivQr.setImageBitmap(
            QrCodeUtils.createQrCode(
                ReferralCodeFormatter.transform(App.userInfo.recommendCode)
            )
        )

        // A symbol missing from symbolMap leaves symbolById null, so both prices fall back to a
        // precision of 2 and the title is built from null.
        val symbolById = viewModel.symbolMap[bean.symbol]
        // The entry price is cut with RoundingMode.DOWN, which truncates toward zero, so the
        // poster never shows an entry price rounded up.
        openPriceValue.text = NumberFormatter.formatNumber(
            bean.entryPrice.scaleToPlainString(
                symbolById?.pricePrecision ?: 2,
                RoundingMode.DOWN
            )
        )
        // The same setting picks mark price or latest price here and the label text below, keeping
        // the value and its caption in step; if the chosen price is null the value view is left
        // empty.
        val cp = (if (ContractSettings.contractCalculatePrice) {
            viewModel.getMarkPrice(bean.symbol)?.toPlainString()
        } else {
            viewModel.getLatestPrice(bean.symbol)
        })?.scaleToPlainString(
            symbolById?.pricePrecision ?: 2
        )
        lastPriceValue.text = cp?.let { NumberFormatter.formatNumber(it) }
        lastPriceText.text = if (ContractSettings.contractCalculatePrice) {
            context.getString(R.string.app_2010)
        } else {
            context.getString(R.string.app_2011)
        }


        tvContent.text = content
        symbol.text =
            ContractFormatter.getContractTitle(symbolById, true, context)
        leverTv.text = "${bean.leverage}X"

        // Any side other than exactly "LONG", including null or lower case, is shown as the second
        // side in red.
        if (bean.positionSide == "LONG") {
            posType.text = posType.context.getString(R.string.app_2008)
            posType.setTextColor(ContextCompat.getColor(posType.context, R.color.color_green))
        } else {
            posType.text = posType.context.getString(R.string.app_2009)
            posType.setTextColor(ContextCompat.getColor(posType.context, R.color.color_red))
        }

        // The sign is inferred from any "-" in the string: "-12.5%" stays as is and turns the
        // poster red, while "12.5%" becomes "+12.5%" in green, as does "0".
        rate.text = if (earning.contains("-")) earning else "+${earning}"
        bg.setBackgroundResource(if (earning.contains("-")) R.drawable.bg_binance_width_loss else R.drawable.bg_binance_width_profit)
        rate.setTextColor(ContextCompat.getColor(context, if (earning.contains("-")) R.color.color_red else R.color.color_green))
    }

    override fun onViewCreated(contentView: View) {
        posType = findViewById(R.id.pos_type)
        rate = findViewById(R.id.rate)
        bg = findViewById(R.id.bg)
        leverTv = findViewById(R.id.lever_tv)
        symbol = findViewById(R.id.symbol)
        tvContent = findViewById(R.id.content)
        openPriceValue = findViewById(R.id.open_price_value)
        lastPriceValue = findViewById(R.id.last_price_value)
        lastPriceText = findViewById(R.id.last_price)
        llOutside = findViewById(R.id.ll_outside)
        ntView = findViewById(R.id.ntView)
        ivQr = findViewById(R.id.iv_qr)
        llViewShare = findViewById(R.id.ll_view_share)
        llShare = findViewById(R.id.ll_share)
        llDialogSharedSaveImg = findViewById(R.id.llDialogSharedSaveImg)
        tvShareCancel = findViewById(R.id.tvShareCancel)
        // The scroll view gets its own click listener with an empty body.
        ntView.setClickListenerWithDelay {
        }

        // Every touch on the outer area, not only a tap, closes the popup, and returning true
        // consumes the event.
        llOutside.setOnTouchListener { v, event ->
            dismiss()
            true
        }

        // The bitmap is captured from llViewShare right after dismiss is called.
        llShare.setClickListenerWithDelay {
            dismiss()
            shareImage(
                context,
                captureBitmap(llViewShare),
                context.getString(R.string.dialog_share_title)
            )
        }

        llDialogSharedSaveImg.setClickListenerWithDelay {
            AnalyticsTracker.instance.trackEvent(
                "CT_Share",
                arrayOf("share_method", "postershare")
            )
            // Both read and write storage permissions are requested together, and the save runs
            // only in onGranted; a denial does nothing.
            val permissionsRequired = arrayOf(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            )

            // Saves the poster into the gallery once storage access is granted
            context.runWithPermissions(
                *permissionsRequired,
                onGranted = {
                    val bitmap = captureBitmap(llViewShare)
                    GlobalScope.launch {
                        // Naming the file by the current time in milliseconds keeps repeated saves
                        // from overwriting each other in the external cache directory.
                        val filePath = "${context?.externalCacheDir?.absolutePath}/${
                            System.currentTimeMillis()
                        }.jpg"

                        // The bitmap is captured before the coroutine starts, so only compression
                        // and file writing run on the default dispatcher that GlobalScope.launch
                        // uses.
                        val boo = ImageUtils.saveBitmap(
                            bitmap,
                            filePath,
                            Bitmap.CompressFormat.JPEG,
                            false
                        )
                        // Media store insertion, the broadcast, the toast and dismiss all run on
                        // the main thread; if saveBitmap returned false none of them happen and
                        // the popup stays open.
                        withContext(Dispatchers.Main) {
                            if (boo) {
                                try {
                                    MediaStore.Images.Media.insertImage(
                                        context.contentResolver,
                                        filePath,
                                        filePath,
                                        null
                                    )
                                } catch (e: java.lang.Exception) {
                                    // A failed gallery insert leaves without the scan broadcast,
                                    // toast or dismiss, so the user gets no confirmation.
                                    return@withContext
                                }
                                // The scan broadcast points at the cached file so media scanners
                                // can index it as well.
                                context.sendBroadcast(
                                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                                        data = Uri.fromFile(File(filePath))
                                    }
                                )
                                context.getString(R.string.general_dialog_save_image_tips).showToast()
                                dismiss()
                            }
                        }
                    }
                },
                onDenied = {
                }
            )

        }

        tvShareCancel.setClickListenerWithDelay {
            dismiss()
        }
    }

    /**
     * The layout created here must contain every id that onViewCreated looks up, or findViewById
     * returns null for a non-null field.
     */
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_contract_share)
    }
}
