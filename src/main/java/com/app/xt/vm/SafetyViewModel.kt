/*
 * Backs account-security screens by wrapping calls on the user, login/register and security
 * repositories into LiveData that screens observe, either returned from a method or held in result
 * fields. Captcha runs in a set order: initGt3Geetest asks the server whether captcha is enabled
 * and builds the SDK, verify starts it, and a passed check stores certificate before
 * verifyRequired turns true. Actions that send passwords first fetch a public key, encrypt each
 * password with it, and send that fetch's passwdId with the ciphertext. The held activity is
 * shared by the captcha callbacks and cleared when that activity is destroyed.
 */
package com.app.xt.vm

import android.annotation.SuppressLint
import android.app.Application
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.FinanceApi
import app.api.UserApi
import analytics.AnalyticsLogger
import com.app.xt.account.SecurityRepository
import com.app.xt.apiservices.account.data.CountryInfosResp
import com.app.xt.data.req.ResetInputReq
import com.app.xt.data.resp.AnalyzeResp
import com.app.xt.data.resp.CheckApplyResp
import com.app.xt.data.resp.FaCheckTokenResp
import com.app.xt.data.resp.GoogleSecretResp
import com.app.xt.data.resp.ProductResp
import com.app.xt.data.resp.TfaInputResp
import com.app.xt.repository.LoginOrRegisterRepository
import com.app.xt.sdks.Gt4Geetest
import com.app.xt.util.encryptWithPublicKey

