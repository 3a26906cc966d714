/*
 * Wraps the vote-record list; each item has non-null string fields.
 */
package com.app.xt.data.resp

// 投票记录返回
data class VoteRecordResp (
    val items: List<ItemsBean>
) {
    data class ItemsBean (
        val coinName: String, //币种
        val voteDate: String, //投票日期
        val voteNum: String //票数
    )
}
