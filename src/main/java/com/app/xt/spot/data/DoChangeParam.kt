/*
 * A BaseReq request that pairs a required id with an integer status.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class DoChangeParam(
    val id: Int,
    val status: Int
) : BaseReq() {
}
