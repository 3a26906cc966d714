package com.app.xt.account.ui.safetys

import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import app.ui.extensions.setVisibleOrGone
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.account.SecurityViewModel
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.ValidateItem
import com.app.xt.databinding.FragmentRequiredLayoutBinding
import com.app.xt.uikit.textview.XTSmartEditText
import com.app.xtlib.base.frg.BaseFragment

/**
 * Every code the product requires, in one form. Argument "type" = "google" shows only the Google
 * code, which goes to emailCode as GoogleCodeFragment stores it; otherwise one input per validate
 * item of the product, stored where the host's confirm button reads them (userName for the e-mail code, as
 * EmailPhoneCodeFragment keeps it, mobileCode, and emailCode for the Google code, which a Google bind also reads as googleCode). loading reports whether
 * every shown input is filled, which styles the host's confirm button. A password change or reset also takes the password
 * (the old one, or the login password of a reset) and the new one twice, into password, bindCode and inviteCode, which the
 * host checks and sends once the codes pass.
 */
class RequiredFragment : BaseFragment<FragmentRequiredLayoutBinding>() {

    private val securityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(SecurityViewModel::class.java)
    }

    private val onlyGoogle by lazy { arguments?.getString("type") == "google" }

    private val withPasswords by lazy {
        securityViewModel.bizType in listOf(FaBizType.UPDATE_PWD, FaBizType.UPDATE_SAFE_PWD, FaBizType.RESET_SAFE_PWD)
    }

    private val inputs by lazy {
        listOf(mBinding.emailCodeInput, mBinding.phoneCodeInput, mBinding.googleCodeInput, mBinding.oldPwdInput,
            mBinding.newPwdInput, mBinding.confirmPwdInput)
    }

    override fun getLayoutRes() = R.layout.fragment_required_layout

    override fun getViewModel(): Nothing? = null

    override fun initView() {
        val items = securityViewModel.product?.validateItem?.map { it.validateItem }.orEmpty()
        mBinding.emailCodeInput.setVisibleOrGone(!onlyGoogle && ValidateItem.EMAIL in items)
        mBinding.phoneCodeInput.setVisibleOrGone(!onlyGoogle && ValidateItem.PHONE in items)
        mBinding.googleCodeInput.setVisibleOrGone(onlyGoogle || ValidateItem.GA in items)
        listOf(mBinding.oldPwdInput, mBinding.newPwdInput, mBinding.confirmPwdInput).forEach { it.setVisibleOrGone(withPasswords) }
    }

    override fun initEvents() {
        inputs.forEach { input ->
            input.editText.addTextChangedListener { onCodesChanged() }
        }
        mBinding.emailCodeInput.sendText.setClickListenerWithDelay {
            sendCode(mBinding.emailCodeInput, securityViewModel.product?.email)
        }
        mBinding.phoneCodeInput.sendText.setClickListenerWithDelay {
            sendCode(mBinding.phoneCodeInput, securityViewModel.product?.mobile)
        }
    }

    private fun sendCode(input: XTSmartEditText, receiveAddress: String?) {
        securityViewModel.doSendCode(
            securityViewModel.faToken,
            receiveAddress,
            "199",
            puzzleValidateString = securityViewModel.certificate,
            faCheckId = securityViewModel.product?.faCheckId
        ).observe(this) { input.startCountDown() }
    }

    private fun onCodesChanged() {
        val email = mBinding.emailCodeInput.getTextString()
        val phone = mBinding.phoneCodeInput.getTextString()
        val google = mBinding.googleCodeInput.getTextString()
        if (onlyGoogle) {
            securityViewModel.emailCode = google
            securityViewModel.googleCode = google
        } else {
            securityViewModel.userName = email
            securityViewModel.mobileCode = phone
            securityViewModel.emailCode = google
            securityViewModel.googleCode = google
        }
        if (withPasswords) {
            securityViewModel.password = mBinding.oldPwdInput.getTextString()
            securityViewModel.bindCode = mBinding.newPwdInput.getTextString()
            securityViewModel.inviteCode = mBinding.confirmPwdInput.getTextString()
        }
        securityViewModel.loading.value =
            inputs.filter { it.visibility == View.VISIBLE }
                .all { it.getTextString().isNotEmpty() }
    }
}
