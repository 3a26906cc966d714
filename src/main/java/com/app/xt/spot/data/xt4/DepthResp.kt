/*
 * Holds a book snapshot with a nullable timestamp and update id, and mutable bid and ask rows of
 * strings in copy-on-write lists.
 */
package com.app.xt.spot.data.xt4

import java.util.concurrent.CopyOnWriteArrayList

data class DepthResp(
    val timestamp: Long?,
    var lastUpdateId: Long?,
    var bids: CopyOnWriteArrayList<ArrayList<String>>,
    var asks: CopyOnWriteArrayList<ArrayList<String>>
)
