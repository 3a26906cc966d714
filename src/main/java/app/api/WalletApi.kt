/*
 * Sends wallet requests that need a signature. Each one builds a params object, computes a
 * signature from it with getSignFromRequest, and stores that in the object's sign field. Only then
 * does toStringMap flatten the object into request parameters. The deposit address lookup sends
 * them as a GET query, and the mining pool submission as a POST form.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import com.app.xt.aconstant.UrlManager
import com.app.xt.data.PayinAddressParams
import com.app.xt.data.req.PoolParams
import com.app.xt.data.resp.PayinAddressResp
import com.app.xt.util.getSignFromRequest
import com.xt.app.network.core.http.ResponseParser
import app.util.toStringMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpNoBodyParam

class WalletApi {
    /**
     * 获取充币地址
     */
    suspend fun getPayinAddress(chain: String?, coin: String?, isGet: Boolean): PayinAddressResp {
        val payReq = PayinAddressParams(chain = chain, coin = coin, isGet = isGet)
        // The sign is assigned before toStringMap runs. In the reverse order, the parameters would
        // go out without it.
        val sign = payReq.getSignFromRequest()
        payReq.sign = sign
        val param: RxHttpNoBodyParam =
            RxHttp.get(UrlManager.getMainUrl() + "getPayinAddress").addAll(payReq.toStringMap())
        return param
            .toParser(ResponseParser<PayinAddressResp>(typeOf<PayinAddressResp>().javaType))
            .await()
    }

    /**
     * 提交矿池地址
     */
    suspend fun submitMiningInfo(
        minePoolAddr: String,
    ): Any {
        val req = PoolParams(address = minePoolAddr)
        req.sign = req.getSignFromRequest()
        return RxHttp.postForm(UrlManager.getUserUrl() + "setUserMiningInfo").addAll(req.toStringMap())
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }


}
