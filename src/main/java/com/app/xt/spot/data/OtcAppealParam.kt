/*
 * Extends BaseReq with an order id and paging fields; pageSize defaults to 10.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class OtcAppealParam(
    val orderId: String?,
    val pageNo: Int,
    val pageSize: Int = 10,
):BaseReq()
