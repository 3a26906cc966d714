/*
 * Calls the C2C account endpoints and parses each reply with ResponseParser into the typed result.
 * The OTC calls first build a BaseReq and sign it, then send its fields as form or query
 * parameters. The two auth-info calls are plain GETs with no signature on other base URLs.
 */
package app.otc.api

import app.util.toMapStr
import app.contract.format.NumberFormatter
import com.app.xt.aconstant.UrlManager
import com.app.xt.apiservices.account.data.AnterpriseAuthResp
import com.app.xt.apiservices.account.data.RealAuthInfoResp
import com.app.xt.data.BaseReq
import com.app.xt.data.resp.OtcMerchantResp
import com.app.xt.data.resp.OtcMerchantUserInfoResp
import com.app.xt.util.getSignFromRequest
import com.xt.app.network.core.http.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * C2C相关接口
 */
@OptIn(ExperimentalStdlibApi::class)
class OtcAccountApi {
    /**
     * C2C申请
     */
    suspend fun applyForMerchant(): Any {
        // Signing follows a fixed order: build the request, set sign from it, then flatten it with
        // toMapStr. The sign is assigned before toMapStr, so the flattened map carries it.
        val req = BaseReq()
        req.sign = req.getSignFromRequest()
        // The signed fields go as a form body to doApply.
        val rxHttpRequest = RxHttp.postForm(UrlManager.getOtcUrl() + "doApply")
            .addAll(req.toMapStr())
        return rxHttpRequest.toParser(
            ResponseParser<Any>(
                typeOf<Any>().javaType
            )
        ).await()
    }
    /**
     * 取消C2C申请
     */
    suspend fun cancelOtcApply(): Any {
        val req = BaseReq()
        req.sign = req.getSignFromRequest()
        // Same signed form flow as the apply call, sent to doCancel.
        val rxHttpRequest = RxHttp.postForm(UrlManager.getOtcUrl() + "doCancel")
            .addAll(req.toMapStr())
        return rxHttpRequest.toParser(
            ResponseParser<Any>(
                typeOf<Any>().javaType
            )
        ).await()
    }

    /**
     * 获取商户认证状态
     */
    suspend fun getEnterpriseAuthInfo(): AnterpriseAuthResp {
        // Unsigned GET on the user base URL, with no parameters added.
        val rxHttpRequest = RxHttp.get(UrlManager.getXt3UserUrl() + "private/enterpriseAuth/info")
        return rxHttpRequest.toParser(
            ResponseParser<AnterpriseAuthResp>(
                typeOf<AnterpriseAuthResp>().javaType
            )
        ).await()
    }

    /**
     * 获取留存保证金
     */
    suspend fun getOtcMerchantBonds(): OtcMerchantResp? {
        // Signed in the same order as the apply call, then posted to getBondsConfig.
        val req = BaseReq()
        req.sign = req.getSignFromRequest()
        val rxHttpRequest = RxHttp.postForm(UrlManager.getOtcUrl() + "getBondsConfig")
            .addAll(req.toMapStr())
        // Declared nullable, unlike the apply and cancel results.
        return rxHttpRequest.toParser(ResponseParser<OtcMerchantResp>(
                    typeOf<OtcMerchantResp>().javaType
                )).await()
    }

    /**
     * 获取个人认证状态
     */
    suspend fun getRealAuthInfo(): RealAuthInfoResp {
        // Unsigned GET on the main base URL rather than the OTC one.
        val rxHttpRequest = RxHttp.get(UrlManager.getXtUrl() + "user/user/kyc/getRealAuthInfo")
        return rxHttpRequest.toParser(ResponseParser<RealAuthInfoResp>(typeOf<RealAuthInfoResp>().javaType)).await()
    }

    /**
     * 获取商户用户信息
     */
    suspend fun getOtcMerchantUserInfo(): OtcMerchantUserInfoResp? {
        val req = BaseReq()
        req.sign = req.getSignFromRequest()
        // Sends the signed fields as query parameters of a GET, not as a form body.
        val rxHttpRequest = RxHttp.get(UrlManager.getOtcUrl() + "getOtcMerchantUserInfo")
            .addAll(req.toMapStr())
        return rxHttpRequest.toParser(
            ResponseParser<OtcMerchantUserInfoResp>(
                typeOf<OtcMerchantUserInfoResp>().javaType
            )).await()
    }
}
