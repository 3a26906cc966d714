package com.app.xt.data.req

/**
 * Vote request: voteNum is a string; coinId and configId may be null.
 */
class VoteReq(
    val coinId: String?,
    val configId: String?,
    val voteNum: String
)
