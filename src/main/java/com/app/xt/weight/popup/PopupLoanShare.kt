/*
 * Shows one loan offer as a card with its rate, coin type, minimum amount, day count and a QR
 * code, and lets the user save that card to the gallery or share it. Construction asks the view
 * model for a QR payload and fills the text views from the data bean. The QR image arrives later
 * through the observer on the activity. The save and share buttons both capture the relPlsRoolview
 * view as a bitmap at click time, so each captures what the card shows at that moment.
 */
package com.app.xt.weight.popup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.assent.Permission
import com.app.xt.R
import com.app.xt.data.resp.LoanC2cListResp
import com.app.xt.databinding.PopupLoanShareBinding
import com.app.xt.uikit.popup.BaseDBPopupWindow
import com.app.xt.util.shareBitmap
import com.app.xt.vm.LoanViewModel
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.ext.runWithPermissions
import com.blankj.utilcode.util.ToastUtils
import app.format.ImageUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qrcode.QrCodeUtils
import app.util.DataState
import app.util.EmptyState
import app.util.captureBitmap
import app.util.formatScaled
import app.util.setClickListenerWithDelay
import app.util.setRoundedOutline
@SuppressLint("NonConstantResourceId")
class PopupLoanShare(
    context: Context,
    val activity: BaseActivity,
    val loanViewModel: LoanViewModel,
    val loanC2cListResp: LoanC2cListResp.DataBean
) : BaseDBPopupWindow<PopupLoanShareBinding>(context) {


    /**
     * Both calls write to binding during construction, so the binding must already exist once the
     * base constructor returns.
     */
    init {
        initData()
        fillContent()
    }

    fun initData() {
        // With a null borrowId, no request is sent and no observer is added, so the QR view keeps
        // its layout default.
        loanC2cListResp.borrowId?.let {
            loanViewModel.shareQrcode(it)
            // The observer is registered after the request and tied to the activity's lifecycle,
            // not the popup's; each emitted url is rendered into a new QR bitmap.
            loanViewModel.getShareQrcode().observe(activity) { url ->
                binding.ivQrCode.setImageBitmap(QrCodeUtils.createQrCodeBitmap(url))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun fillContent() {
        // With a null rate, the safe call puts the literal "null" into the template, so the text
        // reads "null%".
        binding.tvYearInterestRate.text = "${loanC2cListResp.yearInterestRate?.formatScaled(2)}%"
        // A label string comes first, then the coin type in parentheses; for example, a coinType
        // of ETH gives "<label>(ETH)".
        binding.tvCoinType.text = "${context.getString(2132018616)}(${loanC2cListResp.coinType})"
        binding.tvMinBuyAmount.text = loanC2cListResp.minBuyAmount
        // The template turns day into text whatever its type, including null.
        binding.tvDay.text = "${loanC2cListResp.day}"
        binding.ivPlsBgtop.setRoundedOutline(10f)
    }


    override fun onViewCreated(contentView: View) {

        //保存到相册
        binding.layoutShare.findViewById<LinearLayout>(R.id.llDialogSharedSaveImg)
            .setClickListenerWithDelay {
                // Saving runs only after the storage permission is granted; a denial does nothing
                // and leaves the popup open.
                context.runWithPermissions(
                    Permission.WRITE_EXTERNAL_STORAGE,
                    onGranted = {
                        val bitmap = captureBitmap(binding.relPlsRoolview)
                        GlobalScope.launch {
                            // GlobalScope.launch has no dispatcher, so the file write runs on
                            // Dispatchers.Default; only the gallery steps switch to Main.
                            // The timestamp makes each save a new file, e.g.
                            // "<externalCache>/<millis>.jpg".
                            val saveImgPath =
                                "${context.externalCacheDir?.absolutePath}/${System.currentTimeMillis()}.jpg"
                            // The boolean result decides, on the main thread, whether the gallery
                            // steps run at all.
                            val result = ImageUtils.saveBitmap(
                                bitmap,
                                saveImgPath,
                                Bitmap.CompressFormat.JPEG,
                                false
                            )
                            // The gallery insert, the broadcast, the toast and dismiss touch the
                            // context and the UI, so they run on the main dispatcher.
                            withContext<Unit>(Dispatchers.Main) {
                                if (result) {
                                    try {
                                        // If the insert throws, the early return skips the
                                        // broadcast, the toast and dismiss, so the popup stays
                                        // open with no message.
                                        MediaStore.Images.Media.insertImage(
                                            context.contentResolver,
                                            saveImgPath,
                                            saveImgPath,
                                            null
                                        )
                                    } catch (e: Exception) {
                                        return@withContext
                                    }

                                    // Asks the media scanner to index the saved file in the
                                    // external cache.
                                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                    intent.data = Uri.fromFile(File(saveImgPath))
                                    context.sendBroadcast(intent)
                                    // The toast and dismiss happen only after a successful save
                                    // and insert.
                                    ToastUtils.showShort(context.getString(2132020366))
                                    dismiss()
                                    DataState(Unit)
                                } else EmptyState
                            }
                        }
                    },
                    onDenied = { }
                )
            }

        //分享
        binding.layoutShare.findViewById<LinearLayout>(R.id.ll_share).setClickListenerWithDelay {
            // The popup is dismissed first; the card is still captured from the binding's views
            // and passed to shareBitmap with the share title.
            dismiss()
            shareBitmap(
                context,
                captureBitmap(binding.relPlsRoolview),
                context.getString(R.string.dialog_share_title)
            )
        }

        //取消
        binding.layoutShare.findViewById<TextView>(R.id.tvShareCancel)
            .setClickListenerWithDelay { dismiss() }
    }

    /**
     * Supplies the layout resource for this popup.
     */
    override fun getLayoutRes(): Int {
        return R.layout.popup_loan_share
    }


}
