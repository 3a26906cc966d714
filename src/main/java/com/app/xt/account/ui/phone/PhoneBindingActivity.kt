/*
 * Collects a new phone number and its SMS code, a second code sent to the user's current phone or
 * email, the safety password and, when Google authentication is on, a Google code, then asks
 * SafetyViewModel to bind the number. The integer "type" extra decides the title, which existing
 * contact gets the second code and which scene strings go to sendSMSCode. Sending the new-phone
 * code first runs the Geetest check started by initGt3Geetest; the SMS is sent only when
 * verifyRequired fires. The country code lives in viewModel.defaultCode and defaultId, which are
 * filled from remembered settings, the country list request or ChooseCountryActivity. On a
 * successful bind the stored user JSON gets the new mobile, the result is RESULT_OK and the screen
 * closes.
 */
package com.app.xt.account.ui.phone

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener

import com.alibaba.fastjson.JSON
import com.app.xt.App
import com.app.xt.R
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.databinding.ActivityPhoneBindingBinding
import com.app.xt.ui.act.login.ChooseCountryActivity
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.base.frg.BaseOriginFragment

import app.lang.AppSettings
import app.format.ClipboardUtil
import app.util.goForResult
import app.util.isEmptyString
import app.util.setClickListenerWithDelay
import app.util.showToast
import app.util.toJsonWithNulls

import widgets.CountDownButton

