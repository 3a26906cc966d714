/*
 * Request pairing an Int id with paging values kept as strings; pageSize defaults to "10".
 */
package com.app.xt.data

class PageIndexIdParams(var id: Int, var pageIndex: String, var pageSize: String = "10") :
    BaseReq()
