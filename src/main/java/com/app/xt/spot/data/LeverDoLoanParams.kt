/*
 * Carries a loan amount; trace defaults to the current time in milliseconds at construction, as a
 * string.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class LeverDoLoanParams(
    var amount: String,
    var trace: String = System.currentTimeMillis().toString()
) : BaseReq()
