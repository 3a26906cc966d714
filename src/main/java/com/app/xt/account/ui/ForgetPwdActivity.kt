/*
 * Screen for retrieving a forgotten password. The action button asks loginViewModel to verify.
 * Once verifyPassed emits, the typed user name and the resulting certificate are used to fetch
 * check items from safetyViewModel. The response then leads either straight to SetPwdActivity
 * through getFaResult, or to SecurityAuthActivity for further checks. The screen closes on an OK
 * result for request 17 or on a FINISH_RETRIEVE_PWD bus event.
 */
package com.app.xt.account.ui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.account.ui.safetys.SecurityAuthActivity
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.ProductResp
import com.app.xt.databinding.ActivityForgetPwdBinding
import com.app.xt.vm.LoginOrRegisterViewModel
import com.app.xt.vm.SafetyViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgetPwdActivity : BaseVMActivity<ActivityForgetPwdBinding>() {

    override fun getLayoutId2() = R.layout.activity_forget_pwd

    private val loginViewModel: LoginOrRegisterViewModel by viewModel()

    private val safetyViewModel: SafetyViewModel by viewModel()

    /**
     * Holds the bus unsubscribe action until onDestroy runs it.
     */
    private var disposeBus: (() -> Unit)? = null

    override fun initData2() {
        binding.commonAppBar.backIcon.setClickListenerWithDelay {
            finish()
        }
        binding.actionButton.setClickListenerWithDelay {
            loginViewModel.verifyForPasswordReset()
        }
    }

    override fun getViewModel() = safetyViewModel

    override fun initView2() {
        // data-binding variable id of the title
        binding.setVariable(4, getString(R.string.forget_pwd))
        loginViewModel.initGeetest(this)
    }

    /**
     * Only request 17 with RESULT_OK matters: that OK is passed on to this screen's caller and the
     * screen closes. Every other code or result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            17 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    override fun initListeners() {
        // Runs once verification has passed. The typed input is sent as the user name, together
        // with the certificate from that verification.
        loginViewModel.verifyPassed.observe(this) {
            safetyViewModel.getCheckItem(
                FaBizType.RETRIEVE_PWD.value,
                userName = binding.inputText.getTextString(),
                puzzleValidateString = loginViewModel.certificate
            ).observe(this) { resp ->
                if (resp.validateItem != null && (resp.validateItem?.size ?: 0) <= 0) {
                    // Only faCheckId and the biz type are sent; the three nulls fill the remaining
                    // arguments.
                    safetyViewModel.getFaResult(
                        resp.faCheckId,
                        null,
                        null,
                        null,
                        FaBizType.RETRIEVE_PWD.value
                    ).observe(this) {
                        SetPwdActivity.start(this, it.faResultId)
                    }
                } else {
                    // The response's contact and check fields are passed on together with the
                    // certificate, so the next screen can run the listed checks.
                    SecurityAuthActivity.startWithParams(
                        this,
                        FaBizType.RETRIEVE_PWD,
                        ProductResp(
                            email = resp.email,
                            mobile = resp.mobile,
                            faCheckId = resp.faCheckId,
                            productType = resp.productType,
                            validateItem = resp.validateItem
                        ),
                        loginViewModel.certificate
                    )
                }
            }
        }

        binding.inputText.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Re-evaluated after every edit so the button style tracks whether any input exists.
            override fun afterTextChanged(s: Editable?) {
                updateButtonBackground()
            }
        })

        val busSubscription = RxBus.instance.subject
            .ofType(RxBusData::class.java)
            .subscribe { data ->
                if (firstLoad) return@subscribe
                when (data.action) {
                    RxBusData.Action.FINISH_RETRIEVE_PWD -> {
                        finish()
                    }
                    else -> {
                    }
                }
            }
        // The subscription is kept only inside this lambda, so onDestroy can dispose it without
        // holding a separate field.
        disposeBus = { busSubscription.dispose() }
        firstLoad = false
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so no bus event can call finish on a destroyed screen;
        // nulling it makes a second call a no-op.
        disposeBus?.invoke()
        disposeBus = null
        super.onDestroy()
    }

    private fun updateButtonBackground() {
        // Passes true to setBg when the input holds at least one character, false when it is
        // empty.
        binding.actionButton.setBg(binding.inputText.getTextString().isNotEmpty())
    }
}