class SafetyViewModel(
    application: Application,
    private val safetyRepository: UserApi,
    private val assetsRepository: FinanceApi,
    private val loginOrRegisterRepository: LoginOrRegisterRepository,
    private val securityRepository: SecurityRepository,
) : PublicServiceViewModel(application) {
    var selectedCountry: CountryInfosResp.CountryListBean? = null
    /**
     * Stays null until the server reports captcha enabled, and is reset on destroy; verify treats
     * null as "no captcha needed".
     */
    private var geetest: Gt4Geetest? = null

    /**
     * Held so verifySuccess has a lifecycle owner for observing validate; the destroy observer in
     * initGt3Geetest drops it again.
     */
    @SuppressLint("StaticFieldLeak")
    private var activity: AppCompatActivity? = null
    /**
     * Set only by verifySuccess when validation passes, and assigned before verifyRequired is
     * posted so observers reading it then see the new value.
     */
    var certificate: String? = null
    val googleSecretData = MutableLiveData<GoogleSecretResp>()
    var countryCode = "91"
    var defaultCode = "219"
    var defaultId = ""

    /**
     * Must run before verify, otherwise geetest is still null and verify skips captcha. Calling it
     * again with a newer activity replaces both the stored activity and, once the new apply result
     * arrives with enabled set, the SDK instance.
     */
    fun initGt3Geetest(activity: AppCompatActivity) {
        this.activity = activity
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The identity check keeps an older activity's destroy from clearing a newer one
                // registered later.
                if (this@SafetyViewModel.activity === activity) {
                    this@SafetyViewModel.activity = null
                    geetest = null
                }
            }
        })
        applyV2().observe(activity) {
            // When the server reports captcha disabled, geetest stays null, so verify reports
            // success straight away.
            if (it.enabled) {
                geetest = Gt4Geetest().init(activity, it.sdkKey)
            }
        }
    }

    // 去掉输入内容中的空格
    fun formatInput(s: CharSequence?, etContent: EditText, start: Int) {
        // Splits on single spaces and joins the pieces, e.g. "12 34 5" becomes "1234" and "5"
        // stays "5". A second call on the rewritten text finds no space and does nothing. A null s
        // becomes "null" here, which has no space, so the field is left as is.
        if (s.toString().contains(" ")) {
            val contentStr = s?.toString()?.split(" ")
            val builder = StringBuffer()
            for (i in 0 until contentStr!!.size) builder.append(contentStr[i])
            etContent.setText(builder.toString())
            etContent.setSelection(start)
        }
    }

    /**
     * Either hands off to the SDK with the two callbacks or, with no SDK, sets verifyRequired to
     * true at once. An exception thrown here leaves verifyRequired untouched.
     */
    fun verify() {
        try {
            if (geetest != null) {
                geetest?.verify(verifySuccess, verifyError)
            } else {
                verifyRequired.value = true
            }
        } catch (e: Exception) {
        }
    }

    fun applyV2(): LiveData<CheckApplyResp> = emit { loginOrRegisterRepository.applyCaptcha() }

    /**
     * geetest, the only caller of this callback, is created inside initGt3Geetest after activity
     * is assigned. Once the activity is destroyed both are cleared and the result is not observed.
     */
    private val verifySuccess: (String?) -> Unit = {
        activity?.let { owner -> validate(data = it).observe(owner) { result ->
            if (result.passed) {
                // The certificate comes from the validate response for the SDK's result string. A
                // result whose passed flag is false changes nothing.
                certificate = result.certificate
                verifyRequired.value = true
            }
        } }
    }

    fun validate(data: String?): LiveData<AnalyzeResp> = emit { loginOrRegisterRepository.validateCaptcha(data) }
    /**
     * Failure is ignored, so verifyRequired is only ever set to true.
     */
    private val verifyError: (String?) -> Unit = {}
    /**
     * Observers take true to mean the captcha passed or was not required.
     */
    val verifyRequired = MutableLiveData<Boolean>()


    // 校验旧谷歌验证码
    fun checkGoogle(oldGoogleCode: String): LiveData<Any?> {
        return emit(true) { safetyRepository.verifyGoogleCode(oldGoogleCode) }
    }

    // 注销账号
    fun disableAccountEmit() = emit { safetyRepository.closeAccount() }

    /**
     * The result fields below are written by the doX methods that return Unit, and screens observe
     * them instead of a returned LiveData.
     */
    val googleAuthResult = MutableLiveData<Any?>()
    val emailAuthResult = MutableLiveData<Any?>()

    val pwdResult = MutableLiveData<Any?>()
    val safePwdResult = MutableLiveData<Any?>()

    // 绑定手机
    val phoneBindResult = MutableLiveData<Any?>()



    // 设置谷歌绑定
    fun doSetGoogleAuth(
        authType: String,
        mGoogleType: String,
        mSafePwd: String,
        mDynamicCode: String,
        mGoogleSecret: String? = null,
        mOldGoogleCode: String? = null,
        realImg:String? = null
    ) {
        // The key is fetched inside the same coroutine, so the password is always encrypted with
        // the key whose passwdId goes out with it.
        launch {
            val publicKey = safetyRepository.fetchPublicKey()
            googleAuthResult.value =
                safetyRepository.setGoogleAuth(authType,mGoogleType, encryptWithPublicKey(mSafePwd,publicKey.publicKey), mDynamicCode, mGoogleSecret, publicKey.passwdId,realImg)
        }
    }

    // 设置登录验证
    fun doSetLoginAuth(key: Int, dynamicCode: String, googleCode: String?) =
        emit(true) { safetyRepository.setLoginAuth(key, dynamicCode, googleCode) }

    // 邮箱认证
    fun doAuthEmail(
        emailAddress: String,
        emailCode: String,
        phoneCode: String,
        safetyPwd: String,
        googleCode: String?
    ) {
        // Same key-then-encrypt order as doSetGoogleAuth; only safetyPwd is encrypted, the codes
        // go as plain strings.
        launch(true) {
            val publicKey = safetyRepository.fetchPublicKey()
            emailAuthResult.value = safetyRepository.authEmail(
                emailAddress,
                emailCode,
                phoneCode,
                encryptWithPublicKey(safetyPwd,publicKey.publicKey),
                publicKey.passwdId,
                googleCode
            )
        }
    }

    // 设置密码
    fun doSetUserPwd(
        type: String,
        oldPassword: String,
        newPassword: String,
        dynamicCode: String,
        googleCode: String?
    ) {
        launch(true) {
            val publicKey = safetyRepository.fetchPublicKey()
            // Both passwords are encrypted with the same fetched key, so one passwdId covers both.
            pwdResult.value = safetyRepository.updatePwdOrSafePwd(
                type,
                encryptWithPublicKey(oldPassword,publicKey.publicKey),
                encryptWithPublicKey(newPassword,publicKey.publicKey),
                dynamicCode,
                publicKey.passwdId,
                googleCode
            )
        }
    }

    // 找回安全密码
    fun doFindSafePwd(
        userType: String,
        userName: String?,
        dynamicCode: String,
        loginPwd: String,
        newSafePwd: String,
        countryCode: String?,
        googleCode: String?
    ) {
        launch(true) {
            val publicKey = safetyRepository.fetchPublicKey()
            // The login password and the new safe password share one key fetch and one passwdId.
            safePwdResult.value = safetyRepository.retrieveSafePassword(
                userType,
                userName,
                dynamicCode,
                encryptWithPublicKey(loginPwd,publicKey.publicKey),
                encryptWithPublicKey(newSafePwd,publicKey.publicKey),
                countryCode,
                googleCode,
                publicKey.passwdId
            )
        }
    }

    // 发送验证码
    fun doSendCode(
        mCodeType: Int?,
        mCountryCode: String?,
        userName: String,
        sendCodeType: String
    ): LiveData<Any?> {
        // Forwards only sendCodeType, mCountryCode and userName to sendCode.
        return emit(true) {
            safetyRepository.sendCode(
                sendCodeType,
                mCountryCode,
                userName
            )
        }
    }

    // 获取谷歌绑定秘钥
    fun getGoogleSecret() {
        // The secret lands in googleSecretData for the binding screen to observe.
        launch(true) { googleSecretData.value = safetyRepository.fetchGoogleSecret() }
    }

    // 获取用户总资产
    fun getTotalAssetsEmit(): LiveData<String?> {
        return emit {
            AnalyticsLogger().prepare()
            AnalyticsLogger().getTotalAssets()
        }
    }

    /**
     * Unlike doSendCode, this also passes mCodeType and the optional puzzle string, which stays
     * null when no captcha result is supplied.
     */
    fun sendSMSCode(
        mCodeType: Int?,
        mCountryCode: String?,
        userName: String,
        sendCodeType: String,
        puzzleValidateString:String? = null
    ): LiveData<Any?> {
        return emit(true) {
            safetyRepository.sendMsgCode(
                mCodeType,
                mCountryCode,
                userName,
                sendCodeType,
                puzzleValidateString
            )
        }
    }

    // 按 type 选择对应的绑定接口
    fun doBindingPhone(
        countryCode: String,
        mobile: String,
        mobileCode: String,
        safePwd: String,
        type: Int?,
        emailCode: String?,
        googleCode: String? = null,
        realImg:String? = null
    ) {
        launch(true) {
            val publicKey = safetyRepository.fetchPublicKey()
            // The type picks the call: 1 binds, 2 rebinds, 3 recovers. Any other value, including
            // null, still fetches the key but makes no call, so phoneBindResult keeps its old
            // value.
            when(type){
                1->{
                    phoneBindResult.value = safetyRepository.authMobile(
                        countryCode,
                        mobile,
                        mobileCode,
                        emailCode,
                        encryptWithPublicKey(safePwd,publicKey.publicKey),
                        googleCode,
                        publicKey.passwdId
                    )
                }

                2->{
                    // The rebind endpoint (modifyMobile) takes its arguments in a different order from
                    // authMobile. Keep them matched to each call.
                    phoneBindResult.value = safetyRepository.modifyMobile(
                        countryCode,
                        googleCode,
                        mobile,
                        mobileCode,
                        emailCode,
                        encryptWithPublicKey(safePwd,publicKey.publicKey),
                        publicKey.passwdId
                    )
                }

                // Recovery is the only branch that sends realImg.
                3->{
                    phoneBindResult.value = safetyRepository.retrieveMobile(
                        countryCode,
                        emailCode,
                        googleCode,
                        mobile,
                        mobileCode,
                        encryptWithPublicKey(safePwd,publicKey.publicKey),
                        publicKey.passwdId,
                        realImg
                    )
                }
            }
        }
    }

    /**
     * Optional arguments default to null and are passed through unchanged with type.
     */
    fun getCheckItem(
        type: Int,
        faCheckId: String? = null,
        userName: String? = null,
        puzzleValidateString: String? = null
    ): LiveData<ProductResp> = emit(true) {
        loginOrRegisterRepository.getCheckItem(type, faCheckId, userName,puzzleValidateString)
    }

    // 身份验证结果
    fun getFaResult(
        faCheckId: String?,
        emailCode: String?,
        mobileCode: String?,
        googleCode: String?,
        type:Int
    ): LiveData<FaCheckTokenResp> = emit(true) {
        securityRepository.getFaResult(faCheckId, emailCode, mobileCode, googleCode,type)
    }

    /**
     * Forwards the whole request object to resetFaItemAuth.
     */
    fun submitInfo(req: ResetInputReq): LiveData<TfaInputResp> = emit(true) { securityRepository.resetFaItemAuth(req) }
}
