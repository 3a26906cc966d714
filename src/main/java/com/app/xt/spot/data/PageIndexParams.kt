/*
 * Holds string paging by pageIndex as a BaseReq; pageSize defaults to "10".
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class PageIndexParams(
    var pageIndex: String,
    var pageSize: String = "10"): BaseReq()