import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneBindingActivity : BaseVMActivity<ActivityPhoneBindingBinding>() {

    /**
     * Countdown for the second-code button, built on first use inside the sendSMSCode observer and
     * started only after that request emits.
     */
    private val sendCodeEmail by lazy {
        CountDownButton(this, mBinding.tvPostEmailCode).apply {
            setBgEnabled(false)
        }
    }

    /**
     * Countdown for the new-phone code button, started the same way when updateByPhone runs with
     * isPhone true.
     */
    private val sendCodePhone by lazy {
        CountDownButton(this, mBinding.tvPostPhoneCode).apply {
            setBgEnabled(false)
        }
    }

    private val viewModel: SafetyViewModel by viewModel()

    override fun initEvents() {
        mBinding.headView.backIcon.setClickListenerWithDelay {
            finish()
        }
        // Switching turns the form into type 3 and clears every field.
        mBinding.tvSwitchType.setClickListenerWithDelay {
            resetForm()
        }

        mBinding.tvCountryCode.setClickListenerWithDelay {
            // Request code 2 is the one onActivityResult reads the chosen country from.
            goForResult(ChooseCountryActivity::class, 2) {
                putExtra("country_enum", "MOBILE")
            }
        }

        // Only a non-empty new number is checked here; the SMS itself goes out later from the
        // verifyRequired observer.
        mBinding.tvPostPhoneCode.setClickListenerWithDelay {
            if (mBinding.etNewPhone.text.toString().isEmptyString()) {
                showToast(getString(R.string.user_toast_input_phone))
                return@setClickListenerWithDelay
            }

            // errors while starting the verification are ignored
            try {
                viewModel.verify()
            } catch (e: Exception) {
            }
        }

        // Sends the second code to the existing contact, because isPhone defaults to false.
        mBinding.tvPostEmailCode.setClickListenerWithDelay {
            updateByPhone()
        }

        mBinding.tvPaste.setClickListenerWithDelay {
            mBinding.etGoogleCode.setText(ClipboardUtil.getClipboardText(this@PhoneBindingActivity))
        }

        // Each of the five inputs recomputes the confirm button's state on every edit.
        mBinding.etNewPhone.addTextChangedListener {
            updateSubmitButton()
        }
        mBinding.etNewPhoneCode.addTextChangedListener {
            updateSubmitButton()
        }
        mBinding.etSafePwd.addTextChangedListener {
            updateSubmitButton()
        }
        mBinding.etGoogleCode.addTextChangedListener {
            updateSubmitButton()
        }
        mBinding.etEmailCode.addTextChangedListener {
            updateSubmitButton()
        }


        // Checks run in a fixed order and the first empty field shows its toast and stops; the
        // Google code is required only when googleAuth is true.
        mBinding.tvConfirm.setClickListenerWithDelay {
            if (mBinding.etNewPhone.text.toString().isEmptyString()) {
                showToast(getString(R.string.user_toast_input_phone))
                return@setClickListenerWithDelay
            }

            if (mBinding.etNewPhoneCode.text.toString().isEmptyString()) {
                showToast(getString(R.string.user_toast_input_phone_code))
                return@setClickListenerWithDelay
            }
            // For type 2 the second code goes to the old phone, so the phone-code message is
            // reused.
            if (mBinding.etEmailCode.text.toString().isEmptyString()) {
                showToast(
                    getString(
                        if (mBinding.type != 2) 2132021420 else R.string.user_toast_input_phone_code
                    )
                )
                return@setClickListenerWithDelay
            }
            if (mBinding.etSafePwd.text.toString().isEmptyString()) {
                showToast(getString(R.string.user_toast_not_input_safe_pwd))
                return@setClickListenerWithDelay
            }
            if (mBinding.etGoogleCode.text.toString().isEmptyString() && mBinding.googleAuth == true) {
                showToast(getString(R.string.user_toast_input_google_code))
                return@setClickListenerWithDelay
            }

            submitBinding()
        }

        // The confirm button starts disabled until updateSubmitButton finds the form complete.
        mBinding.tvConfirm.run {
            setBackgroundResource(2131230965)
            isClickable = false
        }

    }

    override fun initView2() {
        // With no "type" extra the screen behaves as type 1.
        mBinding.type = intent.getIntExtra("type", 1)

        // head title
        mBinding.setVariable(4, getString(
            when (mBinding.type) {
                2 -> {
                    // Only type 2 shows the current mobile in tvOldPhone.
                    mBinding.tvOldPhone.text = App.userInfo.mobile
                    2132020466
                }

                3 -> 2132020463
                else -> 2132020460
            }
        ))

        // True only when userInfo.googleAuth is exactly 1; this flag drives validation, the submit
        // button and the Google code argument.
        mBinding.googleAuth = App.userInfo.googleAuth == 1
    }

    override fun initData() {
        viewModel.apply {
            phoneBindResult.observe(this@PhoneBindingActivity) {
                // Type 1 gets its own success message; types 2 and 3 share one.
                val messageRes = if (mBinding.type == 1) {
                    2132017869
                } else {
                    R.string.user_forget_pwd_toast_ok
                }

                showToast(getString(messageRes))
                // Only the mobile field changes here. The same JSON string is saved to settings
                // and parsed into App.userInfo, so the two stay in step.
                JSON.parseObject(
                    AppSettings.xtUserInfo,
                    LoginResp::class.java
                )
                    .apply {
                        mobile = mBinding.etNewPhone.text.toString().trim()
                    }
                    .toJsonWithNulls()
                    .apply {
                        AppSettings.xtUserInfo = this
                        App.userInfo = LoginResp.setUserInfo(this)
                    }
                // RESULT_OK tells the caller of startForResult that the bind succeeded.
                setResult(RESULT_OK)
                finish()
            }

            // The fallback id is the first listed country's id, or "91" when the list is null or
            // empty. Example: list [{id "5", code "44"}] with defaultCountryId "7" finds no match,
            // so defaultId becomes "5", defaultCode "44" and the label "+44". If no entry matches
            // the fallback id, defaultCode keeps its earlier value.
            getCountryInfos().observe(this@PhoneBindingActivity) { resp ->
                val id = resp.countryList?.getOrNull(0)?.id ?: "91"
                val defaultBean = resp.defaultCountryId?.let { defaultCountryId ->
                    resp.countryList?.firstOrNull { it.id == defaultCountryId }
                }
                if (defaultBean != null) {
                    defaultCode = defaultBean.code ?: ""
                    defaultId = defaultBean.id ?: id
                } else {
                    defaultId = id
                    resp.countryList?.firstOrNull { it.id == defaultId }?.code?.let {
                        defaultCode = it
                    }
                }
                mBinding.tvCountryCode.text = "+${defaultCode}"
            }

            // A remembered area code skips the country list request, so the observer above does
            // not get a new response from this screen.
            if (AppSettings.rememberAreaCode.isNotEmpty()) {
                defaultCode = AppSettings.rememberAreaCode
                defaultId = AppSettings.rememberAreaId
                mBinding.tvCountryCode.text = "+${AppSettings.rememberAreaCode}"
            } else {
                getCountryList("MOBILE")
            }

            initGt3Geetest(this@PhoneBindingActivity)

            // sends the phone code once the verification is done
            verifyRequired.observe(this@PhoneBindingActivity) {
                // The view model's certificate is passed as the puzzle validation string for the
                // new-phone SMS.
                updateByPhone(true, certificate)
            }
        }

    }

    /**
     * Example: all four required fields filled, googleAuth true and the Google code "  " gives
     * false, because a blank code counts as missing; a null googleAuth is treated like false and
     * gives true.
     */
    private fun updateSubmitButton() {
        val isFormComplete = !mBinding.etNewPhone.text.isNullOrEmpty() &&
                !mBinding.etNewPhoneCode.text.isNullOrEmpty() &&
                !mBinding.etSafePwd.text.isNullOrEmpty() &&
                !mBinding.etEmailCode.text.isNullOrEmpty()

        val canSubmit: Boolean = when {
            !isFormComplete -> false
            mBinding.googleAuth != true -> true
            !mBinding.etGoogleCode.text.isNullOrBlank() -> true
            else -> false
        }

        if (canSubmit) {
            mBinding.tvConfirm.run {
                setBackgroundResource(2131230964)
                isClickable = true
            }
        } else {
            mBinding.tvConfirm.run {
                setBackgroundResource(2131230965)
                isClickable = false
            }
        }
    }

    /**
     * Clearing the fields fires the text listeners, which disable the confirm button again; both
     * send buttons get the enabled background and become clickable.
     */
    private fun resetForm() {
        mBinding.type = 3
        mBinding.headView.setHeadTitle(getString(2132020463))
        mBinding.tvOldPhone.setText(
            null
        )
        mBinding.etNewPhone.setText(null)
        mBinding.etNewPhoneCode.setText(null)
        mBinding.etEmailCode.setText(null)
        mBinding.etSafePwd.setText(null)
        mBinding.etGoogleCode.setText(null)
        mBinding.tvPostPhoneCode.text = getString(2132020490)
        mBinding.tvPostEmailCode.text = getString(2132020490)
        mBinding.tvPostPhoneCode.run {
            background = ContextCompat.getDrawable(
                this@PhoneBindingActivity, 2131230964
            )
            setTextColor(ContextCompat.getColor(this@PhoneBindingActivity, 2131100700))
            isClickable = true
        }
        mBinding.tvPostEmailCode.run {
            background = ContextCompat.getDrawable(
                this@PhoneBindingActivity, 2131230964
            )
            setTextColor(ContextCompat.getColor(this@PhoneBindingActivity, 2131100700))
            isClickable = true
        }
    }

    /**
     * The Google code is sent only when googleAuth is true; false or null sends null.
     */
    private fun submitBinding(
    ) {
        viewModel.doBindingPhone(
            viewModel.defaultCode,
            mBinding.etNewPhone.text.toString(),
            mBinding.etNewPhoneCode.text.toString(),
            mBinding.etSafePwd.text.toString(),
            mBinding.type,
            mBinding.etEmailCode.text.toString(),
            mBinding.googleAuth?.let { googleAuth ->
                if (googleAuth) mBinding.etGoogleCode.text.toString() else null
            })
    }

    /**
     * The first argument is 1 when the code goes to a phone (the new number, or the old mobile for
     * type 2) and 0 for email. Example: type 3 with isPhone false sends 0, userInfo.email and
     * scene "109". A missing contact is sent as an empty string.
     */
    private fun updateByPhone(
        isPhone: Boolean = false, puzzleValidateString: String? = null
    ) {
        val userInfo = App.userInfo
        viewModel.sendSMSCode(
            if (isPhone) 1 else if (mBinding.type == 2) 1 else 0,
            viewModel.defaultCode,
            if (isPhone) {
                mBinding.etNewPhone.text.toString()
            } else {
                (if (mBinding.type == 2) userInfo.mobile else userInfo.email) ?: ""
            },
            if (isPhone) {
                if (mBinding.type == 1) "107" else "111"
            } else {
                when (mBinding.type) {
                    2 -> {
                        "110"

                    }

                    3 -> {
                        "109"

                    }

                    else -> {
                        "108"
                    }
                }
            },
            puzzleValidateString
        ).observe(this) {
            // The countdown that starts belongs to the button that asked for the code.
            if (isPhone) {
                sendCodePhone
            } else {
                sendCodeEmail
            }.startCounting()

            showToast(getString(R.string.send_code_ok))
        }
    }

    companion object {

        /**
         * The type becomes the "type" extra that initView2 reads.
         */
        fun startForResult(activity: AppCompatActivity, type: Int, code: Int) {
            Intent(activity, PhoneBindingActivity::class.java).apply {
                putExtra("type", type)
            }.let {
                activity.startActivityForResult(it, code)
            }
        }

        /**
         * Same as startForResult, but the result is delivered to the fragment.
         */
        fun startForResultFromFragment(fragment: BaseOriginFragment, type: Int, code: Int) {
            Intent(fragment.requireContext(), PhoneBindingActivity::class.java).apply {
                putExtra("type", type)
            }.let {
                fragment.startActivityForResult(it, code)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 2 with RESULT_OK is handled. A missing extra becomes the text "null", since
        // toString is called on a nullable value.
        when (requestCode) {
            2 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        viewModel.apply {
                            defaultCode = data?.getStringExtra("code").toString()
                            defaultId = data?.getStringExtra("countryId").toString()
                            mBinding.tvCountryCode.text = "+${defaultCode}"
                        }
                    }
                }
            }
        }
    }


    /**
     * Gives the base class the same Koin-provided instance this screen observes.
     */
    override fun provideViewModel(): SafetyViewModel = viewModel

    override fun getLayoutId() = R.layout.activity_phone_binding

}
