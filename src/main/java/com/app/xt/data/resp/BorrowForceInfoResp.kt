package com.app.xt.data.resp

/*
    breachAmount:违约金额
    coinType 出借币种
    pledgeCoinType 质押币种
    pledgeRate 质押率
*/
data class BorrowForceInfoResp(
    val borrowId: Int? = null,
    val breachAmount: String? = null,
    val breakAmount: String? = null,
    val coinType: String? = null,
    val forceAmount: String? = null,
    val pledgeAmount: String? = null,
    val pledgeCoinType: String? = null,
    val pledgeRate: String? = null,
    val refundAmount: String? = null,
    val type: Int? = null
)
