/*
 * Pairs a parameter set with a redirect URL; every field is nullable, so absent JSON sections
 * simply stay null.
 */
package com.app.xt.data.resp

 data class CreateOrderResp(
    val params: Params?,
    val redirectUrl: String?
) {
    /**
     * timestamp is a nullable Long, while every other parameter is a string.
     */
    data class Params(
        val calculation_id: String?,
        val from_amount: String?,
        val from_currency: String?,
        val lang: String?,
        val partner_token: String?,
        val signature: String?,
        val target_element: String?,
        val timestamp: Long?,
        val to_account: String?,
        val to_currency: String?
    )
}
