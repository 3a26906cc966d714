/*
 * Wraps account and security endpoints as suspend functions that each build one RxHttp request,
 * add its fields, and suspend until ResponseParser turns the body into the declared type: Any for
 * most calls, GoogleSecretResp or PublicKeyResp for the two key fetches. Every call except
 * sendCode uses the base URL from UrlManager.getXtUrl(), while sendCode posts a signed form to
 * UrlManager.getUserUrl(). The class keeps no fields, so the methods share no state and need no
 * call order. Fixed choices such as Google auth actions and login modes are mapped from string or
 * integer codes with when expressions, and a failure in the request or parsing is thrown from
 * await into the calling coroutine.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import com.app.xt.aconstant.UrlManager
import com.app.xt.data.BaseReq
import com.app.xt.data.SendCodeParams
import com.app.xt.data.resp.GoogleSecretResp
import com.app.xt.data.resp.PublicKeyResp
import com.app.xt.util.getSignFromRequest
import com.xt.app.network.core.http.ResponseParser

import app.util.toMapStr

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 *  用戶相關
 */
class UserApi {

    /**
     * The code is appended as a URL path segment of a GET, so it is not sent in a body, and
     * whatever text it holds becomes part of the path.
     */
    suspend fun verifyGoogleCode(oldGoogleCode: String) = RxHttp.get(UrlManager.getXtUrl() + "user/user/verifyGoogleCode/" + oldGoogleCode)
        .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()

    /**
     * 注销APP账号
     */
    suspend fun closeAccount() = RxHttp.deleteJson(UrlManager.getXtUrl() + "user/user/close")
        .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()


    /**
     * 认证邮箱
     */
    suspend fun authEmail(
        emailAddress: String,
        emailCode: String,
        phoneCode: String,
        safetyPwd: String?,
        pwdId: String,
        googleCode: String? = null,
        regChannel: String = "xt"
    ) =
        RxHttp.putJson(UrlManager.getXtUrl() + "user/user/doAuthEmail")
            .add("email", emailAddress)
            .add("emailCode", emailCode)
            .add("googleCode", googleCode)
            .add("mobileCode", phoneCode)
            .add("safePwd", safetyPwd)
            .add("passwdId", pwdId)
            .add("regChannel", regChannel)
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    /**
     * 认证手机号码
     */
    suspend fun authMobile(
        countryCode: String,
        mobile: String,
        mobileCode: String,
        emailCode: String?,
        safePwd: String?,
        googleCode: String? = null,
        pwdId: String,
        regChannel: String? = "xt"
    ) =
        RxHttp.putJson(UrlManager.getXtUrl() + "user/user/doAuthMobile")
            .add("countryCode", countryCode)
            .add("mobile",mobile)
            .add("mobileCode", mobileCode)
            .add("emailCode", emailCode)
            .add("safePwd", safePwd)
            .add("googleCode", googleCode)
            .add("passwdId", pwdId)
            .add("regChannel", regChannel)
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()


    /**
     * 重置交易密码
     */
    suspend fun retrieveSafePassword(
        userType: String,
        userName: String?,
        dynamicCode: String,
        loginPwd: String?,
        newSafePwd: String?,
        countryCode: String?,
        googleCode: String?,
        passwdId: String
    ) =
        RxHttp.putJson(UrlManager.getXtUrl() + "user/user/retrieveTheSafePassword")
            .add("dynamicCode", dynamicCode)
            .add("googleCode", googleCode)
            .add("loginPwd", loginPwd)
            .add("newSafePwd", newSafePwd)
            .add("passwdId", passwdId)
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()

    /**
     * 修改手机号码
     */
    suspend fun modifyMobile(
        countryCode: String,
        googleCode: String?,
        mobile: String,
        newMobileCode: String,
        oldMobileCode: String?,
        safePwd: String?,
        pwdId: String,
        regChannel: String = "xt"
    ) =
        RxHttp.putJson(UrlManager.getXtUrl() + "user/user/doModifyMobile")
            .add("countryCode", countryCode)
            .add("googleCode", googleCode)
            .add("mobile", mobile)
            .add("newMobileCode", newMobileCode)
            .add("oldMobileCode", oldMobileCode)
            .add("safePwd", safePwd)
            .add("passwdId", pwdId)
            .add("regChannel", regChannel)
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()

    /**
     *   发送验证码
     */
    suspend fun sendCode(
        codeType: String,
        countryCode: String? = null,
        mobile: String? = null,
        email: String? = null
    ): Any? {
        // Held as BaseReq so the sign property can be assigned through it; codeType, countryCode,
        // mobile and email are what SendCodeParams receives from the caller.
        var req: BaseReq = SendCodeParams(codeType, countryCode, mobile, email)
        // Signing has to happen before toMapStr below, because the form map is built from the
        // request as it stands then; reversing the steps would post the form without this sign.
        req.sign = req.getSignFromRequest()

        // codeType is passed twice, once in the query string here and once to SendCodeParams
        // above, and the form fields come from the signed request's string map.
        var p = RxHttp.postForm(UrlManager.getUserUrl() + "doSendCode?codeType=" + codeType)
            .addAll(req.toMapStr())

        // Suspends until ResponseParser has turned the body into Any?, the value returned to the
        // caller; this is the only form-encoded request in the class, while the rest send JSON or
        // use get.
        return p.toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }


