/*
 * Fetches one page of followed leaders from the contract-user copy-trade endpoint, ten items at a
 * time, filtered by type and optionally continuing after an id cursor. The response is parsed into
 * FollowerLeadersPageResp by ContractResponseParser.
 */
package com.app.xt.futures.zalmevik2th.mycopy.fragment.mytrader

import com.app.xt.futures.documentary.data.FollowerLeadersPageResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyTraderRepository {

    /**
     * The opt-in is needed for typeOf().javaType, which supplies the parser's target type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getFollowerLeadersPage(
        id: String?,
        @Type type: Int
    ): FollowerLeadersPageResp {
        return RxHttp.get("${FuturesUrlManager.getContractUserUrl()}copy-trade/follower-leaders-page")
            .apply {
                // The id is added only when non-null, so a null id requests the first page.
                id?.run {
                    add("id", id)
                }
            }
            .add("type", type)
            .add("limit", 10)
            .toParser(ContractResponseParser<FollowerLeadersPageResp>(typeOf<FollowerLeadersPageResp>().javaType))
            .await()
    }

    /**
     * Allowed type values: 1 for current copies, 2 for history.
     */
    annotation class Type {
        companion object {
            const val CURRENT = 1
            const val HISTORY = 2
        }
    }
}
