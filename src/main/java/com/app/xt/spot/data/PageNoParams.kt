/*
 * Holds string paging by pageNo as a BaseReq; pageSize defaults to "10".
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class PageNoParams(
    var pageNo: String,
    var pageSize: String = "10"): BaseReq()
