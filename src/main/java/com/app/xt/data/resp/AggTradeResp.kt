package com.app.xt.data.resp

// Short property names mirror the keys of the serialized trade payload.
data class AggTradeResp(
    val a: String,
    val p: String,
    val q: String,
    val f: String,
    val l: String,
    val T: Long,
    val m: Boolean
)
