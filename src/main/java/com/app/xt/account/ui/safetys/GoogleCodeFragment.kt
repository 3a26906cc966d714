/*
 * Collects a verification code for the GA step of a security check and sends it through the
 * SecurityViewModel that the hosting activity shares. initView reads bizType once and picks one of
 * two input listeners. For withdrawal, OTC and KYC types, a complete code goes to getFaResult with
 * the product's type, and a successful result closes the activity with a faResultId result. For
 * other types, only the code and a fallback type are sent, and a LOGIN result goes on to
 * loginBy2Fa. initData reacts to GA errors and GA validate requests from the view model, while
 * initEvents handles clipboard paste and opening the reset flow.
 */
package com.app.xt.account.ui.safetys

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import tracking.EventParams
import app.format.ClipboardUtil
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.showKeyboard
import app.util.setClickListenerWithDelay
import app.util.showWarningToast
import com.app.xt.R
import com.app.xt.account.SecurityViewModel
import com.app.xt.account.ui.reset.ResetAuthSelectActivity
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.ValidateItem
import com.app.xt.databinding.FragmentGoogleCodeBinding
import com.app.xt.uikit.textview.VerificationCodeEditText
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus

class GoogleCodeFragment : BaseFragment<FragmentGoogleCodeBinding>() {

