/*
 * Fetches copy-trade leader order lists as suspend calls. Each method builds a GET request on the
 * futures trade base URL, adds query parameters, parses the body with ContractResponseParser and
 * awaits a list of FollowerOrderHistoryResp.Items. The full generic list type is passed through
 * typeOf so the parser keeps the element type.
 */
package app.futures.lanledor

import app.util.isNotEmptyString
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ZalmeVikApi {
    suspend fun fetchLeaderOrders(symbol: String?, type: Int): List<FollowerOrderHistoryResp.Items> {
        return RxHttp.get(FuturesUrlManager.getTradeUrl() + "copy-trade/leader-order-page")
            .apply {
                // symbol is sent only when isNotEmptyString accepts it, so a null or empty symbol
                // queries without that filter.
                if (isNotEmptyString(symbol)) {
                    add("symbol", symbol)
                }
            }
            .add("type", type)
            .toParser(ContractResponseParser<List<FollowerOrderHistoryResp.Items>>(
                typeOf<List<FollowerOrderHistoryResp.Items>>().javaType))
            .await()
    }

    /**
     * Public variant of the same query, which also passes leaderAccountId to add even when it is
     * null.
     */
    suspend fun fetchPublicLeaderOrders(leaderAccountId: String?, symbol: String?, type: Int): List<FollowerOrderHistoryResp.Items> {
        return RxHttp.get(FuturesUrlManager.getTradeUrl() + "public/copy-trade/leader-order-page")
            .apply {
                if (isNotEmptyString(symbol)) {
                    add("symbol", symbol)
                }
            }
            .add("leaderAccountId", leaderAccountId)
            .add("type", type)
            .toParser(ContractResponseParser<List<FollowerOrderHistoryResp.Items>>(
                typeOf<List<FollowerOrderHistoryResp.Items>>().javaType))
            .await()
    }
}
