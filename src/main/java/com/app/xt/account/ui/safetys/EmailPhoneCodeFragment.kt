/*
 * Shows a one-time code entry page for either the account email (type 0) or mobile number (type 1)
 * during a two-factor check. All sends and checks go through a SecurityViewModel shared with the
 * host activity. setupInputView picks the layout and the code-complete handler from
 * securityViewModel.bizType. initData wires observers for a passed captcha, validation errors and
 * returned login tokens, and initEvents binds the resend, voice, reset and help buttons. sendCode
 * logs an event, maps the business type to a scene string and asks the view model to send;
 * onCodeSent then restarts the countdown, whose end swaps back to the resend link.
 */
package com.app.xt.account.ui.safetys

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.countdown.ResendCountDownTimer
import app.contract.format.NumberFormatter
import app.lang.AppSettings
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.showKeyboard
import app.util.go
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import app.util.showWarningToast
import app.util.toJsonWithNulls
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.SecurityViewModel
import com.app.xt.account.ui.SetPwdActivity
import com.app.xt.account.ui.reset.ResetAuthSelectActivity
import com.app.xt.account.ui.safety.FingerAndGesturesActivity
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.biometric.BiometricAuth
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.ProductType
import com.app.xt.data.resp.ValidateItem
import com.app.xt.databinding.FragmentPhoneCodeBinding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.textview.State
import com.app.xt.uikit.textview.VerificationCodeEditText
import com.app.xt.vm.CommonViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import v4.TokenManager

/**
 * One instance serves one channel chosen by the type argument, so an email page and a phone page
 * can share one SecurityViewModel and the codes it stores.
 */
class EmailPhoneCodeFragment : BaseFragment<FragmentPhoneCodeBinding>() {