    // Shared with the hosting activity
    private val mViewModel: SecurityViewModel by lazy {
        // Scoped to requireActivity(), so other fragments in the same activity get this same
        // instance. The lazy getter must first run while the fragment is attached.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            SecurityViewModel::class.java
        )
    }


    override fun getLayoutRes() = R.layout.fragment_google_code

    /**
     * No fragment-owned view model is given to the base class; all state lives in the
     * activity-scoped mViewModel.
     */
    override fun getViewModel(): Nothing? {
        return null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen puts focus and the keyboard back
        // on the code field.
        mBinding.vCodeEt.showKeyboard(requireContext())
    }

    override fun initData() {
        // Observed with this fragment as lifecycle owner, so this observer is removed when the
        // fragment is destroyed. It only reacts to errors tagged GA.
        mViewModel.validateResult.observe(this) {
            // The value is a pair: first names the item that failed and second is the message
            // shown under the field.
            if (it.first == ValidateItem.GA) {
                mBinding.vCodeEt.setError(true)
                mBinding.errorContent.setVisibleOrGone(true)
                mBinding.errorContent.text = it.second
            }
        }

        mViewModel.validateItem.observe(this) {
            if (it == ValidateItem.GA) {
                // A complete six-character entry is copied into emailCode and turns loading on; a
                // shorter entry, such as four digits, sets loading to false instead.
                if (mBinding.vCodeEt.text?.length == 6) {
                    mViewModel.emailCode = mBinding.vCodeEt.text.toString()
                    mViewModel.loading.value = true
                } else {
                    mViewModel.loading.value = false
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.primaryText.setClickListenerWithDelay {
            // Fetches reset info for the current faCheckId and then opens the reset selection
            // screen. Each auth flag is true only where its isAuth field equals 1.
            mViewModel.getResetInfo(
                mViewModel.product?.faCheckId
            ).observe(this) { resetInfo ->
                ResetAuthSelectActivity.start(
                    requireContext(),
                    resetInfo.isAuthGoogle == 1,
                    resetInfo.isAuthMobile == 1,
                    resetInfo.isAuthEmail == 1,
                    resetInfo.mobile,
                    resetInfo.email,
                    mViewModel.product?.faCheckId
                )
            }
        }
        // Paste a numeric code from the clipboard
        mBinding.tertiaryText.setClickListenerWithDelay {
            val code = ClipboardUtil.getText(requireContext())
            // Null or non-digit clipboard text only shows a warning. Digit text of any length is
            // pasted, but loading is set true only for six or more digits, so "12345" pastes and
            // leaves loading false.
            if (code != null && TextUtils.isDigitsOnly(code)) {
                mBinding.vCodeEt.setText(code)
                mBinding.vCodeEt.setError(false)
                mBinding.errorContent.setVisibleOrGone(false)
                mViewModel.loading.value = code.length >= 6
            } else {
                showWarningToast(getString(R.string.error_enter_correct_code))
            }
        }
    }


    override fun initView() {
        when (mViewModel.bizType) {
            // These eight types share the listener that closes the activity with a result. Any
            // other value, including a null bizType, gets the else listener.
            FaBizType.WITHDRAW,
            FaBizType.WITHDRAW_ADRESS,
            FaBizType.OTC_PUBLISH_AD,
            FaBizType.OTC_ADD_PAY_METHOD,
            FaBizType.KYC_PRIMARY,
            FaBizType.KYC_ADVANCED,
            FaBizType.INTERNAL_FAST_WITHDRAW,
            FaBizType.INTERNAL_SAVE_WHITE_WITHDRAW_URL -> {
                mBinding.vCodeEt.setOnInputTextListener(object :
                    VerificationCodeEditText.OnInputTextListener {
                    // Any edit clears the error state that the validateResult observer set.
                    override fun onInputTextChange(text: CharSequence) {
                        mBinding.vCodeEt.setError(false)
                        mBinding.errorContent.setVisibleOrGone(false)
                    }

                    override fun onInputTextComplete(text: CharSequence) {
                        // With no product, nothing is sent and a complete code is ignored. Inside
                        // run, type is the product's own type.
                        mViewModel.product?.run {
                            mViewModel.getFaResult(
                                mViewModel.product?.faCheckId,
                                mViewModel.mobileCode,
                                mViewModel.userName,
                                mBinding.vCodeEt.text.toString(),
                                type
                            ).observe(this@GoogleCodeFragment) {
                                // This is logged for every value the result LiveData emits, before
                                // the bizType check below.
                                AnalyticsTracker.logFirebaseEvent(
                                    "SecurityValidationResult", EventParams().apply {
                                        put("code_type", "验证码")
                                        put("is_success", "是")
                                        put("fail_reason", "")
                                    })
                                // Lists the same eight types as the outer when that picked this
                                // listener.
                                when (mViewModel.bizType) {
                                    FaBizType.WITHDRAW_ADRESS,
                                    FaBizType.WITHDRAW,
                                    FaBizType.OTC_PUBLISH_AD,
                                    FaBizType.OTC_ADD_PAY_METHOD,
                                    FaBizType.KYC_ADVANCED,
                                    FaBizType.KYC_PRIMARY,
                                    FaBizType.INTERNAL_FAST_WITHDRAW,
                                    FaBizType.INTERNAL_SAVE_WHITE_WITHDRAW_URL -> {
                                        // Only the two KYC types also post the faResultId on
                                        // RxBus. Every type in this branch then returns faResultId
                                        // as a RESULT_OK extra and closes the activity.
                                        if (mViewModel.bizType == FaBizType.KYC_ADVANCED)
                                            RxBus.post(RxBusData.Action.KYC_ADVANCED.createRxBusData(it.faResultId))
                                        else if (mViewModel.bizType == FaBizType.KYC_PRIMARY)
                                            RxBus.post(RxBusData.Action.KYC_PRIMARY.createRxBusData(it.faResultId))

                                        // setResult comes before finish so the caller receives the
                                        // result. The activity?. calls skip both steps if the
                                        // fragment has been detached.
                                        activity?.setResult(
                                            Activity.RESULT_OK,
                                            Intent().putExtra("faResultId", it.faResultId)
                                        )
                                        activity?.finish()
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                })
            }
            else -> {
                mBinding.vCodeEt.setOnInputTextListener(object :
                    VerificationCodeEditText.OnInputTextListener {
                    override fun onInputTextChange(text: CharSequence) {
                        mBinding.vCodeEt.setError(false)
                        mBinding.errorContent.setVisibleOrGone(false)
                    }

                    override fun onInputTextComplete(text: CharSequence) {
                        // Unlike the other branch, mobile code and user name are passed as null.
                        // The type falls back from bizType's value to the product type, then to -1
                        // when both are null. The code comes from the callback's text rather than
                        // from the field.
                        mViewModel.getFaResult(
                            mViewModel.product?.faCheckId,
                            null,
                            null,
                            text.toString(),
                            mViewModel.bizType?.value ?: mViewModel.product?.type ?: -1
                        ).observe(this@GoogleCodeFragment) {
                            // Only LOGIN acts on the result, passing faResultId to loginBy2Fa. For
                            // other types the emitted value is ignored.
                            if (mViewModel.bizType == FaBizType.LOGIN) {
                                mViewModel.loginBy2Fa(it.faResultId)
                                AnalyticsTracker.logFirebaseEvent(
                                    "SecurityValidationResult", EventParams().apply {
                                        put("code_type", "验证码")
                                        put("is_success", "是")
                                        put("fail_reason", "")
                                        put("code_type", "登录")
                                    })
                            }
                        }
                    }
                })
            }
        }
    }

}
