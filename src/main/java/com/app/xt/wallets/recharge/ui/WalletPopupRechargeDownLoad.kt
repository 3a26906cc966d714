/*
 * Builds a centred popup that shows a deposit card, with the address as a QR code, the coin logo
 * and names, the chain, an optional memo and today's date, and then saves that card as a JPEG in
 * the gallery. Construction fills the bound views, and once the logo bitmap is ready it starts the
 * suspend save routine on the activity. That routine lays out the card at screen width off-screen,
 * draws it to a bitmap, writes it to the external cache, inserts it into MediaStore and broadcasts
 * a media scan. It also asks the view model to start a download after a delay.
 */
package com.app.xt.wallets.recharge.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.app.xt.uikit.popup.BaseDBPopupWindow
import com.app.xt.wallets.R
import com.app.xt.wallets.data.resp.WalletRechargeAddressResp
import com.app.xt.wallets.databinding.WalletPopupRechargeDownLoadBinding
import com.app.xt.wallets.recharge.vm.WalletRechargeViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.wallet.sort.getFullName
import app.wallet.sort.getLogo
import app.format.DateUtils
import app.format.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.databinding.ids.MarketCache
import qrcode.QrCodeUtils
import app.util.Otherwise
import app.util.WithData
import app.util.isNotEmptyString
import java.io.File
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask

class WalletPopupRechargeDownLoad(
    context: Context,
    val activity: WalletRechargeActivity,
    val mViewModel: WalletRechargeViewModel,
    private val downLoadBean: WalletRechargeAddressResp,
    private val currencyName: String,
    private val chainName: String,
) : BaseDBPopupWindow<WalletPopupRechargeDownLoadBinding>(context) {
    /**
     * The card is filled and captured during construction, so the image is saved even if the popup
     * is never shown; the capture does its own layout and does not depend on the window being
     * displayed.
     */
    init {
        setPopupGravity(Gravity.CENTER_VERTICAL)
        initView()
    }

    override fun getLayoutRes(): Int = R.layout.wallet_popup_recharge_down_load

    /**
     * Each call writes a new file named by the current millisecond time, so repeated saves do not
     * overwrite one another.
     */
    private suspend fun dealImage() {
        val path = "${activity.externalCacheDir?.absolutePath}/${System.currentTimeMillis()}.jpg"
        val success = ImageUtils.saveBitmap(
            captureUploadBitmap(),
            path, Bitmap.CompressFormat.JPEG, false
        )
        // The timer fires once on its own background thread two seconds after scheduling, whatever
        // the save result was, and then cancels itself so its thread can end.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                mViewModel.startDownload()
                timer.cancel()
            }
        }, 2000)
        // The gallery insert and media-scan broadcast run on the main thread. The WithData or
        // Otherwise result tells whether the bitmap was written.
        withContext(Dispatchers.Main) {
            if (success) {
                // A failed gallery insert skips the media scan broadcast
                run scan@{
                    try {
                        MediaStore.Images.Media.insertImage(
                            activity.contentResolver,
                            path,
                            path,
                            null
                        )
                    } catch (e: Exception) {
                        return@scan
                    }
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    val uri = Uri.fromFile(File(path))
                    intent.data = uri
                    activity.sendBroadcast(intent)
                }
                WithData(Unit)
            } else {
                Otherwise
            }
        }
    }

    private fun initView() {
        binding.imgQRCode.setImageBitmap(QrCodeUtils.createQrCode(downLoadBean.address))
        // Lookups use the lowercase currency name, while the card displays it in uppercase.
        val logo = MarketCache.spotCoins.getLogo(currencyName.lowercase(), false
        )
        binding.tvCurrency.text = currencyName.uppercase()
        val fullCurrencyName = MarketCache.spotCoins.getFullName(currencyName.lowercase(), false
        )
        if (fullCurrencyName.isNullOrEmpty()) {
            binding.tvFullCurrency.visibility = View.GONE
        } else {
            binding.tvFullCurrency.visibility = View.VISIBLE
            binding.tvFullCurrency.text = fullCurrencyName
        }
        binding.tvChain.text = chainName.uppercase()

        if (downLoadBean.memo.isNotEmptyString()) {
            binding.clMemo.visibility = View.VISIBLE
            binding.tvMemo.text = downLoadBean.memo
        } else {
            binding.clMemo.visibility = View.GONE
        }

        // Today's date is shown as year/month/day, separated by slashes.
        val time = SimpleDateFormat("yyyy/MM/dd")
        binding.tvTime.text = DateUtils.formatMillis(System.currentTimeMillis(), time)
        // The save is started only after the logo image is set, so the captured card includes it.
        // This holds on both paths, including the bundled fallback icon.
        if (logo.isNullOrEmpty()) {
            binding.imgLogo.setImageResource(R.drawable.coin_iv)
            activity.launch { dealImage() }
        } else loadImage(logo) {
            binding.imgLogo.setImageBitmap(it)
            activity.launch { dealImage() }
        }
    }

    /**
     * The first layout gives the view its size before measuring. The width is then exact, while
     * the height is capped at 10000 but otherwise wraps the content, so the given height only
     * affects that first layout. For example, on a 1080-pixel-wide screen the card measures 1080
     * wide and as tall as its content.
     */
    private fun measureView(view: View, width: Int, height: Int) {
        view.layout(0, 0, width, height)
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            width,
            View.MeasureSpec.EXACTLY
        )
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            10000,
            View.MeasureSpec.AT_MOST  //wrap_content
        )
        view.measure(widthMeasureSpec, heightMeasureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * If the url fails, the error request delivers the bundled icon to the same target, so the
     * callback still runs unless that also fails.
     */
    fun loadImage(url: String, success: (bitmap: Bitmap) -> Unit) {
        Glide.with(context).asBitmap()
            // Image url
            .load(url)
            // Falls back to the bundled icon when the logo cannot be loaded
            .error(Glide.with(context).asBitmap().load(R.drawable.coin_iv))
            // Setting up a target to load images
            .into(BitmapTarget(success))
    }

    /**
     * Relies on the view already having a nonzero width and height from measureView, since a zero
     * dimension makes createBitmap throw.
     */
    private fun createViewBitmap(view: View): Bitmap {
        val returnedBitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        // JPEG has no alpha channel, so the white fill gives transparent parts of the card a white
        // background in the saved file.
        canvas.drawColor(Color.WHITE)
        view.layout(0, 0, view.width, view.height)
        //调用
        view.draw(canvas)
        return returnedBitmap
    }

    private fun captureUploadBitmap(): Bitmap {
        val dm = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(dm)
        val realWidth = dm.widthPixels
        val realHeight = dm.heightPixels
        // The card is laid out at full screen width and its own content height, not at the popup's
        // on-screen size.
        measureView(binding.rlUpload, realWidth, realHeight)
        return createViewBitmap(binding.rlUpload)
    }

    override fun onCreateDismissAnimation(): Animation {
        return createOvershootAnimation(false, -5.5f)
    }

    override fun onCreateShowAnimation(): Animation {
        return createOvershootAnimation(true, 1.5f)
    }

    private class BitmapTarget(private val callback: (bitmap: Bitmap) -> Unit) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            callback(resource)
        }

        /**
         * The target keeps no reference to the bitmap, so there is nothing to release when the
         * load is cleared.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }
}
