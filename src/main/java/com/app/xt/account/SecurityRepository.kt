/*
 * Exposes the account-security HTTP endpoints as suspend functions. Each one builds a single
 * RxHttp request against the base URL from UrlManager, parses the body with a ResponseParser of
 * the expected type, and awaits it. No state is kept between calls. Writes send request objects
 * flattened into string maps as a JSON or PUT body, while reads pass query parameters. getFaResult
 * is the exception: it routes its request through FaResultAwait, which posts a bus event after the
 * response arrives.
 */
package com.app.xt.account

import com.app.xt.aconstant.UrlManager
import com.app.xt.data.req.EmailBindReq
import com.app.xt.data.req.GoogleBindReq
import com.app.xt.data.req.GoogleUnBindReq
import com.app.xt.data.req.PhoneBindReq
import com.app.xt.data.req.ResetInputReq
import com.app.xt.data.req.ResetItem
import com.app.xt.data.req.ResetLoginPwdReq
import com.app.xt.data.req.ResetPwdReq
import com.app.xt.data.req.UpdatePwdReq
import com.app.xt.data.resp.AuthorizeTokenResp
import com.app.xt.data.resp.CheckCountryIpIsInterceptResp
import com.app.xt.data.resp.FaCheckTokenResp
import com.app.xt.data.resp.LevelInfo
import com.app.xt.data.resp.TfaInputResp
import com.xt.app.network.core.http.ResponseParser
import helpers.toMapStr2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import app.util.toMapStr

