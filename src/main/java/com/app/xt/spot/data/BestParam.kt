package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

/**
 * Immutable BaseReq parameters; only source, target and tradeType may be null.
 */
class BestParam(
    val source: String?,
    val target: String?,
    val sourceAmount: String,
    val methodId: String,
    val tradeType: Int?,
    val methodName: String
) : BaseReq()
