/*
 * Filters loan records by status and page index; market defaults to null and pageSize defaults to
 * 10.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class LoanRecordParams(
    var status: String,
    var pageIndex: Int,
    var market: String? = null,
    val pageSize: Int = 10

) : BaseReq()
