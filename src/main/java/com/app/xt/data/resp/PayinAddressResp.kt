/*
 * Holds an address with an optional memo and name, plus the isGet flag.
 */
package com.app.xt.data.resp

class PayinAddressResp(
    val isGet: Boolean,
    val address: String,
    val memo: String?,
    var name: String?
) {
    /**
     * Adds a get-prefixed accessor beside the generated isGet().
     */
    fun getIsGet(): Boolean {
        return isGet
    }
}
