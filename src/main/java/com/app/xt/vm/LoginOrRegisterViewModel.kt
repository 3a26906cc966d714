/*
 * Gates password login, registration and password reset behind an optional captcha, then either
 * signals the UI or runs a two-step login. initGeetest stores the activity and fetches captcha
 * settings. The three entry methods set verifyMode and start verification, or call
 * proceedAfterVerify at once when no captcha object exists. A passing captcha stores certificate
 * and continues through proceedAfterVerify. Password login encrypts the password and device id
 * with a freshly fetched public key. When no extra validation items come back, it trades the
 * returned check id for a login token, publishing each result through LiveData.
 */
package com.app.xt.vm

import android.annotation.SuppressLint
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.App
import com.app.xt.account.SecurityRepository
import com.app.xt.account.ui.safety.FingerAndGesturesActivity
import com.app.xt.apiservices.account.data.CountryInfosResp
import com.app.xt.biometric.BiometricAuth
import com.app.xt.data.req.AuthorizeReq
import com.app.xt.data.resp.AnalyzeResp
import com.app.xt.data.resp.AuthorizeTokenResp
import com.app.xt.data.resp.CheckApplyResp
import com.app.xt.data.resp.ProductResp
import com.app.xt.data.resp.PublicKeyResp
import com.app.xt.repository.LoginOrRegisterRepository
import com.app.xt.sdks.Gt4Geetest
import com.app.xt.util.encryptWithPublicKey
import app.format.AppContext
import app.contract.format.DeviceIdProvider
import app.util.startActivityFromActivity
import app.lang.AppSettings

