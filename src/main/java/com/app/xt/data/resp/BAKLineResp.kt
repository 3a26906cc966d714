package com.app.xt.data.resp

/**
 * e and E are separate properties because Kotlin names are case-sensitive.
 */
data class BAKLineResp(
    val e: String,  // 事件类型
    val E: Long,    // 事件时间
    val s: String,  // 交易对
    val k: K        // K线数据
) {
    /**
     * Even n is a String, so parse before arithmetic.
     */
    data class K(
        val t: Long,     // 开始时间
        val i: String,   // 间隔
        val o: String,   // 开盘价
        val c: String,   // 收盘价
        val h: String,   // 最高价
        val l: String,   // 最低价
        val v: String,   // 成交量
        val n: String,   // 成交笔数
        val x: Boolean,  // 是否完结
        val q: String    // 成交额
    )
}
