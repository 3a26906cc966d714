package com.app.xt.wallets.data.req

import androidx.annotation.Keep

//资金账户记录
@Keep
data class FundingHistoryReq(
    var page: Int,
    var currencyOrSymbol: String? = null,
    var status: Int? = null,
    var type: Int? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    val size: Int = 20,
    var fromId: String? = null,
)
