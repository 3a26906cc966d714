/*
 * Fetches one page of subscription or redemption records, ten per request, adding only the filters
 * that are non-null.
 */
package app.subscription

import com.app.xt.spot.data.SubscriptionRecordResp
import com.app.xt.spot.http.UrlManager
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 首发-赎回记录API
 */
@OptIn(ExperimentalStdlibApi::class)
class SubscriptionRecordApi {
    /**
     * 首发-赎回记录
     * @param type 类型：0 首发，其他 赎回
     */
    suspend fun getSubscriptionRecords(
        market: String?,
        formId: String?,
        type: Int?,
        startTime: Long?,
        endTime: Long?
    ): SubscriptionRecordResp {
        // type 0 selects the buy list; any other value, including null, selects the redeem list.
        return RxHttp.get("${UrlManager.getXtRedemptionUrl()}${ if (type == 0) "order/v4/buy-list" else "order/v4/redeem-list"}")
            .apply {
                // Each null argument is left out of the query rather than sent empty.
                if (market != null) add("dealPair", market)
                // formId is sent under the key fromId.
                if (formId != null) add("fromId", formId)
                if(startTime != null) add("startTime", startTime)
                if(endTime != null) add("endTime", endTime)
            }
            .add("direction", "NEXT")
            .add("limit", 10)
            .toParser(RyZenResponseParser<SubscriptionRecordResp>(typeOf<SubscriptionRecordResp>().javaType))
            .await()
    }
}
