/*
 * Wraps the copy-trade HTTP endpoints as suspend functions. Each call builds an RxHttp GET on the
 * contract user base URL and parses the body with ContractResponseParser. The parser gets the
 * target Java type from typeOf, which needs the ExperimentalStdlibApi opt-in. The call then awaits
 * the result. Only getMyFollowList turns a failure into an empty list; every other call passes
 * request or parse errors to the caller.
 */
package com.app.xt.futures.zalmevik2th.main

import app.util.isNotEmptyString
import com.app.xt.futures.zalmevik2th.main.data.LeaderHighestLevelResp
import com.app.xt.futures.zalmevik2th.main.data.LeaderListRespV2
import com.app.xt.futures.zalmevik2th.main.data.MyFollowProfitResp
import com.app.xt.futures.zalmevik2th.main.data.MyProfitStatsV2Resp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.onErrorReturnItem
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class PlazaRepository {

    /**
     * 获取交易员列表
     *
     * @param canFollow 是否可跟单 true:可跟单 false:不可跟单 null:全部
     * @param limit 每页条数
     * @param nickName 昵称搜索
     * @param sortDirection ASC DESC
     * @param sortType 排序类型 [SortType]
     */
    suspend fun getLeaderList(
        canFollow: Boolean?,
        days: Int?,
        id: String?,
        limit: Int,
        @SortDirection sortDirection: String?,
        nickName: String?,
        @SortType sortType: String?
    ): LeaderListRespV2 {
        // Optional filters are added only when present, so the server applies its own defaults for
        // any that are left out.
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "public/copy-trade/leader-list-v2")
            .also { param ->
                canFollow?.let {
                    param.add("canFollow", it)
                }
                days?.let {
                    param.add("days", it)
                }
                // A blank or empty nickname is skipped, so an empty search box does not send a
                // nickname filter.
                if (isNotEmptyString(nickName)) {
                    param.add("nickName", nickName)
                }
                id?.let {
                    param.add("id", it)
                }
                sortDirection?.let {
                    param.add("sortDirection", it)
                }
                // limit and sortType are always sent; sortType is passed even when null, and how
                // the server reads that is up to it.
                param.add("limit", limit)
                param.add("sortType", sortType)
            }
            .toParser(ContractResponseParser<LeaderListRespV2>(typeOf<LeaderListRespV2>().javaType))
            .await()
    }

    /**
     * 获取我的收益统计
     */
    suspend fun getMyProfitStats(): MyProfitStatsV2Resp {
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/my-profit-stats")
            .toParser(ContractResponseParser<MyProfitStatsV2Resp>(typeOf<MyProfitStatsV2Resp>().javaType))
            .await()
    }

    /**
     * 获取我的跟单收益
     */
    suspend fun getMyFollowProfit(): MyFollowProfitResp {
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/my-follow-profit")
            .toParser(ContractResponseParser<MyFollowProfitResp>(typeOf<MyFollowProfitResp>().javaType))
            .await()
    }

    /**
     * 获取交易员最高等级
     */
    suspend fun getLeaderHighestLevel(): LeaderHighestLevelResp {
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "public/copy-trade/leader-highest-level")
            .toParser(ContractResponseParser<LeaderHighestLevelResp>(typeOf<LeaderHighestLevelResp>().javaType))
            .await()
    }

    /**
     * 获取用户申请交易员状态
     */
    suspend fun getLeaderApplyState(): Int {
        // The apply state comes back as a raw Int code that the server defines; this method does
        // not interpret it.
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/leader-apply-state")
            .toParser(ContractResponseParser<Int>(typeOf<Int>().javaType))
            .await()
    }

    /**
     * 获取我关注的交易员列表
     */
    suspend fun getMyFollowList(): List<String> {
        // A failed request or parse yields an empty list instead of an exception, so callers
        // cannot tell an error from having no follows.
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/my-follow-list")
            .toParser(ContractResponseParser<List<String>>(typeOf<List<String>>().javaType))
            .onErrorReturnItem(arrayListOf())
            .await()
    }

    /**
     * Used as a marker on String parameters; the companion holds the sortType values that
     * getLeaderList accepts.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SortType {
        companion object {
            const val FOLLOWER_TRADE: String = "FOLLOWER_TRADE"
            const val FOLLOWER_PROFIT: String = "FOLLOWER_PROFIT"
            const val INCOME_RATE: String = "INCOME_RATE"                         //收益率
            const val INCOME: String = "INCOME"                                   //盈亏额
            const val TOTAL_FOLLOWER_COUNT: String = "TOTAL_FOLLOWER_COUNT"       //人气榜
            const val STEADY: String = "STEADY"                                   //稳定榜
            const val WIN_RATE: String = "WIN_RATE"                               //胜率榜
        }
    }

    /**
     * Marks sortDirection parameters; the only values defined are DESC and ASC.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SortDirection {
        companion object {
            const val DESC: String = "DESC"
            const val ASC: String = "ASC"
        }
    }
}
