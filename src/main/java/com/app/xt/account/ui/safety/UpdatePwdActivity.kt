/*
 * Lets the user change a password, where the integer "type" extra picks the hint text, which help
 * screen the hint link opens, whether the strength regex applies and whether success logs the user
 * out. The text watchers and the checkbox call updateButtonBackground so the submit view's
 * background tracks whether the form looks complete. The submit click repeats those checks and
 * then calls submitPwd, whose outcome comes back through the pwdResult observer set up in
 * initListeners. sendCode asks the view model for a verification code and starts the countdown
 * once it answers. The screen also closes on an RxBus FINISH_RETRIEVE_PWD event or when a help
 * screen returns RESULT_OK.
 */
package com.app.xt.account.ui.safety

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import app.endpoints.HostUrls
import app.format.ClipboardUtil
import app.lang.registerInBus
import app.util.DefaultTextWatcher
import app.util.isEmptyString
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.showWarningToast
import app.util.startActivityForResultFromActivity
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.ui.ForgetPwdActivity
import com.app.xt.databinding.ActivityUpdatePwdBinding
import com.app.xt.util.logout
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import widgets.CountDownButton

class UpdatePwdActivity : BaseVMActivity<ActivityUpdatePwdBinding>() {

    /**
     * Built on first access, which happens only inside the sendCode observer, so mBinding is read
     * then and not at construction.
     */
    private val codeDownTime by lazy { CountDownButton(this, mBinding.tvPostDynamicCode).apply {
        setBgEnabled(false)
    }}

    private val safetyViewModel: SafetyViewModel by viewModel()

    override fun getViewModel(): SafetyViewModel = safetyViewModel

    override fun getLayoutId(): Int = R.layout.activity_update_pwd


    override fun initView() {
        // Falls back to 1 when the extra is missing; the same value is later sent as a string to
        // doSetUserPwd.
        mBinding.passwordType = intent.getIntExtra("type",1)
        // layout variable 4 holds the hint text
        mBinding.setVariable(4, getString(if(mBinding.passwordType==1){
            R.string.please_enter_safety_password
        }else{
            R.string.please_enter_email_login_password
        }))

        // True only when googleAuth is 1, and in that case the Google code field becomes required
        // both for the button colour and on submit, and is sent with the request.
        mBinding.hidePassword = App.userInfo.googleAuth == 1
    }