/**
 * Opt-in is required because typeOf(...).javaType, used to give every ResponseParser its target
 * type, is an experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
class SecurityRepository {

    /**
     * countryId is placed in the URL path rather than the body, and the result is parsed as Any,
     * so no typed data comes back.
     */
    suspend fun addUserCountry(countryId: String?) =
        RxHttp.postJson("${UrlManager.getXtUrl()}user/user/addUserCountry/$countryId")
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()

    suspend fun checkCountryIpIntercept(
        userName: String?,
    ) = RxHttp.get("${UrlManager.getXtUrl()}user/user/country/checkCountryIpIsIntercept").apply {
            // userName is added only when non-null, so a null name sends the request with no query
            // parameters.
            userName?.let { add("userName", it) }
        }.toParser(ResponseParser<CheckCountryIpIsInterceptResp>(typeOf<CheckCountryIpIsInterceptResp>().javaType))
        .await()


    suspend fun bindEmail(req: EmailBindReq) =
        RxHttp.postJson("${UrlManager.getXtUrl()}user/user/fa/item/bindEmail").addAll(req.toMapStr())
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()


    suspend fun updateBindEmail(req: EmailBindReq) =
        RxHttp.postJson("${UrlManager.getXtUrl()}user/user/fa/item/updateBindEmail").addAll(req.toMapStr())
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()


    /**
     * 获取token
     */
    suspend fun getFaCheckToken(
        faCheckId: String? = null,
        emailCode: String? = null,
        mobileCode: String? = null,
        googleCode: String? = null,
    ) =
        RxHttp.get("${UrlManager.getXtUrl()}user/user/fa/getFaCheckToken").apply {
            // Each code is added only when non-null; for example, passing only faCheckId and
            // googleCode yields a query with those two parameters.
            faCheckId?.let { add("faCheckId", it) }
            emailCode?.let { add("emailCode", it) }
            mobileCode?.let { add("mobileCode", it) }
            googleCode?.let { add("googleCode", it) }
        }.toParser(ResponseParser<FaCheckTokenResp>(typeOf<FaCheckTokenResp>().javaType)).await()


    /**
     * Unlike getFaCheckToken, faBizType is required here. It is sent as a query parameter and also
     * handed to FaResultAwait to pick the bus event; for example, FaBizType.WITHDRAW.value posts
     * WITHDRAW_2FA with the returned faResultId.
     */
    suspend fun getFaResult(
        faCheckId: String? = null,
        emailCode: String? = null,
        mobileCode: String? = null,
        googleCode: String? = null,
        faBizType: Int,
    ) = FaResultAwait(
        RxHttp.get("${UrlManager.getXtUrl()}user/user/fa/getFaResult").apply {
            faCheckId?.let { add("faCheckId", it) }
            emailCode?.let { add("emailCode", it) }
            mobileCode?.let { add("mobileCode", it) }
            googleCode?.let { add("googleCode", it) }
            add("faBizType", faBizType)
        }.toParser(ResponseParser<FaCheckTokenResp>(typeOf<FaCheckTokenResp>().javaType)),
        faBizType
    ).await()


    /**
     * faCheckId goes straight to add without the null check used in the other reads.
     */
    suspend fun getSecurityLevel(faCheckId: String?) =
        RxHttp.get("${UrlManager.getXtUrl()}user/user/fa/item/getSecurityLevel").add("faCheckId", faCheckId)
            .toParser(ResponseParser<LevelInfo>(typeOf<LevelInfo>().javaType)).await()


    suspend fun bindGoogleAuth(req: GoogleBindReq) =
        RxHttp.postJson("${UrlManager.getXtUrl()}user/user/fa/item/bindGoogleAuth").addAll(req.toMapStr())
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()


    suspend fun unBindGoogleAuth(req: GoogleUnBindReq) =
        RxHttp.postJson("${UrlManager.getXtUrl()}user/user/fa/item/unBindGoogleAuth").addAll(req.toMapStr())
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()


    /**
     * The faResultId is embedded in the path, and the response is parsed as an AuthorizeTokenResp.
     */
    suspend fun loginBy2Fa(faResultId: String) =
        RxHttp.get("${UrlManager.getXtUrl()}uaa/authorize/loginBy2Fa/$faResultId")
            .toParser(ResponseParser<AuthorizeTokenResp>(typeOf<AuthorizeTokenResp>().javaType)).await()


    suspend fun bindMobile(req: PhoneBindReq) =
        RxHttp.postJson("${UrlManager.getXtUrl()}user/user/fa/item/bindMobile").addAll(req.toMapStr())
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()


    suspend fun updateBindMobile(req: PhoneBindReq) =
        RxHttp.postJson("${UrlManager.getXtUrl()}user/user/fa/item/updateBindMobile").addAll(req.toMapStr())
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()


    /**
     * This endpoint and resetSafePasswd send PUT requests, while the other writes here use POST.
     */
    suspend fun resetPasswd(req: ResetLoginPwdReq) =
        RxHttp.putJson("${UrlManager.getXtUrl()}user/user/fa/item/resetPasswd").addAll(req.toMapStr())
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()


    suspend fun resetSafePasswd(req: ResetPwdReq) =
        RxHttp.putJson("${UrlManager.getXtUrl()}user/user/fa/item/resetSafePasswd").addAll(req.toMapStr())
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()


    /**
     * Unlike the other writes, the request is flattened with toMapStr2 instead of toMapStr.
     */
    suspend fun resetFaItem(req: ResetItem) =
         RxHttp.postJson("${UrlManager.getXtUrl()}user/user/fa/item/resetFaItem").addAll(req.toMapStr2())
             .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()



    /**
     * This is the only write here whose body is parsed into a specific type, TfaInputResp, rather
     * than Any.
     */
    suspend fun resetFaItemAuth(req: ResetInputReq) =
         RxHttp.postJson("${UrlManager.getXtUrl()}user/user/fa/item/resetFaItemAuth").addAll(req.toMapStr())
             .toParser(ResponseParser<TfaInputResp>(typeOf<TfaInputResp>().javaType)).await()


    /**
     * updatePasswd and updateSafePasswd take the same UpdatePwdReq and differ only in endpoint.
     */
    suspend fun updatePasswd(req: UpdatePwdReq) =
         RxHttp.postJson("${UrlManager.getXtUrl()}user/user/fa/item/updatePasswd").addAll(req.toMapStr())
             .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()


    suspend fun updateSafePasswd(req: UpdatePwdReq) =
        RxHttp.postJson("${UrlManager.getXtUrl()}user/user/fa/item/updateSafePasswd").addAll(req.toMapStr())
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType)).await()

}
