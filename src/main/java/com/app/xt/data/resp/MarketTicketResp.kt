package com.app.xt.data.resp

data class MarketTicketResp(
    val code: String,
    val msg: String,
    val data: List<DataBean>
) {
    /**
     * Prices, sizes and ts are kept as text, so convert them before comparing or computing, since
     * string order differs from numeric order.
     */
    data class DataBean(
        val askPx: String, //卖一价
        val askSz: String, //卖一价的挂单数量
        val bidPx: String, //买一价
        val bidSz: String, //买一价的挂单数量
        val high24h: String, //24小时最高价
        val instId: String, //产品ID
        val instType: String, //产品类型
        val last: String, //最新成交价
        val lastSz: String, //最新成交的数量
        val low24h: String, //24小时最低价
        val open24h: String, //24小时开盘价
        val sodUtc0: String, //UTC 0 时开盘价
        val sodUtc8: String, //UTC+8 时开盘价
        val ts: String, //更新时间
        val vol24h: String, //24小时成交量
        val volCcy24h: String //24小时成交量，以币为单位
    )
}
