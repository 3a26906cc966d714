package com.app.xt.data.resp

/**
 * 投票列表返回数据
 */
data class OngoingTicketResp(
    val coinFullName: String,
    val coinId: String,
    val coinName: String,
    val totalAmount: String?,
    val voteNumSum: String

)
