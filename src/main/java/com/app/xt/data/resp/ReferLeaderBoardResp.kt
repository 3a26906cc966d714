/*
 * Holds one leaderboard entry with a user name, amount string and coin name.
 */
package com.app.xt.data.resp

class ReferLeaderBoardResp(
    val userName: String,
    val amount: String,
    val coinName: String

)
