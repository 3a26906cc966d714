/*
 * Wraps four copy-trading endpoints on the contract user host as suspend calls. Two GETs read a
 * leader's follow settings and the user's current relation to that leader, and two form POSTs
 * start and stop following. Each call builds its URL from FuturesUrlManager.getContractUserUrl()
 * and sends its arguments as query or form fields. It then decodes the answer with
 * ContractResponseParser for the declared type and suspends on await until the result arrives or
 * the call fails.
 */
package config

import com.app.xt.futures.documentary.data.LeaderRelConfigResp
import com.app.xt.futures.documentary.data.LeaderRelationResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** Following a copy-trading leader: the leader's follow settings, the current relation, follow and unfollow. */
@OptIn(ExperimentalStdlibApi::class)
class ConfigStore {

    /**
     * typeOf(...).javaType gives the parser the full reflected response type rather than a bare
     * class.
     */
    suspend fun leaderRelConfig(leaderAccountId: String?): LeaderRelConfigResp =
        RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/leader-rel-config")
            .add("leaderAccountId", leaderAccountId)
            .toParser(ContractResponseParser<LeaderRelConfigResp>(typeOf<LeaderRelConfigResp>().javaType)).await()

    suspend fun leaderRelation(leaderAccountId: String?): LeaderRelationResp =
        RxHttp.get(FuturesUrlManager.getContractUserUrl() + "copy-trade/leader-relation")
            .add("leaderAccountId", leaderAccountId)
            .toParser(ContractResponseParser<LeaderRelationResp>(typeOf<LeaderRelationResp>().javaType)).await()

    /**
     * Each argument goes out as one form field under its own name; only followDirection and
     * followType are non-null. The body is parsed as Any, so callers get no typed payload.
     */
    suspend fun chooseLeader(
        leaderAccountId: String?,
        symbols: String?,
        triggerProfitRate: String?,
        triggerStopRate: String?,
        followDirection: String,
        followVal: String?,
        followType: String
    ): Any =
        RxHttp.postForm(FuturesUrlManager.getContractUserUrl() + "copy-trade/choose-leader")
            .add("leaderAccountId", leaderAccountId)
            .add("symbols", symbols)
            .add("triggerProfitRate", triggerProfitRate)
            .add("triggerStopRate", triggerStopRate)
            .add("followDirection", followDirection)
            .add("followVal", followVal)
            .add("followType", followType)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType)).await()

    /**
     * The form field here is named accountId, not leaderAccountId.
     */
    suspend fun cancelChooseLeader(accountId: String?): Any =
        RxHttp.postForm(FuturesUrlManager.getContractUserUrl() + "copy-trade/cancel-choose-leader")
            .add("accountId", accountId)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType)).await()
}
