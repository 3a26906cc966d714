/*
 * Runs a screen where the user resets a safety password by entering codes, a new password twice
 * and ticking a confirmation box, then submits everything through SafetyViewModel. initData2 wires
 * the click handlers and text watchers; every watcher and the checkbox listener call
 * updateSubmitButton, which only recolours the submit view, while the submit click repeats its own
 * checks before calling submitReset. Account details for both the send-code and reset requests
 * come from App.userInfo, and whether a Google code is required follows the googleAuth flag set in
 * initView2. A value on safePwdResult shows a toast, sets RESULT_OK and closes the screen.
 */
package com.app.xt.account.ui.safety

import android.text.Editable
import android.text.TextWatcher
import com.app.xt.App
import com.app.xt.R
import com.app.xt.databinding.ActivityResetSafetyPwdBinding
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.act.BaseVMActivity
import app.format.ClipboardUtil
import app.util.DefaultTextWatcher
import app.util.isEmptyString
import app.util.setClickListenerWithDelay
import app.util.showToast
import org.koin.androidx.viewmodel.ext.android.getViewModel
import widgets.CountDownButton

// The binding holds these views under its own field names; the screen reads them under these.
private val ActivityResetSafetyPwdBinding.etDynamicCode get() = oldPwdInput
private val ActivityResetSafetyPwdBinding.etGoogleCode get() = newPwdInput
private val ActivityResetSafetyPwdBinding.etLoginPwd get() = confirmPwdInput
private val ActivityResetSafetyPwdBinding.etNewPwd get() = codeInput
private val ActivityResetSafetyPwdBinding.etNewPwd2 get() = phoneInput
private val ActivityResetSafetyPwdBinding.cbConfirm get() = agreeCheck
private val ActivityResetSafetyPwdBinding.tvPaste get() = hintText
private val ActivityResetSafetyPwdBinding.tvPostDynamicCode get() = errorText
private val ActivityResetSafetyPwdBinding.tvSubmit get() = title
/**
 * googleAuth reads and writes the binding's visible state through setVisible; because it is
 * nullable, callers compare it with == true, so null counts the same as false.
 */
private var ActivityResetSafetyPwdBinding.googleAuth: Boolean?
    get() = visible
    set(value) { setVisible(value) }

class ResetSafetyPwdActivity : BaseVMActivity<ActivityResetSafetyPwdBinding>() {

    /**
     * safetyViewModel delegates to this lazy, so the view model is built on first access and
     * provideViewModel hands the base class that same instance.
     */
    private val viewModelLazy = lazy { this.getViewModel(SafetyViewModel::class, null, null) }
    private val safetyViewModel: SafetyViewModel by viewModelLazy

    /**
     * Built on first use, which is onSendCodeSuccess, so the countdown attaches to the send-code
     * view only after a code has been sent; bgEnabled is switched off before any counting starts.
     */
    private val countdownHelper by lazy {
        CountDownButton(this, mBinding.tvPostDynamicCode).apply {
            bgEnabled = false
        }
    }

    override fun getLayoutId2(): Int = R.layout.activity_reset_safety_pwd

    override fun provideViewModel(): SafetyViewModel = safetyViewModel

