package com.app.xt.data.req

import com.app.xt.data.BaseReq

/**
 * pageSize defaults to 10 when the caller leaves it out.
 */
class OtcOrderParam(
    val status: Int,
    val isMyself: Int,
    val pageNo: Int,
    val pageSize: Int = 10
) : BaseReq() {
    // The property getter is compiled as isMyself(); this exposes the getter-style name as well
    fun getIsMyself(): Int = isMyself
}
