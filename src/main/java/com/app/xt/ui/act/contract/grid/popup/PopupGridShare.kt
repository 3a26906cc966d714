/*
 * Builds a centred popup that summarises one futures grid strategy for sharing. The init block
 * runs initData once, which fills the labels and colours from the grid record and symbol info,
 * draws a QR code of the share link and wires the checkbox, close, save and copy handlers. Saving
 * first asks for storage permission and then calls dealImage. dealImage lays out and draws the
 * share content into a bitmap through layoutView and captureView, writes it as a JPEG to the
 * external cache and inserts it into the media store. The share link is built once and reused by
 * both the QR code and the copy button.
 */
package com.app.xt.ui.act.contract.grid.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import com.afollestad.assent.Permission
import com.app.xt.R
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.resp.FuturesGridListResp
import com.app.xt.databinding.PopupGridShareBinding
import com.app.xt.uikit.popup.BaseCenterPopup
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.ext.runWithPermissions
import app.contract.format.ContractFormatter.getContractTitle
import app.trade.calc.ProfitCalculator.formatDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qrcode.QrCodeUtils
import app.format.ClipboardUtil
import app.format.ImageUtils
import app.util.DataState
import app.util.EmptyState
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import java.io.File
import java.math.RoundingMode

/**
 * currentTime is the end of the elapsed-time span while the grid is active or has no stop time. It
 * is dereferenced with !!, so it must be non-null whenever gridBean has a trigger time and those
 * branches run.
 */
