/*
 * Bundles a nullable full flag with TradeEntrustResp lists grouped under string keys.
 */
package com.app.xt.data.resp

import androidx.collection.ArrayMap
import com.app.xt.spot.data.TradeEntrustResp

class FenmeMexResp constructor(
    val isFull: Boolean?,
    val resultMap: ArrayMap<String, List<TradeEntrustResp>>
) {

    /**
     * Returns isFull unchanged, so callers must handle null.
     */
    fun getIsFull(): Boolean? = isFull
}
