/*
 * Paging request on BaseReq keyed by pageNo instead of pageIndex; pageSize defaults to "10".
 */
package com.app.xt.data

class PageNoParams(var pageNo: String, var pageSize: String = "10") : BaseReq()
