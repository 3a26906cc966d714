package com.app.xt.data

/**
 * Desc: 申诉信息入参
 */
class OtcAppealParam(
    val orderId: String?,
    val pageNo: Int,
    val pageSize: Int = 10
) : BaseReq() {
}
