/*
 * Runs a reset request that needs an identity photo, for the ResetItem handed over by start().
 * initView labels the reset type, initData fills in the stored identity details, and the upload
 * area leads through a permission check and a camera-or-gallery popup to onActivityResult, which
 * keeps the picked file in authImagePath. On submit, a local image is first uploaded with
 * faCheckId, the returned remote path is written into resetItem.authImg, and resetSubmit is sent
 * before moving on to the result screen. authImagePath is the state that the picker, the submit
 * check and the upload all share.
 */
package com.app.xt.account.ui.reset

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.afollestad.assent.Permission
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.account.SecurityViewModel
import com.app.xt.data.req.ResetItem
import com.app.xt.databinding.ActivityResetKeyAuthBinding
import com.app.xt.util.CompressEngine
import com.app.xt.util.GlideEngine
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.vm.SafetyViewModel
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import app.util.HttpResult
import app.util.setClickListenerWithDelay
import app.util.goAndFinish
import app.util.gone
import app.util.isEmptyString
import app.util.isNotEmptyObject
import app.util.loadUrl
import app.util.setStyledText
import app.util.showToast
import app.util.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lang.AppSettings
import app.ui.extensions.setVisibleOrGone

class ResetKycAuthActivity : BaseVMActivity<ActivityResetKeyAuthBinding>() {


    companion object {
        /**
         * The item goes in as a Serializable extra under "ObjectBean", the key resetItem reads it
         * back from, and resetItem casts it to a non-null ResetItem.
         */
        fun start(context: Context, resp: ResetItem?) {
            val intent = Intent(context, ResetKycAuthActivity::class.java)
            intent.putExtra("ObjectBean", resp)
            context.startActivity(intent)
        }
    }

    /**
     * Read once on first use and then shared by initView, initData, uploadImage and
     * submitResetInfo, so changes made to it, such as authImg, persist for the life of the screen.
     */
    private val resetItem by lazy {
        intent.getSerializableExtra("ObjectBean") as ResetItem
    }


    private val safetyViewModel by viewModel<SafetyViewModel>()

    private val fiatCoinViewModel by viewModel<FiatCoinViewModel>()


    /**
     * Empty until an image is picked. It then holds the local compressed path, and after
     * uploadImage it holds the remote path returned by the server.
     */
    private var authImagePath = ""

    private val securityViewModel by viewModel<SecurityViewModel>()

    /**
     * Position 0 opens the camera and 1 opens the gallery, limited to one image. Both return
     * through onActivityResult with REQUEST_CAMERA or CHOOSE_REQUEST, the only codes it handles.
     */
    private val popupType: PopupCoinSelect by lazy {
        PopupCoinSelect(this)
            .setShow(false)
            .setClickListener { pos ->

                when (pos) {

                    0 -> {
                        val options = SelectMimeType.ofImage()
                        PictureSelector.create(this)
                            .openCamera(options)
                            .setCompressEngine(CompressEngine.getInstance())
                            .forResultActivity(PictureConfig.REQUEST_CAMERA)
                    }

                    1 -> {
                        PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setCompressEngine(CompressEngine.getInstance())
                            .isPreviewImage(true)
                            .setImageEngine(GlideEngine.getInstance())
                            .setMaxSelectNum(1)
                            .setLanguage(languageIndex)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    }
                }
            }
    }

    override fun initView() {

        mBinding.setVariable(BR.titleStr, getString(R.string.nb_kyc_fa_title))


        // Submitting is blocked until onActivityResult has stored a non-empty image path.
        mBinding.btnSubmit.setClickListenerWithDelay {

            if (authImagePath.isEmptyString()) {
                showToast(getString(R.string.card_all_img_can_not_be_empty))
                return@setClickListenerWithDelay
            }
            submit()
        }

        mBinding.rlUpload.setClickListenerWithDelay {
            pickImage(2)
        }

        // Combined reset types join their labels with "+", so 4 gives the nb_cta_4 text, "+", then
        // the nub_cta_a61 text. Codes not listed give an empty label. The label is later passed on
        // to the result screen.
        mBinding.tvResetType.text = when (resetItem.resetType) {

            1 -> getString(R.string.nb_cta_4)
            5 -> getString(R.string.nb_cta_2)
            3 -> getString(R.string.nb_cta_3)

            4 -> getString(R.string.nb_cta_4) + "+" + getString(R.string.nub_cta_a61)

            6 -> getString(R.string.nb_cta_4) + "+" + getString(R.string.nb_cta_9)

            8 -> getString(R.string.nb_cta_3) + "+" + getString(R.string.nb_cta_9)

            9 ->
                getString(R.string.nb_cta_4) + "+" + getString(R.string.nub_cta_a61) + "+" + getString(
                    R.string.nb_cta_9
                )

            else -> ""
        }
    }


    override fun initEvents() {

        mBinding.includeTitle.ivBack.setClickListenerWithDelay {
            finish()
        }

    }

