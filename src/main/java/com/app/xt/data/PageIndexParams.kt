/*
 * Paging request on BaseReq; both values are strings, and pageSize defaults to "10".
 */
package com.app.xt.data

class PageIndexParams(var pageIndex: String, var pageSize: String = "10") : BaseReq()
