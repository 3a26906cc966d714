/*
 * Describes one request message sent over the market socket, serialized to JSON with Gson under
 * the keys given by each SerializedName. Each field is a nullable string, and event, channel and
 * interval are tagged with nested annotation classes whose companion constants list the strings
 * those fields are meant to carry. The annotations only tag the fields, since Kotlin does not
 * limit the assigned values to those constants.
 */
package com.app.xt.kline.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking tools from renaming or removing the class, so Gson's reflection still finds
 * its fields.
 */
@Keep
class SocketReqBean(
    //请求操作
    @SerializedName("event")
    @ActionType
    var event: String? = null,
    //channel
    @SerializedName("channel")
    @Type
    var channel: String? = null,

    @SerializedName("group")
    var group: String? = null,
    //marketInfo
    @SerializedName("market")
    var market: String? = null,

    @SerializedName("interval")
    @KLineType
    var interval: String? = null,

    @SerializedName("since")
    var since: String? = null
) {
    /**
     * Values for event: subscribe to a channel, unsubscribe from it, or send a one-off request.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ActionType {
        companion object {
            const val ADD = "addChannel"
            const val DELETE = "removeChannel"
            const val REQUEST = "request"
        }
    }

    //    市场行情（SINGLE_MARKET,ALL_MARKET）, 最新成交(TRADE_HISTORY), 深度(TRADE_DEPTH),K线(K_LINE)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type {
        companion object {
            const val NULL = "unknow"

            //  单个币对
            const val SINGLE_MARKET = "ex_single_market"

            //    全量筹码
            const val ALL_MARKET = "ex_group_market"

            //    成交历史
            const val TRADE_HISTORY = "ex_last_trade"

            //    深度
            const val TRADE_DEPTH = "ex_depth_data"

            //    K线
            const val K_LINE = "ex_chart_update"
            /**
             * The remaining channel names are plain strings without the ex_ prefix used by the
             * names above.
             */
            const val ETFINDEX = "etf_index"
            const val RECOMMEND = "recommend"
            const val TOPHOT = "topHot"
            const val TOPUPSPOT = "topUpSpot"
            const val TOPDOWNSPOT = "topDownSpot"
            const val TOPUPETF = "topUpEtf"
            const val TOPDOWNETF = "topDownEtf"
            const val TOPNEWCOIN = "topNewCoin"
        }
    }

    //    K线周期
    @Retention(AnnotationRetention.RUNTIME)
    annotation class KLineType {
        companion object {
            /**
             * FS and M1 send distinct strings although both begin with 1min.
             */
            const val FS = "1min_fs"
            const val M1 = "1min"
            const val M3 = "3min"
            const val M5 = "5min"
            const val M15 = "15min"
            const val M30 = "30min"
            const val H1 = "1hour"
            const val H2 = "2hour"
            const val H4 = "4hour"
            const val H6 = "6hour"
            const val H8 = "8hour"
            const val H12 = "12hour"
            const val D1 = "1day"
            const val D2 = "2day"
            const val D3 = "3day"
            const val W1 = "1week"
            const val W4 = "1month"
        }
    }
}
