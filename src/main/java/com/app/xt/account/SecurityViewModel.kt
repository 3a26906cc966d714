/*
 * Backs the account security screens: captcha checks, two-factor login, password reset and change,
 * and binding or unbinding email, phone and Google authenticator. The captcha path runs
 * initGt3Geetest, then startValidate, then verifySuccess, then validate, and ends with certificate
 * and verifyPassed set. Calls made through launch write into shared LiveData fields (tokenResult,
 * bindResult, authorizeToken), while calls made through emit return a new LiveData for each call.
 * Every password-bearing method first fetches a public key, then encrypts the plain passwords with
 * it before sending.
 */
package com.app.xt.account

import android.annotation.SuppressLint
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsTracker
import com.app.xt.data.req.EmailBindReq
import com.app.xt.data.req.GoogleBindReq
import com.app.xt.data.req.GoogleUnBindReq
import com.app.xt.data.req.PhoneBindReq
import com.app.xt.data.req.ResetItem
import com.app.xt.data.req.ResetLoginPwdReq
import com.app.xt.data.req.ResetPwdReq
import com.app.xt.data.req.UpdatePwdReq
import com.app.xt.data.resp.AnalyzeResp
import com.app.xt.data.resp.AuthorizeTokenResp
import com.app.xt.data.resp.CheckApplyResp
import com.app.xt.data.resp.CheckCountryIpIsInterceptResp
import com.app.xt.data.resp.FaBizType
import com.app.xt.data.resp.FaCheckTokenResp
import com.app.xt.data.resp.LevelInfo
import com.app.xt.data.resp.ProductResp
import com.app.xt.data.resp.PublicKeyResp
import com.app.xt.data.resp.ValidateItem
import com.app.xt.repository.LoginOrRegisterRepository
import com.app.xt.sdks.Gt4Geetest
import com.app.xt.util.encryptWithPublicKey
import com.app.xt.vm.PublicServiceViewModel

