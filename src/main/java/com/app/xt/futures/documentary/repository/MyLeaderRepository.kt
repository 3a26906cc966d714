/*
 * Fetches a leader's copy-trade profit stats, lead detail and symbol list from the contract user
 * base URL, and posts the leader's edited symbols. Each method is a single awaited RxHttp call
 * parsed by ContractResponseParser, with no error handling and no shared state.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.app.xt.futures.documentary.repository

import com.app.xt.futures.documentary.data.MyFollowerDetailResp
import com.app.xt.futures.documentary.data.MyProfitStatsResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyLeaderRepository {


    suspend fun fetchMyProfitStats(): MyProfitStatsResp {
        return RxHttp.get("${FuturesUrlManager.getContractUserUrl()}copy-trade/my-profit-stats")
            .toParser(ContractResponseParser<MyProfitStatsResp>(typeOf<MyProfitStatsResp>().javaType)).await()
    }

    /**
     * symbols is added to the form in every case, even when null.
     */
    suspend fun editLeaderSymbols(symbols: String?) : Any{
        return RxHttp.postForm("${FuturesUrlManager.getContractUserUrl()}copy-trade/leader-edit-symbol")
            .add("symbols", symbols)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    /**
     * Reuses DocumentRepository.Recent and returns the same MyFollowerDetailResp type as
     * fetchLeaderDetail. It sends no accountId and uses the non-public my-lead-detail path.
     */
    suspend fun fetchMyLeadDetail(@DocumentRepository.Recent recent: String): MyFollowerDetailResp {
        return RxHttp.get("${FuturesUrlManager.getContractUserUrl()}copy-trade/my-lead-detail").add("recent", recent)
            .toParser(ContractResponseParser<MyFollowerDetailResp>(typeOf<MyFollowerDetailResp>().javaType)).await()
    }

    /**
     * Calls a public path and parses the body straight into a list of strings.
     */
    suspend fun fetchSymbolList() : List<String>{
        return RxHttp.get("${FuturesUrlManager.getContractUserUrl()}public/copy-trade/symbol-list")
            .toParser(ContractResponseParser<List<String>>(typeOf<List<String>>().javaType)).await()
    }

}
