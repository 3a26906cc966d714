/*
 * Click-trace request carrying an integer type and a market name.
 */
package com.app.xt.data

class TraceClickReq(
        var type: Int,
        var marketName: String
)
