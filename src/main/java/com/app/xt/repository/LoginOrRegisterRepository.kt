/*
 * Wraps the login and registration HTTP calls: each suspend function builds an RxHttp request on a
 * UrlManager base URL and awaits a ResponseParser for its response type. getCheckItem and
 * loginByFaBeforeCheck both fetch a PasswordByFaBeforeCheckResp and pass it to buildProductResp.
 * That method picks the verification mode from how many FA items there are and their priorities,
 * then uses buildValidateItems to turn them into ValidateItems. register and setSafePwd encrypt
 * the device id with a public key the caller passes in, such as one from fetchPublicKey. The class
 * keeps no state between calls.
 */
package com.app.xt.repository

import android.os.Build
import app.contract.format.DeviceIdProvider
import app.format.AppContext
import com.app.xt.aconstant.UrlManager
import com.app.xt.data.resp.AnalyzeResp
import com.app.xt.data.resp.AuthorizeTokenResp
import com.app.xt.data.resp.CheckApplyResp
import com.app.xt.data.resp.PasswordByFaBeforeCheckResp
import com.app.xt.data.resp.ProductResp
import com.app.xt.data.resp.ProductType
import com.app.xt.data.resp.PublicKeyResp
import com.app.xt.data.resp.ValidateItem
import com.app.xt.data.resp.ValidateItems
import com.app.xt.util.encryptWithPublicKey
import com.xt.app.network.core.http.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 登录仓库-注册仓库
 */
@OptIn(ExperimentalStdlibApi::class)
class LoginOrRegisterRepository {

    /**
     * 申请注册图片验证码
     * @return 申请结果
     */
    suspend fun applyCaptcha(): CheckApplyResp {
        // The captcha endpoints use the getXtAppUrl() base, not getXtUrl(), and the type 2
        // sent here must match the one validateCaptcha sends.
        val url = "${UrlManager.getXtAppUrl()}public/captcha/apply"
        return RxHttp.get(url)
            .add("type", 2)
            .toParser(ResponseParser<CheckApplyResp>(typeOf<CheckApplyResp>().javaType)).await()
    }

