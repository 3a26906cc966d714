/*
 * Sends the C2C trade requests: placing an order, loading the market configuration, and getting a
 * public key. Each one parses the reply with ResponseParser into the declared type and suspends
 * until it arrives.
 */
package app.otc.api

import app.contract.format.NumberFormatter
import com.app.xt.aconstant.UrlManager
import com.app.xt.data.BaseReq
import com.app.xt.data.OtcDoOrderParam
import com.app.xt.data.resp.OtcDoOrderResp
import com.app.xt.data.resp.OtcMarketConfigResp
import com.app.xt.data.resp.PublicKeyResp
import com.app.xt.util.getSignFromRequest
import app.util.toMapStr
import com.xt.app.network.core.http.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class OtcTradeApi {

    /**
     * 创建交易
     */
    suspend fun createOtcOrder(
        adId: String?,
        amount: Double?,
        type: String?,
        acceptorId: String?,
        acceptorName: String?,
        market: String?,
        types: Int?,
        price: String?,
        safePwd: String?,
        passwdId: String,
        money: Double?,
        payId: Int?
    ): OtcDoOrderResp {
        // OtcDoOrderParam is held as a BaseReq so it can use the same signing and flattening
        // helpers as the account calls.
        val req: BaseReq =
            OtcDoOrderParam(
                adId,
                amount,
                type,
                acceptorId,
                acceptorName,
                market,
                types,
                price,
                safePwd,
                passwdId,
                money,
                payId
            )
        // Signed only after every order field is set, and before toMapStr, so the form body
        // carries the sign.
        req.sign = req.getSignFromRequest()
        val rxHttpRequest = RxHttp.postForm(UrlManager.getOtcUrl() + "doOrder")
            .addAll(req.toMapStr())
        return rxHttpRequest.toParser(
            ResponseParser<OtcDoOrderResp>(
                typeOf<OtcDoOrderResp>().javaType
            )
        ).await()
    }

    /**
     * 获取所有币种的信息
     */
    suspend fun getOtcMarketConfig(): List<OtcMarketConfigResp> {
        // The isNew=1 flag is written into the URL itself, not added as a parameter.
        val rxHttpRequest = RxHttp.get(UrlManager.getOtcUrl() + "getOtcMarketConfig?isNew=1")
        // retry(3, 3000) tries a failed request up to three more times, waiting 3000 ms between
        // tries, before the error reaches the caller.
        return rxHttpRequest.toParser(
            ResponseParser<List<OtcMarketConfigResp>>(
                typeOf<List<OtcMarketConfigResp>>().javaType
            )
        )
            .retry(3, 3000)
            .await()
    }

    /**
     * 获取公钥
     */
    suspend fun getPublicKey(): PublicKeyResp {
        // A JSON POST with no body fields and no signature.
        return RxHttp.postJson(UrlManager.getXtUrl() + "uaa/authorize/passwd/publicKey").toParser(ResponseParser<PublicKeyResp>(
                    typeOf<PublicKeyResp>().javaType
                )).await()
    }
}