    override fun initData() {

        // A null result means there are no identity details. The block below then hides the
        // identity section and uses a generic upload tip.
        fiatCoinViewModel.getPersonInfo(resetItem.faResultId).observe(this) {

            it?.apply {
                mBinding.tvCountry.text = (this.countryName)

                // Codes 1 to 3 have their own labels, and any other non-empty code falls back to
                // the nub_pif_000032 label.
                if (this.cardType.isNotEmptyObject()) {
                    when (this.cardType) {
                        1 -> {
                            mBinding.tvCardType.text = getString(R.string.nub_pif_000042)
                        }

                        2 -> {
                            mBinding.tvCardType.text = getString(R.string.nub_pif_000031)
                        }

                        3 -> {
                            mBinding.tvCardType.text = getString(R.string.nub_pif_000041)
                        }

                        else -> {
                            mBinding.tvCardType.text = getString(R.string.nub_pif_000032)
                        }
                    }
                }

                mBinding.tvCardId.text = (this.cardId)
                mBinding.tvRealName.text = (this.realName)

                // This colour highlights only the tfa_kyc_card word inside the upload tip.
                val colorStr = ContextCompat.getColor(this@ResetKycAuthActivity, R.color.color_e65e57)

                mBinding.uploadTip.setStyledText(
                    getString(
                        R.string.tfa_kyc_upload_tip,
                        getString(R.string.tfa_kyc_card)
                    ),
                    arrayOf(getString(R.string.tfa_kyc_card)),
                    arrayOf(colorStr),
                    arrayOf(1f),
                    null,
                    null
                )


            }

            if (it == null) {
                mBinding.kycTitle.setVisibleOrGone(false)
                mBinding.llKyc.setVisibleOrGone(false)

                mBinding.uploadTip.text = getString(
                    R.string.tfa_kyc_upload_tip,
                    getString(R.string.nub_aip_000015)
                )
            }
        }

    }

    @SuppressLint("CheckResult")
    private fun pickImage(mAction: Int) {

        // The popup opens only after camera and storage permissions are all granted. The denial
        // callback is empty, so nothing happens in that case.
        runWithPermissions(
            Permission.CAMERA,
            Permission.READ_EXTERNAL_STORAGE,
            Permission.WRITE_EXTERNAL_STORAGE,
            onGranted = {
                popupType.showWithSelection(
                    resources.getTextArray(R.array.kyc_auth_upload_take_photo).map { text -> text.toString() }
                ).showPopupWindow()
            }
        ) {
        }
    }


    /**
     * Cancelled picks and other request codes are ignored. Only the first selected item's
     * compressed path is used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                val result: ArrayList<LocalMedia>? = PictureSelector.obtainSelectorList(data)
                val mPath = result?.get(0)?.compressPath
                // On an empty path the previous authImagePath and preview stay as they were.
                if (mPath.isNullOrEmpty()) {
                    showToast(getString(R.string.img_bork))
                } else {
                    authImagePath = mPath
                    // The old image is hidden and the new preview is shown from the local
                    // compressed file.
                    mBinding.btnSubmit.setBg(!authImagePath.isEmptyString())
                    mBinding.oldImg.gone()
                    mBinding.ivFrontPicPrimary.visible()
                    mBinding.ivFrontPicPrimary.loadUrl(this, authImagePath)
                }
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun submitResetInfo() {
        // The loading indicator is dismissed here, before the reset request is sent.
        hideLoading()

        // By this point authImagePath holds the remote path, either from the start or after
        // uploadImage replaced it.
        resetItem.authImg = authImagePath

        securityViewModel.resetSubmit(resetItem).observe(this) {
            // goAndFinish closes this screen and passes the reset-type label under "str".
            goAndFinish(ResetAuthResultActivity::class) {
                putExtra("str", mBinding.tvResetType.text)
            }
        }


    }

    private fun submit() {
        // Loading stays visible through the upload. It is hidden in submitResetInfo or in
        // handleError.
        showLoading()


        // An image that is already remote is submitted as is, a local one is uploaded first
        if (authImagePath.startsWith("http")) {
            submitResetInfo()
        } else {
            // Type 3 is the only value uploadImage acts on, so it chains into submitResetInfo.
            uploadImage(authImagePath, 3)
        }
    }

    private fun uploadImage(imagePath: String, type: Int) {
        safetyViewModel.uploadFile2fa(
            imagePath,
            resetItem.faCheckId
        ).observe(this) { t ->
            if (type == 3) {
                authImagePath = t.absolutePath ?: ""
                submitResetInfo()
            }
        }
    }

    /**
     * The base activity is given safetyViewModel, which is the view model used for the upload.
     */
    override fun getViewModel(): SafetyViewModel {
        return safetyViewModel
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_reset_key_auth
    }

    // Language index passed to the picture selector
    private val languageIndex: Int
        get() {
            // Maps the app language to the picker's index, for example "ja" gives 6. Any unlisted
            // language gives 0.
            return when (AppSettings.language) {
                "hk" -> 1
                "en" -> 2
                "ko" -> 3
                "ru" -> 4
                "ja" -> 6
                else -> 0
            }
        }

    override fun handleError(
        errorCode: String?,
        httpResult: HttpResult?,
        urlPath: String?,
        source: Context?
    ) {
        // Hides the loading indicator so a failed upload or submit does not leave it showing. The
        // server message, if any, is shown as a toast.
        hideLoading()
        httpResult?.msg?.apply {
            showToast(this)
        }
    }
}
