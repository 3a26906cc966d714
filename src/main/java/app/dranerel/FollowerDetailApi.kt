/*
 * Fetches the current user's copy-trade follow detail from the contract user host with one
 * suspending GET.
 */
package app.dranerel

import com.app.xt.futures.documentary.data.MyFollowerDetailResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** Follower 详情（"我的跟随"）。*/
@OptIn(ExperimentalStdlibApi::class)
class FollowerDetailApi {

    /**
     * ContractResponseParser builds the MyFollowerDetailResp result from the body, using the Java
     * type that typeOf produces.
     */
    suspend fun getMyFollowerDetail(): MyFollowerDetailResp =
        RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/my-follow-detail")
            .toParser(ContractResponseParser<MyFollowerDetailResp>(typeOf<MyFollowerDetailResp>().javaType)).await()
}
