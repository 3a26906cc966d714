/*
 * Paged request data with optional coin and account filters, ten rows per page by default.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class BillParams(var pageIndex: Int, var coin: String?=null, var account: String?=null, var pageSize: Int = 10) :
    BaseReq()
