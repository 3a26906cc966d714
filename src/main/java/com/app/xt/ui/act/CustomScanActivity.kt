/*
 * Shows a barcode camera preview through CaptureManager and also lets the user pick one gallery
 * image, once permissions are granted, to decode instead. A picked image is decoded off the main
 * thread, and a non-empty result closes the screen and is posted over RxBus as a SCAN_RESULT
 * event. The CaptureManager is created in onCreate, and the pause, resume, save-state and destroy
 * callbacks forward to it through null-safe calls.
 */
package com.app.xt.ui.act

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.afollestad.assent.Permission
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.xt.R
import com.app.xt.databinding.ActivityCustomScanBinding
import com.app.xt.util.CompressEngine
import com.app.xt.util.GlideEngine
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseDBActivity
import com.app.xtlib.ext.runWithPermissions
import com.app.xtlib.util.RxBus
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import app.lang.AppSettings
import app.format.AppContext
import app.contract.format.FileNameFormat
import app.util.DataState
import app.util.EmptyState
import app.util.setClickListenerWithDelay
import app.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/xt/scan")
class CustomScanActivity : BaseDBActivity<ActivityCustomScanBinding>(),
    DecoratedBarcodeView.TorchListener {
    /**
     * Null until onCreate calls initCapture, so the lifecycle overrides use safe calls and do
     * nothing before then.
     */
    private var capture: CaptureManager? = null

    /**
     * Set and cleared only by the torch callbacks that the barcode view reports after initEvents
     * registers this activity.
     */
    private var torchOn = false

    override fun getLayoutId2(): Int {
        return R.layout.activity_custom_scan
    }

    /**
     * Registering this activity as the torch listener is what routes the view's torch changes to
     * onTorchOn and onTorchOff.
     */
    override fun initEvents() {
        binding.titleBar.backIcon.setClickListenerWithDelay { finish() }
        binding.barcodeView.setTorchListener(this)
        binding.gallery.setOnClickListener { openGalleryWithPermission() }
    }

    private fun openGalleryWithPermission() {
        // The picker opens only inside onGranted, and a denial goes to PermissionDeniedCallback.
        // Exactly one image can be chosen, and CompressEngine compresses it. The selection comes
        // back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        runWithPermissions(
            Permission.CAMERA,
            Permission.READ_EXTERNAL_STORAGE,
            Permission.WRITE_EXTERNAL_STORAGE,
            onGranted = { result ->
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setCompressEngine(CompressEngine.getInstance())
                    .isPreviewImage(true)
                    .setImageEngine(GlideEngine.getInstance())
                    .setMaxSelectNum(1)
                    .setLanguage(languageIndex)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            },
            onDenied = PermissionDeniedCallback()
        )
    }

    override fun initView2() {
        // 4 is the generated data binding id of the layout variable
        binding.setVariable(4, getString(2132020802))
    }

    private fun initCapture(savedInstanceState: Bundle?) {
        // Reads scan settings from the launching intent and any saved bundle, then calls decode so
        // the camera view starts looking for a code.
        capture = CaptureManager(this, binding.barcodeView).apply {
            initializeFromIntent(intent, savedInstanceState)
            decode()
        }
    }

    override fun initListeners() {}

    /**
     * Maps the AppSettings language code to the picker's language index. For example, "ja" gives
     * 6, and no code gives 5. Unknown codes fall back to 0, the same as "cn".
     */
    private val languageIndex: Int
        get() {
            val lang = AppSettings.language
            return when (lang) {
                "cn" -> 0
                "hk" -> 1
                "en" -> 2
                "ko" -> 3
                "ru" -> 4
                "ja" -> 6
                else -> 0
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with the picker or camera request code is acted on. Any other request
        // code falls through to Unit.
        if (resultCode == Activity.RESULT_OK) {
            val result = when (requestCode) {
                PictureConfig.CHOOSE_REQUEST, PictureConfig.REQUEST_CAMERA -> {
                    val list = PictureSelector.obtainSelectorList(data)
                    // Only the first selected item's compressed file is decoded. A null list, a
                    // null path or an empty path shows the image error toast instead.
                    val compressPath = list?.get(0)?.compressPath
                    if (!compressPath.isNullOrEmpty()) {
                        var scanResult: String? = ""
                        // FileNameFormat.format runs on the IO dispatcher. Its outcome is handled
                        // back on Main because showing a toast and finishing the activity belong
                        // on the main thread.
                        GlobalScope.launch(Dispatchers.IO) {
                            scanResult = FileNameFormat.format(compressPath)
                            withContext(Dispatchers.Main) {
                                // A null or empty result keeps the user on the scan screen with a
                                // toast. Otherwise the screen closes and subscribers receive the
                                // text as a SCAN_RESULT event.
                                if (scanResult.isNullOrEmpty()) {
                                    AppContext.getAppContext().getString(R.string.can_not_scan_rcode).showToast()
                                } else {
                                    finish()
                                    RxBus.post(
                                        RxBusData.Action.SCAN_RESULT.createRxBusData(
                                            scanResult
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        getString(R.string.img_bork).showToast()
                    }
                }
                else -> Unit
            }
            DataState(result)
        } else {
            EmptyState
        }
    }

    override fun onTorchOn() {
        torchOn = true
    }

    override fun onDestroy() {
        super.onDestroy()
        capture?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    override fun onResume() {
        super.onResume()
        capture?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets CaptureManager store its own state so initializeFromIntent can read it back when
        // the activity is recreated.
        capture?.onSaveInstanceState(outState)
    }

    override fun onTorchOff() {
        torchOn = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The capture is created only here, so the forwarding overrides find it set from the first
        // onResume onward.
        initCapture(savedInstanceState)
    }

}
