/*
 * Holds a spot wallet summary: a nullable list of per-currency assets plus a convert value and a
 * total converted amount, all as strings.
 */
package com.app.xt.apiservices.wallet.data

import androidx.annotation.Keep

@Keep
class SpotCoinAmountBean(
    val assets: List<Asset>?, val convert: String?, val totalConvertAmount: String?
) {
    /**
     * convertAmount, logo and fullName are var, so they can be filled in after construction.
     */
    data class Asset(
        val availableAmount: String? = null,
        val currency: String?,
        val currencyId: String? = null,
        val frozenAmount: String? = null,
        val totalAmount: String?,
        var convertAmount: String?,
        var logo:String?,
        var fullName:String?,
        val amount: String? = null,
        val precision: String? = null,
        val priceInUsdt: String? = null
    )
}
