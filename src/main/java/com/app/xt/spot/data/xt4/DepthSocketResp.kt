/*
 * Holds a message of nullable fields: two replaceable copy-on-write lists of string rows, three
 * Longs and a String.
 */
package com.app.xt.spot.data.xt4

import java.util.concurrent.CopyOnWriteArrayList

data class DepthSocketResp(
    var b: CopyOnWriteArrayList<ArrayList<String>>?,
    var a: CopyOnWriteArrayList<ArrayList<String>>?,
    val t: Long?,
    var fi: Long?,
    val i: Long?,
    val s: String?
)
