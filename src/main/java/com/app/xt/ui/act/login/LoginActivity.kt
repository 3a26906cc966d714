/*
 * Signs the user in with an account and a password. The login button checks both fields and then
 * calls loginWithPassword. The view model answers through one of two LiveData values. A
 * productInfo with a non-empty validateItem opens SecurityAuthActivity along with the view model's
 * certificate. A tokenInfo goes to loadUser, which fetches the profile, stores it, announces the
 * login and finishes. An RxBus subscription, disposed in onDestroy, also closes this screen on
 * FINISH_LOGIN or on a true LOGIN_STATUS.
 */
package com.app.xt.ui.act.login

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import app.lang.AppSettings
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import app.util.showWarningToast
import app.util.startActivityFromActivity
import app.util.toJsonWithNulls
import com.app.xt.App
import com.app.xt.R
import com.app.xt.account.ui.ForgetPwdActivity
import com.app.xt.account.ui.safetys.SecurityAuthActivity
import com.app.xt.apiservices.account.data.LoginResp
import com.app.xt.data.resp.AuthorizeTokenResp
import com.app.xt.data.resp.FaBizType
import com.app.xt.databinding.ActivityLoginBinding
import com.app.xt.vm.LoginOrRegisterViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xtlib.util.RxBus
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 登录：账号（邮箱或手机）加密码。服务器要求二次验证时转到 SecurityAuthActivity，
 * 否则直接拿令牌取用户信息并保存。
 */
class LoginActivity : BaseVMActivity<ActivityLoginBinding>() {

    private val loginViewModel: LoginOrRegisterViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = loginViewModel

    private var busDisposable: Disposable? = null

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initView2() {
        loginViewModel.initGeetest(this)
    }

    override fun initListeners() {
        mBinding.ivClose.setClickListenerWithDelay { finish() }
        mBinding.tvRegister.setClickListenerWithDelay {
            // Registration opens with both arguments null and this screen closes, so going back
            // from registration does not return here.
            RegisterActivity.start(this, null, null)
            finish()
        }
        mBinding.tvForgetPwd.setClickListenerWithDelay {
            startActivityFromActivity(ForgetPwdActivity::class)
        }
        mBinding.btnLogin.setClickListenerWithDelay {
            // The account is trimmed but the password is not, so spaces in a password are sent
            // exactly as typed.
            val account = mBinding.etAccount.text.toString().trim()
            val pwd = mBinding.etPassword.text.toString()
            // Only the first empty field is reported: with both fields empty, just the account
            // warning shows.
            when {
                account.isEmpty() -> showWarningToast(getString(R.string.login_account_hint))
                pwd.isEmpty() -> showWarningToast(getString(R.string.please_enter_email_login_password))
                else -> loginViewModel.loginWithPassword(account, pwd)
            }
        }
    }

    override fun initData2() {
        // The server asks for a second factor: the code screen finishes the login.
        loginViewModel.productInfo.observe(this) { product ->
            if (!product?.validateItem.isNullOrEmpty()) {
                SecurityAuthActivity.startWithParams(
                    this, FaBizType.LOGIN, product, loginViewModel.certificate
                )
            }
        }
        loginViewModel.tokenInfo.observe(this) { token -> loadUser(token) }
        busDisposable = RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            // Bus events are dropped while firstLoad is true.
            if (firstLoad) return@subscribe
            when (it.action) {
                RxBusData.Action.FINISH_LOGIN -> finish()
                RxBusData.Action.LOGIN_STATUS -> if (it.data == true) finish()
                else -> {}
            }
        }
    }

    /** With the token, the user is fetched, saved with it, and the app told of the login. */
    private fun loadUser(token: AuthorizeTokenResp) {
        // A null response ends the observer without saving anything or finishing.
        loginViewModel.getUserInfoEmit(token.accessToken).observe(this) { resp ->
            resp ?: return@observe
            // The profile is stamped with the token's last auth time and access token before it is
            // serialized, so the stored JSON carries the token.
            resp.lastTime = token.userVO.lastAuthTime
            resp.token = token.accessToken
            val userJson = resp.toJsonWithNulls()
            // The same JSON is saved to AppSettings and parsed into App.userInfo, which keeps the
            // two copies matching.
            AppSettings.xtUserInfo = userJson
            App.userInfo = LoginResp.setUserInfo(userJson)
            RxBus.post(RxBusData.Action.LOGIN_STATUS.createRxBusData(true))
            showSuccessToast(getString(R.string.login_succ))
            // A missing userId is sent to analytics as an empty string.
            AnalyticsTracker.setUserId(App.userInfo.userId ?: "")
            AnalyticsTracker.logEvent("cus_login_succeed")
            loginViewModel.guideSetFingerprint(this)
            finish()
        }
    }

    override fun onDestroy() {
        // Disposing before super stops bus events from reaching an activity that is being
        // destroyed.
        busDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
