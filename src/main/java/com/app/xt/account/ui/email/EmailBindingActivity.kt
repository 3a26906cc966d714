/*
 * Lets a signed-in user bind an email address by collecting the email, an email code, a phone
 * code, a safety password and, when the account's googleAuth flag is 1, a Google code, then
 * submitting them through SafetyViewModel. Each send-code button requests a code through the view
 * model and starts its own countdown only after that request's LiveData emits. Submit checks the
 * fields in a fixed order and shows a toast for the first empty one. The screen finishes with
 * RESULT_OK once emailAuthResult emits.
 */
package com.app.xt.account.ui.email

import android.app.Activity
import com.app.xt.App
import com.app.xt.R
import com.app.xt.databinding.ActivityEmailBindingBinding
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.act.BaseVMActivity
import app.format.ClipboardUtil
import app.util.gone
import app.util.isEmptyString
import app.util.setClickListenerWithDelay
import app.util.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import widgets.CountDownButton

// The binding holds these views under its layout's ids; the screen reads them under these.
private val ActivityEmailBindingBinding.etEmail get() = aX023
private val ActivityEmailBindingBinding.etEmailCode get() = aX032
private val ActivityEmailBindingBinding.etGoogleCode get() = aX042
private val ActivityEmailBindingBinding.etPhoneCode get() = aX05
private val ActivityEmailBindingBinding.etSafePwd get() = aX06
private val ActivityEmailBindingBinding.tvSubmit get() = aX013

class EmailBindingActivity :
    BaseVMActivity<ActivityEmailBindingBinding>() {
    /**
     * Created on first use, after mBinding exists; each button has its own timer, so the phone and
     * email countdowns run independently.
     */
    private val phoneCodeTimer by lazy { CountDownButton(this, mBinding.tvPostPhoneCode).apply { setBgEnabled(false) } }
    private val emailCodeTimer by lazy { CountDownButton(this, mBinding.tvPostEmailCode).apply { setBgEnabled(false) } }
    private val safetyViewModel: SafetyViewModel by viewModel()

    override fun getViewModel(): SafetyViewModel = safetyViewModel

    override fun getLayoutId() = R.layout.activity_email_binding

    override fun initListeners() {
        // Any emission, whatever its value, is treated as success: toast, RESULT_OK, then finish.
        safetyViewModel.emailAuthResult.observe(this) {
            showToast(getString(R.string.binding_ok))
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initData() {
        mBinding.appBar.backIcon.setClickListenerWithDelay { finish() }
        mBinding.tvPostEmailCode.setClickListenerWithDelay {
            // The email code goes to the typed address, so an empty field stops before any
            // request; the phone button needs no input because it uses the stored mobile.
            if (mBinding.etEmail.text.toString().isEmptyString()) showToast(getString(R.string.user_toast_input_email_address))
            else sendVerifyCode(false)
        }
        mBinding.tvPostPhoneCode.setClickListenerWithDelay {
            sendVerifyCode()
        }
        mBinding.tvPaste.setClickListenerWithDelay {
            mBinding.etGoogleCode.setText(ClipboardUtil.getClipboardText(this))
        }
        mBinding.tvSubmit.setClickListenerWithDelay {
            // The first matching branch wins, so with both email and phone code empty only the
            // email toast shows.
            when {
                mBinding.etEmail.text.toString().isEmptyString() -> showToast(getString(R.string.user_toast_input_email_address))
                mBinding.etEmailCode.text.toString().isEmptyString() -> showToast(getString(R.string.user_toast_input_email_code))
                mBinding.etPhoneCode.text.toString().isEmptyString() -> showToast(getString(R.string.user_toast_input_phone_code))
                mBinding.etSafePwd.text.toString().isEmptyString() -> showToast(getString(R.string.user_toast_not_input_safe_pwd))
                // An empty Google code blocks submission only when googleAuth is 1; otherwise it
                // submits, and submitBinding sends null for that code.
                mBinding.etGoogleCode.text.toString().isEmptyString() -> {
                    if (App.userInfo.googleAuth == 1) showToast(getString(R.string.user_toast_input_google_code))
                    else submitBinding()
                }
                else -> submitBinding()
            }
        }
    }

    override fun initView() {
        mBinding.setVariable(4, getString(R.string.boundEmail))
        // Hides the Google code row for accounts without googleAuth 1, matching the submit rule
        // that skips that field for them.
        if (App.userInfo.googleAuth != 1) mBinding.llViewGoogle.gone()
    }

    private fun sendVerifyCode(isPhone: Boolean = true) {
        val resp = App.userInfo
        // The phone and email channels differ in the first argument (1 or 0), the recipient and
        // the fixed code string, and both send countryCode; a null mobile becomes an empty string.
        safetyViewModel.doSendCode(
            if (isPhone) 1 else 0,
            resp.countryCode,
            (if (isPhone) resp.mobile else mBinding.etEmail.text.toString()) ?: "",
            if (isPhone) "106" else "105"
        ).observe(this) {
            // The countdown starts only after the send request emits, not on tap.
            if (isPhone) phoneCodeTimer.startCounting()
            else emailCodeTimer.startCounting()
            showToast(getString(R.string.send_code_ok))
        }
    }

    private fun submitBinding() {
        // The Google code is sent only when googleAuth is 1, and null otherwise even if text was
        // typed.
        safetyViewModel.doAuthEmail(
            mBinding.etEmail.text.toString(),
            mBinding.etEmailCode.text.toString(),
            mBinding.etPhoneCode.text.toString(),
            mBinding.etSafePwd.text.toString(),
            if (App.userInfo.googleAuth == 1) mBinding.etGoogleCode.text.toString() else null
        )
    }
}
