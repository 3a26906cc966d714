/*
 * Describes one credit payment method by id, method name and icon URL, each nullable.
 */
package com.app.xt.data.resp

data class CreditMethodsResp(
    val iconUrl: String?,
    val id: String?,
    val method: String?
)
