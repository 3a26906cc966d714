/*
 * Collects the new contact details of a reset. resetItem, read once from the ObjectBean extra,
 * decides which fields are shown and which request fields are filled. SafetyViewModel keeps the
 * chosen country (defaultCode, defaultId) between the country picker and submit. Codes are
 * requested for each field separately. Submit's response updates resetItem, and the same object is
 * then handed to the next screen.
 */
package com.app.xt.account.ui.reset

import android.content.Context
import android.content.Intent
import app.ui.extensions.setVisibleOrGone
import app.util.goForResult
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.R
import com.app.xt.data.SendCodeParams
import com.app.xt.data.req.ResetInputReq
import com.app.xt.data.req.ResetItem
import com.app.xt.databinding.ActivityResetAuthBinding
import com.app.xt.ui.act.login.ChooseCountryActivity
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.act.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The new e-mail and/or phone of a reset (resetType adds 1 for e-mail, 3 for phone and 5 for
 * Google), each with the code sent to it. Next submits them with SafetyViewModel.submitInfo; the
 * reset then goes on to the security questions when isAnswer is 1, else to the identity photo.
 */
class ResetAuthInputActivity : BaseVMActivity<ActivityResetAuthBinding>() {

    companion object {
        /**
         * Stores resp under ObjectBean; resetItem casts it back on first use, so a ResetItem must
         * be passed.
         */
        fun start(context: Context, resp: ResetItem?) {
            val intent = Intent(context, ResetAuthInputActivity::class.java)
            intent.putExtra("ObjectBean", resp)
            context.startActivity(intent)
        }
    }

    private val resetItem by lazy { intent.getSerializableExtra("ObjectBean") as ResetItem }

    private val viewModel: SafetyViewModel by viewModel()

    /**
     * resetType is the sum of the chosen items, so e-mail is part of 1, 1+3=4, 1+5=6 and 1+3+5=9.
     * For example, 6 resets e-mail and Google and shows only the e-mail field.
     */
    private val resetsEmail: Boolean get() = resetItem.resetType in setOf(1, 4, 6, 9)

    /**
     * Phone is part of 3, 1+3=4, 3+5=8 and 9; with 4, both fields show.
     */
    private val resetsPhone: Boolean get() = resetItem.resetType in setOf(3, 4, 8, 9)

    override fun getLayoutId2() = R.layout.activity_reset_auth

    override fun provideViewModel() = viewModel

    override fun initView() {
        mBinding.emailLayout.setVisibleOrGone(resetsEmail)
        mBinding.phoneLayout.setVisibleOrGone(resetsPhone)
        mBinding.tvCountryCode.text = "+${viewModel.defaultCode}"
    }

    override fun initEvents() {
        mBinding.appBar.backIcon.setClickListenerWithDelay { finish() }
        mBinding.tvCountryCode.setClickListenerWithDelay {
            // Request code 2 is the one onActivityResult checks before taking the chosen country.
            goForResult(ChooseCountryActivity::class, 2) { putExtra("country_enum", "MOBILE") }
        }
        mBinding.tvSendEmailCode.setClickListenerWithDelay {
            // The first argument is 0 with no country code for the e-mail address and 1 with
            // defaultCode for the phone. The toast shows only when the call's LiveData emits.
            viewModel.sendSMSCode(0, null, mBinding.etEmail.text.toString().trim(), SendCodeParams.SendCodeType.RESET_EMAIL)
                .observe(this) { showToast(getString(R.string.send_code_email_successful)) }
        }
        mBinding.tvSendPhoneCode.setClickListenerWithDelay {
            viewModel.sendSMSCode(1, viewModel.defaultCode, mBinding.etPhone.text.toString().trim(), SendCodeParams.SendCodeType.RESET_PHONE)
                .observe(this) { showToast(getString(R.string.send_code_phone_successful)) }
        }
        mBinding.btnNext.setClickListenerWithDelay {
            // Fields of an item that is not being reset are sent as null. For example, resetType 3
            // sends only countryId, mobile and mobileCode besides the check ids.
            viewModel.submitInfo(
                ResetInputReq(
                    countryId = if (resetsPhone) viewModel.defaultId else null,
                    email = if (resetsEmail) mBinding.etEmail.text.toString().trim() else null,
                    emailCode = if (resetsEmail) mBinding.etEmailCode.text.toString().trim() else null,
                    faBizType = resetItem.checkType,
                    faResultId = resetItem.faResultId,
                    mobile = if (resetsPhone) mBinding.etPhone.text.toString().trim() else null,
                    mobileCode = if (resetsPhone) mBinding.etPhoneCode.text.toString().trim() else null,
                )
            ).observe(this) { resp ->
                // The reset goes on under the id the server gives the new addresses.
                resetItem.faResultId = resp.faResetAuthId
                if (resetItem.isAnswer == 1) {
                    ResetAnswerActivity.start(this, resetItem)
                } else {
                    ResetKycAuthActivity.start(this, resetItem)
                }
                // finish follows either branch, so going back from the next step skips this form.
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The picked country replaces defaultCode and defaultId, which the phone code request
            // and submit read later.
            viewModel.defaultCode = data?.getStringExtra("code").toString()
            viewModel.defaultId = data?.getStringExtra("countryId").toString()
            mBinding.tvCountryCode.text = "+${viewModel.defaultCode}"
        }
    }
}
