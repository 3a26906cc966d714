package com.app.xt.data.resp

/**
 * Every field defaults to null, so callers must handle any missing value.
 */
data class BorrowRecordResp(
   val coinType: String? = null,//数字货币类型
   val createTime: Long? = null,//时间
   val ioAmount: String? = null,//金额
   val type: Int? = null//借币类型type
)
