package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

/**
 * Both fields are nullable; chain is only needed when coin is usdt.
 */
class PayOutFeeParams(
    // 是 STRING 币种
    var coin: String?,
    //是 STRING usdt需要传入 "eth、omb、trc "
    var chain: String?) : BaseReq()
