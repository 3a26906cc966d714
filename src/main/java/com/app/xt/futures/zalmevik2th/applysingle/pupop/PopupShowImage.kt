/*
 * Popup that shows an image and can save it to the device. onCreateContentView inflates the
 * layout, and onViewCreated binds the lateinit views and wires the clicks. showBigImage touches
 * those views, so it must run after that binding; it switches to the large-image section, hides
 * the save button and records the URL. The save button asks for storage permissions. Once they are
 * granted, the recorded URL is fetched as a bitmap with Glide off the main thread, written as a
 * JPEG to the external cache and registered with the media store, and the popup closes after a
 * toast.
 */
package com.app.xt.futures.zalmevik2th.applysingle.pupop

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.format.ImageUtils
import app.util.DataState
import app.util.EmptyState
import app.util.loadUrl
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.afollestad.assent.Permission
import com.angcyo.widget.DslButton
import com.app.xt.futures.R
import com.app.xtlib.ext.runWithPermissions
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.compat.BasePopupWindow
import java.io.File

class PopupShowImage(context: Context) : BasePopupWindow(context) {
    lateinit var ivImageDialog: ImageView
    lateinit var ivBigImageDialog: ImageView
    lateinit var tvSaveImage: DslButton

    lateinit var rlBigImage: RelativeLayout

    lateinit var outsizeLl: LinearLayout

    lateinit var imgClose: ImageView
    /**
     * Source used by both loadUrl and the Glide download; it stays null until showBigImage sets
     * it, and while it is null the save action does nothing.
     */
    private var imgUrl: String? = null
    /**
     * Returns the popup itself so calls can be chained.
     */
    fun showBigImage(img: String): PopupShowImage {
        rlBigImage.visibility = View.VISIBLE
        ivImageDialog.visibility = View.GONE
        tvSaveImage.visibility = View.GONE
        imgUrl = img
        ivBigImageDialog.loadUrl(context, imgUrl)
        return this
    }

    init {
        // Touches outside the popup dismiss it.
        setOutSideDismiss(true)
    }

    override fun onViewCreated(contentView: View) {
        ivImageDialog = contentView.findViewById(R.id.ivImageDialog)
        ivBigImageDialog = contentView.findViewById(R.id.ivBigImageDialog)
        tvSaveImage = contentView.findViewById(R.id.tvSaveImage)
        rlBigImage = contentView.findViewById(R.id.rlBigImage)

        outsizeLl = contentView.findViewById(R.id.outsize_ll)

        imgClose = contentView.findViewById(R.id.img_close)

        // The outer layout and the close icon both dismiss the popup through the delayed click
        // helper.
        outsizeLl.setClickListenerWithDelay {
            dismiss()
        }

        imgClose.setClickListenerWithDelay {
            dismiss()
        }

        ivImageDialog.setClickListenerWithDelay {

        }
        tvSaveImage.setClickListenerWithDelay {
            // Saving needs both storage permissions; a denial goes to PermissionDeniedCallback,
            // which only shows a toast.
            context.runWithPermissions(
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE,
                onGranted = {
                    if (imgUrl == null) {
                        EmptyState
                    } else {
                        val job = try {
                            // The handler swallows any exception from the download or the save, so
                            // a failure ends with no toast and the popup stays open.
                            GlobalScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                                // submit().get() blocks until Glide delivers the bitmap, which is
                                // why this runs inside a coroutine rather than on the click
                                // thread.
                                val result: Bitmap = Glide.with(context).asBitmap().load(imgUrl).submit().get()
                                // A millisecond timestamp names the file, so each save writes a
                                // fresh file in the external cache directory.
                                val path = "${context?.externalCacheDir?.absolutePath}/" + "${System.currentTimeMillis()}.jpg"
                                val s = ImageUtils.saveBitmap(result, path, Bitmap.CompressFormat.JPEG, false)
                                // The media store insert, the broadcast, the toast and dismiss run
                                // back on the main thread.
                                withContext<Unit>(Dispatchers.Main) {
                                    when (s) {
                                        true -> {
                                            try {
                                                MediaStore.Images.Media.insertImage(context.contentResolver, path, path, null)
                                            } catch (e: Exception) {
                                                // If insertImage throws, the scan broadcast, the
                                                // toast and dismiss are all skipped.
                                                return@withContext
                                            }
                                            // A media scanner broadcast for the saved file's URI
                                            // lets gallery apps see the new file.
                                            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                            val uri = Uri.fromFile(File(path))
                                            intent.data = uri
                                            context.sendBroadcast(intent)
                                            context.getString(R.string.otc_order_detail_dialog_save_image_tips).showToast()
                                            dismiss()
                                            DataState(Unit)
                                        }
                                        else -> EmptyState
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Unit
                        }
                        DataState(job)
                    }
                },
                onDenied = PermissionDeniedCallback(this@PopupShowImage)
            )
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_show_image)
    }
}
