/*
 * Shows a popup with a poster (rlRootView) that the user can share or save as a JPEG to the
 * gallery. onCreateContentView inflates the layout, and onViewCreated binds every view field and
 * wires the click handlers. The share and save handlers each capture rlRootView into a bitmap at
 * click time. Saving writes the bitmap on a background coroutine, then returns to the main thread
 * to register the image, show a toast and dismiss.
 */
package com.app.xt.weight.popup

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.format.ImageUtils
import app.util.DataState
import app.util.EmptyState
import app.util.captureBitmap
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.afollestad.assent.Permission
import com.angcyo.widget.DslButton
import com.app.xt.R
import com.app.xt.util.shareBitmap
import com.app.xtlib.ext.runWithPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.compat.BasePopupWindow
import java.io.File

/**
 * Description: 全币种分享弹窗
 *
 **/
class PopupAllcoinShare protected constructor() :
    BasePopupWindow(null as Dialog?) {

    /**
     * Inflates dialog_allcoin_share; every id looked up in onViewCreated must exist in this
     * layout.
     */
    override fun onCreateContentView(): View = createPopupById(R.layout.dialog_allcoin_share)

    /**
     * The view fields are lateinit and are assigned only in onViewCreated, so reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var tvHintDialogTitleTips: TextView
    private lateinit var dialogShareWxpyqTv: TextView
    private lateinit var posterSaveImageTv: TextView
    private lateinit var openPriceTv: TextView
    private lateinit var invitesPoster4Tv: TextView
    private lateinit var setPriceOnlyTv: TextView
    private lateinit var tvTitleText: TextView
    private lateinit var tvCurrRate: TextView
    private lateinit var ivQr: ImageView
    private lateinit var tvContentRate: TextView
    private lateinit var tvContentRateCoin: TextView
    private lateinit var tvContentRateCoin1: DslButton
    private lateinit var rlRootView: View
    private lateinit var rlRootViews: RelativeLayout
    private lateinit var ivTitle: ImageView
    private lateinit var openPrice: TextView
    private lateinit var tagPrice: TextView
    private lateinit var ivClose: ImageView
    private lateinit var llShare: LinearLayout
    private lateinit var llDialogSharedSaveImg: LinearLayout
    private lateinit var tvShareCancel: TextView
    private lateinit var scrollView: NestedScrollView


    /**
     * Looks up each view by id first, because the listeners below read these fields.
     */
    override fun onViewCreated(contentView: View) {
        tvHintDialogTitleTips = contentView.findViewById(R.id.tv_hint_dialog_title_tips)
        dialogShareWxpyqTv = contentView.findViewById(R.id.dialog_share_wxpyq_tv)
        posterSaveImageTv = contentView.findViewById(R.id.poster_save_image_tv)
        openPriceTv = contentView.findViewById(R.id.open_price_tv)
        invitesPoster4Tv = contentView.findViewById(R.id.invites_poster_4_tv)
        setPriceOnlyTv = contentView.findViewById(R.id.set_price_only_tv)
        rlRootView = contentView.findViewById(R.id.rlRootView)
        ivTitle = contentView.findViewById(R.id.ivTitle)
        tvTitleText = contentView.findViewById(R.id.tvTitleText)
        tvCurrRate = contentView.findViewById(R.id.tvCurrRate)
        ivQr =contentView.findViewById(R.id.iv_qr)
        tvContentRate =contentView.findViewById(R.id.tvContentRate)
        tvContentRateCoin = contentView.findViewById(R.id.tvContentRateCoin)
        tvContentRateCoin1 = contentView.findViewById(R.id.tvContentRateCoin1)
        rlRootViews = contentView.findViewById(R.id.rlRootViews)
        llShare = contentView.findViewById(R.id.ll_share)
        llDialogSharedSaveImg = contentView.findViewById(R.id.llDialogSharedSaveImg)
        tvShareCancel = contentView.findViewById(R.id.tvShareCancel)
        scrollView = contentView.findViewById(R.id.scrollView)
        openPrice = contentView.findViewById(R.id.open_price)
        tagPrice = contentView.findViewById(R.id.tag_price)
        ivClose = contentView.findViewById(R.id.ivClose)


        // Swallow clicks on the poster so they do not reach the dismissing scroll view
        rlRootView.setClickListenerWithDelay {}
        // Any touch on the scroll view, a scroll gesture included, dismisses the popup. Returning
        // true consumes the event, so the scroll view never scrolls itself.
        scrollView.setOnTouchListener{ _, _ ->
            dismiss()
            true
        }

        ivClose.setClickListenerWithDelay { dismiss() }

        //分享至朋友圈
        llShare.setClickListenerWithDelay {
            // The popup is dismissed before rlRootView is captured. The context is cast to
            // Activity, which throws ClassCastException if the popup was built with any other
            // context.
            dismiss()
            val context = context as Activity
            val bitmap = captureBitmap(rlRootView)
            context.shareBitmap(bitmap, context.getString(R.string.dialog_share_title))
        }

        //保存图片相册
        llDialogSharedSaveImg.setClickListenerWithDelay {
            val context = context as Activity
            // The capture and save run only after WRITE_EXTERNAL_STORAGE is granted. onDenied is
            // empty, so a denial leaves the popup open with no message.
            context.runWithPermissions(Permission.WRITE_EXTERNAL_STORAGE, onGranted = {
                val bitmap = captureBitmap(rlRootView)
                GlobalScope.launch {
                    // Each save gets a new file named by the current milliseconds, such as
                    // "1234567890123.jpg", so repeated saves do not overwrite each other.
                    val path = "${context.externalCacheDir?.absolutePath}/${System.currentTimeMillis()}.jpg"
                    // The bitmap was captured on the main thread before launch, and this write
                    // runs in GlobalScope off the main thread. recycle = false leaves the captured
                    // bitmap usable after the write.
                    val saveBitmapToPath = ImageUtils.saveBitmap(bitmap, path,
                        Bitmap.CompressFormat.JPEG, recycle = false)
                    // Switches to the main thread for the gallery insert, broadcast, toast and
                    // dismiss, which act on the UI.
                    withContext(Dispatchers.Main) {
                        if (saveBitmapToPath) {
                            try {
                                // Copies the saved JPEG into the gallery, with the file path as
                                // both title and description. If this throws, the block returns
                                // early, so no scan broadcast, toast or dismissal follows.
                                MediaStore.Images.Media.insertImage(
                                    context.contentResolver,path, path, null
                                )
                            } catch (e: Exception) {
                                return@withContext
                            }
                            val intent = Intent()
                            with(intent) {
                                // Asks the media scanner to index the file at path so it appears
                                // in gallery apps.
                                action = Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                                val uri = Uri.fromFile(File(path))
                                data = uri
                                context.sendBroadcast(intent)
                            }
                            showToast(context.getString(R.string.detail_dialog_save_image_tips))
                            dismiss()
                            // DataState or EmptyState becomes the value of withContext, but the
                            // launch block discards it, so only the side effects above matter.
                            DataState(Unit)
                        } else {
                            EmptyState
                        }
                    }
                }
            }, onDenied = {
            })
        }

        // Cancel only dismisses; nothing is captured or saved.
        tvShareCancel.setClickListenerWithDelay {
            dismiss()
        }


    }


}