    /**
     * 校验注册推荐码
     * @return 是否成功
     */
    suspend fun checkRecommendCode(code: String): Boolean {
        // The code is put into the URL path as given, not as a query parameter.
        val url = "${UrlManager.getXtUrl()}user/user/checkRecommendCode/${code}"
        return RxHttp.get(url)
            .toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType)).await()
    }


    /**
     * type 为 1 时取 faCheckId，否则取 faResultId；
     * 根据 FA 校验项的数量确定校验方式
     */
    private fun buildProductResp(
        checkResp: PasswordByFaBeforeCheckResp,
        type: Int = 0
    ): ProductResp {
        // getCheckItem passes type 1, so the ProductResp carries faCheckId. loginByFaBeforeCheck
        // uses the default 0, so it carries faResultId instead.
        val resp = if (type == 1) {
            ProductResp(checkResp.email, checkResp.mobile, checkResp.faCheckId, isAnswer = checkResp.isAnswer)
         } else {
            ProductResp(checkResp.email, checkResp.mobile, checkResp.faResultId, isAnswer = checkResp.isAnswer)
        }
        // A null faItems list, or more than three items, matches no branch. In that case
        // productType and validateItem keep whatever the ProductResp constructor set.
        when (checkResp.faItems?.size) {
            0 -> {
                resp.productType = ProductType.NONE
                resp.validateItem = arrayListOf()
            }
            1 -> {
                resp.productType = ProductType.ONLY_ONE
                // The !! cannot fail here, because a size of 1 can only come from a non-null list.
                val items = checkResp.faItems!![0]
                resp.validateItem = arrayListOf(
                    when (items.validateItemType) {
                        ValidateItem.EMAIL.ordinal -> {
                            ValidateItems(ValidateItem.EMAIL, items.msgType)
                        }
                        ValidateItem.PHONE.ordinal -> {
                            ValidateItems(ValidateItem.PHONE, items.msgType)
                        }
                        ValidateItem.GA.ordinal -> {
                            ValidateItems(ValidateItem.GA, items.msgType)
                        }
                        else-> {
                            ValidateItems(ValidateItem.EMAIL, items.msgType)
                        }
                    }
                )
            }
            2 -> {
                // With equal priorities, the user must pass both checks, listed in the fixed
                // EMAIL, PHONE, GA order. With different priorities, the user picks one, and the
                // higher-priority item comes first. For example, priorities 1 and 3 give PICK_ONE
                // with the priority-3 item first.
                if (checkResp.faItems!![0].priority == checkResp.faItems!![1].priority) {
                    resp.productType = ProductType.REQUIRED
                    resp.validateItem = buildValidateItems(false, checkResp)
                } else {
                    resp.productType = ProductType.PICK_ONE
                    resp.validateItem = buildValidateItems(true, checkResp)
                }
            }
            // Three items are always REQUIRED, whatever their priorities.
            3 -> {
                resp.productType = ProductType.REQUIRED
                resp.validateItem = buildValidateItems(false, checkResp)
            }
        }
        return resp
    }


    /**
     * 根据优先级进行排序
     * @param faMode 是否已优先级进行排序
     */
    private fun buildValidateItems(
        faMode: Boolean,
        checkResp: PasswordByFaBeforeCheckResp
    ): List<ValidateItems> {
        // Sorting happens only in pick mode, and sortedWith returns a new list, so
        // checkResp.faItems keeps the server order.
        val faItems =
            if (faMode) checkResp.faItems?.sortedWith(PriorityComparator()) else checkResp.faItems
        val validateItems = ArrayList<ValidateItems>()
        // Pick mode keeps every item in priority order, including two items of the same type.
        // Unknown types become EMAIL, as in buildProductResp.
        if (faMode) {
            faItems?.forEach {
                validateItems.add(
                    when (it.validateItemType) {
                        ValidateItem.EMAIL.ordinal -> {
                            ValidateItems(ValidateItem.EMAIL, it.msgType)
                        }
                        ValidateItem.PHONE.ordinal -> {
                            ValidateItems(ValidateItem.PHONE, it.msgType)
                        }
                        ValidateItem.GA.ordinal -> {
                            ValidateItems(ValidateItem.GA, it.msgType)
                        }
                        else -> {
                            ValidateItems(ValidateItem.EMAIL, it.msgType)
                        }
                    }
                )
            }
        } else {
            // Required mode keeps at most the first item of each type, always in EMAIL, PHONE, GA
            // order. Items of any other type are dropped. For example, server items [GA, EMAIL,
            // GA] become [EMAIL, GA], and a null list gives an empty result.
            faItems?.let { list ->
                list.firstOrNull { it.validateItemType == ValidateItem.EMAIL.ordinal }
                    ?.let {
                        validateItems.add(ValidateItems(ValidateItem.EMAIL, it.msgType))
                    }
                list.firstOrNull { it.validateItemType == ValidateItem.PHONE.ordinal }
                    ?.let {
                        validateItems.add(ValidateItems(ValidateItem.PHONE, it.msgType))
                    }
                list.firstOrNull { it.validateItemType == ValidateItem.GA.ordinal }
                    ?.let {
                        validateItems.add(ValidateItems(ValidateItem.GA, it.msgType))
                    }

            }
        }
        return validateItems
    }

    /**
     * 通用发送验证码
     */
    suspend fun sendCode(
        countryCode: String? = null,
        receiveAddress: String? = null,
        codeType: String,
        regChannel: String? = null,
        puzzleValidateString: String? = null,
        msgType: Int? = 0,
        faCheckId: String? = null
    ): Any {
        // codeType is sent twice, as a query parameter in the URL and as a field in the JSON body.
        val url = "${UrlManager.getXtUrl()}user/msg/doSendCode?codeType=${codeType}"
        // countryCode is added only when it is non-null. The other optional fields are added
        // whatever their value, and msgType defaults to 0.
        val param = RxHttp.postJson(url)
            .add("codeType",codeType)
            .apply {
                countryCode?.let {
                    add("countryCode", it)
                }
            }
            .add("receiveAddress",receiveAddress)
            .add("puzzleValidateString", puzzleValidateString)
            .add("regChannel", regChannel)
            .add("msgType", msgType)
            .add("faCheckId", faCheckId)
        // The body is parsed as Any, so callers only learn whether the request succeeded, or get
        // the exception await raises.
        return param.toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    /**
     * 获取FA校验项
     */
    suspend fun getCheckItem(
        faBizType: Int,
        faCheckId: String? = null,
        userName: String? = null,
        puzzleValidateString: String? = null,
    ): ProductResp {
        val url = "${UrlManager.getXtUrl()}user/user/fa/getFaCheckItem"
        // Each optional parameter is added to the query only when it is non-null. faBizType is
        // always sent.
        val param = RxHttp.get(url)
            .add("faBizType", faBizType)
            .apply {
                faCheckId?.let {
                    add("faCheckId", it)
                }
                userName?.let {
                    add("userName", it)
                }
                puzzleValidateString?.let {
                    add("puzzleValidateString", puzzleValidateString)
                }
            }
        val checkResp = param.toParser(
            ResponseParser<PasswordByFaBeforeCheckResp>(typeOf<PasswordByFaBeforeCheckResp>().javaType)
        ).await()
        // Type 1 makes the ProductResp carry faCheckId, which later steps such as sendCode can
        // pass back.
        return buildProductResp(checkResp, 1)
    }

    /**
     * 登录前校验的方式
     */
    suspend fun loginByFaBeforeCheck(
        countryCode: String? = null,
        loginPwd: String? = null,
        passwdId: String? = null,
        puzzleValidateString: String? = null,
        userName: String? = null,
        version: String? = null,
        regChannel: String? = "xt",
        deviceId: String? = null
    ): ProductResp {
        val url = "${UrlManager.getXtUrl()}uaa/authorize/v2/loginByFaBeforeCheck"
        // The device id goes into the header exactly as the caller passes it. register and
        // setSafePwd encrypt theirs first. The device name header is MANUFACTURER-MODEL taken from
        // Build.
        val param = RxHttp.postJson(url)
            .addHeader("client-device-id",deviceId)
            .addHeader("client-device-name","${Build.MANUFACTURER}-${Build.MODEL}")
            .add("countryCode",countryCode)
            .add("loginPwd",loginPwd)
            .add("passwdId",passwdId)
            .add("puzzleValidateString",puzzleValidateString)
            .add("regChannel",regChannel)
            .add("userName",userName)
            .add("version",version)
        val checkResp = param.toParser(
            ResponseParser<PasswordByFaBeforeCheckResp>(typeOf<PasswordByFaBeforeCheckResp>().javaType)
        ).await()

        // With the default type 0, the returned ProductResp carries faResultId.
        return buildProductResp(checkResp)
    }

    /**
     * 获取密码加密公钥
     */
    suspend fun getPasswordPublicKey(): PublicKeyResp = fetchPublicKey()

    /**
     * getPasswordPublicKey just delegates here. The request is a POST with no fields added.
     */
    suspend fun fetchPublicKey(): PublicKeyResp {
        val url = "${UrlManager.getXtUrl()}uaa/authorize/passwd/publicKey"
        val param = RxHttp.postJson(url)
        return param.toParser(ResponseParser<PublicKeyResp>(typeOf<PublicKeyResp>().javaType)).await()
    }


    /**
     * 用户注册
     */
    suspend fun register(
        userName: String?,
        dynamicCode: String,
        countryCode: String?,
        recommendCode: String?,
        loginPwd: String?,
        pwdId: String,
        mPuzzleValidateString: String?,
        xtCountryId: String?,
        publicKey: String?
    ): AuthorizeTokenResp {
        val url = "${UrlManager.getXtUrl()}user/v2/reg"
        // The device id is read from DeviceIdProvider and encrypted with the caller's publicKey.
        // loginPwd is sent unchanged, userName is trimmed, and regChannel is fixed to "xt"
        // whatever the caller wants.
        val param = RxHttp.postJson(url)
            .addHeader("client-device-id", encryptWithPublicKey(DeviceIdProvider.getDeviceId(AppContext.appContext), publicKey))
            .add("userName", userName?.trim())
            .add("dynamicCode", dynamicCode)
            .add("countryCode", countryCode)
            .add("recommendCode", recommendCode)
            .add("loginPwd",loginPwd)
            .add("puzzleValidateString",mPuzzleValidateString)
            .add("passwdId",pwdId)
            .add("regChannel", "xt")
            .add("xtCountryId",xtCountryId)
        return param.toParser(ResponseParser<AuthorizeTokenResp>(typeOf<AuthorizeTokenResp>().javaType)).await()
    }

    /**
     * 用户设置安全密码
     *
     * @param mfaId
     * @param passwdId
     * @param safePwd
     */
    suspend fun setSafePwd(mfaId: String?, passwdId: String?, safePwd: String, publicKey: String?): AuthorizeTokenResp {
        val url = "${UrlManager.getXtUrl()}uaa/authorize/token/setSafePwd"
        // The same publicKey encrypts both the device id header and safePwd, while mfaId and
        // passwdId are sent as given.
        val param = RxHttp.postJson(url)
            .addHeader("client-device-id", encryptWithPublicKey(DeviceIdProvider.getDeviceId(AppContext.appContext), publicKey))
            .addHeader("client-device-name", "${Build.MANUFACTURER}-${Build.MODEL}")
            .add("mfaId",mfaId)
            .add("passwdId", passwdId)
            .add("safePwd", encryptWithPublicKey(safePwd, publicKey))
        return param.toParser(ResponseParser<AuthorizeTokenResp>(typeOf<AuthorizeTokenResp>().javaType)).await()
    }

    /**
     * 校验图片验证码
     */
    suspend fun validateCaptcha(data: String?): AnalyzeResp {
        // type 2 and the getXtAppUrl() base match applyCaptcha.
        val url = "${UrlManager.getXtAppUrl()}public/captcha/validate"
        // data is sent unchanged as a query parameter next to the fixed type.
        return RxHttp.get(url)
            .add("type", 2)
            .add("data", data)
            .toParser(ResponseParser<AnalyzeResp>(typeOf<AnalyzeResp>().javaType)).await()
    }
}
