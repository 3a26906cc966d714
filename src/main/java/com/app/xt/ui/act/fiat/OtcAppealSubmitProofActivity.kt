/*
 * Collects a written reason and a small set of proof images for an existing OTC appeal, then
 * submits them. The image list lives in imagePaths, shown in a three-column grid by mAdapter, with
 * "-1" as the add cell. Tapping that cell requests permissions and opens a camera or gallery
 * popup, and onActivityResult merges the returned compressed paths into the list. On submit, the
 * real paths are copied into uploadQueue and uploaded one at a time, and each successful
 * uploadFile result appends a URL and a comma to uploadedUrls and posts message 100 to start the
 * next upload. After the last upload, submitAppeal trims the trailing comma and sends the proof,
 * and a submit with no images skips the upload chain.
 */
package com.app.xt.ui.act.fiat

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.util.HttpResult
import app.util.gone
import app.util.isEmptyString
import app.util.loadUrl
import app.util.setRoundedOutline
import app.util.showToast
import app.util.setClickListenerWithDelay
import app.util.visible
import com.afollestad.assent.Permission
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.databinding.ActivityOtcAppealSubmitProofBinding
import com.app.xt.util.CompressEngine
import com.app.xt.util.GlideEngine
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtcAppealSubmitProofActivity : BaseVMActivity<ActivityOtcAppealSubmitProofBinding>() {

    /**
     * Read on first access from the "appealId" extra, falling back to 0 when absent, and sent as a
     * string in submitAppeal.
     */
    private val appealIdLazy = lazy { intent.getLongExtra("appealId", 0) }
    private val appealId by appealIdLazy

    // "-1" marks the trailing "add image" cell
    private var imagePaths = arrayListOf("-1")

    /**
     * Built on first use. The selected index is the position within the list given to
     * showWithSelection, so 0 opens the camera and 1 opens the gallery.
     */
    private val coinSelectPopupLazy = lazy {
        PopupCoinSelect(this).setShow(false).apply {
            setClickListener(object :
                PopupCoinSelect.OnPosSelectListener {
                override fun onSelected(pos: Int) {
                    when (pos) {
                        0 -> {
                            // The camera result comes back through onActivityResult under
                            // REQUEST_CAMERA.
                            PictureSelector.create(this@OtcAppealSubmitProofActivity)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(CompressEngine.getInstance())
                                .forResultActivity(PictureConfig.REQUEST_CAMERA)
                        }

                        1 -> {
                            // The allowance counts the placeholder as a slot. For example, two
                            // images plus "-1" gives size 3, so 5 - 3 + 1 = 3 more may be picked.
                            PictureSelector.create(this@OtcAppealSubmitProofActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .setCompressEngine(CompressEngine.getInstance())
                                .isPreviewImage(true)
                                .setImageEngine(GlideEngine.getInstance())
                                .setMaxSelectNum(5 - imagePaths.size + 1)
                                .forResult(PictureConfig.CHOOSE_REQUEST)
                        }
                    }
                }
            })
        }
    }
    private val coinSelectPopup by coinSelectPopupLazy

    /**
     * Items are local image paths or the "-1" placeholder, and only the delete icon reports child
     * clicks.
     */
    private val mAdapter =
        object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_add_image) {

            init {
                addChildClickViewIds(R.id.delete)
            }

            override fun convert(holder: BaseViewHolder, item: String) {
                val textView = holder.getView<TextView>(R.id.text)
                val image = holder.getView<ImageView>(R.id.img)
                val delete = holder.getView<ImageView>(R.id.delete)

                // The placeholder shows only its text cell, so it can be neither previewed nor
                // deleted.
                if (item == "-1") {
                    textView.visible()
                    image.gone()
                    delete.gone()
                } else {
                    textView.gone()
                    image.visible()
                    image.setRoundedOutline(10f)
                    holder.getView<ImageView>(R.id.img)
                        .loadUrl(context, item)
                    delete.visible()
                }
            }
        }.apply {
            setOnItemChildClickListener { adapter, view, pos ->
                val item = adapter.getItem(pos) as String
                when (view.id) {
                    R.id.delete -> {
                        // Removes the first entry equal to this path string. When the list was
                        // full with no add cell, "-1" is appended again so images can still be
                        // added.
                        imagePaths.remove(item)
                        if (!imagePaths.contains("-1")) {
                            imagePaths.add("-1")
                        }
                        (adapter as BaseQuickAdapter<String, BaseViewHolder>).setList(imagePaths)
                    }
                }
            }
            // Only the placeholder reacts to a tap, and image cells ignore it. Indexing imagePaths
            // works because the adapter is always given that same list.
            setOnItemClickListener { adapter, view, pos ->
                when (imagePaths[pos]) {
                    "-1" -> {
                        // The picker popup appears only if all four permissions are granted, and a
                        // denial does nothing.
                        runWithPermissions(
                            Permission.READ_PHONE_STATE,
                            Permission.CAMERA,
                            Permission.READ_EXTERNAL_STORAGE,
                            Permission.WRITE_EXTERNAL_STORAGE,
                            onGranted = {
                                coinSelectPopup.showWithSelection(resources.getTextArray(R.array.identity_auth_upload_take_photo)
                                    .map { it.toString() }).showPopupWindow()
                            },
                            onDenied = {}
                        )
                    }
                }
            }
        }

    /**
     * The queue, the accumulated URLs and the cursor are shared by initEvents, uploadImage and
     * uploadHandler.
     */
    private val uploadQueue = arrayListOf<String>()
    private var uploadedUrls = ""
    private var currentIndex = 0

    // Uploads the queued images one after another
    private val uploadHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                100 -> {
                    // currentIndex has already been advanced by uploadImage before message 100 is
                    // sent.
                    uploadImage(uploadQueue[currentIndex])
                }
            }
        }
    }
    private val viewModelLazy = viewModel<FiatCoinViewModel>()
    private val fiatViewModel by viewModelLazy

    override fun getViewModel(): FiatCoinViewModel = fiatViewModel

    override fun getLayoutId2(): Int {
        return R.layout.activity_otc_appeal_submit_proof
    }

    override fun initListeners() {
    }

    override fun initEvents() {
        binding.appBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        binding.submitButton.setClickListenerWithDelay {
            // A non-blank reason is required even when images are attached.
            if (binding.inputText.text.toString().trim().isEmptyString()) {
                showToast(getString(R.string.otc_appeal_other_reason_tips_toast))
                return@setClickListenerWithDelay
            }
            if (imagePaths.size > 1) {
                uploadQueue.clear()
                uploadQueue.addAll(imagePaths)
                // The placeholder, when present, is always the last entry, so dropping the last
                // element leaves only real paths.
                if (uploadQueue.contains("-1")) {
                    uploadQueue.removeAt(uploadQueue.size - 1)
                }
                // Resetting here makes a repeated submit restart from the first image and discard
                // URLs from an earlier attempt.
                currentIndex = 0
                uploadedUrls = ""
                uploadImage(uploadQueue[0])
            } else {
                submitAppeal()
            }
        }
    }

    override fun initView2() {
        binding.run {
            setVariable(BR.title, getString(R.string.xtpl_submit_appeal_proof))
            recyclerView.run {
                layoutManager = GridLayoutManager(this@OtcAppealSubmitProofActivity, 3)
                adapter = mAdapter
                mAdapter.setList(imagePaths)
            }
        }
    }

    override fun handleError(
        code: String?,
        msg: HttpResult?,
        url: String?,
        context: Context?
    ) {
        super.handleError(code, msg, url, context)
        // A failed upload clears the collected URLs, and the next submit rebuilds them from the
        // start of the queue.
        if (url?.contains("uploadFile") == true) {
            uploadedUrls = ""
        }
    }

    private fun submitAppeal() {
        // Strips the trailing separator, so "a,b," becomes "a,b". With no images the empty string
        // is sent unchanged.
        if (uploadedUrls.contains(",")) {
            uploadedUrls = uploadedUrls.substring(
                0,
                uploadedUrls.lastIndexOf(",")
            )
        }
        fiatViewModel.submitAppealProof(appealId.toString(), binding.inputText.text.toString().trim(), uploadedUrls)
            .observe(this) {
                // Any emission from the submit call closes the screen with RESULT_OK for the
                // caller.
                setResult(RESULT_OK)
                finish()
            }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picker results are ignored.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    // gallery
                    PictureConfig.CHOOSE_REQUEST -> {
                        val selectList = PictureSelector.obtainSelectorList(data)
                        // The trailing "-1" is replaced by every selected path that has a
                        // compressed path, and the placeholder is re-added only while under five
                        // entries. For example, ["p1","-1"] with two picks becomes
                        // ["p1","a","b","-1"].
                        if (imagePaths.size < 5) {
                            imagePaths.removeAt(imagePaths.size - 1)
                            selectList?.forEach {
                                it.compressPath?.let { path -> imagePaths.add(path) }
                            }
                            if (imagePaths.size < 5) {
                                imagePaths.add("-1")
                            }
                        } else if (imagePaths.size == 5) {
                            // At size 5 (four images plus the placeholder), the placeholder is
                            // swapped for the first selected image, leaving the grid full with no
                            // add cell.
                            imagePaths.removeAt(imagePaths.size - 1)
                            selectList?.get(0)?.compressPath?.let { imagePaths.add(it) }
                        }
                        mAdapter.setList(imagePaths)
                    }

                    // camera
                    PictureConfig.REQUEST_CAMERA -> {
                        val selectList = PictureSelector.obtainSelectorList(data)
                        // A single photo replaces the placeholder, and "-1" is appended again. For
                        // example, ["a","b","c","-1"] becomes ["a","b","c","d","-1"].
                        if (imagePaths.size < 5) {
                            imagePaths.removeAt(imagePaths.size - 1)
                            selectList?.get(0)?.compressPath?.let { imagePaths.add(it) }
                            imagePaths.add("-1")
                        } else if (imagePaths.size == 5) {
                            imagePaths.removeAt(imagePaths.size - 1)
                            selectList?.get(0)?.compressPath?.let { imagePaths.add(it) }
                        }
                        mAdapter.setList(imagePaths)
                    }
                }

            }
        }
    }


    private fun uploadImage(imagePath: String) {
        fiatViewModel.uploadFile(imagePath).observe(this) {
            // An empty result list yields no URL, so the chain stops without advancing.
            if (it.isNotEmpty()) {
                uploadedUrls = uploadedUrls + it[0] + ","
                // With three queued images, indices 0 and 1 each post message 100, and index 2
                // triggers submitAppeal.
                if (currentIndex == uploadQueue.size - 1) {
                    submitAppeal()
                } else {
                    currentIndex++
                    uploadHandler.sendEmptyMessage(100)
                }
            }
        }
    }
}
