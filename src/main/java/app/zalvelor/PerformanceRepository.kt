/*
 * Fetches public copy-trade statistics for a leader account from the futures contract user
 * service: overall stats, daily income, daily income rate, symbol preference and trading volume.
 * Each method sends a GET with accountId and a day count, parses the reply with
 * ContractResponseParser using the full generic type from typeOf, and awaits it, so failures
 * surface as exceptions. The day count goes out as "days" for the two day-income endpoints and as
 * "recentDays" for the other three. Only getLeaderStats gives any day value special treatment.
 */
package app.zalvelor

import com.app.xt.futures.zalmevik2th.single.data.LeaderDayIncomeRateResp
import com.app.xt.futures.zalmevik2th.single.data.LeaderDayIncomeResp
import com.app.xt.futures.zalmevik2th.single.data.LeaderStatsResp
import com.app.xt.futures.zalmevik2th.single.data.LeaderSymbolPreferResp
import com.app.xt.futures.zalmevik2th.single.data.LeaderTradingVolumeResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class PerformanceRepository {
    suspend fun getLeaderStats(accountId: String?, days: Int): LeaderStatsResp {
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "public/copy-trade/leader-stats")
            .add("accountId", accountId)
            .add("recentDays", if (days == -1) "all" else days)
            .toParser(ContractResponseParser<LeaderStatsResp>(typeOf<LeaderStatsResp>().javaType))
            .await()
    }

    suspend fun getLeaderDayIncome(accountId: String?, days: Int): List<LeaderDayIncomeResp> {
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "public/copy-trade/leader-day-income")
            .add("accountId", accountId)
            .add("days", days)
            .toParser(ContractResponseParser<List<LeaderDayIncomeResp>>(typeOf<List<LeaderDayIncomeResp>>().javaType))
            .await()
    }

    suspend fun getLeaderDayIncomeRate(accountId: String?, days: Int): LeaderDayIncomeRateResp {
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "public/copy-trade/leader-day-income-rate")
            .add("accountId", accountId)
            .add("days", days)
            .toParser(ContractResponseParser<LeaderDayIncomeRateResp>(typeOf<LeaderDayIncomeRateResp>().javaType))
            .await()
    }

    suspend fun getLeaderSymbolPrefer(accountId: String?, recentDays: Int): List<LeaderSymbolPreferResp> {
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "public/copy-trade/leader-symbol-prefer")
            .add("accountId", accountId)
            .add("recentDays", recentDays)
            .toParser(ContractResponseParser<List<LeaderSymbolPreferResp>>(typeOf<List<LeaderSymbolPreferResp>>().javaType))
            .await()
    }

    suspend fun getLeaderTradingVolume(accountId: String?, recentDays: Int): List<LeaderTradingVolumeResp> {
        return RxHttp.get(FuturesUrlManager.getContractUserUrl() + "public/copy-trade/leader-trading-volume")
            .add("accountId", accountId)
            .add("recentDays", recentDays)
            .toParser(ContractResponseParser<List<LeaderTradingVolumeResp>>(typeOf<List<LeaderTradingVolumeResp>>().javaType))
            .await()
    }
}