    override fun initData2() {
        // Back button
        mBinding.appBar.backIcon.setClickListenerWithDelay { finish() }

        // Send code button
        mBinding.tvPostDynamicCode.setClickListenerWithDelay { sendDynamicCode() }

        // Paste button
        mBinding.tvPaste.setClickListenerWithDelay {
            // Replaces whatever etGoogleCode holds with the clipboard text rather than appending
            // to it.
            mBinding.etGoogleCode.setText(ClipboardUtil.getClipText(this))
        }

        // Submit button
        mBinding.tvSubmit.setClickListenerWithDelay {
            // Checks run in this order and each failure returns silently, except a password
            // mismatch, which shows a toast.
            if (mBinding.etLoginPwd.text.toString().isEmptyString()) return@setClickListenerWithDelay
            val pwd = mBinding.etNewPwd.text.toString()
            val confirmPwd = mBinding.etNewPwd2.text.toString()
            if (pwd.isEmpty() || confirmPwd.isEmpty()) return@setClickListenerWithDelay
            // For example, "abc" against "abd" shows the toast and stops, while "abc" against
            // "abc" goes on to the remaining checks.
            if (pwd != confirmPwd) {
                showToast(getString(R.string.safety_toast_pwd_is_fit))
                return@setClickListenerWithDelay
            }
            if (mBinding.etDynamicCode.text.toString().isEmptyString()) return@setClickListenerWithDelay
            // The Google code is required only when googleAuth is true; when it is false or null,
            // an empty field passes.
            if (mBinding.etGoogleCode.text.toString().isEmptyString() && mBinding.googleAuth == true) return@setClickListenerWithDelay
            if (!mBinding.cbConfirm.isChecked) return@setClickListenerWithDelay

            submitReset()
        }

        // Text watchers
        mBinding.etLoginPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { updateSubmitButton() }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mBinding.etNewPwd.addTextChangedListener(object : DefaultTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit to a new-password field goes to formatInput with the field and the
                // start offset before the button colour is re-evaluated.
                safetyViewModel.formatInput(s, mBinding.etNewPwd, start)
                updateSubmitButton()
            }
        })

        mBinding.etNewPwd2.addTextChangedListener(object : DefaultTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                safetyViewModel.formatInput(s, mBinding.etNewPwd2, start)
                updateSubmitButton()
            }
        })

        mBinding.etDynamicCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { updateSubmitButton() }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mBinding.etGoogleCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { updateSubmitButton() }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mBinding.cbConfirm.setOnCheckedChangeListener { _, _ ->
            updateSubmitButton()
        }
    }

    override fun initView2() {
        // Set page title
        val title = getString(R.string.reset_safety_pwd_title)
        mBinding.setVariable(4, title)

        // Set Google verification visibility
        val activity = App.userInfo
        // Only a value of exactly 1 marks the Google code as required; any other value clears the
        // flag.
        mBinding.googleAuth = activity.googleAuth == 1
    }

    override fun initListeners() {
        // Every emission is treated as a successful reset, whatever its value.
        safetyViewModel.safePwdResult.observe(this) { onResetSuccess(it) }
    }

    private fun onResetSuccess(state: Any?) {
        val msg = getString(R.string.reset_ok)
        showToast(msg)
        setResult(RESULT_OK)
        finish()
    }

    private fun onSendCodeSuccess(state: Any?) {
        countdownHelper.startCounting()
        showToast(getString(R.string.send_code_ok))
    }

    /**
     * Only swaps the background drawable and never disables the view, so taps still reach the
     * submit handler and its own checks. The grey drawable is set on the first unmet condition,
     * and bg_logout is set only when all conditions hold.
     */
    private fun updateSubmitButton() {
        val confirmCode = mBinding.etLoginPwd.text.toString()
        val newPwd = mBinding.etNewPwd.text.toString()
        val confirmPwd = mBinding.etNewPwd2.text.toString()
        val safetyCode = mBinding.etDynamicCode.text.toString()

        // The safety code is tested with isBlank, so a field holding only spaces keeps the button
        // grey.
        if (confirmCode.isEmpty() || newPwd.isEmpty() || confirmPwd.isEmpty() || safetyCode.isBlank()) {
            mBinding.tvSubmit.setBackgroundResource(R.drawable.drawable_e6e6e6_11)
            return
        }

        if (mBinding.googleAuth == true && mBinding.etGoogleCode.text.toString().isBlank()) {
            mBinding.tvSubmit.setBackgroundResource(R.drawable.drawable_e6e6e6_11)
            return
        }

        if (!mBinding.cbConfirm.isChecked) {
            mBinding.tvSubmit.setBackgroundResource(R.drawable.drawable_e6e6e6_11)
            return
        }

        mBinding.tvSubmit.setBackgroundResource(R.drawable.bg_logout)
    }

    private fun submitReset() {
        val resp = App.userInfo
        // Sends type "1" with the country code when mobileAuth is 1; otherwise it sends type "2"
        // with a null country.
        val type = if (resp.mobileAuth == 1) "1" else "2"
        val country = if (resp.mobileAuth == 1) resp.countryCode else null
        val account = resp.userName
        val safetyCode = mBinding.etDynamicCode.text.toString()
        // dynamicCode is read from etLoginPwd and safetyCode from etDynamicCode, and each is
        // passed in that position to doFindSafePwd.
        val dynamicCode = mBinding.etLoginPwd.text.toString()
        val newPwd = mBinding.etNewPwd.text.toString()
        val googleCode = if (mBinding.googleAuth == true) mBinding.etGoogleCode.text.toString() else null

        safetyViewModel.doFindSafePwd(type, account, safetyCode, dynamicCode, newPwd, country, googleCode)
    }

    private fun sendDynamicCode() {
        val resp = App.userInfo
        val type = resp.mobileAuth
        val country = resp.countryCode
        // The code goes to the mobile number when mobileAuth is 1 and to the email otherwise, with
        // a null account sent as an empty string. The returned result is observed here, and each
        // emission starts the countdown and shows a toast.
        val account = if (resp.mobileAuth == 1) resp.mobile else resp.email
        safetyViewModel.doSendCode(type, country, account ?: "", "103").observe(this) {
            onSendCodeSuccess(it)
        }
    }
}