class SecurityViewModel(
    application: Application, private val securityRepository: SecurityRepository,
    private val loginOrRegisterRepository: LoginOrRegisterRepository
) : PublicServiceViewModel(application) {

    var faToken: String? = null
    var faSecret: String? = null

    val loading = MutableLiveData<Boolean>()
    var mobile = ""
    var email = ""
    var region = ""
    var nickname = ""
    var regChannel = ""

    var bindCode = ""
    var inviteCode = ""
    var verifyCode = ""
    val validateResult = MutableLiveData<Pair<ValidateItem, String?>>()
    //验证类型
    val validateItem = MutableLiveData<ValidateItem>()
    val countdown = MutableLiveData<Int>()
    var enabled = true

    val authResult = MutableLiveData<Any>()
    val authorizeToken = MutableLiveData<AuthorizeTokenResp>()
    val tokenResult = MutableLiveData<AuthorizeTokenResp?>()
    var bindResult = MutableLiveData<Any>()

    //当前验证类型 默认为邮箱验证
    var currentValidate: ValidateItem = ValidateItem.EMAIL

    var mode = 0

    //极验
    private var geetest: Gt4Geetest? = null

    @SuppressLint("StaticFieldLeak")
    private var activity: AppCompatActivity? = null

    //当前产品
    var product: ProductResp? = null

    var certificate: String? = null

    var bizType: FaBizType? = null

    var userName: String? = null
    var mobileCode: String? = null
    var emailCode: String? = null
    var googleCode: String? = null
    var password: String? = null
    var validateToken: String? = null

    /**
     * Runs when the captcha succeeds. It sends the captcha result to validate and observes the
     * reply on the stored activity, so it relies on initGt3Geetest having set activity and
     * onDestroy not yet having cleared it. Only a reply with passed true stores the certificate
     * and fires verifyPassed; a failed reply changes neither.
     */
    private val verifySuccess = { result: String? ->
        validate(result).observe(activity!!) {
            if (it.passed) {
                certificate = it.certificate
                verifyPassed.value = true
            }
        }
    }

    private val verifyError = { error: String? ->  }

    /**
     * The chosen item is saved first so observers of verifyPassed can read currentValidate. If
     * geetest was never created, either because applyV2 has not answered yet or because it
     * reported the captcha as disabled, verification counts as passed at once without a captcha.
     */
    fun startValidate(mCurrentPull: ValidateItem) {
        currentValidate = mCurrentPull

        try {
            if (geetest != null)
                geetest?.verify(verifySuccess, verifyError)
            else
                verifyPassed.value = true
        } catch (_: Exception) {
        }
    }

    /**
     * The lifecycle observer clears activity and geetest only if this exact activity is still the
     * stored one. For example, init with A, then init with B, then A is destroyed: the identity
     * check fails, so B and its geetest are kept.
     */
    fun initGt3Geetest(activity: AppCompatActivity) {
        this.activity = activity
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (this@SecurityViewModel.activity === activity) {
                    this@SecurityViewModel.activity = null
                    geetest = null
                }
            }
        })
        // The captcha config is fetched asynchronously, and geetest is built with the returned
        // sdkKey only when enabled is true.
        applyV2().observe(activity) {
            if (it.enabled)
                this.geetest = Gt4Geetest().init(activity, it.sdkKey)
        }
    }

    //极验验证通过
    val verifyPassed = MutableLiveData<Boolean>()

    /**
     * Trades the second-factor result id for a token, which is posted into the nullable
     * tokenResult.
     */
    fun loginBy2Fa(faResultId: String) {
        launch(true) {
            tokenResult.value = securityRepository.loginBy2Fa(faResultId)
        }
    }

    /**
     * A fresh key is fetched on every call. The passwdId from that same response goes into the
     * request next to the ciphertext. The reply lands in bindResult, which resetSafePwd, updatePwd
     * and updateSafePwd also write, so an observer sees whichever of these finished last.
     */
    fun resetLoginPwd(faResultId: String?, loginPwd: String) {
        launch(true) {
            val resp: PublicKeyResp = loginOrRegisterRepository.getPasswordPublicKey()
            bindResult.value = securityRepository.resetPasswd(
                ResetLoginPwdReq(
                    faResultId,
                    encryptWithPublicKey(loginPwd, resp.publicKey),
                    resp.passwdId,
                )
            )
        }

    }

    /**
     * The login password and the new safe password are both encrypted with the one key from this
     * fetch.
     */
    fun resetSafePwd(faResultId: String, loginPwd: String, newSafePwd: String) {
        launch(true) {
            val resp: PublicKeyResp = loginOrRegisterRepository.getPasswordPublicKey()
            bindResult.value = securityRepository.resetSafePasswd(
                ResetPwdReq(
                    faResultId,
                    encryptWithPublicKey(loginPwd, resp.publicKey),
                    encryptWithPublicKey(newSafePwd, resp.publicKey),
                    resp.passwdId,
                )
            )
        }

    }

    /**
     * Each call returns its own LiveData, so callers must observe the returned value rather than a
     * field.
     */
    fun resetSubmit(req: ResetItem): LiveData<Any> {
        return emit(true) {
            securityRepository.resetFaItem(req)
        }
    }

    /**
     * Calls emit without the leading true argument, unlike most methods here, so emit's default
     * applies.
     */
    fun addUserCountry(countryId: String?): LiveData<Any> {
        return emit(block = {
            securityRepository.addUserCountry(countryId)
        })
    }

    fun applyV2(): LiveData<CheckApplyResp> {
        return emit(block = {
            loginOrRegisterRepository.applyCaptcha()
        })
    }

    fun bindEmail(req: EmailBindReq): LiveData<Any> {
        return emit(true) {
            securityRepository.bindEmail(req)
        }
    }

    fun bindGoogle(req: GoogleBindReq): LiveData<Any> {
        return emit(true) {
            securityRepository.bindGoogleAuth(req)
        }
    }

    fun bindPhone(req: PhoneBindReq): LiveData<Any> {
        return emit(true) {
            securityRepository.bindMobile(req)
        }
    }

    /**
     * Forwards the user name as given, null included, to the intercept check.
     */
    fun checkCountryIpIsIntercept(userName: String?): LiveData<CheckCountryIpIsInterceptResp> {
        return emit(true) {
            securityRepository.checkCountryIpIntercept(userName)
        }
    }

    /**
     * The password is encrypted, and the same public key is also sent in plain form together with
     * its passwdId. The analytics session starts only after register returns; if register throws,
     * neither authorizeToken nor the session call runs.
     */
    fun doRegister(
        mUserName: String?,
        mDynamicCode: String,
        mCountryCode: String?,
        invitationCode: String?,
        pwd: String?,
        puzzleValidateString: String?,
        xtCountryId: String?
    ) {
        launch(true) {
            val resp: PublicKeyResp = loginOrRegisterRepository.getPasswordPublicKey()
            authorizeToken.value = loginOrRegisterRepository.register(
                mUserName,
                mDynamicCode,
                mCountryCode,
                invitationCode,
                encryptWithPublicKey(pwd, resp.publicKey),
                resp.passwdId,
                puzzleValidateString,
                xtCountryId,
                resp.publicKey,
            )
            AnalyticsTracker.instance.run {
                startAdjustSession()
            }
        }
    }

    /**
     * regChannel defaults to "xt" and msgType to 0. faCheckId has no default, so callers that skip
     * earlier arguments must pass it by name.
     */
    fun doSendCode(
        countryCode: String? = null,
        receiveAddress: String? = null,
        codeType: String,
        regChannel: String? = "xt",
        puzzleValidateString: String? = null,
        msgType: Int? = 0,
        faCheckId: String?
    ): LiveData<Any> {
        return emit(true) {
            loginOrRegisterRepository.sendCode(
                countryCode,
                receiveAddress,
                codeType,
                regChannel,
                puzzleValidateString,
                msgType,faCheckId
            )
        }
    }

    fun unbindGoogle(req: GoogleUnBindReq): LiveData<Any> {
        return emit(true) {
            securityRepository.unBindGoogleAuth(req)
        }
    }

    /**
     * The three codes and type are forwarded unchanged; any code may be null.
     */
    fun getFaResult(faCheckId:String?,emailCode:String?,mobileCode:String?,googleCode: String?, type: Int): LiveData<FaCheckTokenResp> {
        return emit(true) {
            securityRepository.getFaResult(faCheckId,emailCode,mobileCode,googleCode, type)
        }
    }

    /*修改绑定邮箱*/
    fun updateEmail(req: EmailBindReq): LiveData<Any> {
        return emit(true) {
            securityRepository.updateBindEmail(req)
        }
    }

    fun updatePhone(req: PhoneBindReq): LiveData<Any> {
        return emit(true) {
            securityRepository.updateBindMobile(req)
        }
    }

    /**
     * UpdatePwdReq takes the new password before the old one, and both are encrypted with the same
     * key.
     */
    fun updatePwd(faResultId: String, newPassword: String, oldPassword: String) {
        launch(true) {
            val resp: PublicKeyResp = loginOrRegisterRepository.getPasswordPublicKey()
            bindResult.value = securityRepository.updatePasswd(
                UpdatePwdReq(
                    faResultId,
                    encryptWithPublicKey(newPassword, resp.publicKey),
                    encryptWithPublicKey(oldPassword, resp.publicKey),
                    resp.passwdId,
                )
            )
        }


    }

    /*修改安全密码*/
    fun updateSafePwd(faResultId: String, newPassword: String, oldPassword: String) {
        // Builds the same request shape as updatePwd and differs only in the repository call that
        // receives it.
        launch(true) {
            val resp: PublicKeyResp = loginOrRegisterRepository.getPasswordPublicKey()
            bindResult.value = securityRepository.updateSafePasswd(
                UpdatePwdReq(
                    faResultId,
                    encryptWithPublicKey(newPassword, resp.publicKey),
                    encryptWithPublicKey(oldPassword, resp.publicKey),
                    resp.passwdId,
                )
            )
        }


    }

    /* 极验认证 */
    fun validate(data: String?): LiveData<AnalyzeResp> {
        // Sends the raw captcha result string for server-side checking; verifySuccess reads passed
        // and certificate from the reply.
        return emit(block = {
            loginOrRegisterRepository.validateCaptcha(data)
        })
    }

    /*获取当前安全等级*/
    fun getResetInfo(faCheckId: String?): LiveData<LevelInfo> {
        // Forwards faCheckId, which may be null, to fetch the security level used by the reset
        // flow.
        return emit(true) {
            securityRepository.getSecurityLevel(faCheckId)
        }
    }


}
