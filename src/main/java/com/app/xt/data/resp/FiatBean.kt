package com.app.xt.data.resp

/**
 * 描述 ：选择法币bean
 */
class FiatBean(
    val fiat_code: String?, val fiat_name: String?, val fiat_id: String?,
    val fiat_symbol: String?, val maxAmount: String?, val minAmount: String?,
    var fiat_color: Int?
)