    companion object {

        /**
         * Stores the channel in the arguments bundle so it survives fragment recreation; 0 selects
         * email, and 1 selects phone and enables voice codes.
         */
        fun newInstance(type: Int): EmailPhoneCodeFragment {
            val fragment = EmailPhoneCodeFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read lazily from the arguments; it is null when no arguments were set, and then neither the
     * type == 0 nor the type == 1 checks match.
     */
    private val type by lazy { arguments?.getInt("type") }

    /**
     * Scoped to requireActivity(), so every fragment of the activity reads and writes the same
     * product, bizType, tokens and entered codes; first access must come after attach.
     */
    private val securityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(SecurityViewModel::class.java)
    }

    /**
     * Created on first use and bound to timerText. When the countdown ends it calls
     * setCounterFinished(true), which hides the counter and shows the resend link. Its TICK state
     * also blocks voice requests.
     */
    private val codeDownTimer by lazy {
        ResendCountDownTimer(requireContext(), mBinding.timerText, "", true) { setCounterFinished(true) }
    }

    /**
     * Koin-provided; used only to reload the fee rate after login.
     */
    private val commonViewModel by viewModel<CommonViewModel>()

    override fun getLayoutRes() = R.layout.fragment_phone_code

    override fun getViewModel(): Nothing? = null

    /**
     * Runs when doSendCode's LiveData emits. Each successful send increments the shared mode, and
     * on the email page the bottomTv hint appears once mode passes 1, e.g. a mode of 1 becomes 2
     * and the hint shows. The countdown then restarts, and a toast names the channel used.
     */
    private fun onCodeSent(validateType: ValidateItem, it: Any?) {
        securityViewModel.mode++
        if (securityViewModel.mode > 1 && type == 0) {
            mBinding.bottomTv.setVisibleOrGone(true)
        }
        setCounterFinished(false)
        showSuccessToast(
            getString(
                when (validateType) {
                    ValidateItem.PHONE_VOICE -> R.string.phoneVoiceSendSucc
                    ValidateItem.PHONE -> R.string.newPhoneSendSucc
                    else -> R.string.emailSendSucc
                }
            )
        )
    }

    /**
     * msgType follows the mapping in the verifyPassed observer: 0 for a phone text, 1 for a voice
     * call, 2 for email.
     */
    private fun sendCode(validateType: ValidateItem, msgType: Int) {
        // This block only logs analytics; business types not listed, including both KYC types,
        // send a code without an event.
        when (securityViewModel.bizType) {
            FaBizType.INTERNAL_FAST_WITHDRAW -> {
                //"获取验证码("服务类型":"快捷提币")"
                AnalyticsTracker.instance.logFirebaseEvent("GetCode") { put("service_type", "快捷提币") }
            }

            FaBizType.INTERNAL_SAVE_WHITE_WITHDRAW_URL -> {
                //"获取验证码("服务类型":"白名单")"
                AnalyticsTracker.instance.logFirebaseEvent("GetCode") { put("service_type", "白名单") }
            }

            FaBizType.WITHDRAW -> {
                //"获取验证码("服务类型":"提现")"
                AnalyticsTracker.instance.logFirebaseEvent("GetCode") { put("service_type", "提现") }
            }

            FaBizType.WITHDRAW_ADRESS -> {
                //"获取验证码("服务类型":"添加地址")"
                AnalyticsTracker.instance.logFirebaseEvent("GetCode") { put("service_type", "添加地址") }
            }

            FaBizType.REGISTER -> {
                //"获取验证码("服务类型":"注册")"
                AnalyticsTracker.instance.logFirebaseEvent("GetCode") { put("service_type", "注册") }
            }
            FaBizType.OTC_PUBLISH_AD -> {
                //"获取验证码("服务类型":"发布广告")"
                AnalyticsTracker.instance.logFirebaseEvent("GetCode") { put("service_type", "发布广告") }
            }

            FaBizType.OTC_ADD_PAY_METHOD -> {
                //"获取验证码("服务类型":"添加支付方式")"
                AnalyticsTracker.instance.logFirebaseEvent("GetCode") { put("service_type", "添加支付方式") }
            }
            FaBizType.LOGIN -> {
                //"获取验证码("服务类型":"登录")"
                AnalyticsTracker.instance.logFirebaseEvent("GetCode") { put("service_type", "登录") }
            }
            FaBizType.RETRIEVE_PWD -> {
                //"获取验证码("服务类型":"忘记密码")"
                AnalyticsTracker.instance.logFirebaseEvent("GetCode") { put("service_type", "忘记密码") }
            }

            else -> {}
        }
        // The target is the email on the email page and the mobile number otherwise. Each bizType
        // maps to a fixed scene string, and any unlisted type falls back to "199". The captcha
        // certificate and faCheckId are read from the view model, so they must be set before this
        // call. The observer is bound to the fragment's lifecycle, so a reply arriving after
        // destruction never reaches onCodeSent.
        securityViewModel.doSendCode(
            securityViewModel.faToken,
            if (type == 0) securityViewModel.product?.email else securityViewModel.product?.mobile,
            when (securityViewModel.bizType) {
                FaBizType.WITHDRAW -> "WALLET_2002"
                FaBizType.WITHDRAW_ADRESS -> "WALLET_2001"
                FaBizType.OTC_PUBLISH_AD -> "OTC_2001"
                FaBizType.OTC_ADD_PAY_METHOD -> "OTC_2002"
                FaBizType.KYC_ADVANCED -> "USER_2023"
                FaBizType.KYC_PRIMARY -> "USER_2022"
                FaBizType.INTERNAL_FAST_WITHDRAW -> "WALLET_2003"
                FaBizType.INTERNAL_SAVE_WHITE_WITHDRAW_URL -> "WALLET_2004"
                FaBizType.REGISTER -> "101"
                FaBizType.LOGIN -> "USER_2001"
                FaBizType.RETRIEVE_PWD -> "102"
                else -> "199"
            },
            puzzleValidateString = securityViewModel.certificate, msgType = msgType,
            faCheckId = securityViewModel.product?.faCheckId
        ).observe(this) { onCodeSent(validateType, it) }
    }

    /**
     * Offers the fingerprint or gesture setup screen after login only when neither lock is
     * configured, the guide is enabled and the current user id is not in the underscore-joined
     * guideFingerUser list; e.g. a list of "12_34" skips user 34 but prompts user 5.
     */
    private fun showFingerprintGuide() {
        if (!AppSettings.hasFinger && AppSettings.gesturesInfo.isEmpty()) {
            if (AppSettings.guideFinger && !AppSettings.guideFingerUser.split("_").contains(App.userInfo.userId.toString())) {
                val biometricAuth by lazy { BiometricAuth.create(activity) }
                // Type 3 is passed when the device has enrolled fingerprints, otherwise type 4.
                if (biometricAuth.hasEnrolledFingerprints2()) {
                    requireContext().go(FingerAndGesturesActivity::class) {
                        putExtra("type", 3)
                    }
                } else {
                    requireContext().go(FingerAndGesturesActivity::class) {
                        putExtra("type", 4)
                    }
                }
            }
        }
    }

    /**
     * Returns early without a product, which leaves the page with no code listener. The bizType
     * selects one of three setups: verification flows that return a faResultId to the caller,
     * registration, and login or password retrieval.
     */
    private fun setupInputView() {
        val product = securityViewModel.product ?: return
        // The voice option is offered only on the phone page.
        mBinding.voiceVerification.setVisibleOrGone(type == 1)
        when (securityViewModel.bizType) {
            FaBizType.KYC_ADVANCED, FaBizType.KYC_PRIMARY,

            FaBizType.WITHDRAW, FaBizType.WITHDRAW_ADRESS,
            FaBizType.OTC_PUBLISH_AD, FaBizType.OTC_ADD_PAY_METHOD,
            FaBizType.INTERNAL_FAST_WITHDRAW,FaBizType.INTERNAL_SAVE_WHITE_WITHDRAW_URL-> {
                // This branch counts one step in mode and starts the countdown at once, because
                // initData sends the first code itself for these same business types.
                securityViewModel.mode++
                mBinding.errorText.text = getString(
                    R.string.secure_phone_tip,
                    NumberFormatter.maskUserName(if (type == 0) product.email else product.mobile)
                )
                setCounterFinished(false)
                mBinding.bottomTv2.setVisibleOrGone(true)
                mBinding.bottomTv.setVisibleOrGone(false)
                // Clearing the error state on each keystroke undoes what the validateResult
                // observer sets after a rejected code.
                mBinding.codeEditText.setOnInputTextListener(object : VerificationCodeEditText.OnInputTextListener {
                    override fun onInputTextChange(phoneNumber: CharSequence) {
                        mBinding.codeEditText.setError(false)
                        mBinding.errorText.setVisibleOrGone(false)
                    }

                    override fun onInputTextComplete(verCode: CharSequence) {
                        //验证保密信息通过("验证方式":"验证码""是否成功":"是/否","失败原因":"","服务类型":"登录/注册")"
                        AnalyticsTracker.instance.logFirebaseEvent("SecurityValidationResult") {
                            put("code_type", "验证码")
                            put("is_success", "是")
                            put("fail_reason","")
                            put("service_type","")
                        }
                        // The entered code is saved in the shared view model, with the email code
                        // kept in userName. getFaResult then receives all three stored codes, so
                        // values saved earlier by the other page of this activity are sent along
                        // with this one.
                        if (type == 0) {
                            securityViewModel.userName = mBinding.codeEditText.text.toString()
                        } else {
                            securityViewModel.mobileCode = mBinding.codeEditText.text.toString()
                        }
                        // If the product was cleared after setup, the completed code is dropped
                        // without a request.
                        val product = securityViewModel.product ?: return
                        securityViewModel.getFaResult(
                            product.faCheckId,
                            securityViewModel.userName,
                            securityViewModel.mobileCode,
                            securityViewModel.emailCode,
                            product.type
                        ).observe(this@EmailPhoneCodeFragment) {
                            when (securityViewModel.bizType) {
                                FaBizType.WITHDRAW_ADRESS, FaBizType.WITHDRAW,
                                FaBizType.OTC_PUBLISH_AD, FaBizType.OTC_ADD_PAY_METHOD,
                                FaBizType.KYC_ADVANCED, FaBizType.KYC_PRIMARY,
                                FaBizType.INTERNAL_FAST_WITHDRAW,FaBizType.INTERNAL_SAVE_WHITE_WITHDRAW_URL-> {
                                    // Returns the faResultId to the screen that started this
                                    // activity for a result, then closes it; the KYC types also
                                    // broadcast the id on RxBus.
                                    activity?.setResult(Activity.RESULT_OK, Intent().putExtra("faResultId", it.faResultId))
                                    activity?.finish()
                                    if (securityViewModel.bizType == FaBizType.KYC_ADVANCED) {
                                        RxBus.instance.post(
                                            RxBusData.Action.KYC_ADVANCED
                                                .createRxBusData(it.faResultId)
                                        )
                                    } else if (securityViewModel.bizType == FaBizType.KYC_PRIMARY) {
                                        RxBus.instance.post(
                                            RxBusData.Action.KYC_PRIMARY
                                                .createRxBusData(it.faResultId)
                                        )
                                    }
                                }

                                else -> Unit
                            }
                        }
                    }
                })
            }

            // Registration shows neither the reset link nor the email hint.
            FaBizType.REGISTER -> {
                securityViewModel.mode++
                mBinding.errorText.text = getString(
                    R.string.secure_phone_tip,
                    NumberFormatter.maskUserName(if (type == 0) product.email else product.mobile)
                )
                setCounterFinished(false)
                mBinding.bottomTv2.setVisibleOrGone(false)
                mBinding.bottomTv.setVisibleOrGone(false)
                mBinding.codeEditText.setOnInputTextListener(object : VerificationCodeEditText.OnInputTextListener {
                    override fun onInputTextChange(phoneNumber: CharSequence) {
                        mBinding.codeEditText.setError(false)
                        mBinding.errorText.setVisibleOrGone(false)
                    }

                    override fun onInputTextComplete(verCode: CharSequence) {

                        AnalyticsTracker.instance.logFirebaseEvent("SecurityValidationResult") {
                            put("code_type", "验证码")
                            put("is_success", "是")
                            put("fail_reason","")
                            put("service_type","注册")
                        }

                        // The completed code goes straight to doRegister, together with the
                        // password, Google code, captcha certificate and tokens gathered earlier
                        // in the view model.
                        securityViewModel.doRegister(
                            if (type == 0) securityViewModel.product?.email else securityViewModel.product?.mobile,
                            verCode.toString(),
                            securityViewModel.faToken,
                            securityViewModel.googleCode,
                            securityViewModel.password,
                            securityViewModel.certificate,
                            securityViewModel.faSecret
                        )
                    }
                })
            }

            // Login and password retrieval show the resend text and start the countdown only when
            // the product has a single validation item.
            FaBizType.LOGIN, FaBizType.RETRIEVE_PWD -> {
                mBinding.errorText.text = getString(
                    if (type == 0) R.string.secure_email_resent else R.string.secure_mobile_resent,
                    NumberFormatter.maskUserName(if (type == 0) product.email else product.mobile)
                )
                mBinding.sendCodeText.setVisibleOrGone(true)
                mBinding.codeEditText.setOnInputTextListener(object : VerificationCodeEditText.OnInputTextListener {
                    override fun onInputTextChange(phoneNumber: CharSequence) {
                        mBinding.codeEditText.setError(false)
                        mBinding.errorText.setVisibleOrGone(false)
                    }

                    override fun onInputTextComplete(verCode: CharSequence) {
                        // The code goes in the email slot on the email page and in the mobile slot
                        // otherwise. The type number prefers bizType.value, then product.type,
                        // then -1.
                        securityViewModel.getFaResult(
                            securityViewModel.product?.faCheckId,
                            if (type == 0) verCode.toString() else null,
                            if (type == 0) null else verCode.toString(),
                            null,
                            securityViewModel.bizType?.value ?: (securityViewModel.product?.type ?: -1)
                        ).observe(this@EmailPhoneCodeFragment) {
                            // Password retrieval opens the new-password screen with the result id,
                            // while login passes the id to loginBy2Fa; the analytics event is
                            // logged only after the result arrives.
                            if (securityViewModel.bizType == FaBizType.RETRIEVE_PWD) {
                                SetPwdActivity.start(requireContext(), it.faResultId)
                                //验证保密信息通过("验证方式":"验证码""是否成功":"是/否","失败原因":"","服务类型":"登录/注册")"
                                AnalyticsTracker.instance.logFirebaseEvent("SecurityValidationResult") {
                                    put("code_type", "验证码")
                                    put("is_success", "是")
                                    put("fail_reason","")
                                    put("service_type","忘记密码")
                                }
                            } else if (securityViewModel.bizType == FaBizType.LOGIN) {
                                securityViewModel.loginBy2Fa(it.faResultId)

                                //验证保密信息通过("验证方式":"验证码""是否成功":"是/否","失败原因":"","服务类型":"登录/注册")"
                                AnalyticsTracker.instance.logFirebaseEvent("SecurityValidationResult") {
                                    put("code_type", "验证码")
                                    put("is_success", "是")
                                    put("fail_reason","")
                                    put("service_type","登录")
                                }
                            }
                        }
                    }
                })
                mBinding.bottomTv2.setVisibleOrGone(true)
                // With a single validation item, the first code is sent right away on that item's
                // channel; msgType is 0 on the phone page and 2 otherwise. If that item is
                // missing, the return skips the send after the countdown has already started.
                if (product.productType == ProductType.ONLY_ONE) {
                    setCounterFinished(false)
                    sendCode(
                        product.validateItem?.get(0)?.validateItem ?: return,
                        if (type == 1) 0 else 2
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Switches between the running counter and the resend link. Passing false restarts the
     * countdown timer, creating it on first use, while true only updates the views.
     */
    private fun setCounterFinished(isFinished: Boolean) {
        mBinding.counterLayout.setVisibleOrGone(isFinished.not())
        mBinding.sendCodeText.setVisibleOrGone(isFinished)
        if (isFinished) {
            mBinding.sendCodeText.text = context?.getString(R.string.resend)
        } else {
            codeDownTimer.startCountDown()
        }
    }

    override fun initView3() {
        // setupInputView reads product and bizType from the shared view model, so the host must
        // fill them in before this runs.
        setupInputView()
    }

    override fun onResume() {
        super.onResume()
        // Raises the keyboard on every resume so the code can be typed at once.
        mBinding.codeEditText.showKeyboard(requireContext())
    }

    override fun initData() {
        // When tokens come back, user info is fetched with the new access token and stamped with
        // the last auth time and the token. It is then serialized with nulls kept and stored both
        // in settings and in App.userInfo before the login broadcast goes out.
        securityViewModel.authorizeToken.observe(this) {
            securityViewModel.getUserInfoEmit(it.accessToken).observe(this) { data ->
                data?.lastTime = it.userVO?.lastAuthTime
                data?.token = it.accessToken
                data?.toJsonWithNulls()?.run {
                    AppSettings.xtUserInfo = this
                    App.userInfo = LoginResp.setUserInfo(this)
                }
                RxBus.instance.post(RxBusData.Action.LOGIN_STATUS.createRxBusData(true))
                AppSettings.googleApprovePopup = ""
                AppSettings.setCountryPopup = ""
                showSuccessToast(getString(R.string.login_ok))
                // The fee rate, saved token and analytics user id are set only when the parsed
                // user info reports a logged-in state; a missing token or id becomes an empty
                // string.
                if (App.userInfo.isLogin) {
                    commonViewModel.loadFeeRate(false)
                    TokenManager.instance.saveToken(App.userInfo.token ?: "")
                    AnalyticsTracker.instance.setUserId(App.userInfo.userId ?: "")
                }
                RxBus.instance.post(RxBusData.Action.FINISH_REGISTER.createRxBusData())
                showFingerprintGuide()
                // Finishing the host activity ends the whole verification flow once login
                // succeeds.
                requireActivity().finish()
            }
        }
        // Errors for the Google authenticator are skipped here; any other channel marks the code
        // field and shows the returned message.
        securityViewModel.validateResult.observe(this) {
            if (it.first != ValidateItem.GA) {
                mBinding.codeEditText.setError(true)
                mBinding.errorText.setVisibleOrGone(true)
                mBinding.errorText.text = it.second
            }
        }

        // Only a full 6-digit code is copied into the view model, and loading is then set true.
        // Any other length sets loading false; e.g. 5 typed digits leave the stored code
        // unchanged.
        securityViewModel.validateItem.observe(this) {
            when (it) {
                ValidateItem.EMAIL -> {
                    if (mBinding.codeEditText.text?.length == 6) {
                        securityViewModel.userName = mBinding.codeEditText.text.toString()
                        securityViewModel.loading.value = true
                    } else {
                        securityViewModel.loading.value = false
                    }
                }

                ValidateItem.PHONE -> {
                    if (mBinding.codeEditText.text?.length == 6) {
                        securityViewModel.mobileCode = mBinding.codeEditText.text.toString()
                        securityViewModel.loading.value = true
                    } else {
                        securityViewModel.loading.value = false
                    }
                }

                else -> Unit
            }
        }
        // Runs after the captcha check passes; the channel saved in currentValidate decides which
        // kind of code is sent.
        securityViewModel.verifyPassed.observe(this) {
            when (securityViewModel.currentValidate) {
                ValidateItem.PHONE -> sendCode(ValidateItem.PHONE, 0)
                ValidateItem.PHONE_VOICE -> sendCode(ValidateItem.PHONE_VOICE, 1)
                ValidateItem.EMAIL -> sendCode(ValidateItem.EMAIL, 2)
                else -> Unit
            }
        }

        // For these verification flows, the first code is sent as soon as the observers are in
        // place, matching the countdown that setupInputView starts for them.
        when (securityViewModel.bizType) {
            FaBizType.INTERNAL_FAST_WITHDRAW,FaBizType.INTERNAL_SAVE_WHITE_WITHDRAW_URL,
            FaBizType.WITHDRAW, FaBizType.WITHDRAW_ADRESS,
            FaBizType.OTC_PUBLISH_AD, FaBizType.OTC_ADD_PAY_METHOD,
            FaBizType.KYC_ADVANCED, FaBizType.KYC_PRIMARY -> {
                sendCode(if (type == 1) ValidateItem.PHONE else ValidateItem.EMAIL, if (type == 1) 0 else 2)
            }

            else -> Unit
        }
    }

    override fun initEvents() {
        mBinding.bottomTv2.setClickListenerWithDelay {
            // Fetches which factors the account has enabled and opens the reset selection with
            // those flags, where a value of 1 becomes true.
            securityViewModel.getResetInfo(securityViewModel.product?.faCheckId).observe(this) {
                ResetAuthSelectActivity.start(
                    requireContext(),
                    it.isAuthGoogle == 1,
                    it.isAuthMobile == 1,
                    it.isAuthEmail == 1,
                    it.mobile,
                    it.email,
                    securityViewModel.product?.faCheckId
                )
            }
        }
        mBinding.bottomTv.setClickListenerWithDelay {
            // Shows an informational popup without a cancel button that names the account email.
            CenterPopupCustom(requireContext()).also {
                it.hideCancelButton()
                it.updateContent(
                    getString(R.string.secure_select_notrecommended),
                    getString(R.string.security_select_email_tip, securityViewModel.product?.email)
                )
            }.showPopupWindow()
        }
        mBinding.sendCodeText.setClickListenerWithDelay {
            // Resend uses this page's own channel: a phone text for type 1 and email for anything
            // else.
            sendCode(if (type == 1) ValidateItem.PHONE else ValidateItem.EMAIL, if (type == 1) 0 else 2)
        }
        mBinding.voiceVerification.setClickListenerWithDelay {
            // A voice request is refused while the code countdown is ticking, so a new voice code
            // cannot be requested until the counter ends.
            if (codeDownTimer.state == State.TICK) {
                showWarningToast(getString(R.string.security_retry_by_voice))
                return@setClickListenerWithDelay
            }
            sendCode(ValidateItem.PHONE_VOICE, 1)
        }
    }

}
