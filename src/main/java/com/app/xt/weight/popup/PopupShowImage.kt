/*
 * Shows an image from a URL in a popup, either as a large view or as a smaller view with a save
 * button, and can save that image to the device gallery. The views are looked up in onViewCreated
 * into lateinit fields, so showImage or showBigImage must not be called before then. Both show
 * methods store the URL in imageUrl, which the save button reads later. Saving asks for storage
 * permissions, then fetches and writes the bitmap off the main thread, and finally registers the
 * file with the gallery on the main thread.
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
import android.widget.RelativeLayout
import com.afollestad.assent.Permission
import com.angcyo.widget.DslButton
import com.app.xt.R
import com.app.xtlib.ext.runWithPermissions
import com.bumptech.glide.Glide
import app.format.ImageUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.loadUrl
import app.util.setClickListenerWithDelay
import app.util.showToast
import razerdp.basepopup.compat.BasePopupWindow
import java.io.File

class PopupShowImage(context: Context) : BasePopupWindow(context) {

    private lateinit var ivImageDialog: ImageView

    private lateinit var ivBigImageDialog: ImageView

    private lateinit var imgClose: ImageView

    private lateinit var rlBigImage: RelativeLayout

    private lateinit var tvSaveImage: DslButton

    private lateinit var outsizeLl: LinearLayout

    /**
     * Stays null until one of the show methods runs, and saving does nothing while it is null.
     */
    private var imageUrl: String? = null

    init {
        // Lets a tap outside the popup close it.
        setOutSideDismiss(true)
    }

    /**
     * Large mode hides both the small image and the save button, so saving is only possible after
     * showImage; returns this so calls can be chained.
     */
    fun showBigImage(img: String): PopupShowImage {
        rlBigImage.visibility = View.VISIBLE
        ivImageDialog.visibility = View.GONE
        tvSaveImage.visibility = View.GONE
        imageUrl = img
        ivBigImageDialog.loadUrl(context, imageUrl)
        return this
    }

    fun showImage(img: String): PopupShowImage {
        imageUrl = img
        ivImageDialog.loadUrl(context, imageUrl)
        return this
    }

    override fun onViewCreated(contentView: View) {
        ivImageDialog = contentView.findViewById(R.id.ivImageDialog)
        ivBigImageDialog = contentView.findViewById(R.id.ivBigImageDialog)
        tvSaveImage = contentView.findViewById(R.id.tvSaveImage)
        rlBigImage = contentView.findViewById(R.id.rlBigImage)
        outsizeLl = contentView.findViewById(R.id.outsize_ll)
        imgClose = contentView.findViewById(R.id.img_close)
        // Both the outer layout and the close icon close the popup.
        outsizeLl.setClickListenerWithDelay { dismiss() }
        imgClose.setClickListenerWithDelay { dismiss() }
        ivImageDialog.setClickListenerWithDelay {
            // clicks on the image itself do nothing
        }
        tvSaveImage.setClickListenerWithDelay {
            context.runWithPermissions(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                onGranted = {
                    if (imageUrl != null) {
                        try {
                            // With no dispatcher given, this launch runs off the main thread,
                            // which the blocking get() on the next line needs.
                            GlobalScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                                val bitmap = Glide.with(context).asBitmap().load(imageUrl).submit().get()
                                // The file gets a unique name from the current millisecond in the
                                // app's external cache folder, for example "<cache>/<millis>.jpg".
                                val pathName = "${context?.externalCacheDir?.absolutePath}/${System.currentTimeMillis()}.jpg"
                                val temImage = ImageUtils.saveBitmap(bitmap, pathName, Bitmap.CompressFormat.JPEG, false)
                                // MediaStore, the broadcast, the toast and dismiss run on the main
                                // thread.
                                withContext(Dispatchers.Main) {
                                    if (temImage) {
                                        try {
                                            MediaStore.Images.Media.insertImage(context.contentResolver, pathName, pathName, null)
                                        } catch (e: Exception) {
                                            // If the gallery insert throws, the block returns
                                            // early, so there is no scan broadcast, no toast and
                                            // no dismiss.
                                            return@withContext
                                        }

                                        // 最后通知图库更新
                                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                        // The scan broadcast points at the cached JPEG by its file
                                        // URI.
                                        val uri = Uri.fromFile(File(pathName))
                                        intent.data = uri
                                        context.sendBroadcast(intent)
                                        // "image saved" tip
                                        showToast(context.getString(2132020366))
                                        // The popup closes only after the image has been saved.
                                        dismiss()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            ) { }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_show_image)
    }
}