class PopupGridShare(
    context: Context,
    val currentTime: Long?,
    val gridBean: FuturesGridListResp?,
    val symbolInfo: SymbolListResp?
) : BaseCenterPopup<PopupGridShareBinding>(context) {

    override fun getLayoutRes(): Int {
        return R.layout.popup_grid_share
    }

    /**
     * initData appends the symbol to this base once, so after construction it holds the base plus
     * the symbol. The private setter keeps changes inside this class.
     */
    var shareUrl = "https://www.exchange.example/en/strategy/futures/grid/"
        private set

    /**
     * Assigned by casting context in initData, so the popup must be created with a BaseActivity
     * context or construction throws ClassCastException.
     */
    var activity: BaseActivity? = null
        private set


    /**
     * initData appends to shareUrl, so it must run only once or the symbol would be appended
     * twice.
     */
    init {
        initData()
    }

    private fun initData() {
        activity = context as BaseActivity
        // All three toggles are checked before their listeners are attached at the end of
        // initData, so no listener fires for the initial state.
        binding.cbLeverage.isChecked = true
        binding.cbYieldAmount.isChecked = true
        binding.cbMeshesNumber.isChecked = true

        // Any directionType other than NEUTRAL or MORE, null included, shows the short label.
        if (gridBean?.directionType == "NEUTRAL") {
            binding.tvDirection.text = context.resources.getString(R.string.text_neutral)
        } else if (gridBean?.directionType == "MORE") {
            binding.tvDirection.text = context.resources.getString(R.string.text_long)
        } else {
            binding.tvDirection.text = context.resources.getString(R.string.text_short)
        }
        shareUrl = "${shareUrl}${symbolInfo?.symbol}"
        binding.tvSymbolName.text = getContractTitle(symbolInfo, context = context)

        // Both limits are scaled to the symbol's pricePrecision, or to 2 decimals when symbolInfo
        // is null, and then formatted.
        binding.tvLowerLimit.text =
            gridBean?.gridLowerLimit?.scaleToPlainString(
                symbolInfo?.pricePrecision ?: 2)?.formatDecimal()
        binding.tvUpperLimit.text =
            gridBean?.gridUpperLimit?.scaleToPlainString(
                symbolInfo?.pricePrecision ?: 2)?.formatDecimal()
        binding.tvGridCount.text = gridBean?.gridCount

        binding.tvLeverage.text = "${gridBean?.initLeverage} X"

        // Any gridType other than EQUAL_DIFFERENCE, null included, shows the equal-ratio label.
        if (gridBean?.gridType == "EQUAL_DIFFERENCE") {
            binding.tvGridType.text = (context.resources.getString(R.string.text_equal_difference))
        } else {
            binding.tvGridType.text = (context.resources.getString(R.string.text_equal_ratio))
        }

        binding.ivQrCode.setImageBitmap(
            QrCodeUtils.createQrCode(
                shareUrl
            )
        )

        // Profit is shown only when the grid has a trigger time. Otherwise both profit views show
        // dashes in color_2cd92c.
        if (isNotEmptyObject(gridBean?.triggerTime) && gridBean?.triggerTime != null) {
            // For CREATE or RUNNING grids the span ends at currentTime. Other statuses end at
            // stopTime, or at currentTime when stopTime is null.
            if (gridBean!!.status == "CREATE" || gridBean!!.status == "RUNNING") {
                formatDuration(currentTime!!, gridBean!!.triggerTime, context)
            } else {
                if (gridBean!!.stopTime != null) {
                    formatDuration(gridBean!!.stopTime, gridBean!!.triggerTime, context)
                } else {
                    formatDuration(currentTime!!, gridBean!!.triggerTime, context)
                }
            }
            // The rate must be non-empty and must not be the literal text "null" before it is
            // displayed.
            if (isNotEmptyObject(gridBean?.totalProfitRate)
                && isNotEmptyString(gridBean?.totalProfitRate)
                && gridBean?.totalProfitRate != "null"
            ) {
                binding.tvYieldRate.text = gridBean?.totalProfitRate

                // The colour is picked from the displayed text: any minus sign selects
                // color_ec4336, otherwise color_2cd92c. For example, -1.5% turns color_ec4336.
                binding.tvYieldRate.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (binding.tvYieldRate.text?.contains("-") == true) R.color.color_ec4336 else R.color.color_2cd92c
                    )
                )
                // The amount is scaled to getMarginScale(0) decimals, or to 2 without symbol info,
                // rounding down.
                val strProfit =
                    gridBean?.totalProfit?.scaleToPlainString(
                        symbolInfo?.getMarginScale(0) ?: 2,
                        RoundingMode.DOWN,
                        true
                    )?.formatDecimal()
                // A negative amount already carries its own sign, while a non-negative one gets a
                // plus. The upper-cased quote coin follows, all wrapped in full-width parentheses.
                binding.tvYieldAmount.text =
                    if (gridBean?.totalProfit?.contains("-") == true) {
                        "（${strProfit}${symbolInfo?.quoteCoin?.uppercase()}）"
                    } else
                        "（+${strProfit}${symbolInfo?.quoteCoin?.uppercase()}）"

                binding.tvYieldAmount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (gridBean?.totalProfit?.contains("-") == true) R.color.color_ec4336 else R.color.color_2cd92c
                    )
                )
            } else {

                binding.tvYieldRate.text = "--"
                binding.tvYieldRate.setTextColor(ContextCompat.getColor(context, R.color.color_2cd92c))
                binding.tvYieldAmount.text = "（--）"
                binding.tvYieldAmount.setTextColor(ContextCompat.getColor(context, R.color.color_2cd92c))
            }
        } else {

            binding.tvYieldRate.text = "--"
            binding.tvYieldRate.setTextColor(ContextCompat.getColor(context, R.color.color_2cd92c))
            binding.tvYieldAmount.text = "（--）"
            binding.tvYieldAmount.setTextColor(ContextCompat.getColor(context, R.color.color_2cd92c))
        }

        // The leverage toggle uses gone and collapses its row. The other two use invisible, which
        // keeps their space so the card layout does not shift.
        binding.cbLeverage.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.clLeverage.setVisibleOrGone(isChecked)
        }
        binding.cbYieldAmount.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.tvYieldAmount.setVisibleOrInvisible(isChecked)
        }
        binding.cbMeshesNumber.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.clMeshesNumber.setVisibleOrInvisible(isChecked)
        }

        binding.ivClose.setClickListenerWithDelay {
            dismiss()
        }

        // Saving needs write-storage permission, and a denial does nothing. dealImage is launched
        // on the main dispatcher because it measures and draws views.
        binding.tvSave.setClickListenerWithDelay {
            context.runWithPermissions(
                Permission.WRITE_EXTERNAL_STORAGE,
                onGranted = {
                    GlobalScope.launch(Dispatchers.Main) {
                        dealImage()
                    }
                },
                onDenied = {})
        }
        binding.tvCopyLink.setClickListenerWithDelay {
            ClipboardUtil.copyToClipboard(context, shareUrl)
            showSuccessToast(context.getString(R.string.text_copy_success))
        }

    }

    /**
     * The JPEG is named by the current millis in the activity's external cache directory. The
     * media-store insert and the scan broadcast then run on the IO dispatcher.
     */
    private suspend fun dealImage() {
        //存储图片
        val filePath = "${
            activity?.externalCacheDir?.absolutePath
        }/${System.currentTimeMillis()}.jpg"
        // captureBitmap lays out and draws views, so it runs here on the main thread. The same
        // filePath is reused for the insert and the broadcast.
        val saveResult = ImageUtils.saveBitmap(
            captureBitmap(),
            filePath,
            Bitmap.CompressFormat.JPEG,
            false
        )
        withContext(Dispatchers.IO) {
            if (saveResult) {
                var insertSuccess = true
                // If insertImage throws, the scan broadcast and the success toast are skipped, but
                // the block still yields DataState because the file was written.
                try {
                    MediaStore.Images.Media.insertImage(
                        activity?.contentResolver,
                        filePath, filePath, null
                    )
                } catch (e: java.lang.Exception) {
                    insertSuccess = false
                }
                if (insertSuccess) {
                    // The broadcast carries the cache file's URI so the media scanner indexes that
                    // file.
                    activity?.sendBroadcast(
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                            data = Uri.fromFile(File(filePath))
                        }
                    )
                    showSuccessToast(
                        context.resources.getString(R.string.text_save_success)
                    )
                }
                DataState(Unit)
            } else {
                EmptyState
            }
        }
    }

    /**
     * The view is laid out at the given size, then re-measured with an exact width and a height of
     * at most 10000 px, and laid out again at its measured size. This gives wrap-content children
     * real dimensions before drawing.
     */
    private fun layoutView(v: View, width: Int, height: Int) {
        v.layout(0, 0, width, height)

        val width = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val height =
            View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST)
        v.measure(width, height)
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }

    /**
     * The bitmap is sized from the view's current laid-out size, so layoutView must run first.
     * Bitmap.createBitmap throws if either dimension is zero. Before drawing, the view is laid out
     * again with its top offset by dipToPx(63f).
     */
    private fun captureView(v: View): Bitmap {
        val w = v.width
        val h = v.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)
        v.layout(0, dipToPx(63f).toInt(), w, (h + dipToPx(63f)).toInt())
        v.draw(c)
        return bmp
    }

    /**
     * The display metrics of the activity context size llUpload, and then llSaveContent is
     * captured. For example, on a 1080x2400 screen llUpload is measured exactly 1080 px wide.
     */
    private fun captureBitmap(): Bitmap {
        val dm = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val height = dm.heightPixels

        // 重新测量分享图的宽高并布局
        layoutView(binding.llUpload, width, height)
        // 截图
        return captureView(binding.llSaveContent)
    }
}
