/*
 * Collects the fields of a limit order request; every field except confirm is nullable and
 * defaults to null, while confirm defaults to false.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

/**
 * 限价单
 *
 */
class LimitEntrustParams(

    var market: String? = null,
    var type: String? = null,
    var number: String? = null,
    var triggerPrice: String? = null,
    var price: String? = null,
    var safePwd: Boolean? = null,
    var isLever: String? = null,
    var confirm: Boolean = false
) : BaseReq() {
    fun getIsLever(): String? = isLever
}
