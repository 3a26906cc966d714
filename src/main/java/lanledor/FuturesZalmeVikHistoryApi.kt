/*
 * Two suspending GETs for copy-trade profit history, both on the contract user base URL with 10
 * records per page and the same paging parser. getProfitHistory lists history records by id, and
 * getProfitHistoryDetail sends the same query plus a divideTime. Each call returns one
 * BaseNextPaging of ExpectedDividedResp.
 */
package lanledor

import com.app.xt.futures.zalmevik2th.BaseNextPaging
import com.app.xt.futures.zalmevik2th.withsinglemoisture.data.ExpectedDividedResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FuturesZalmeVikHistoryApi {

    /**
     * 跟单历史详情
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getProfitHistoryDetail(
        id: String?,
        divideTime: String
    ): BaseNextPaging<ExpectedDividedResp> {
        // The only difference from getProfitHistory is the extra divideTime parameter and the
        // detail endpoint.
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/my-profit-history-detail")
            .add("id", id)
            .add("limit", 10)
            .add("divideTime", divideTime)
            .toParser(RyZenResponseParser<BaseNextPaging<ExpectedDividedResp>>(typeOf<BaseNextPaging<ExpectedDividedResp>>().javaType))
            .await()
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getProfitHistory(
        id: String?,
    ): BaseNextPaging<ExpectedDividedResp> {
        // Same request shape as the detail call, without divideTime.
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/my-profit-history")
            .add("id", id)
            .add("limit", 10)
            .toParser(RyZenResponseParser<BaseNextPaging<ExpectedDividedResp>>(typeOf<BaseNextPaging<ExpectedDividedResp>>().javaType))
            .await()
    }
}
