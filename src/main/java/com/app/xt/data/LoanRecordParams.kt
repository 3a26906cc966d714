package com.app.xt.data

/**
 * Desc: 借币内场交易借币记录请求参数
 */
class LoanRecordParams(var status: String, var pageIndex: Int,var market: String? = null,val pageSize: Int = 10) : BaseReq() {

}