    /**
     * 设置/修改Google认证
     */
    suspend fun setGoogleAuth(
        authType: String,
        googleCode: String,
        safePwd: String?,
        dynamicCode: String,
        googleSecret: String?,
        pwdId: String,
        realImg: String?
    ) =
        RxHttp.putJson(
            UrlManager.getXtUrl()
                    + "user/user/doSetGoogleAuth/"
                    + when (authType) {
                "0" -> "close"
                "1" -> "open"
                "2" -> "update"
                else -> "find"
            }
        )
            .add("dynamicCode", dynamicCode)
            .add("googleCode", googleCode)
            .add("googleSecret", googleSecret)
            .add("passwdId", pwdId)
            .add("realImg", realImg)
            .add("safePwd", safePwd)
            .add(
                "googleAuthActionTypeEnum", when (authType) {
                    "0" -> "CLOSE_GOOGLE_AUTH"
                    "1" -> "OPEN_GOOGLE_AUTH"
                    "2" -> "UPDATE_GOOGLE_AUTH"
                    else -> "FIND_GOOGLE_AUTH"
                }
            )
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    /**
     * 设置登录认证
     */
    suspend fun setLoginAuth(
        key: Int,
        dynamicCode: String,
        googleCode: String?
    ) =
        RxHttp.putJson(UrlManager.getXtUrl() + "user/user/doSetLoginAuth")
            .add("dynamicCode", dynamicCode)
            .add("googleCode", googleCode)
            .add(
                "loginAuthTypeEnum", when (key) {
                    // Key 1, 2 and 3 each select one named login mode; any other key, for example
                    // 0 or 4, falls to the else branch and sends ALL_LOGIN.
                    1 -> "PASSWORD_LOGIN"
                    2 -> "PASSWORD_GOOGLE_LOGIN"
                    3 -> "PASSWORD_AP_LOGIN"
                    else -> "ALL_LOGIN"
                }
            )
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    /**
     * 获取Google密钥
     */
    suspend fun fetchGoogleSecret() =
        RxHttp.get(UrlManager.getXtUrl() + "user/user/getGoogleSecret")
            .toParser(ResponseParser<GoogleSecretResp>(typeOf<GoogleSecretResp>().javaType)).await()
    /**
     * 获取加密密钥
     */
    suspend fun fetchPublicKey() =
        RxHttp.postJson(UrlManager.getXtUrl() + "uaa/authorize/passwd/publicKey")
            .toParser(ResponseParser<PublicKeyResp>(typeOf<PublicKeyResp>().javaType)).await()

    /**
     * 找回手机号码
     */
    suspend fun retrieveMobile(
        countryCode: String,
        emailCode: String?,
        googleCode: String?,
        mobile: String,
        mobileCode: String,
        safePwd: String?,
        pwdId: String,
        realImg: String? = null,
        regChannel: String = "xt"
    ) =
        RxHttp.putJson(UrlManager.getXtUrl() + "user/user/retrieveMobile")
            .add("countryCode", countryCode)
            .add("emailCode", emailCode)
            .add("googleCode", googleCode)
            .add("mobile", mobile)
            .add("mobileCode", mobileCode)
            .add("safePwd", safePwd)
            .add("passwdId", pwdId)
            .add("regChannel", regChannel)
            .add("realImg", realImg)
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()

    /**
     * [发送消息验证码]
     */
    suspend fun sendMsgCode(
        mCodeType: Int?,
        mCountryCode: String?,
        userName: String,
        sendCodeType: String,
        puzzleValidateString: String?,
        regChannel: String? = "xt"
    ): Any? {
        // sendCodeType is used twice, here in the query string and below as the codeType body
        // field; the builder is kept in a variable so the optional puzzle field can be added
        // before the chain continues.
        val param = RxHttp.postJson(UrlManager.getXtUrl() + "user/msg/doSendCode?codeType=$sendCodeType")
        //如果拼图验证不为空,传值，否则不传递
        puzzleValidateString?.let {
            // add works on the same builder that the return chain continues from, so the field
            // added here stays in the request sent below.
            param.add("puzzleValidateString", puzzleValidateString)
        }
        // userName is sent under the receiveAddress key; regChannel defaults to xt, but an
        // explicit null from the caller is passed straight to add.
        return param.add("codeType", sendCodeType)
            .add("countryCode", mCountryCode)
            .add("receiveAddress", userName)
            .add("regChannel", regChannel)
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    /**
     * Only a type equal to "1" sends pwdType UPDATE_PWD; any other value, such as "2", sends
     * UPDATE_SAFE_PWD, and the old and new passwords go under the same oldPassword and newPassword
     * keys in both cases.
     */
    suspend fun updatePwdOrSafePwd(
        type: String,
        oldPassword: String?,
        newPassword: String?,
        dynamicCode: String,
        pwdId: String,
        googleCode: String?
    ) =
        RxHttp.putJson(UrlManager.getXtUrl() + "user/user/updatePwdOrSafePwd")
            .add("dynamicCode", dynamicCode)
            .add("googleCode", googleCode)
            .add("newPassword", newPassword)
            .add("oldPassword", oldPassword)
            .add("passwdId", pwdId)
            .add("pwdType", if (type == "1") "UPDATE_PWD" else "UPDATE_SAFE_PWD")
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()

}
