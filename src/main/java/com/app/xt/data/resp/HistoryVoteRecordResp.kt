/*
 * Holds one voting period, with its name and date bounds as strings, plus per-coin vote totals
 * whose voteNumSum must be parsed before arithmetic.
 */
package com.app.xt.data.resp

data class HistoryVoteRecordResp(
    val beginDate: String,
    val endDate: String,
    val periodName: String,
    val voteCoinHistoryList: List<VoteCoinHistoryListBean>
){
    data class VoteCoinHistoryListBean(
        val coinFullName: String,
        val coinName: String,
        val voteNumSum: String
    )
}
