/*
 * Models one page of a follower's order history: a nullable list of order records, plus a hasNext
 * flag that tells whether another page follows. Each record holds the order's open and close
 * figures, profit, leverage and trigger prices. The nested annotation classes hold the string
 * constants used in the positionType, positionSide and triggerPriceType fields.
 */
package com.app.xt.futures.documentary.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class FollowerOrderHistoryResp(
    val items: List<Items>?,
    val hasNext: Boolean,
) {
    /**
     * triggerPriceType is the only non-null field, and markPrice is the only var, so it can be
     * replaced after the record is built.
     */
    data class Items(
        val avatar: String?,
        val closeOrderSize: BigDecimal?,
        val closePrice: BigDecimal?,
        val closeSize: BigDecimal?,
        val closeTime: Long?,
        val leaderNickname: String?,
        val openLeverage: Int?,
        val openMargin: BigDecimal?,
        val openPrice: BigDecimal?,
        val openSize: BigDecimal?,
        val openTime: Long?,
        val orderId: String?,
        val positionSide: String?,
        val positionType: String?,
        val profitRate: BigDecimal?,
        val realizedPnl: BigDecimal?,
        val symbolName: String?,
        val trackNo: String?,
        val triggerProfitPrice: BigDecimal?,
        val triggerStopPrice: BigDecimal?,
        val triggerPriceType: String,
        val positionSize: BigDecimal?,
        val id: String?,
        val followOrderCount: Int?,
        var markPrice: BigDecimal?,
    )

    /**
     * Each of these annotation classes declares no parameters and only groups its companion
     * constants.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PositionType {
        companion object {
            const val CROSSED = "CROSSED" // 全仓
            const val ISOLATED = "ISOLATED" // 逐仓
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class PositionSide {
        companion object {
            const val LONG = "LONG" // 长仓
            const val SHORT = "SHORT" // 空仓
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class TriggerPriceType {
        companion object {
            const val MARK_PRICE = "MARK_PRICE" // 标记价格
            const val LATEST_PRICE = "LATEST_PRICE" // 最新价
        }
    }
}
