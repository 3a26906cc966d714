/*
 * Suspending calls to the copy-trade endpoints through RxHttp. Each one builds a GET request and
 * adds optional query parameters only when present. The response is parsed with
 * ContractResponseParser, using the full generic Java type from typeOf, and the call suspends
 * until await returns.
 */
package app.quarador

import app.util.isNotEmptyString
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class ZalmeVikApi {
    suspend fun fetchLeaderOrderHistory(
        leaderAccountId: String?,
        symbol: String?,
        id:String?,
    ): FollowerOrderHistoryResp {
        // Public endpoint keyed by leaderAccountId. The limit of 10 per call is fixed.
        val req = RxHttp.get(FuturesUrlManager.getTradeUrl() + "public/copy-trade/leader-order-history")
        if (symbol.isNotEmptyString())req.add("symbol",symbol)
        // id is added whenever it is non-null, even if empty. symbol must pass isNotEmptyString.
        if (id!=null)req.add("id",id)
        return req.add("leaderAccountId", leaderAccountId)
            .add("limit", 10)
            .toParser(
                ContractResponseParser<FollowerOrderHistoryResp>(typeOf<FollowerOrderHistoryResp>().javaType)
            )
            .await()
    }



    //查询跟单账号下的委托记录
    suspend fun fetchOrderHistory(symbol: String?, id:String?): FollowerOrderHistoryResp {
        // Non-public path with no leaderAccountId parameter. It is otherwise built the same way as
        // the leader history request.
        val req = RxHttp.get(FuturesUrlManager.getTradeUrl() + "copy-trade/leader-order-history")
        if (symbol.isNotEmptyString())req.add("symbol",symbol)
        if (id!=null)req.add("id",id)
        return req.add("limit", 10)
            .toParser(
                ContractResponseParser<FollowerOrderHistoryResp>(typeOf<FollowerOrderHistoryResp>().javaType)
            )
            .await()
    }


    //查询跟单账号下的委托记录交易对列表
    suspend fun fetchSymbolList(): List<String>? {
        // Uses the contract user base URL, not the trade URL. typeOf keeps the List<String> type
        // argument so the parser can deserialise the list elements.
        val req = RxHttp.get(FuturesUrlManager.getContractUserUrl() + "public/copy-trade/symbol-list")
        return req.toParser(
            ContractResponseParser<List<String>>(typeOf<List<String>>().javaType)
        )
            .await()
    }



}
