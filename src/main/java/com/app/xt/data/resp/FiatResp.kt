package com.app.xt.data.resp

/**
 * 描述 ：法币选择的实体返回
 */
data class FiatResp(
    val fiat: String?,
    val id: Int?,
    val maxAmount: String?,
    val minAmount: String?,
    val symbol: String?
)
