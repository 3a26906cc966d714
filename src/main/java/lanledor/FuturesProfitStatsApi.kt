/*
 * Fetches the user's copy-trade profit statistics with one GET on the contract user base URL, then
 * suspends until the reply is parsed into ExpectedDividedTotalDataResp.
 */
package lanledor

import com.app.xt.futures.zalmevik2th.withsinglemoisture.data.ExpectedDividedTotalDataResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FuturesProfitStatsApi {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getProfitStats(): ExpectedDividedTotalDataResp {
        // typeOf(...).javaType keeps the full generic type for the parser, which needs the
        // ExperimentalStdlibApi opt-in.
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/my-profit-stats")
            .toParser(RyZenResponseParser<ExpectedDividedTotalDataResp>(typeOf<ExpectedDividedTotalDataResp>().javaType))
            .await()
    }

}
