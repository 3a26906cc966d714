/*
 * Request data naming a payout by id, with an optional coin.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class CancelPayoutParams(var id: String, var coin: String? =null) : BaseReq()
