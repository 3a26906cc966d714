/*
 * Describes a coin vote configuration; all fields are nullable strings with no defaults.
 */
package com.app.xt.data.resp

data class VoteCoinConfigResp(
    val availableVoteNum: String?,
    val beginDate: String?,
    val configId: String?,
    val endDate: String?,
    val name: String?,
    val periodName: String?,
    val voteCoinName: String?,
    val voteValue: String?
)
