/*
 * Queries leader lists, follow state and vacancy reminders for copy trading from the contract user
 * base URL. Every method builds an RxHttp request, parses it with ContractResponseParser and
 * suspends on await. The two list lookups, fetchMyFollowList and fetchLeaderVacancyRemindInfo,
 * turn any request or parse error into an empty list through onErrorReturnItem, so callers get an
 * empty list instead of an exception. The other methods pass errors through.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.app.xt.futures.documentary.repository

import androidx.annotation.StringDef
import com.app.xt.futures.documentary.data.LeaderListResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.onErrorReturnItem
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FuturesCopyRepository {



    /**
     * 查询我的跟单列表
     */
    suspend fun fetchMyFollowList() : List<String>{
        // Errors become an empty ArrayList below, so an empty result can mean either that there
        // are no follows or that the call failed.
        var tx = RxHttp.get("${FuturesUrlManager.getContractUserUrl()}copy-trade/my-follow-list")
        return tx.toParser(ContractResponseParser<List<String>>(typeOf<List<String>>().javaType))
            .onErrorReturnItem(arrayListOf()).await()
    }

    /**
     * 判断是否为首次关注带单员
     */
    suspend fun checkFirstLeaderRel() : Boolean{
        // Unlike fetchMyFollowList, this call has no error fallback, so a failed request throws
        // from await.
        var tx = RxHttp.get("${FuturesUrlManager.getContractUserUrl()}copy-trade/is-first-leader-rel")
        return tx.toParser(ContractResponseParser<Boolean>(typeOf<Boolean>().javaType)).await()
    }


    /**
     * Restricts the sortType argument of fetchLeaderList to these sort keys.
     */
    @StringDef(SortType.COMPREHENSIVE, SortType.RECENT_WEEK_PROFIT, SortType.TOTAL_PROFIT_RATE,
            SortType.RECENT_WEEK_WIN_RATE,SortType.TOTAL_RIGHTS,SortType.FOLLOWER_COUNT,
            SortType.RECENT_WEEK_FOLLOWER_PROFIT)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SortType {
        companion object {
            /** 综合排序 */
            const val COMPREHENSIVE = "COMPREHENSIVE"
            /** 按照最近一周跟单收益排序 */
            const val RECENT_WEEK_PROFIT = "RECENT_WEEK_PROFIT"
            /**  按照总收益率排序*/
            const val TOTAL_PROFIT_RATE = "TOTAL_PROFIT_RATE"
            /** 按照最近一周胜率排序 */
            const val RECENT_WEEK_WIN_RATE = "RECENT_WEEK_WIN_RATE"
            /** 按照跟单权益排序 */
            const val TOTAL_RIGHTS = "TOTAL_RIGHTS"
            /** 按照跟单人数排序 */
            const val FOLLOWER_COUNT = "FOLLOWER_COUNT"
            /** 按照跟随者收益排序排序 */
            const val RECENT_WEEK_FOLLOWER_PROFIT = "RECENT_WEEK_FOLLOWER_PROFIT"
        }
    }

    /**
     * 查询带单方列表
     */
    suspend fun fetchLeaderList(id: String?, size: Int = 20,nickName: String? ,@SortType sortType: String): LeaderListResp {
        // nickName and id are sent only when they are non-null, so an empty string still goes out.
        // limit is always sent and defaults to 20, and sortType is always sent too.
        return RxHttp.get("${FuturesUrlManager.getContractUserUrl()}public/copy-trade/leader-list")
            .apply {
                if (null != nickName) this.add("nickName", nickName)
                if (null != id) this.add("id", id)
                add("limit", size)
                add("sortType", sortType)
            }
            .toParser(ContractResponseParser<LeaderListResp>(typeOf<LeaderListResp>().javaType))
            .await()

    }

    /**
     * 关注-取关 空位提醒
     */
    suspend fun setLeaderVacancyRemind(accountId: String?, remind: Boolean): Any {
        // A GET carries both accountId and the remind flag as query parameters, and the response
        // comes back untyped.
        var tx = RxHttp.get("${FuturesUrlManager.getContractUserUrl()}copy-trade/leader-vacancy-remind")
            .add("accountId", accountId)
            .add("remind", remind)
        return tx.toParser(ContractResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    /**
     * 空位提醒集合
     */
    suspend fun fetchLeaderVacancyRemindInfo(accountIds: String): List<String>{
        var tx = RxHttp.get("${FuturesUrlManager.getContractUserUrl()}copy-trade/leader-vacancy-remind-info")
            .apply {
                // accountIds is one string passed through unchanged. When it is empty, the
                // parameter is left out, and errors fall back to an empty list as in
                // fetchMyFollowList.
                if(accountIds.isNotEmpty()) add("accountIds", accountIds)
            }
        return tx.toParser(ContractResponseParser<List<String>>(typeOf<List<String>>().javaType))
            .onErrorReturnItem(arrayListOf()).await()
    }

}
