/*
 * Runs the screen that sets, changes or unbinds the authenticator link, with the mode read from
 * the "type" intent extra. The screen asks SafetyViewModel for a secret, and the googleSecretData
 * observer shows the key, a hint and a QR code built from it. The user requests a verification
 * code, which starts a countdown, and then fills in three fields. When googleAuthResult emits, a
 * toast chosen by type is shown and the screen finishes with RESULT_OK.
 */
package com.app.xt.account.ui.googleAuth

import android.app.Activity
import android.view.View
import app.format.ClipboardUtil
import qrcode.QrCodeUtils
import app.util.isEmptyString
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.ifYes
import com.app.xt.App
import com.app.xt.R
import com.app.xt.databinding.ActivityGoogleAuthBinding
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import widgets.CountDownButton

class GoogleAuthActivity : BaseVMActivity<ActivityGoogleAuthBinding>() {


    /**
     * The property is lazy, so the countdown wraps tvPostDynamicCode only on first use, after
     * mBinding exists.
     */
    private val codeCountDown by lazy {
        CountDownButton(this, mBinding.tvPostDynamicCode)
    }
    private fun submit() {
        // The type is sent as a string, so type 1 becomes "1". The secret key is attached only for
        // a non-zero type, and it is null if no secret has loaded yet.
        viewModel.doSetGoogleAuth("${mBinding.type}",
            mBinding.etGoogleCode.text.toString(),
            mBinding.etSafePwd.text.toString(),
            mBinding.etDynamicCode.text.toString(),
            if (mBinding.type != 0) {
                viewModel.googleSecretData.value?.googleSecretKey
            } else {
                null
            }

        )
    }

    private fun sendSmsCode() {
        val xtData = App.userInfo
        // A null mobileAuth is sent as 0. The target is the mobile number only when mobileAuth is
        // 1, otherwise the email, and a null target becomes "".
        viewModel.doSendCode(
            xtData.mobileAuth ?: 0,
            xtData.countryCode,
            (if (xtData.mobileAuth == 1) xtData.mobile else xtData.email) ?: "",
            "199"
        ) .observe(this){
            codeCountDown.startCounting()
            showToast(getString(R.string.send_code_ok))
        }
    }

    private val viewModel: SafetyViewModel by viewModel()

    private fun updateTypeUi(type: Int) {
        mBinding.setType(type)
        mBinding.setVariable(4, getString(when (type) {
            0 -> R.string.verify_google_code
            1 -> R.string.enter_mail_content
            else -> R.string.enter_code
        }))
        mBinding.titleBar.setRightTitle(getString(R.string.dont_have_access))
        // The left title is visible only for type 2, and tapping it switches the screen to type 0.
        mBinding.titleBar.leftTitleView.visibility = if (type == 2) View.VISIBLE else View.GONE
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_google_auth
    }

    override fun initListeners() {
        viewModel.googleSecretData.observe(this) {
            mBinding.tvSecretKey.text = it.googleSecretKey
            mBinding.tvKeyTips.text = getString(R.string.link_google_auth_tips, it.googleSecretKey)
            val content = "otpauth://totp/${App.userInfo.userName}?secret=${it.googleSecretKey}&issuer=XT"
            mBinding.ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(content))
        }

        viewModel.googleAuthResult.observe(this) {
            showToast(getString(when (mBinding.type) {
                0 -> R.string.success_bind_google_auth
                1 -> R.string.change_success
                else -> R.string.unbind_tips_t
            }))
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initData2() {
        mBinding.titleBar.backIcon.setClickListenerWithDelay { finish() }
        mBinding.titleBar.leftTitleView.setClickListenerWithDelay {  updateTypeUi(0) }
        mBinding.tvCopy.setClickListenerWithDelay {

            val googleSecretKey = viewModel.googleSecretData.value?.googleSecretKey
            // Copying and its toast happen only when a non-empty key has loaded; otherwise the tap
            // does nothing.
            googleSecretKey.isNullOrEmpty().not().ifYes {
                ClipboardUtil.copy(
                    this, googleSecretKey
                )
                showToast(getString(R.string.copy_ok))
            }


        }

        mBinding.tvPaste.setClickListenerWithDelay {
            mBinding.etGoogleCode.setText(ClipboardUtil.paste(this))
        }

        mBinding.tvPostDynamicCode.setClickListenerWithDelay {
            sendSmsCode()
        }

        mBinding.btnSubmit.setClickListenerWithDelay {

            // The fields are checked in this order: dynamic code, authenticator code, safe
            // password. The first empty one shows its toast and returns before submit is reached.
            mBinding.etDynamicCode.text.toString().isEmptyString().ifYes {
                showToast(getString(R.string.user_toast_intput_dynamic_code))
                return@setClickListenerWithDelay
            }
            mBinding.etGoogleCode.text.toString().isEmptyString().ifYes {
                showToast(getString(R.string.user_toast_input_google_code))
                return@setClickListenerWithDelay
            }
            mBinding.etSafePwd.text.toString().isEmptyString().ifYes {
                showToast(getString(R.string.user_toast_not_input_safe_pwd))
                return@setClickListenerWithDelay
            }

            submit()
        }
        viewModel.getGoogleSecret()
    }

    override fun provideViewModel(): SafetyViewModel {
        return viewModel
    }

    override fun initView2() {
        // A missing extra falls back to type 0, the mode whose success toast reports binding.
        updateTypeUi(intent.getIntExtra("type", 0))
    }
}
