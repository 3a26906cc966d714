/*
 * Wraps copy-trade follower endpoints on the contract user host as suspend calls. Each method
 * builds an RxHttp request from FuturesUrlManager's base URL, parses the response with
 * ContractResponseParser into the declared return type, and awaits it. The class holds no state,
 * so calls can be made in any order.
 */
package app.futures.quarador

import com.app.xt.futures.documentary.data.LeaderFollowerPageResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is required because typeOf().javaType, used to give each parser the full reified
 * type, is an experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
class LeaderFollowerRepository {

    /**
     * 获取 Leader 跟随者列表
     * @param leaderAccountId Leader 账户ID (可选)
     * @param id 分页ID (可选)
     */
    suspend fun fetchLeaderFollowerPage(
        leaderAccountId: String?,
        id: String?
    ): LeaderFollowerPageResp {
        // The paging id is added only when non-null, while leaderAccountId is added
        // unconditionally. The page size is fixed at 10.
        return RxHttp.get("${FuturesUrlManager.getContractUserUrl()}public/copy-trade/leader-follower-page")
            .apply { id?.let { add("id", it) } }
            .add("leaderAccountId", leaderAccountId)
            .add("limit", 10)
            .toParser(ContractResponseParser<LeaderFollowerPageResp>(typeOf<LeaderFollowerPageResp>().javaType))
            .await()
    }

    /**
     * Remove follower leader.
     */
    suspend fun removeFollowerLeader(followerAccountId: String?): Any {
        // The form post sends the follower account id. The result is parsed as Any because no
        // typed payload is read.
        return RxHttp.postForm("${FuturesUrlManager.getContractUserUrl()}copy-trade/remove-follower-leader")
            .add("followerAccountId", followerAccountId)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    /**
     * Leader follower list (non-public endpoint).
     */
    suspend fun fetchLeaderFollowers(
        id: String?
    ): LeaderFollowerPageResp {
        // This variant hits the non-public path and sends no leaderAccountId.
        return RxHttp.get("${FuturesUrlManager.getContractUserUrl()}copy-trade/leader-follower-page")
            .apply { id?.let { add("id", it) } }
            .add("limit", 10)
            .toParser(ContractResponseParser<LeaderFollowerPageResp>(typeOf<LeaderFollowerPageResp>().javaType))
            .await()
    }
}