class LoginOrRegisterViewModel(
    application: Application,
    private val loginRepository: LoginOrRegisterRepository,
    private val securityRepository: SecurityRepository
) : PublicServiceViewModel(application) {

    /**
     * 密码登录，手机登录切换
     * 0 = password
     * 1 = phone
     */
    val loginType: MutableLiveData<Int> = MutableLiveData(0)
    //验证码校验页面的类型（0 = 密码登录，1 登录/注册，2 找回密码）
    var verifyMode: Int = 0
    //是否记住账号
    var rememberAccount: Boolean = false
    var captchaType: Int = 1
    var sendType: Int = 1
    // 切换国家或地区的代码或id：
    var countryCode: String = "91"
    /**
     * Saved to AppSettings together with countryCode only when rememberAccount is true.
     */
    var areaCode: String = "219"
    //是否校验通过
    val verifyPassed: MutableLiveData<Boolean> = MutableLiveData()
    // 当前选中的国家：
    var selectedCountry: CountryInfosResp.CountryListBean? = null
    /**
     * Stays null until checkApply reports the captcha as enabled. While null, verification is
     * skipped and proceedAfterVerify runs directly.
     */
    private var geetest: Gt4Geetest? = null
    /**
     * Built by loginWithPassword and only used when verifyMode is 0. loginForFa replaces its
     * loginPwd with the encrypted value.
     */
    var loginRequest: AuthorizeReq? = null
    /**
     * Lifecycle owner used to observe the captcha configuration and validation results. It is
     * cleared when that activity is destroyed.
     */
    @SuppressLint("StaticFieldLeak")
    private var activity: AppCompatActivity? = null
    /**
     * Needs initGeetest to have run first, because the result is observed on the stored activity.
     * Once that activity is destroyed it is cleared with geetest and the result is not observed.
     * certificate is set before proceedAfterVerify so that loginForFa sends it.
     */
    val onVerifySuccess: (String?) -> Unit = {
        val observeKt: LiveData<AnalyzeResp> = validateCaptcha(it)
        activity?.let { owner -> observeKt.observe(owner) { analyzeResult ->
            if (analyzeResult.passed) {
                certificate = analyzeResult.certificate
                proceedAfterVerify()
            }
        } }
    }
    /**
     * Errors are ignored: no state changes and proceedAfterVerify is not called, so the flow stops
     * here.
     */
    val onVerifyError: (String?) -> Unit = {
    }
    /**
     * Sent as puzzleValidateString. It stays null when the captcha step was skipped.
     */
    var certificate: String? = null


    fun initGeetest(activity: AppCompatActivity) {
        this.activity = activity
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The identity check stops an older activity's destruction from clearing state set
                // up by a newer initGeetest call.
                if (this@LoginOrRegisterViewModel.activity === activity) {
                    this@LoginOrRegisterViewModel.activity = null
                    geetest = null
                }
            }
        })
        // Until this result arrives, geetest is null, so verify calls made earlier skip the
        // captcha.
        checkApply().observe(this.activity!!) { t ->
            if (t.enabled) geetest = Gt4Geetest().init(activity, t.sdkKey)
        }
    }

    fun loginWithPassword(loginUser: String, pwd: String) {
        verifyMode = 0
        // countryCode is sent only for phone login (loginType 1), for example "91". Password mode
        // sends null.
        loginRequest = AuthorizeReq(
            countryCode = if (loginType.value == 1) countryCode else null,
            userName = loginUser,
            loginPwd = pwd
        )
        try {
            // The elvis branch runs whenever the left side is null, including when geetest is
            // null. Exceptions from verify are swallowed.
            geetest?.verify(onVerifySuccess, onVerifyError) ?: proceedAfterVerify()
        } catch (e: Exception) {
        }
    }

    fun verifyForRegister() {
        verifyMode = 1
        try {
            geetest?.verify(onVerifySuccess, onVerifyError) ?: proceedAfterVerify()
        } catch (e: Exception) {
        }
    }

    fun verifyForPasswordReset() {
        verifyMode = 2
        try {
            geetest?.verify(onVerifySuccess, onVerifyError) ?: proceedAfterVerify()
        } catch (e: Exception) {
        }
    }

    /**
     * The account region is remembered before branching, for every verifyMode.
     */
    fun proceedAfterVerify() {
        if (rememberAccount) {
            AppSettings.rememberAreaCode = countryCode
            AppSettings.rememberAreaId = areaCode
        }
        when (verifyMode) {
            1, 2 -> verifyPassed.postValue(true)
            // Mode 0 needs loginRequest. If it is null, nothing happens.
            0 -> loginRequest?.let { loginForFa(it) }
        }
    }

    private fun loginForFa(loginReq: AuthorizeReq) {
        launch(true) {
            val publicKey: PublicKeyResp = loginRepository.fetchPublicKey()
            // The public key and its passwdId come from the same fetch, so they always match in
            // the request below.
            loginReq.loginPwd = encryptWithPublicKey(loginReq.loginPwd, publicKey.publicKey)
            productInfo.value = loginRepository.loginByFaBeforeCheck(
                countryCode = loginReq.countryCode,
                loginPwd = loginReq.loginPwd,
                passwdId = publicKey.passwdId,
                puzzleValidateString = certificate,
                userName = loginReq.userName,
                version = loginReq.version,
                deviceId = encryptWithPublicKey(DeviceIdProvider.getDeviceId(AppContext.getAppContext()), publicKey.publicKey)
            )
            // A null or empty validateItem means no further checks are requested, so login goes
            // straight to the two-factor token exchange. Otherwise only productInfo is set.
            if (productInfo.value?.validateItem == null || (productInfo.value?.validateItem != null &&
                        productInfo.value?.validateItem!!.isEmpty())
            ) {
                val faResp = securityRepository.getFaCheckToken(
                    productInfo.value?.faCheckId,
                    null, null, null
                )
                // The UI observes this to complete the login.
                tokenInfo.value = securityRepository.loginBy2Fa(faResp.faResultId)
            }
        }
    }

    private val sendCodeResult: MutableLiveData<Any> = MutableLiveData()

    fun checkRecommendCode(code: String): LiveData<Boolean> {
        return emit {
            loginRepository.checkRecommendCode(code)
        }
    }

    /**
     * Fetches a public key, then hands safePwd, its passwdId and the key to the repository. The
     * result goes to faTokenInfo.
     */
    fun setSafePwd(mfaId: String?, safePwd: String) {

        launch(true) {
            val publicKey: PublicKeyResp = loginRepository.fetchPublicKey()
            faTokenInfo.value = loginRepository.setSafePwd(
                mfaId, publicKey.passwdId, safePwd, publicKey.publicKey
            )
        }
    }

    fun buildEmailCandidates(spliter: String): List<String> {
        return listOf(
            "$spliter@gmail.com",
            "$spliter@163.com",
            "$spliter@hotmail.com",
            "$spliter@outlook.com",
            "$spliter@qq.com",
            "$spliter@yahoo.com"
        )
    }

    fun sendCode(
        countryCode: String? = null,
        receiveAddress: String? = null,
        sendCodeType: String,
        regChannel: String? = "xt",
        puzzleValidateString: String? = null,
        msgType: Int? = 0
    ): LiveData<Any> {
        return emit(true) {
            loginRepository.sendCode(
                countryCode,
                receiveAddress,
                sendCodeType,
                regChannel,
                puzzleValidateString, msgType
            )
        }
    }
    // 验证密码和设置托管公钥+passwordID 的时候：
    val faTokenInfo: MutableLiveData<AuthorizeTokenResp> = MutableLiveData()
    // 第一步获取到二步验证的id
    val productInfo: MutableLiveData<ProductResp> = MutableLiveData()
    // 第二步才是拿令牌登录
    val tokenInfo: MutableLiveData<AuthorizeTokenResp> = MutableLiveData()

    /**
     * 获取行为验证的配置
     */
    fun checkApply(): LiveData<CheckApplyResp> {
        // Each call starts a new request and returns a new LiveData.
        return emit {
            loginRepository.applyCaptcha()
        }
    }

    /**
     * 校验风险信息：
     */
    fun validateCaptcha(dat: String?): LiveData<AnalyzeResp> {
        return emit {
            loginRepository.validateCaptcha(
                dat
            )
        }
    }

    fun guideSetFingerprint(activity: AppCompatActivity) {
        // Guidance is shown only when no fingerprint or gesture is set, guidance is enabled, and
        // the user id is absent from the underscore-separated guideFingerUser list. For example,
        // "12_34" with user id 34 skips it.
        if (!AppSettings.isHasFinger &&
            AppSettings.gesturesInfo.isEmpty() &&
            AppSettings.guideFinger &&
            !AppSettings.guideFingerUser.split("_").contains(App.userInfo.userId.toString())
        ) {
            val fingerprintManager by lazy { BiometricAuth.create(activity) }
            // Type 3 is used when fingerprints are enrolled and type 4 otherwise. Both open the
            // same activity.
            if (fingerprintManager.hasEnrolledFingerprints2()) {
                startActivityFromActivity(activity, FingerAndGesturesActivity::class) {
                    putExtra("type", 3)
                }
            } else
                startActivityFromActivity(activity, FingerAndGesturesActivity::class) {
                    putExtra("type", 4)
                }
        }
    }

}
