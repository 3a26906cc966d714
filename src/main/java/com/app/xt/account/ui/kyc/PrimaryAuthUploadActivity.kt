/*
 * Collects three identity-card photos for the primary KYC step, then uploads and submits them with
 * the card details from the launching Intent. Tapping a frame records its slot in uploadIndex and
 * offers camera or gallery, and onActivityResult stores and shows the compressed image for that
 * slot. Submitting asks for the transaction password and uploads the local paths one at a time,
 * replacing each with its returned URL. A DialogBuilder dialog follows, and an RxBus KYC_PRIMARY
 * event carrying a result id triggers the encrypted submission, which ends with RESULT_OK.
 */
package com.app.xt.account.ui.kyc

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.afollestad.assent.Permission
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.data.resp.FaBizType
import com.app.xt.databinding.ActivityPrimaryAuthUploadBinding
import com.app.xt.util.CompressEngine
import com.app.xt.util.GlideEngine
import com.app.xt.util.encryptWithPublicKey
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xt.weight.popup.PopupDealPwd
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.app.xtlib.util.RxBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.manager.PictureCacheManager
import analytics.AnalyticsTracker
import app.dialog.DialogBuilder
import app.lang.AppSettings
import app.lang.registerInBus
import app.util.HttpResult
import app.util.isEmptyString
import app.util.gone
import app.util.visible
import app.util.showToast
import app.util.setClickListenerWithDelay
import app.util.loadUrl
import app.util.setRoundedOutline
import tracking.EventParams
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrimaryAuthUploadActivity : BaseVMActivity<ActivityPrimaryAuthUploadBinding>() {

    /**
     * Slot picked by the last tapped frame: 0 front, 1 reverse, 2 whole-card image. It is written
     * before the chooser opens and read when its result comes back.
     */
    private var uploadIndex = 0
    /**
     * Card and identity details read once from Intent extras and passed unchanged to
     * submitRealAuth.
     */
    private var countryId: String = ""
    private var countryCode: String = ""
    private var cardId: String = ""
    private var cardType: String = ""
    private var realName: String = ""
    /**
     * Each path first holds a local compressed file path and is overwritten by the uploaded URL. A
     * value starting with "http" counts as already uploaded, and submitWithChecks and
     * onUploadResult skip it.
     */
    private var frontImagePath = ""
    private var reverseImagePath = ""
    private var allImagePath = ""
    /**
     * Plain password from the popup, kept until the RxBus event arrives and only then encrypted
     * with the fetched public key.
     */
    private var dealCode = ""

    /**
     * Chooser with two choices: position 0 opens the camera and 1 opens the gallery with a single
     * selection. Both compress the image, and their request codes send the result to
     * onActivityResult. Other positions do nothing.
     */
    private val coinSelectPopup by lazy {
        PopupCoinSelect(this).setShow(false).apply {
            setClickListener(object : PopupCoinSelect.OnPosSelectListener {
                override fun onSelected(pos: Int) {
                    if (pos == 0) {
                        // camera
                        PictureSelector.create(this@PrimaryAuthUploadActivity)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(CompressEngine.getInstance())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA)
                    } else if (pos == 1) {
                        PictureSelector.create(this@PrimaryAuthUploadActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setCompressEngine(CompressEngine.getInstance())
                            .isPreviewImage(true)
                            .setImageEngine(GlideEngine.getInstance())
                            .setMaxSelectNum(1)
                            .setLanguage(getLanguageIndex()).forResult(PictureConfig.CHOOSE_REQUEST)
                    }
                }
            })
        }
    }

    private val dealPwdPopup by lazy {
        PopupDealPwd(this, this).apply {
            setDealListener(object : PopupDealPwd.DealCodeListener {
                // Stores the entered code on the activity and starts the upload chain, then logs
                // the click.
                override fun onDealCodeEntered(dealCode: String) {
                    this@PrimaryAuthUploadActivity.dealCode = dealCode
                    submitWithChecks()
                    AnalyticsTracker.logFirebaseEvent("KYC_ButtonClick", EventParams().apply {
                        put("kyc_type", "初级认证")
                        put("verify_step", "审核")
                        put("button_name", "提交审核")
                    })
                }
            })
        }
    }

    private val fiatCoinViewModel by viewModel<FiatCoinViewModel>()

    @SuppressLint("StringFormatMatches")
    override fun initView2() {
        AnalyticsTracker.logFirebaseEvent("KYC_PageView", EventParams().apply {
            put("kyc_type", "初级认证")
            put("verify_step", "证件认证")
        })

        mBinding.setVariable(BR.headTitle, getString(R.string.title_kyc))
        // Missing extras become empty strings, so these fields are never null.
        countryId = intent.getStringExtra("countryId") ?: ""
        countryCode = intent.getStringExtra("countryCode") ?: ""
        realName = intent.getStringExtra("realName") ?: ""
        cardId = intent.getStringExtra("cardId") ?: ""
        cardType = intent.getStringExtra("cardType") ?: ""

        val cardName = intent.getStringExtra("cardName") ?: ""
        // cardName fills two of the format arguments in this string.
        mBinding.titleText.text = getString(R.string.verification_up, realName, cardName, cardName)
        mBinding.subtitleText.text = getString(R.string.verification_down, cardName)

        mBinding.firstIcon.setRoundedOutline(10f)
        mBinding.secondIcon.setRoundedOutline(10f)
        mBinding.thirdIcon.setRoundedOutline(10f)
    }

    override fun initEvents() {
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }

        // Each frame passes its own slot index, which uploadIndex keeps once permissions are
        // granted.
        mBinding.leftFrame.setClickListenerWithDelay { requestImagePermissions(0) }
        mBinding.centerFrame.setClickListenerWithDelay { requestImagePermissions(1) }
        mBinding.rightFrame.setClickListenerWithDelay { requestImagePermissions(2) }

        // Checks run in a fixed order and only the first missing image is reported. The password
        // popup opens only when all three paths are set.
        mBinding.submitButton.setClickListenerWithDelay {
            if (frontImagePath.isEmptyString()) {
                showToast(getString(R.string.card_front_img_can_not_be_empty))
            } else if (reverseImagePath.isEmptyString()) {
                showToast(getString(R.string.card_reverse_img_can_not_be_empty))
            } else if (allImagePath.isEmptyString()) {
                showToast(getString(R.string.card_all_img_can_not_be_empty))
            } else {
                dealPwdPopup.showPopupWindow()
            }
        }

        // Tapping a preview repeats its frame's click, so the image in that slot can be replaced.
        mBinding.thirdIcon.setClickListenerWithDelay {
            mBinding.rightFrame.performClick()
        }
        mBinding.secondIcon.setClickListenerWithDelay {
            mBinding.centerFrame.performClick()
        }
        mBinding.firstIcon.setClickListenerWithDelay {
            mBinding.leftFrame.performClick()
        }

        // The subscription is bound to this activity by registerInBus. Only KYC_PRIMARY is
        // handled, and its data is expected to be the result id as a String.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe { rxBusData ->
            when (rxBusData.action) {
                RxBusData.Action.KYC_PRIMARY -> {
                    val faResultId = rxBusData.data as String
                    // Each publicKey emission submits the stored fields, the password encrypted
                    // with resp.publicKey, the passwdId and the result id.
                    fiatCoinViewModel.publicKey.observe(this) { resp ->
                        fiatCoinViewModel.submitRealAuth(
                            countryId, countryCode, realName, cardId, cardType,
                            allImagePath, frontImagePath, reverseImagePath,
                            encryptWithPublicKey(dealCode, resp.publicKey), resp.passwdId, faResultId
                        ).observe(this) {
                            // On success the loader is hidden, the picture selector's cache files
                            // are deleted and RESULT_OK goes back to the caller.
                            hideLoading()
                            showToast(getString(R.string.primary_upload_info_success))
                            PictureCacheManager.deleteAllCacheDirFile(this)
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
                else -> {
                    // ignore other actions
                }
            }
        }.registerInBus(this)
    }

    /**
     * Hides the loader started in submitWithChecks and shows the server message when there is one.
     */
    override fun handleError(code: String?, message: HttpResult?, url: String?, context: Context?) {
        hideLoading()
        message?.msg?.let { showToast(it) }
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_primary_auth_upload
    }

    override fun initListeners() {
    }

    override fun getViewModel(): FiatCoinViewModel {
        return fiatCoinViewModel
    }

    /**
     * Handles only successful camera or gallery results and uses the compressPath of the first
     * selected item. A null list or an empty path shows an error toast instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                val result = PictureSelector.obtainSelectorList(data)
                val compressedPath = result?.get(0)?.compressPath
                if (compressedPath != null && compressedPath.isNotEmpty()) {
                    onImageSelected(compressedPath)
                } else {
                    showToast(getString(R.string.img_bork))
                }
            }
        }
    }

    /**
     * Asks for camera, read-storage and write-storage permissions together. uploadIndex changes
     * only on grant, so a denial leaves the earlier slot in place.
     */
    private fun requestImagePermissions(index: Int) {
        runWithPermissions(
            Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE,
            onGranted = {
                uploadIndex = index
                coinSelectPopup.showWithSelection(
                    resources.getTextArray(R.array.primary_auth_upload_take_photo).map { it.toString() }
                ).showPopupWindow()
            },
            onDenied = {
                // permission denied.
            }
        )
    }

    /**
     * Stores the path for the current slot, hides that slot's empty frame and loads the preview.
     * An index outside 0 to 2 is ignored.
     */
    private fun onImageSelected(path: String) {
        if (uploadIndex == 0) {
            frontImagePath = path
            mBinding.leftFrame.gone()
            mBinding.firstIcon.visible()
            mBinding.firstIcon.loadUrl(this, frontImagePath)
        } else if (uploadIndex == 1) {
            reverseImagePath = path
            mBinding.centerFrame.gone()
            mBinding.secondIcon.visible()
            mBinding.secondIcon.loadUrl(this, reverseImagePath)
        } else if (uploadIndex == 2) {
            allImagePath = path
            mBinding.rightFrame.gone()
            mBinding.thirdIcon.visible()
            mBinding.thirdIcon.loadUrl(this, allImagePath)
        }
    }

    /**
     * Shows the loader, then starts the chain at the first slot in front, reverse, whole order
     * that still holds a local path. Example: front is already a URL and reverse is local, so
     * uploadImage(reverse, 2) runs, and its result then checks the whole-card path.
     */
    private fun submitWithChecks() {
        showLoading()
        if (frontImagePath.startsWith("http") && reverseImagePath.startsWith("http") && allImagePath.startsWith("http")) {
            startVerification()
        } else if (frontImagePath.startsWith("http")) {
            if (reverseImagePath.startsWith("http")) {
                if (allImagePath.startsWith("http")) {
                    startVerification()
                } else {
                    uploadImage(allImagePath, 3)
                }
            } else {
                uploadImage(reverseImagePath, 2)
            }
        } else {
            uploadImage(frontImagePath, 1)
        }
    }

    private fun startVerification() {
        AnalyticsTracker.logFirebaseEvent("KYC_PageView", EventParams().apply {
            put("kyc_type", "初级认证")
            put("verify_step", "审核")
        })
        // Opens the dialog for the KYC_PRIMARY business type. Submission carries on only when the
        // matching RxBus event arrives.
        DialogBuilder().show(FaBizType.KYC_PRIMARY.value, this)
    }

    /**
     * Here type counts 1 to 3 for front, reverse and whole, unlike uploadIndex, which counts 0 to
     * 2.
     */
    private fun uploadImage(imagePath: String, type: Int) {
        fiatCoinViewModel.uploadFile(imagePath).observe(this) { urls ->
            onUploadResult(type, urls)
        }
    }

    /**
     * Saves the first returned URL into the slot, then uploads the next slot that still has a
     * local path. Each upload therefore starts only after the previous one has returned. Once
     * every slot holds a URL, verification starts.
     */
    private fun onUploadResult(index: Int, urls: List<String>) {
        if (urls.isNotEmpty()) {
            when (index) {
                1 -> {
                    frontImagePath = urls[0]
                    if (!reverseImagePath.startsWith("http")) {
                        uploadImage(reverseImagePath, 2)
                    } else if (!allImagePath.startsWith("http")) {
                        uploadImage(allImagePath, 3)
                    } else {
                        startVerification()
                    }
                }
                2 -> {
                    reverseImagePath = urls[0]
                    if (!allImagePath.startsWith("http")) {
                        uploadImage(allImagePath, 3)
                    } else {
                        startVerification()
                    }
                }
                3 -> {
                    allImagePath = urls[0]
                    startVerification()
                }
            }
        }
    }

    /**
     * Maps AppSettings.language to the picture selector's language index. Codes not listed fall
     * back to 0, the same as "cn".
     */
    private fun getLanguageIndex(): Int {
        return when (AppSettings.language) {
            "cn" -> 0
            "hk" -> 1
            "en" -> 2
            "ko" -> 3
            "ru" -> 4
            "ja" -> 6
            else -> 0
        }
    }
}
