/*
 * Fetches the current follower's copy-trading detail with one parameterless GET on the contract
 * user host. ContractResponseParser decodes the answer into MyFollowerDetailV2Resp.
 */
package mycopy

import com.app.xt.futures.http.FuturesUrlManager
import com.app.xt.futures.zalmevik2th.mycopy.data.MyFollowerDetailV2Resp
import com.xt.app.network.core.http.ContractResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** The "my copy trading" page's requests: the follower's own detail (avatar, nickname, profit). */
@OptIn(ExperimentalStdlibApi::class)
class MyCopyRepository {
    /**
     * Suspends on await until the parsed answer arrives or the call fails.
     */
    suspend fun getMyFollowerDetail(): MyFollowerDetailV2Resp =
        RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/my-follow-detail")
            .toParser(ContractResponseParser<MyFollowerDetailV2Resp>(typeOf<MyFollowerDetailV2Resp>().javaType)).await()
}
