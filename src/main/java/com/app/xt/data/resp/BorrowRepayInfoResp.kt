package com.app.xt.data.resp

/**
 * Amounts are nullable strings; check for null and parse before summing them.
 */
data class BorrowRepayInfoResp(
   val amount: String? = null,//借币额度
   val borrowId: Int? = null,//借币id
   val breachAmount: String? = null,//违约赔偿
   val coinType: String? = null,//币种
   val pledgeValue: String? = null,//抵押物资产
   val repayAmount: String? = null,//剩余偿还本金
   val totalInterest: String? = null//应付利息
)
