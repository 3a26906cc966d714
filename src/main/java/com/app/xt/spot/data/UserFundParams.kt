/*
 * Account request with optional group and fund id, inheriting lan and sign.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class UserFundParams(
    val group: String?,
    val account: String,
    val userFundId: String?
) : BaseReq()
