/*
 * Mutable socket order-book message: asks and bids hold string rows, and every field defaults to
 * null.
 */
package com.app.xt.data.resp

data class OKEXOrderSocketRsp(
        var action: String? = null,
        var instrument_id: String? = null,
        var timestamp: String? = null,
        var asks: List<List<String>>? = null,
        var bids: List<List<String>>? = null,
        var checksum: String? = null
)
