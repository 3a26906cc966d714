/*
 * Wraps three GET requests to endpoints under the recharge base URL from UrlManager, sending ids
 * as query parameters and suspending until RxHttp returns a body parsed by RyZenResponseParser
 * into the requested type. Only the address lookup is retried on failure; the other two are
 * awaited once, so an error reaches the caller.
 */
package wallet.api

import com.app.xt.wallets.data.resp.WalletRechargeAddressResp
import com.app.xt.wallets.http.UrlManager
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * OptIn is needed because typeOf and javaType are experimental; together they build the full Java
 * Type handed to the parser.
 */
@OptIn(ExperimentalStdlibApi::class)
class FioWalletApi {
    /**
     * 查询 FIO 状态
     * GET fio-status?id=
     */
    suspend fun getFioStatus(symbolId:String):String =
        RxHttp.get(UrlManager.getRechargeUrl() + "fio-status")
            .add("id",symbolId)
            .toParser(RyZenResponseParser<String>(typeOf<String>().javaType))
            .await()

    /**
     * 获取一款币种的充值地址，失败时最多重试 4 次
     * GET address?id=
     */
    suspend fun getRechargeAddress(id:String): WalletRechargeAddressResp =
        RxHttp.get(UrlManager.getRechargeUrl() + "address")
            .add("id",id)
            .toParser(RyZenResponseParser<WalletRechargeAddressResp>(typeOf<WalletRechargeAddressResp>().javaType))
            .retry(4)
            .await()

    /**
     * 注册 FIO 地址
     * GET fio-register?id=&fioDomain=
     */
    suspend fun registerFio(chainId:String,fioDomain:String): WalletRechargeAddressResp =
        RxHttp.get(UrlManager.getRechargeUrl() + "fio-register")
            .add("id",chainId)
            .add("fioDomain",fioDomain)
            .toParser(RyZenResponseParser<WalletRechargeAddressResp>(typeOf<WalletRechargeAddressResp>().javaType))
            .await()

}
