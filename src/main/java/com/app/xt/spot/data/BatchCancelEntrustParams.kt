/*
 * Immutable BaseReq parameters; the isLever flag is carried as a string.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class BatchCancelEntrustParams(
    val market: String,
    val type: String,
    val isLever: String
) : BaseReq() {
    /**
     * Kotlin names the property's own getter isLever on the JVM, so this adds a getIsLever form.
     */
    fun getIsLever(): String = isLever
}
