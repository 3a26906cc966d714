/*
 * Holds an id with string paging fields as a BaseReq; pageSize defaults to "10".
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class PageIndexIdParams(
    var id: Int,
    var pageIndex: String,
    var pageSize: String = "10") :BaseReq()
