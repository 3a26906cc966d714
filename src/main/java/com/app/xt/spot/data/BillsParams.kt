/*
 * Paged request data that also carries a market and a record id to page from.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class BillsParams(
    var pageIndex: Int,
    var pageRecordId: String?,
    var coin: String? = null,
    var account: String? = null,
    var market: String,
    var pageSize: Int = 10,
    val direction: String = "more",
) : BaseReq()
