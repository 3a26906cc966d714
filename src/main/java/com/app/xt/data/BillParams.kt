/*
 * Paged request fields with optional coin and account filters; pageSize defaults to 10.
 */
package com.app.xt.data

class BillParams(
    var pageIndex: Int,
    var coin: String? = null,
    var account: String? = null,
    var pageSize: Int = 10
) : BaseReq()
