/*
 * Answers the third-party payment availability check by sending a GET to trade/limit under the
 * third-party pay URL and returning the parsed limit field.
 */
package com.app.xt.otc.thirdparty.service

import com.app.xt.aconstant.UrlManager
import com.app.xt.data.resp.IfMakeThirdPartyPaymentsResp
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import thirdparty.ThirdPartyService
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

class ThirdPartyServiceImpl : ThirdPartyService {
    /**
     * The opt-in is needed because javaType on typeOf is experimental; it hands the parser the
     * full response type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun isAvailable(): Boolean {
        return RxHttp
            .get("${UrlManager.getThreePayUrl()}trade/limit")
            .toParser(RyZenResponseParser<IfMakeThirdPartyPaymentsResp>(typeOf<IfMakeThirdPartyPaymentsResp>().javaType))
            .await()
            .limit
    }
}
