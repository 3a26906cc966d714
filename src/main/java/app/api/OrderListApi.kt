/*
 * Fetches one page of orders as a BuyListResp by posting JSON to the redemption service and
 * awaiting the parsed response.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import com.app.xt.aconstant.UrlManager
import com.app.xt.spot.data.BuyListResp
import com.xt.app.network.core.http.ResponseParser

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 認購和兌換列表
 *  type 为 0 时取認購列表，否则取兌換列表
 */
class OrderListApi {
    suspend fun fetchOrderList(market: String, current: Int, type: Int?): BuyListResp {
        // Only type 0 selects buy-list; null or any other value, such as 1, selects redeem-list.
        var req = RxHttp.postJson(UrlManager.getXtRedemptionUrl() + when (type) {
            0 -> "order/buy-list"
            else -> "order/redeem-list"
        })
            .add("dealPair", market)
            .add("current", current)
            .add("size", 10)
            .toParser(ResponseParser<BuyListResp>(typeOf<BuyListResp>().javaType)).await()

        return req
    }
}
