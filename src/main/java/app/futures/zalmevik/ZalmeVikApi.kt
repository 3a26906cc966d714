/*
 * Calls the copy-trade endpoints on the contract user base URL. Each method builds an RxHttp GET,
 * parses the body with ContractResponseParser into the requested type, and suspends until the
 * result arrives.
 */
package app.futures.zalmevik

import app.util.isNotEmptyString
import com.app.xt.futures.documentary.data.MyFollowerDetailResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.onErrorReturnItem
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is needed because typeOf(...).javaType is experimental in the standard library; it
 * gives each parser the full generic type.
 */
@OptIn(ExperimentalStdlibApi::class)
class ZalmeVikApi {
    //查看资方详情
    suspend fun getLeaderDetail(accountId: String?): MyFollowerDetailResp? {
        // Uses the public path and takes the account to query as a parameter, so it can look up
        // any leader.
        val rxHttpRequest =
            RxHttp.get("${FuturesUrlManager.getContractUserUrl()}public/copy-trade/leader-detail-v2")
                .add("accountId", accountId)
        return rxHttpRequest.toParser(
            ContractResponseParser<MyFollowerDetailResp>(typeOf<MyFollowerDetailResp>().javaType)
        ).await()
    }

    //查看资方详情
    suspend fun getMyLeaderDetail(): MyFollowerDetailResp? {
        // Has no account parameter and uses the non-public path, so the server decides which
        // leader is returned.
        val rxHttpRequest =
            RxHttp.get("${FuturesUrlManager.getContractUserUrl()}copy-trade/leader-detail")
        return rxHttpRequest.toParser(
            ContractResponseParser<MyFollowerDetailResp>(typeOf<MyFollowerDetailResp>().javaType)
        ).await()
    }
    //leader-vacancy-remind	资方空缺提醒
    suspend fun setLeaderVacancyRemind(accountId: String?, remind: Boolean): Any {
        // Sends the on or off flag as a query parameter, and the body is parsed as Any.
        val rxHttpRequest =
            RxHttp.get("${FuturesUrlManager.getContractUserUrl()}copy-trade/leader-vacancy-remind")
                .add("accountId", accountId)
                .add("remind", remind)
        return rxHttpRequest.toParser(
            ContractResponseParser<Any>(typeOf<Any>().javaType)
        ).await()
    }
    //资方空缺提醒信息集合
    suspend fun getLeaderVacancyRemindInfo(accountIds: String?): List<String> {
        val rxHttpRequest =
            RxHttp.get("${FuturesUrlManager.getContractUserUrl()}copy-trade/leader-vacancy-remind-info")
        // A null or empty value leaves out the accountIds parameter entirely instead of sending it
        // blank.
        if (accountIds.isNotEmptyString()){
            rxHttpRequest.add("accountIds", accountIds)
        }
        // Any error is turned into an empty ArrayList, so callers get an empty list instead of an
        // exception.
        return rxHttpRequest.toParser(
            ContractResponseParser<List<String>>(typeOf<List<String>>().javaType)
        ).onErrorReturnItem(ArrayList()).await()
    }
}
