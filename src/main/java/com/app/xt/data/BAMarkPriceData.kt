package com.app.xt.data

/**
 * Only i may be null; the price and rate fields are strings, not numbers.
 */
data class BAMarkPriceData(
    val e: String,                    // 事件类型
    val E: Long,                      // 事件时间
    val s: String,                    // 交易对
    val p: String,                    // 标记价格
    val i: String?,                   // 指数价格
    val PP: String,                   // 估算结算价
    val r: String,                    // 资金费率
    val T: Long                       // 下次资金费率时间
)
