/*
 * Suspending requests for follower order history and for a symbol list, each parsed by
 * ContractResponseParser with a Java type built through typeOf.
 */
package app.zalmevik

import app.util.isNotEmptyString
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is needed for typeOf(...).javaType, which is marked experimental.
 */
@OptIn(ExperimentalStdlibApi::class)
class ZalmeVikRepository {

    /**
     * 订单历史
     */
    suspend fun getFollowerOrderHistory(
        symbol: String?,
        id: String?
    ): FollowerOrderHistoryResp {
        return RxHttp.get("${FuturesUrlManager.getTradeUrl()}copy-trade/follower-order-history")
            .apply {
                // symbol is added only when isNotEmptyString accepts it, while id is checked only
                // for null, so an empty id is still sent.
                if (symbol.isNotEmptyString()) add("symbol", symbol)
                if (id != null) add("id", id)
            }
            .add("limit", 10)
            .toParser(ContractResponseParser<FollowerOrderHistoryResp>(typeOf<FollowerOrderHistoryResp>().javaType))
            .await()
    }

    /**
     * 已开启带单的合约
     */
    suspend fun getZalmeVikSymbolList(
    ): List<String> {
        // No query parameters are added to this request.
        return RxHttp.get("${FuturesUrlManager.getContractUserUrl()}public/copy-trade/symbol-list")
            .toParser(ContractResponseParser<List<String>>(typeOf<List<String>>().javaType))
            .await()
    }

}
