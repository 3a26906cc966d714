/*
 * Carries one borrow's pledge and coin details; every field is nullable, defaults to null, and
 * holds amounts, prices and rates as strings.
 */
package com.app.xt.data.resp

data class BorrowPledgeInforResp(
   val borrowId: Int? = null,
   val coinPrice: String? = null,
   val coinType: String? = null,
   val expectRefundAmount: String? = null,
   val initPledgeRate: String? = null,
   val pledgeAmount: String? = null,
   val pledgeCoinPrice: String? = null,
   val pledgeCoinType: String? = null,
   val pledgeRate: String? = null
)
