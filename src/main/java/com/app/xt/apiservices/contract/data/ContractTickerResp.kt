package com.app.xt.apiservices.contract.data

import androidx.annotation.Keep

/**
 * Kept unrenamed during code shrinking; only t and v may be null.
 */
@Keep
data class ContractTickerResp(
    val a: String,//成交额
    val c: String,//收盘价
    val h: String,//最高价
    val l: String,//最低价
    val o: String,//开盘价
    val r: String,//涨跌比
    val s: String,//交易对
    val t: Long?,//时间戳
    val v: String?//交易量
)
