/*
 * Lets the user switch off an authenticator-code check by entering that code, a code sent to their
 * phone or e-mail, and a safety password. Each text field and the agree check box call
 * updateSubmitState. That method makes the submit view usable only when all three fields are
 * non-empty and the box is checked. Tapping the send view asks SafetyViewModel for a code and
 * starts a countdown once it answers. Tapping submit passes the three values to SafetyViewModel,
 * and when googleAuthResult emits, the screen shows a toast, returns RESULT_OK and closes.
 */
package com.app.xt.account.ui.safety

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import app.format.ClipboardUtil
import app.util.DataState
import app.util.EmptyState
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.startActivityFromActivity
import com.app.xt.App
import com.app.xt.R
import com.app.xt.databinding.ActivityCloseGoogleBinding
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import widgets.CountDownButton

class CloseGoogleActivity : BaseVMActivity<ActivityCloseGoogleBinding>() {
    /**
     * Created on first use, after the binding exists; onSendCodeSuccess is its only caller.
     */
    private val codeDownTime by lazy {
        CountDownButton(this, mBinding.tvPostDynamicCode).apply {
            setBgEnabled(false)
        }
    }
    private val safetyViewModel: SafetyViewModel by viewModel()

    override fun initEvents() {
        mBinding.appBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        mBinding.footerText.setClickListenerWithDelay {
            // Pastes the clipboard text into the code field; setText fires that field's watcher,
            // so the submit state is checked again.
            mBinding.etGoogleCode.setText(ClipboardUtil.getText(this))
        }
        mBinding.tvPostDynamicCode.setClickListenerWithDelay {
            sendCode()
        }
        mBinding.hintText.setClickListenerWithDelay {
            startActivityFromActivity(ResetSafetyPwdActivity::class)
        }
        mBinding.titleText.setClickListenerWithDelay {
            submit()
        }
        mBinding.etGoogleCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        })
        mBinding.etDynamicCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        })
        mBinding.etSafePwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        })
        // Starts the submit view disabled; it stays so until an edit or a check box change runs
        // updateSubmitState.
        mBinding.titleText.setBackgroundResource(R.drawable.anim_next_disable)
        mBinding.titleText.setClickable(false)
    }

    /**
     * Keeps background and clickability in step: with all three fields filled but the box
     * unchecked, the else branch leaves submit disabled.
     */
    private fun updateSubmitState() {
        if (!mBinding.etGoogleCode.text.isNullOrEmpty() && !mBinding.etDynamicCode.text.isNullOrEmpty() && !mBinding.etSafePwd.text.isNullOrEmpty() &&
            mBinding.agreeCheckBox.isChecked) {
            mBinding.titleText.setBackgroundResource(R.drawable.anim_next_enable)
            mBinding.titleText.setClickable(true)
        } else {
            mBinding.titleText.setBackgroundResource(R.drawable.anim_next_disable)
            mBinding.titleText.setClickable(false)
        }
    }

    override fun initListeners() {
        mBinding.agreeCheckBox.setOnCheckedChangeListener{ _, _ ->
            updateSubmitState()
        }

        // Any emission counts as success; the emitted value is not read.
        safetyViewModel.googleAuthResult.observe(this) {
            showToast(getString(R.string.close_ok))
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun getViewModel(): SafetyViewModel {
        return safetyViewModel
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_close_google
    }

    override fun initView() {
        // the page title goes into binding variable 4
        mBinding.setVariable(4, getString(R.string.setting_close_google_title))
    }

    /**
     * Reads the fields at tap time; the argument order is authenticator code, safety password,
     * then dynamic code, after the fixed first argument.
     */
    private fun submit() {
        safetyViewModel.doSetGoogleAuth("0", mBinding.etGoogleCode.text.toString(), mBinding.etSafePwd.text.toString(),
            mBinding.etDynamicCode.text.toString())
    }

    private fun sendCode() {
        val resp = App.userInfo
        // A null mobileAuth is sent as 0, while the check below tests the raw value, so both null
        // and 0 send the code to the e-mail.
        val mobileAuth = resp.mobileAuth ?: 0
        val areaCode = resp.countryCode
        // the code goes to the mobile number when mobile auth is on, else to the e-mail
        val state = if (resp.mobileAuth == 1) {
            DataState(resp.mobile)
        } else {
            EmptyState
        }
        val account = when (state) {
            is DataState -> state.data
            EmptyState -> resp.email
        }
        // A null mobile or e-mail becomes an empty account string; onSendCodeSuccess runs for each
        // value the returned observable emits.
        safetyViewModel.doSendCode(mobileAuth, areaCode, account ?: "", "199").observe(this, ::onSendCodeSuccess)
    }

    /**
     * Ignores the emitted value; starts the countdown, then shows the toast.
     */
    private fun onSendCodeSuccess(any: Any?) {
        codeDownTime.startCounting()
        showToast(getString(R.string.send_code_ok))
    }
}
