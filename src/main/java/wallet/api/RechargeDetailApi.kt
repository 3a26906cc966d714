/*
 * Fetches one recharge record by appending bizId straight onto the recharge base URL as the path
 * and parsing it with RyZenResponseParser; tryAwait turns any failure into null instead of
 * throwing.
 */
package wallet.api

import com.app.xt.wallets.data.resp.WalletRechargeDetailResp
import com.app.xt.wallets.http.UrlManager
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class RechargeDetailApi {
    /** 请求失败时返回 null */
    suspend fun getRechargeDetail(bizId:String):WalletRechargeDetailResp? =
        RxHttp.get(UrlManager.getRechargeUrl() + bizId)
            .toParser(RyZenResponseParser<WalletRechargeDetailResp>(typeOf<WalletRechargeDetailResp>().javaType))
            .tryAwait()
}
