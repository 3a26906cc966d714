/*
 * Lets the user set a safety password after a login or registration verification step, then
 * completes sign-in. The password field is checked against a shared regex, and submit sends the
 * password with the appeal id extra to the login view model. A returned token triggers a user-info
 * fetch. The resulting login response is merged with that token, saved and broadcast, then the
 * register or login flow is told to finish and this screen closes.
 */
package com.app.xt.account.ui.safetys

import android.text.Editable
import android.text.TextWatcher
import app.endpoints.HostUrls
import app.lang.AppSettings
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import app.util.toJsonWithNulls
import analytics.AnalyticsTracker
import com.app.xt.App
import com.app.xt.R
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.data.resp.FaBizType
import com.app.xt.databinding.ActivitySetSafetyPwdBinding
import com.app.xt.vm.CommonViewModel
import com.app.xt.vm.LoginOrRegisterViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import v4.TokenManager

class SetSafetyPwdActivity : BaseVMActivity<ActivitySetSafetyPwdBinding>() {
    companion object

    val mfaId by lazy { intent.getStringExtra("appealId") }
    /**
     * The type extra must be present, because the non-null cast fails without it.
     */
    val pageType by lazy { intent.getSerializableExtra("type") as FaBizType }
    private val loginViewModel: LoginOrRegisterViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()

    override fun getViewModel() = loginViewModel


    override fun getLayoutId2() = R.layout.activity_set_safety_pwd
    override fun initView2() {
        binding.safetyPwdInput.run {
            setErrorText(getString(R.string.login_setting_pwd_tips))
            setRegex(HostUrls.passwordRegex)
        }

        val res =
            if (pageType == FaBizType.REGISTER) R.string.verify_success else R.string.auth_success
        showSuccessToast(getString(res))
    }

    override fun initData2() {
        binding.submitButton.setClickListenerWithDelay {
            // The request is sent only when the regex passes; otherwise the button look is
            // refreshed so it reflects the failed input.
            if (binding.safetyPwdInput.getRegexResult()) {
                loginViewModel.setSafePwd(mfaId, binding.safetyPwdInput.getTextString())
            } else {
                binding.safetyPwdInput.clearFocus()
                updateSubmitState()
            }
        }
    }

    private fun updateSubmitState() {
        val length = binding.safetyPwdInput.getTextString().length
        // Length 6 to 20 inclusive and no error flag are both required, so a 5-character password
        // leaves the button unhighlighted.
        val checkResult = length in 6..20 && !binding.safetyPwdInput.error
        binding.submitButton.setBg(checkResult)
    }

    override fun initListeners() {
        binding.safetyPwdInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })


        // The login response observer reads faTokenInfo.value, so token info must arrive before
        // getUserInfo answers.
        loginViewModel.faTokenInfo.observe(this) {
            loginViewModel.getUserInfo(it.accessToken)
        }
        loginViewModel.getLoginResp().observe(this) {
            // 记录最后更新时间
            it.lastTime = loginViewModel.faTokenInfo.value?.userVO?.lastAuthTime
            it.token = loginViewModel.faTokenInfo.value?.accessToken
            val toJsonWithNulls = it.toJsonWithNulls()
            // The stored JSON and App.userInfo come from the same string, so the saved copy and
            // the in-memory copy match.
            AppSettings.xtUserInfo = toJsonWithNulls
            App.userInfo = LoginResp.setUserInfo(toJsonWithNulls)
            RxBus.post(RxBusData.Action.LOGIN_STATUS.createRxBusData(true))

            // 清空缓存的提示弹窗
            AppSettings.googleApprovePopup = ""
            AppSettings.setCountryPopup = ""

            showSuccessToast(getString(R.string.account_login_remark8))
            // Token and analytics id are set only when the parsed user info reports isLogin.
            val userEmpty = App.userInfo.isLogin
            if (userEmpty) {
                commonViewModel.getUserInfo()
                TokenManager.setToken(App.userInfo.token ?: "")
                AnalyticsTracker.setUserId(App.userInfo.userId ?: "")
            }

            if (pageType == FaBizType.REGISTER) {
                RxBus.post(RxBusData.Action.FINISH_REGISTER.createRxBusData())
            } else if (pageType == FaBizType.LOGIN) {
                RxBus.post(RxBusData.Action.FINISH_LOGIN.createRxBusData())
            }

            loginViewModel.guideSetFingerprint(this)
            finish()
        }
    }

    /**
     * Back presses do nothing, so the screen closes only through finish after a login response.
     */
    override fun onBackPressed() {
    }
}
