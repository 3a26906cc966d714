/*
 * Screen for a lost Google authenticator. It fetches a new secret and shows it as text and as an
 * otpauth QR code. It then collects the authenticator code, a sent verification code, the safety
 * password, a photo and an agreement tick. The submit button is clickable only when every one of
 * these is present, rechecked on each text, checkbox and photo change. Photos arrive through a
 * permission request, the popup, ImageSourceListener and onActivityResult, which stores the
 * compressed path in photoPath. Submitting uploads the photo first, and a googleAuthResult
 * emission closes the screen with RESULT_OK.
 */
package com.app.xt.account.ui.safety

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import com.afollestad.assent.Permission
import com.app.xt.App
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.databinding.ActivityLostGoogleBinding
import com.app.xt.vm.SafetyViewModel
import com.app.xt.weight.popup.PopupCoinSelect
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.ext.runWithPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import app.format.ClipboardUtil
import app.lang.AppSettings
import org.koin.androidx.viewmodel.ext.android.viewModel
import qrcode.QrCodeUtils
import app.util.loadUrl
import app.util.setClickListenerWithDelay
import app.util.setRoundedOutline
import app.util.showToast
import app.util.startActivityFromActivity
import widgets.CountDownButton

/**
 * 丢失google验证器
 */
class ReSetGoogleActivity : BaseVMActivity<ActivityLostGoogleBinding>() {
    private val safetyViewModel: SafetyViewModel by viewModel()

    /**
     * Countdown on the send-code button, built on first use once a code send has responded.
     */
    private val codeDownTime by lazy { CountDownButton(this, mBinding.tvPostDynamicCode).apply { setBgEnabled(false) } }

    /**
     * Built once on the first photo tap and not shown yet; positions 0 and 1 of the list passed in
     * pickPhoto are handled by ImageSourceListener as camera and gallery.
     */
    private val popupType by lazy {
        PopupCoinSelect(this).setShow(false).apply {
            setClickListener(ImageSourceListener(this@ReSetGoogleActivity))
        }
    }

    /**
     * Compressed local path of the chosen photo; while null or empty the submit button stays
     * disabled and postBinding returns early.
     */
    private val photoPath = MutableLiveData<String>()

