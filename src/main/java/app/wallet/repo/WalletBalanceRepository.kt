/*
 * Suspending wallet balance calls built on RxHttp: a JSON POST for a balance transfer, and two
 * GETs for futures balance lists on the dapi and fapi paths. Each response is read by
 * RyZenResponseParser, which is given the target type through typeOf so that generic lists keep
 * their element type. await suspends until the parsed result is ready.
 */
package app.wallet.repo

import com.app.xt.apiservices.futures.data.FuturesAmountResp
import com.app.xt.wallets.data.req.UserWalletTransferReq
import com.app.xt.wallets.http.UrlManager
import com.app.xt.wallets.utils.WalletPublicRepository
import com.xt.app.network.core.http.RyZenResponseParser
import app.util.toStringMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Converting a KType to a Java type with javaType requires this opt-in.
 */
@OptIn(ExperimentalStdlibApi::class)
class WalletBalanceRepository : WalletPublicRepository() {
    /**
     * The transfer object is flattened to a string map and posted as JSON; the result is untyped
     * Any.
     */
    suspend fun transfer(params: UserWalletTransferReq): Any =
        RxHttp.postJson(UrlManager.getTransferUrl() + "balance/transfer")
            .addAll(params.toStringMap())
            .toParser(RyZenResponseParser<Any>(typeOf<Any>().javaType)).await()

    suspend fun getCoinFuturesBalanceList(): List<FuturesAmountResp> =
        RxHttp.get(UrlManager.getBackupAppHost() + "/dapi/user/v1/compat/balance/list")
            .toParser(RyZenResponseParser<List<FuturesAmountResp>>(typeOf<List<FuturesAmountResp>>().javaType)).await()

    suspend fun getUsdtFuturesBalanceList(): List<FuturesAmountResp> =
        RxHttp.get(UrlManager.getBackupAppHost() + "/fapi/user/v1/compat/balance/list")
            .toParser(RyZenResponseParser<List<FuturesAmountResp>>(typeOf<List<FuturesAmountResp>>().javaType)).await()

}
