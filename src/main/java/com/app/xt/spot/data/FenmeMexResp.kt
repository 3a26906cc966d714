/*
 * Holds a nullable completeness flag plus entrust lists grouped by string key.
 */
package com.app.xt.spot.data

import androidx.collection.ArrayMap

class FenmeMexResp(val isFull: Boolean?, val resultMap: ArrayMap<String, List<TradeEntrustResp>>) {
    fun getIsFull(): Boolean? = isFull
}
