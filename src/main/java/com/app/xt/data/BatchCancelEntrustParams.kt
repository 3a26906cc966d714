/*
 * Adds market, type and isLever to the BaseReq fields.
 */
package com.app.xt.data

class BatchCancelEntrustParams(
    val market: String, val type: String, val isLever: String
) : BaseReq() {
    /**
     * Gives isLever a get-prefixed accessor, since Kotlin names this property's own getter
     * isLever.
     */
    fun getIsLever(): String = isLever
}
