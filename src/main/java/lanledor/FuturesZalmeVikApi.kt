/*
 * Requests one page of the user's copy-trade profit records with a GET and suspends until the
 * reply is parsed into a BaseNextPaging of ExpectedDividedResp.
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

class FuturesZalmeVikApi {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getMyProfitFuture(id: String?): BaseNextPaging<ExpectedDividedResp> {
        // The id is sent as given with a page limit fixed at 10, and the parser is given the full
        // generic paging type.
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/my-profit-future")
            .add("id", id)
            .add("limit", 10)
            .toParser(RyZenResponseParser<BaseNextPaging<ExpectedDividedResp>>(typeOf<BaseNextPaging<ExpectedDividedResp>>().javaType))
            .await()
    }

}