    override fun initEvents() {
        mBinding.layoutTitle.backIcon.setClickListenerWithDelay { finish() }
        // 复制密钥
        mBinding.ivCopy.setClickListenerWithDelay {
            // Before getGoogleSecret has answered this is null, so the tap copies nothing and
            // shows no toast.
            val key = safetyViewModel.googleSecretData.value?.googleSecretKey
            if (!key.isNullOrEmpty()) {
                ClipboardUtil.copy(this, key)
                showToast(getString(R.string.copy_ok))
            }
        }
        // 粘贴
        mBinding.tvPaste.setClickListenerWithDelay {
            mBinding.etGoogleCode.setText(ClipboardUtil.paste(this))
        }

        // 发送验证码
        mBinding.tvPostDynamicCode.setClickListenerWithDelay { sendVerificationCode() }
        // 忘记支付密码
        mBinding.tvForgetSafePwd.setClickListenerWithDelay { startActivityFromActivity(ResetSafetyPwdActivity::class) }
        // 提交申请
        mBinding.btnSubmit.setClickListenerWithDelay { postBinding() }
        mBinding.IvPhoto.setClickListenerWithDelay { pickPhoto() }
        mBinding.etGoogleCode.addTextChangedListener( object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateSubmitButton()
        })
        mBinding.etDynamicCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateSubmitButton()
        })
        mBinding.etSafePwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateSubmitButton()
        })
        // Starts in the disabled look and not clickable until updateSubmitButton finds every input
        // filled.
        mBinding.btnSubmit.setBackgroundResource(R.drawable.bg_border_shade)
        mBinding.btnSubmit.isClickable= false
        mBinding.cbAgree.setOnCheckedChangeListener { _, _ -> updateSubmitButton() }
    }

    override fun initView2() {
        mBinding.setVariable(BR.headTitle, getString(R.string.reset_google))
        mBinding.IvPhoto.setRoundedOutline(10f)
    }

    // PictureSelector 的语言索引
    fun computeLanguageIndex(): Int {
        // Maps the app language code to PictureSelector's language index, e.g. "ja" gives 6; any
        // code not listed gives 0.
        val idx = when (AppSettings.language) {
            "hk" -> 1
            "en" -> 2
            "ko" -> 3
            "ru" -> 4
            "ja" -> 6
            else -> 0
        }
        return idx
    }

    private fun updateSubmitButton(){
        // Both a null and an empty path count as no photo.
        val hasPhoto= photoPath.value?.isNotEmpty() == true
        val allFilled=
            !mBinding.etGoogleCode.text.isNullOrEmpty() &&
                    !mBinding.etDynamicCode.text.isNullOrEmpty() &&
                    !mBinding.etSafePwd.text.isNullOrEmpty() &&
                    hasPhoto && mBinding.cbAgree.isChecked
        // Example: all three fields typed and a photo chosen but the box unticked gives false, so
        // the shaded background and no clicks.
        if(allFilled) {
            mBinding.btnSubmit.setBackgroundResource(R.drawable.button_selector)
            mBinding.btnSubmit.isClickable=true
        }else{
            mBinding.btnSubmit.setBackgroundResource(R.drawable.bg_border_shade)
            mBinding.btnSubmit.isClickable=false
        }
    }

    override fun getLayoutId2(): Int = R.layout.activity_lost_google

    override fun initData() {
        // Any emission is treated as a successful submission.
        safetyViewModel.googleAuthResult.observe(this) {
            showToast(getString(R.string.Submitted))
            setResult(RESULT_OK)
            finish()
        }

        safetyViewModel.googleSecretData.observe(this){
            // The same secret fills the label and the otpauth URI, with the current user name as
            // the account and a fixed issuer.
            mBinding.tvSecretKey.text =getString(R.string.scan_to_bind,it.googleSecretKey)
            val current = App.userInfo
            val qrCode = "otpauth://totp/${current.userName}?secret=${it.googleSecretKey}&issuer=DemoApp"
            mBinding.ivQrCode.setImageBitmap(QrCodeUtils.createQrBitmap(qrCode))
        }

        // Requested after the observers above are registered, so the response reaches them.
        safetyViewModel.getGoogleSecret()
        // Re-checks the submit state whenever a new photo path is stored.
        photoPath.observe(this) { updateSubmitButton() }
    }

    override fun getViewModel(): SafetyViewModel  = safetyViewModel


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored and keep any earlier photo.
        if (resultCode == RESULT_OK) {
            // 188: 相册, 909: 拍照
            when(requestCode){
                PictureConfig.CHOOSE_REQUEST, PictureConfig.REQUEST_CAMERA->{
                    // Only the first selected item's compressed path is used; a null or empty path
                    // shows an image error and leaves photoPath unchanged.
                    val mediaPath =PictureSelector.obtainSelectorList(data)?.get(0)?.compressPath
                    if(!mediaPath.isNullOrEmpty()){
                        photoPath.value = mediaPath
                        mBinding.IvPhoto.loadUrl(this, photoPath.value)
                    } else  showToast(getString(R.string.img_bork))
                }

            }

        }
    }

    private fun pickPhoto() {
        // The source popup opens only once all three permissions are granted; a denial does
        // nothing.
        runWithPermissions(
            Permission.CAMERA,Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE,
            onGranted = {
                popupType.showWithSelection(resources.getTextArray(R.array.arrays_idcard).map { it.toString() }).showPopupWindow()
            },
            onDenied = NoOpPermissionCallback()
        )
    }

    private fun postBinding() {
        // Without a photo the tap does nothing; each tap with one starts a fresh upload and
        // observer.
        val path =   photoPath.value?:return
        safetyViewModel.uploadFile(path).observe(this) { urls ->
            if (urls.isNotEmpty()) {
                // The first uploaded URL becomes realImg; the secret comes from googleSecretData
                // and is null if it never loaded.
                safetyViewModel.doSetGoogleAuth("3",
                    mBinding.etGoogleCode.text.toString(),
                    mBinding.etSafePwd.text.toString(),
                    mBinding.etDynamicCode.text.toString(),
                    safetyViewModel.googleSecretData.value?.googleSecretKey,
                    realImg = urls[0])
            } else showToast(getString(R.string.upload_img_fail))
        }
    }

    private fun sendVerificationCode() {
        val user = App.userInfo
        // A mobileAuth of 1 sends to the mobile number, otherwise to the email; a null mobileAuth
        // is passed as 0 and a missing contact as an empty string.
        safetyViewModel.doSendCode(
            user.mobileAuth?:0,
            user.countryCode,
            (if(user.mobileAuth == 1) user.mobile else user.email)?:"",
            "199"
        ).observe(this){
            // The countdown starts only after the send call emits, not on the tap itself.
            codeDownTime.startCounting()
            showToast(getString(R.string.send_code_ok))
        }
    }

}