    override fun initListeners() {
        // Runs on each pwdResult emission: it reports success, sets RESULT_OK for the caller, logs
        // out first when type is 1, and then closes.
        safetyViewModel.pwdResult
            .observe(this) {
                showToast(getString(R.string.user_forget_pwd_toast_ok))
                setResult(RESULT_OK)
                if(mBinding.passwordType==1){
                    logout(true)
                }
                finish()
            }
        // registerInBus ties the subscription to this activity, and events that arrive while
        // isInactive() is true are dropped.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            if (isInactive()) {
                return@subscribe
            }
            when(it.action){
                RxBusData.Action.FINISH_RETRIEVE_PWD->finish()
                else -> {}
            }
        }.registerInBus(this)
        firstLoad = false
    }

    override fun initData() {
        mBinding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        // Both help screens use request code 257, which onActivityResult matches so this screen
        // closes when the help screen succeeds.
        mBinding.hintText.setClickListenerWithDelay {
            if(mBinding.passwordType==1){
                startActivityForResultFromActivity(ForgetPwdActivity::class,257)
            }else{
                startActivityForResultFromActivity(ResetSafetyPwdActivity::class,257)
            }
        }
        mBinding.tvPostDynamicCode.setClickListenerWithDelay {
            sendCode()
        }

        // Pastes the clipboard text into the Google code field, and that field's watcher then
        // refreshes the button colour.
        mBinding.submitText.setClickListenerWithDelay {
            val copied = ClipboardUtil.getClipboardText( this)
            mBinding.etGoogleCode.setText(copied)
        }

        //提交
        mBinding.titleView.setClickListenerWithDelay {
            // The checks run in order and stop at the first one that fails; only a mismatch and a
            // weak password show a toast, while the others return silently.
            if(mBinding.etOldPwd.text.toString().isEmptyString()){//原密码
                return@setClickListenerWithDelay
            }
            // Both values are read from the two new-password fields, so for example "abc1" and
            // "abc2" give the inconsistency warning.
            val oldPwd = mBinding.etNewPwd.text.toString() ?: ""
            val newPwd = mBinding.etNewPwd2.text.toString() ?: ""
            if(oldPwd.isEmpty()||newPwd.isEmpty()){
                return@setClickListenerWithDelay
            }else if(oldPwd!=newPwd){
                showWarningToast(getString(R.string.password_inconsistent))
                return@setClickListenerWithDelay
            }
            if(mBinding.etDynamicCode.text.toString().isEmptyString()){//验证码
                return@setClickListenerWithDelay
            }
            if(mBinding.etGoogleCode.text.toString().isEmptyString()&&mBinding.hidePassword==true){//谷歌验证码
                return@setClickListenerWithDelay
            }
            if(!mBinding.checkBox.isChecked){
                return@setClickListenerWithDelay
            }
            // The regex check applies only to type 1 and tests the first new-password field; other
            // types go straight to submitPwd.
            if(mBinding.passwordType==1&&!mBinding.etNewPwd.text.toString().matches(Regex(HostUrls.strongPasswordRegex))){
                showWarningToast(getString(R.string.password_very_weak))
            }else{
                submitPwd()
            }
        }
        // Each edit is passed to formatInput with this field and the start offset, and then the
        // button colour is recomputed.
        mBinding.etNewPwd.addTextChangedListener(object :DefaultTextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                safetyViewModel.formatInput(s,mBinding.etNewPwd,start)
                updateButtonBackground()
            }
        })
        mBinding.etNewPwd2.addTextChangedListener(object : DefaultTextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                safetyViewModel.formatInput(s,mBinding.etNewPwd2,start)
                updateButtonBackground()
            }
        })
        mBinding.etOldPwd.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                updateButtonBackground()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        mBinding.etDynamicCode.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                updateButtonBackground()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        mBinding.etGoogleCode.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                updateButtonBackground()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        mBinding.checkBox.setOnCheckedChangeListener { v, isChecked->
            updateButtonBackground()
        }
    }

    /**
     * Uses the red drawable only when every required field has text and the checkbox is ticked.
     * For example, with hidePassword true and a Google code of "  ", isBlank makes isFilled false
     * and the plain drawable stays. The password fields are checked with isNullOrEmpty, so
     * whitespace alone counts as filled there.
     */
    private fun updateButtonBackground() {
        val isFilled = !mBinding.etOldPwd.text.isNullOrEmpty() &&
                !mBinding.etNewPwd.text.isNullOrEmpty() &&
                !mBinding.etNewPwd2.text.isNullOrEmpty() &&
                !mBinding.etDynamicCode.text.isNullOrBlank() &&
                !(mBinding.hidePassword == true && mBinding.etGoogleCode.text.isNullOrBlank())
        val isCheckboxChecked = mBinding.checkBox.isChecked

        val backgroundDrawable = if (isFilled && isCheckboxChecked) {
            R.drawable.ic_open_red
        } else {
            R.drawable.ic_open
        }
        mBinding.titleView.setBackgroundResource(backgroundDrawable)
    }

    private fun sendCode() {
        val info =App.userInfo
        // Sends the mobile number when mobileAuth is 1 and the email otherwise, or "" if that one
        // is null. The countdown and the toast run only when the returned LiveData emits.
        safetyViewModel.doSendCode(
            info.mobileAuth,
            info.countryCode,
            (if(info.mobileAuth==1)info.mobile else info.email)?:"",
            "199"
        ).observe(this) {
            codeDownTime.startCounting()
            showToast(getString(R.string.send_code_ok))
        }
    }

    private fun submitPwd() {
        // Returns nothing here; success arrives through pwdResult. The Google code is null unless
        // hidePassword is true.
        safetyViewModel.doSetUserPwd(
            mBinding.passwordType.toString(),
            mBinding.etOldPwd.text.toString(),
            mBinding.etNewPwd.text.toString(),
            mBinding.etDynamicCode.text.toString(),
            if(mBinding.hidePassword==true)mBinding.etGoogleCode.text.toString() else null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from a help screen opened with 257 closes this screen; any other result
        // leaves it open.
        if (requestCode == 257) {
            if (resultCode == RESULT_OK) {
                finish()
            }
        }
    }
}
