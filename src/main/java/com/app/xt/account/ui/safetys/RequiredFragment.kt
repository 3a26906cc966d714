package com.app.xt.account.ui.safetys

import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import app.ui.extensions.setVisibleOrGone
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.account.SecurityViewModel
import com.app.xt.data.resp.ValidateItem
import com.app.xt.databinding.FragmentRequiredLayoutBinding
import com.app.xt.uikit.textview.XTSmartEditText
import com.app.xtlib.base.frg.BaseFragment

/**
 * Every code the product requires, in one form. Argument "type" = "google" shows only the Google
 * code, which goes to emailCode as GoogleCodeFragment stores it; otherwise one input per validate
 * item of the product, stored where the host's confirm button reads them (userName for the e-mail code, as
 * EmailPhoneCodeFragment keeps it, mobileCode, and emailCode for the Google code, which a Google bind also reads as googleCode). loading reports whether
 * every shown input is filled, which styles the host's confirm button.
 */
class RequiredFragment : BaseFragment<FragmentRequiredLayoutBinding>() {

    private val securityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(SecurityViewModel::class.java)
    }

    private val onlyGoogle by lazy { arguments?.getString("type") == "google" }

    override fun getLayoutRes() = R.layout.fragment_required_layout

    override fun getViewModel(): Nothing? = null

    override fun initView() {
        val items = securityViewModel.product?.validateItem?.map { it.validateItem }.orEmpty()
        mBinding.emailCodeInput.setVisibleOrGone(!onlyGoogle && ValidateItem.EMAIL in items)
        mBinding.phoneCodeInput.setVisibleOrGone(!onlyGoogle && ValidateItem.PHONE in items)
        mBinding.googleCodeInput.setVisibleOrGone(onlyGoogle || ValidateItem.GA in items)
    }

    override fun initEvents() {
        listOf(mBinding.emailCodeInput, mBinding.phoneCodeInput, mBinding.googleCodeInput).forEach { input ->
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
        securityViewModel.loading.value =
            listOf(mBinding.emailCodeInput, mBinding.phoneCodeInput, mBinding.googleCodeInput)
                .filter { it.visibility == View.VISIBLE }
                .all { it.getTextString().isNotEmpty() }
    }
}
