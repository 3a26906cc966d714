/*
 * Like UserFundParams, but group is non-null.
 */
package com.app.xt.spot.data.req

class UserFundReq(
    val group: String,
    val account: String,
    val userFundId: String?
) : BaseReq()
