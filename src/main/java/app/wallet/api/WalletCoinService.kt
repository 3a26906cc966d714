/*
 * Suspending wallet API calls, each built as an RxHttp GET request against a base URL from
 * UrlManager. Each call parses the response into a Java type taken from typeOf, so a generic list
 * keeps its element type.
 */
package app.wallet.api

import com.app.xt.wallets.data.resp.WalletCoinChinaResp
import com.app.xt.wallets.data.resp.WalletCoinTipResp
import com.app.xt.wallets.http.UrlManager
import com.xt.app.network.core.http.ResponseParser
import com.xt.app.network.core.http.RyZenResponseParser
import rxhttp.await
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

class WalletCoinService {

    suspend fun getChinaCurrencyList(symbolId: String): List<WalletCoinChinaResp> {
        // await throws when the request or the parsing fails.
        return RxHttp.get("${UrlManager.getBalanceUrl()}public/currency/$symbolId")
            .toParser(RyZenResponseParser<List<WalletCoinChinaResp>>(typeOf<List<WalletCoinChinaResp>>().javaType))
            .await()
    }

    /**
     * tryAwait returns null instead of throwing when the request or the parsing fails; null coinId
     * and chainId values are passed to add as they are.
     */
    suspend fun getCoinTipsConfig(moduleId: Int, coinId: String?, chainId: String?): WalletCoinTipResp? {
        return RxHttp.get("${UrlManager.getXtMarketUrl()}public/coin-tips-config")
            .add("moduleId", moduleId)
            .add("coinId",coinId)
            .add("chainId",chainId)
            .toParser(ResponseParser<WalletCoinTipResp>(typeOf<WalletCoinTipResp>().javaType))
            .tryAwait()
    }
}
