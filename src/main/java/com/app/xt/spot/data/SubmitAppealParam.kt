/*
 * Carries an order id, an integer appeal reason and a message as a BaseReq.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class SubmitAppealParam(
    val orderId: String,
    val appealReason: Int,
    val message: String
) : BaseReq()
